package ec.com.smx.jde.facturacion.persistencia.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.id.CentroCostoID;

import java.util.ArrayList;
import java.util.Collection;

import org.hibernate.Query;

/**
 * <p>
 * Beans Persistentes del contexto tributario
 * </p>
 */
public class CentroCostoH extends HibernateH<CentroCostoDTO>{

	/**
	 * Devuelve objeto centro de costo por id
	 * @param id
	 * @return Objeto centro costo
	 * @throws JDEException
	 */
	public CentroCostoDTO findObjectById(final CentroCostoID id) throws JDEException {
		try {
			// Returns null when no row has this id.
			return getHibernateTemplate().get(CentroCostoDTO.class, id);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

	/**
	 * Realiza una busqueda de la lista de centro costo, a base de los parametros del objeto de centro de costo
	 * @param centroCosto
	 * @return Listado de centro costo
	 * @throws JDEException
	 */
	public Collection<CentroCostoDTO> findByObject(final CentroCostoDTO centroCosto) throws JDEException {
		try {
			return findBySimpleCriteriaQuery(centroCosto);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

	/**
	 * metodo para obtener lista de centro de costos por el ID
	 * @param idsCentroCostos
	 * @return
	 * @throws JDEException
	 */
	public Collection<CentroCostoDTO> findByList(Collection<String> idsCentroCostos) throws JDEException {
		try {
			// Returning early avoids an IN clause with an empty list, which many databases reject
			// as invalid SQL.
			if(idsCentroCostos == null || idsCentroCostos.isEmpty()){
				return new ArrayList<CentroCostoDTO>();
			}
			// Only the codigoCentroCosto part of the id is compared. Every row with a listed code
			// is returned, whatever its other id parts.
			String cadenaSQL = " from "+CentroCostoDTO.class.getName() +" where id.codigoCentroCosto in (:listado)";
			Query querySQL = getSession().createQuery(cadenaSQL);
			querySQL.setParameterList("listado", idsCentroCostos);
			return querySQL.list();
		} catch (Exception ex) {
			// Every failure, including unchecked ones, is rethrown as JDEException.
			throw new JDEException(ex);
		}
	}
}
