package ec.com.smx.jde.facturacion.persistencia.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateH;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEMDTO;
import ec.com.smx.jde.facturacion.dto.id.ClienteJDEID;

import java.util.Collection;
import java.util.Iterator;

import org.hibernate.Query;
import org.springframework.beans.BeanUtils;

/**
 * <p>
 * Beans Persistentes del contexto tributario
 * </p>
 */
public class ClienteJDEH extends HibernateH<ClienteJDEDTO>{

	/**
	 * Devuelve objeto cliente por id
	 * @param id
	 * @return Objeto cliente
	 * @throws JDEException
	 */
	public ClienteJDEDTO findObjectById(final ClienteJDEID id) throws JDEException {
		try {
			return getHibernateTemplate().get(ClienteJDEDTO.class, id);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

	/**
	 * Realiza una busqueda de la lista de clientes, a base de los parametros del cliente
	 * @param cliente
	 * @return Listado de cliente
	 * @throws JDEException
	 */
	public Collection<ClienteJDEDTO> findByObject(final ClienteJDEDTO cliente) throws JDEException {
		try {
			return findBySimpleCriteriaQuery(cliente);
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

	/**
	 * Busca un cliente de migracion por codigo JDE o por numero de documento
	 * @param codigo 
	 * @param numeroDoc 
	 * @param filtroJDE
	 * @return ClienteJDEDTO
	 * @throws JDEException
	 */
	public ClienteJDEDTO findByObjectMigracion(Integer codigo, String numeroDoc, Boolean filtroJDE) throws JDEException {
		try {
			String cadena = ("from " + ClienteJDEMDTO.class.getName());
			// A null filtroJDE fails here when it is unboxed, and the catch below rethrows that
			// failure as JDEException.
			if (filtroJDE) {
				cadena += " where id.codigoJDE=:CODIGO";
			} else {
				cadena += " where numeroDocumento=:numero";
			}
			Query query = getSession().createQuery(cadena);
			if (filtroJDE) {
				query.setParameter("CODIGO", codigo);
				// uniqueResult fails if more than one row has this code, and that failure becomes
				// JDEException. When no row matches, the result is null.
				return toClienteJDE((ClienteJDEMDTO) query.uniqueResult());
			} else {
				query.setParameter("numero", numeroDoc);
				Collection<ClienteJDEMDTO> clientes = query.list();
				// Several clients can share a document number. Only the first row returned is
				// used, and since the query has no ordering, which row comes first is not fixed.
				if (!clientes.isEmpty()) {
					Iterator<ClienteJDEMDTO> iterador = clientes.iterator();
					return toClienteJDE(iterador.next());
				} else {
					// No client for this document number gives null, not an exception.
					return null;
				}
			}
		} catch (Exception ex) {
			throw new JDEException(ex);
		}
	}

	/**
	 * Entrega el cliente de migracion como ClienteJDEDTO, o null si no hay cliente
	 */
	private ClienteJDEDTO toClienteJDE(ClienteJDEMDTO migracion) {
		if (migracion == null) {
			return null;
		}
		ClienteJDEDTO cliente = new ClienteJDEDTO();
		// The id is left out of the copy, and only codigoJDE is carried over below. Other parts of
		// the migracion id are not copied.
		BeanUtils.copyProperties(migracion, cliente, new String[] { "id" });
		// This needs getId() on a freshly built ClienteJDEDTO to be non-null. Otherwise it fails
		// here.
		cliente.getId().setCodigoJDE(migracion.getId().getCodigoJDE());
		return cliente;
	}
}
