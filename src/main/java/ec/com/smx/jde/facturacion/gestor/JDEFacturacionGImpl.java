/*
 * Service layer that hands each lookup to a JDEFacturacionP repository held in one field and set
 * through setJdeFacturacionP. Most methods return the repository result unchanged. Only
 * obtenerCentroCostoByCuenta adds work: it runs an account search and collects the cost center of
 * each account found. The repository must be set before any lookup method is called, or that call
 * fails with NullPointerException on the field.
 */
package ec.com.smx.jde.facturacion.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;
import ec.com.smx.jde.facturacion.persistencia.JDEFacturacionP;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * Gestor para las operaciones se obtienen servicios jde
 * </p>
 * 
 */

public class JDEFacturacionGImpl implements JDEFacturacionG {
	
	/**
	 * The only collaborator; it stays null until setJdeFacturacionP is called.
	 */
	private JDEFacturacionP jdeFacturacionP;

	/**
	 * @return the jdeFacturacionP
	 */
	public JDEFacturacionP getJdeFacturacionP() {
		return jdeFacturacionP;
	}

	/**
	 * @param jdeFacturacionP the jdeFacturacionP to set
	 */
	public void setJdeFacturacionP(JDEFacturacionP jdeFacturacionP) {
		this.jdeFacturacionP = jdeFacturacionP;
	}

	@SuppressWarnings("unchecked")
	@Override
	public SearchResultDTO<ClienteJDEDTO> obtenerClienteByObject(ClienteJDEDTO cliente) throws JDEException {
		return jdeFacturacionP.obtenerClienteByObjectPaged(cliente);
	}

	/**
	 * Realiza un busqueda de centro costos
	 * @param centroCosto
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SearchResultDTO<CentroCostoDTO> obtenerCentroCostoByObject(CentroCostoDTO centroCosto) throws JDEException {
		return jdeFacturacionP.obtenerCentroCostoByObject(centroCosto);
	}

	@Override
	public SearchResultDTO<IcaJDEDTO> obtenerIcaByObject(IcaJDEDTO ica)	throws JDEException {
		return jdeFacturacionP.obtenerIcaByObject(ica);
	}

	/**
	 * 
	 * @param cuenta
	 * @return
	 * @throws JDEException
	 */
	@Override
	public Collection<CentroCostoDTO> obtenerCentroCostoByCuenta(CuentaContableDTO cuenta) throws JDEException {
		Collection<CentroCostoDTO> centrosCostos = new ArrayList<CentroCostoDTO>();
		SearchResultDTO<CuentaContableDTO> cuentaContableSearch;
		// Replaces any cost center already on the caller's object with an empty one before the
		// search, so this call changes the argument it was given; a null cuenta fails here with
		// NullPointerException.
		cuenta.setCentroCosto(new CentroCostoDTO());
		// Uses the same paged repository search as obtenerCuentaContableByObject, so only the
		// accounts in the returned result are visited.
		cuentaContableSearch = jdeFacturacionP.obtenerCuentaContableByObject(cuenta);
		
		// Adds one entry per account, in result order, with no de-duplication; for example, three
		// accounts where two share cost center X give [X, X, Y].
		for(CuentaContableDTO cuentaContable : cuentaContableSearch.getResults()) {
			centrosCostos.add(cuentaContable.getCentroCosto());			
		}
		
		// An empty list comes back when no account matches.
		return centrosCostos;
	}

	@Override
	public SearchResultDTO<CuentaContableDTO> obtenerCuentaContableByObject(CuentaContableDTO cuenta)	throws JDEException {
		return jdeFacturacionP.obtenerCuentaContableByObject(cuenta);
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
		return jdeFacturacionP.obtenerClienteMByObjectPaged(codigo, numeroDoc, tieneCodigo);		
	}
	@Override
	public Collection<CentroCostoDTO> obtenerCentrosCostoPorIds(Collection<String> idsCentroCostos) throws JDEException {
		// A null or empty id collection yields an empty list without querying, as
		// CentroCostoH.findByList shows.
		return jdeFacturacionP.obtenerCentrosCostoPorIds(idsCentroCostos);
	}

}
