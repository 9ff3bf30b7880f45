/*
 * Implements JDEFacturacionS by forwarding each call to an injected JDEFacturacionG, passing the
 * arguments unchanged and returning the gestor's result as is. No method adds checks, caching or
 * exception handling, so a JDEException thrown by the gestor reaches the caller directly. The
 * gestor must be set through setJdeFacturacionG before any service method is called.
 */
package ec.com.smx.jde.facturacion.servicio;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;
import ec.com.smx.jde.facturacion.gestor.JDEFacturacionG;

import java.util.Collection;

public class JDEFacturacionSImpl implements JDEFacturacionS {

	/**
	 * There is no constructor that sets this field, so it stays null until the setter runs, and
	 * every service method would then fail with a NullPointerException.
	 */
	private JDEFacturacionG jdeFacturacionG;
	
	public JDEFacturacionG getJdeFacturacionG() {
		return jdeFacturacionG;
	}

	/**
	 * Each method reads this field when it is called, so a gestor set here is used by every later
	 * call.
	 */
	public void setJdeFacturacionG(JDEFacturacionG jdeFacturacionG) {
		this.jdeFacturacionG = jdeFacturacionG;
	}

	@Override
	public SearchResultDTO<ClienteJDEDTO> transObtenerClienteByObject(ClienteJDEDTO cliente) throws JDEException {
		return this.jdeFacturacionG.obtenerClienteByObject(cliente);
	}

	@Override
	public SearchResultDTO<CuentaContableDTO> transObtenerCuentaContableByObject(CuentaContableDTO cuenta)
			throws JDEException {
		return this.jdeFacturacionG.obtenerCuentaContableByObject(cuenta);
	}

	@Override
	public SearchResultDTO<CentroCostoDTO> transObtenerCentroCostoByObject(CentroCostoDTO centroCosto) throws JDEException {
		return this.jdeFacturacionG.obtenerCentroCostoByObject(centroCosto);
	}

	@Override
	public Collection<CentroCostoDTO> transObtenerCentroCostoByCuenta(CuentaContableDTO cuenta)
			throws JDEException {
		return this.jdeFacturacionG.obtenerCentroCostoByCuenta(cuenta);
	}
	
	@Override
	public SearchResultDTO<IcaJDEDTO> transObtenerIcaByObject(IcaJDEDTO ica) throws JDEException{
		return this.jdeFacturacionG.obtenerIcaByObject(ica);
	}

	/**
	 * Passes the three arguments in the same order, including a null filtroJDE if the caller gives
	 * one.
	 */
	@Override
	public ClienteJDEDTO transObtenerClienteMByObjectPaged(Integer codigo, String numeroDoc, Boolean filtroJDE)
			throws JDEException {
		return this.jdeFacturacionG.obtenerClienteMByObjectPaged(codigo, numeroDoc, filtroJDE);
	}

	@Override
	public Collection<CentroCostoDTO> transObtenerCentrosCostoPorIds(Collection<String> idsCentroCostos)
			throws JDEException {
		// Passes the ids collection through without checking it, so the gestor decides how empty
		// or null input is handled.
		return this.jdeFacturacionG.obtenerCentrosCostoPorIds(idsCentroCostos);
	}
}
