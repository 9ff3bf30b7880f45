package ec.com.smx.jde.facturacion.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;

import java.util.Collection;

/**
 * <p>
 * Interfaz de la capa Gestion para JDE
 * </p>
 */
public interface JDEFacturacionG {

	/**
	 * Metodo de obtencion de clientes en JDE
	 * Con paginacion
	 * @param cliente Objeto cliente con filtros para la busqueda
	 */
	SearchResultDTO<ClienteJDEDTO> obtenerClienteByObject(ClienteJDEDTO cliente) throws JDEException;
	
	/**
	 * Metodo de obtencion de cuentas desde jde
	 * @param cuenta
	 * @return
	 */
	SearchResultDTO<CuentaContableDTO> obtenerCuentaContableByObject(CuentaContableDTO cuenta)throws JDEException;
	/**
	 * Metodo de obtencion de los posibles centro de costos jde
	 * @param centroCosto
	 * @return
	 */
	SearchResultDTO<CentroCostoDTO> obtenerCentroCostoByObject(CentroCostoDTO centroCosto)throws JDEException;

	/**
	 * Metodo de obtencion de los posibles centro de costos a partir de una cuenta jde
	 * @param cuenta
	 * @return
	 */
	Collection<CentroCostoDTO> obtenerCentroCostoByCuenta(CuentaContableDTO cuenta)throws JDEException;

	/**
	 * Metodo de obtencion de objeto de ica desde jde
	 * @param ica
	 * @return
	 */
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
	 * metodo para obtener lista de centro de costos por el ID
	 * @param idsCentroCostos
	 * @return
	 */
	Collection<CentroCostoDTO> obtenerCentrosCostoPorIds(Collection<String> idsCentroCostos) throws JDEException;
}
