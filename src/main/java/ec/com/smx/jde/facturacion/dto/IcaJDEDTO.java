/*
 * Holds a record keyed by an IcaJDEID with one name field, capped at 128 characters on set.
 */
package ec.com.smx.jde.facturacion.dto;

import ec.com.kruger.utilitario.dao.commons.dto.SimpleAuditDTO;
import ec.com.smx.jde.facturacion.dto.id.IcaJDEID;

public class IcaJDEDTO extends SimpleAuditDTO{
	private static final long serialVersionUID = 3467110981681364821L;
	private IcaJDEID id;
	private String nombreIca;
	@Override
	public IcaJDEID getId() {
		return id;
	}
	public void setId(IcaJDEID id) {
		this.id = id;
	}
	public String getNombreIca() {
		return nombreIca;
	}
	public void setNombreIca(String nombreIca) {
		this.nombreIca = nombreIca;
		// Null passes unchanged; a 150-character name keeps its first 128.
		if (this.nombreIca != null && this.nombreIca.length() > 128) {
			this.nombreIca = this.nombreIca.substring(0, 128);
		}
	}
	public IcaJDEDTO() {
		super();
		// A fresh instance has an empty key, not null.
		id = new IcaJDEID();
	}
}
