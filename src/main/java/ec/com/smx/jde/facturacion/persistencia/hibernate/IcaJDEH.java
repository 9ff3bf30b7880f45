package ec.com.smx.jde.facturacion.persistencia.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;
import ec.com.smx.jde.facturacion.dto.id.IcaJDEID;

import java.util.Collection;

/**
 * <p>
 * Beans Persistentes del contexto tributario
 * </p>
 */
public class IcaJDEH extends HibernateH<IcaJDEDTO>{

	/**
	 * Devuelve objeto de ica por id
	 * @param id
	 * @return Objeto de ica
	 * @throws JDEException
	 */
	public IcaJDEDTO findObjectById(final IcaJDEID id) throws JDEException {
		try {
			// Returns null when no ica has this id.
			return getHibernateTemplate().get(IcaJDEDTO.class, id);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

	/**
	 * Realiza una busqueda de la lista de ica, a base de los parametros del objeto ica
	 * @param ica
	 * @return Listado de ica
	 * @throws JDEException
	 */
	public Collection<IcaJDEDTO> findByObject(final IcaJDEDTO ica) throws JDEException {
		try {
			// Any failure, checked or unchecked, is rethrown as JDEException.
			return findBySimpleCriteriaQuery(ica);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

}
