/*
 * Declares the JDE lookups the service exposes: each takes criteria as a DTO or as key values and
 * returns ClienteJDEDTO, CuentaContableDTO, CentroCostoDTO or IcaJDEDTO results, and any of them
 * may throw JDEException.
 */
package ec.com.smx.jde.facturacion.servicio;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;

import java.util.Collection;

public interface JDEFacturacionS {
	
	/**
	 * The criteria arrive as a DTO of the same type that is returned, and the matches come back
	 * wrapped in a SearchResultDTO.
	 */
	public SearchResultDTO<ClienteJDEDTO> transObtenerClienteByObject(ClienteJDEDTO cliente) throws JDEException;
	public SearchResultDTO<CuentaContableDTO> transObtenerCuentaContableByObject(CuentaContableDTO cuenta) throws JDEException;
	public SearchResultDTO<CentroCostoDTO> transObtenerCentroCostoByObject(CentroCostoDTO centroCosto) throws JDEException;
	/**
	 * Unlike the ByObject lookups, this one returns a plain Collection rather than a
	 * SearchResultDTO.
	 */
	public Collection<CentroCostoDTO> transObtenerCentroCostoByCuenta(CuentaContableDTO cuenta) throws JDEException;
	public SearchResultDTO<IcaJDEDTO> transObtenerIcaByObject(IcaJDEDTO ica) throws JDEException;
	
	/**
	 * Returns one ClienteJDEDTO rather than a result set, and filtroJDE is a boxed Boolean, so
	 * callers can pass null.
	 */
	public ClienteJDEDTO transObtenerClienteMByObjectPaged(Integer codigo,String numeroDoc, Boolean filtroJDE) throws JDEException;
	
	public Collection<CentroCostoDTO> transObtenerCentrosCostoPorIds(Collection<String> idsCentroCostos) throws JDEException;
}
