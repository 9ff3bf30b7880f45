/*
 * Repository layer that routes each query to one of four Hibernate helpers, each held in a field
 * and set through its setter. The object-based searches call findPagedResults and rewrap
 * HibernateDAOException as JDEException, so callers handle one checked exception type. The
 * migration client lookup and the id-list lookup call their helpers directly, because those helper
 * methods already throw JDEException. Each helper must be set before the methods that use it.
 */
package ec.com.smx.jde.facturacion.persistencia;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;
import ec.com.smx.jde.facturacion.persistencia.hibernate.CentroCostoH;
import ec.com.smx.jde.facturacion.persistencia.hibernate.ClienteJDEH;
import ec.com.smx.jde.facturacion.persistencia.hibernate.CuentaContableH;
import ec.com.smx.jde.facturacion.persistencia.hibernate.IcaJDEH;

import java.util.Collection;

/**
 * <p>
 * Operaciones de la capa repositorio para JDE.
 * </p>
 */
public class JDEFacturacionPImpl implements JDEFacturacionP{

	/**
	 * Used by both client lookups: the paged search and the migration search.
	 */
	private ClienteJDEH clienteJDEH;
	private CuentaContableH cuentaContableH;
	private CentroCostoH centroCostoH;
	private IcaJDEH icaJDEH;
	/**
	 * @return el clienteJDEH
	 */
	public ClienteJDEH getClienteJDEH() {
		return clienteJDEH;
	}

	/**
	 * @param clienteJDEH el clienteJDEH a establecer
	 */
	public void setClienteJDEH(ClienteJDEH clienteJDEH) {
		this.clienteJDEH = clienteJDEH;
	}

	/**
	 * @return the cuentaContableH
	 */
	public CuentaContableH getCuentaContableH() {
		return cuentaContableH;
	}

	/**
	 * @param cuentaContableH the cuentaContableH to set
	 */
	public void setCuentaContableH(CuentaContableH cuentaContableH) {
		this.cuentaContableH = cuentaContableH;
	}	

	/**
	 * @return the icaJDEH
	 */
	public IcaJDEH getIcaJDEH() {
		return icaJDEH;
	}

	/**
	 * @param icaJDEH the icaJDEH to set
	 */
	public void setIcaJDEH(IcaJDEH icaJDEH) {
		this.icaJDEH = icaJDEH;
	}

	@Override
	public SearchResultDTO<ClienteJDEDTO> obtenerClienteByObjectPaged(ClienteJDEDTO cliente) throws JDEException {		
		try {			
			// Only HibernateDAOException is caught, so a helper left unset surfaces as an
			// unwrapped NullPointerException.
			return getClienteJDEH().findPagedResults(cliente);
		} catch (HibernateDAOException e) {
			throw new JDEException(e);
		}
	}

	@Override
	public SearchResultDTO<CuentaContableDTO> obtenerCuentaContableByObject(CuentaContableDTO cuenta) throws JDEException {		
		try {			
			// Accounts, cost centers and ica records all pass the same flags and empty array,
			// while the client search uses the single-argument overload.
			return getCuentaContableH().findPagedResults(cuenta, true, false, new String[0]);
		} catch (HibernateDAOException e) {
			throw new JDEException(e);
		}
	}
	
	@Override
	public SearchResultDTO<CentroCostoDTO> obtenerCentroCostoByObject(CentroCostoDTO centroCosto) throws JDEException {		
		try {			
			return getCentroCostoH().findPagedResults(centroCosto, true, false, new String[0]);
		} catch (HibernateDAOException e) {
			throw new JDEException(e);
		}
	}

	/**
	 * @return the centroCostoH
	 */
	public CentroCostoH getCentroCostoH() {
		return centroCostoH;
	}

	/**
	 * @param centroCostoH the centroCostoH to set
	 */
	public void setCentroCostoH(CentroCostoH centroCostoH) {
		this.centroCostoH = centroCostoH;
	}

	@Override
	public SearchResultDTO<IcaJDEDTO> obtenerIcaByObject(IcaJDEDTO ica)	throws JDEException {
		try {			
			return getIcaJDEH().findPagedResults(ica, true, false, new String[0]);
		} catch (HibernateDAOException e) {
			throw new JDEException(e);
		}
	}

	/**
	 * Metodo obtenerClienteMByObjectPaged
	 * @param codigo 
	 * @param numeroDoc 
	 * @param tieneCodigo 
	 * @return ClienteJDEDTO
	 * @throws JDEException
	 */
	@Override
	public ClienteJDEDTO obtenerClienteMByObjectPaged(Integer codigo, String numeroDoc, Boolean tieneCodigo) throws JDEException {
		// With tieneCodigo true the match is by codigo through uniqueResult; otherwise it is by
		// numeroDoc and the first match is taken. Null is returned when nothing matches. A null
		// tieneCodigo fails on unboxing inside the helper's try block and arrives as JDEException.
		return clienteJDEH.findByObjectMigracion(codigo, numeroDoc, tieneCodigo);
	}

	@Override
	public Collection<CentroCostoDTO> obtenerCentrosCostoPorIds(Collection<String> idsCentroCostos) throws JDEException {
		// A null or empty collection returns an empty list without a query; otherwise one HQL
		// in-list query runs on id.codigoCentroCosto.
		return centroCostoH.findByList(idsCentroCostos);
	}

}
