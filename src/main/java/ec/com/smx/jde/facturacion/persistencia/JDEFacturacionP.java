package ec.com.smx.jde.facturacion.persistencia;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;

import java.util.Collection;

/**
 * <p>
 * Interfaz de la capa repositorio para JDE
 * </p>
 */
public interface JDEFacturacionP {

	/**
	 * Hibernate failures reach the caller as JDEException.
	 */
	SearchResultDTO<ClienteJDEDTO> obtenerClienteByObjectPaged(ClienteJDEDTO objeto) throws JDEException;
	
	SearchResultDTO<CuentaContableDTO> obtenerCuentaContableByObject(CuentaContableDTO cuenta) throws JDEException;
	
	/**
	 * Metodo de bsuqueda de objetos de centro costos
	 * @param centroCosto
	 * @return
	 */
	SearchResultDTO<CentroCostoDTO> obtenerCentroCostoByObject(	CentroCostoDTO centroCosto) throws JDEException;

	SearchResultDTO<IcaJDEDTO> obtenerIcaByObject(IcaJDEDTO ica) throws JDEException;
	
	/**
	 * Metodo obtenerClienteMByObjectPaged
	 * @param codigo 
	 * @param numeroDoc 
	 * @param tieneCodigo 
	 * @return ClienteJDEDTO
	 * @throws JDEException
	 */
	ClienteJDEDTO obtenerClienteMByObjectPaged(Integer codigo, String numeroDoc, Boolean tieneCodigo) throws JDEException;

	/**
	 * A null or empty collection gives an empty collection and no query is run.
	 */
	Collection<CentroCostoDTO> obtenerCentrosCostoPorIds(Collection<String> idsCentroCostos) throws JDEException;
}
