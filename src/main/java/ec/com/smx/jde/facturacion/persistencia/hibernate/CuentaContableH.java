package ec.com.smx.jde.facturacion.persistencia.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.id.CuentaContableID;

import java.util.Collection;

/**
 * <p>
 * Beans Persistentes del contexto tributario
 * </p>
 */
public class CuentaContableH extends HibernateH<CuentaContableDTO>{

	/**
	 * Devuelve objeto cuenta contable por id
	 * @param id
	 * @return Objeto cuenta contable
	 * @throws JDEException
	 */
	public CuentaContableDTO findObjectById(final CuentaContableID id) throws JDEException {
		try {
			// Returns null when no cuenta contable has this id.
			return getHibernateTemplate().get(CuentaContableDTO.class, id);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

	/**
	 * Realiza una busqueda de la lista de cuentas contables, a base de los parametros del objeto de cuenta contable
	 * @param cuenta
	 * @return Listado de cuentas contables
	 * @throws JDEException
	 */
	public Collection<CuentaContableDTO> findByObject(final CuentaContableDTO cuenta) throws JDEException {
		// Any failure, checked or unchecked, is rethrown as JDEException.
		try {
			return findBySimpleCriteriaQuery(cuenta);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

}
