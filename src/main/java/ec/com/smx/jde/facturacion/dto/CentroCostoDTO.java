/*
 * Holds a record keyed by a CentroCostoID with one name field, capped at 128 characters on set.
 */
package ec.com.smx.jde.facturacion.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SimpleAuditDTO;
import ec.com.smx.jde.facturacion.dto.id.CentroCostoID;

public class CentroCostoDTO extends SimpleAuditDTO{
	private static final long serialVersionUID = -3732711657457110883L;
	private CentroCostoID id;
	private String nombreCentroCosto;
	@Override
	public CentroCostoID getId() {
		return id;
	}
	public void setId(CentroCostoID id) {
		this.id = id;
	}
	public String getNombreCentroCosto() {
		return nombreCentroCosto;
	}
	public void setNombreCentroCosto(String nombreCentroCosto) {
		this.nombreCentroCosto = nombreCentroCosto;
		// Truncates after storing; null passes through, and a 200-character name keeps its first
		// 128.
		if (this.nombreCentroCosto != null && this.nombreCentroCosto.length() > 128) {
			this.nombreCentroCosto = this.nombreCentroCosto.substring(0, 128);
		}
	}
	public CentroCostoDTO() {
		super();
		// Starts with an empty key object so getId() is not null on a new instance.
		id = new CentroCostoID();
	}
}
