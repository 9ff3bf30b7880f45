/*
 * Same single Integer key as ClienteJDEID, used by ClienteJDEMDTO; configureColIds registers only
 * codigoJDE, which is null until set.
 */
package ec.com.smx.jde.facturacion.dto.id;

import ec.com.smx.jde.facturacion.commons.dto.id.AbstractaID;

public class ClienteJDEMID extends AbstractaID{
	private static final long serialVersionUID = -2004172717940426262L;
	private Integer codigoJDE;
	public Integer getCodigoJDE() {
		return codigoJDE;
	}
	public void setCodigoJDE(Integer codigoJDE) {
		this.codigoJDE = codigoJDE;
	}
	@Override
	public void configureColIds() {
		super.resetCollection();
		super.addElement(codigoJDE);
		super.collectionToArray();
	}
}
