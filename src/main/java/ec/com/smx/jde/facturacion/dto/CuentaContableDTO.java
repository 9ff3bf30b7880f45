/*
 * Holds a record keyed by a CuentaContableID with a name, OBJ and SUB codes, a cost-centre code
 * and a state, plus an optional CentroCostoDTO reference. Only the name is length-limited; the
 * other text setters store whatever they receive.
 */
package ec.com.smx.jde.facturacion.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SimpleAuditDTO;
import ec.com.smx.jde.facturacion.dto.id.CuentaContableID;

public class CuentaContableDTO extends SimpleAuditDTO{
	private static final long serialVersionUID = -4990789695457597706L;
	private CuentaContableID id;
	private String nombreCuenta;
	private String codigoOBJ;
	private String codigoSUB;
	private String codigoCentroCosto;
	private String estado;
	/**
	 * Kept apart from codigoCentroCosto: setting either one leaves the other unchanged.
	 */
	private CentroCostoDTO centroCosto;
	
	public CentroCostoDTO getCentroCosto() {
		return centroCosto;
	}
	public void setCentroCosto(CentroCostoDTO centroCosto) {
		this.centroCosto = centroCosto;
	}
	@Override
	public CuentaContableID getId() {
		return id;
	}
	public void setId(CuentaContableID id) {
		this.id = id;
	}
	
	public String getNombreCuenta() {
		return nombreCuenta;
	}
	public void setNombreCuenta(String nombreCuenta) {
		this.nombreCuenta = nombreCuenta;
		// Names longer than 128 characters keep their first 128; null is stored as null.
		if (this.nombreCuenta != null && this.nombreCuenta.length() > 128) {
			this.nombreCuenta = this.nombreCuenta.substring(0, 128);
		}
	}
	public String getCodigoOBJ() {
		return codigoOBJ;
	}
	public void setCodigoOBJ(String codigoOBJ) {
		this.codigoOBJ = codigoOBJ;
	}
	public String getCodigoSUB() {
		return codigoSUB;
	}
	public void setCodigoSUB(String codigoSUB) {
		this.codigoSUB = codigoSUB;
	}
	public String getCodigoCentroCosto() {
		return codigoCentroCosto;
	}
	public void setCodigoCentroCosto(String codigoCentroCosto) {
		this.codigoCentroCosto = codigoCentroCosto;
		
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public CuentaContableDTO() {
		super();
		// Starts with an empty key so getId() does not return null.
		id = new CuentaContableID();
	}
}
