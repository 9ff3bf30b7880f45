/*
 * Single String key cut to 10 characters on set; configureColIds registers it as the only key
 * element.
 */
package ec.com.smx.jde.facturacion.dto.id;

import ec.com.smx.jde.facturacion.commons.dto.id.AbstractaID;

public class IcaJDEID extends AbstractaID{

	private static final long serialVersionUID = -612062951920836027L;
	
	private String codigoIca;
	public String getCodigoIca() {
		return codigoIca;
	}

	public void setCodigoIca(String codigoIca) {
		this.codigoIca = codigoIca;
		// A 12-character code such as "ABCDEFGHIJKL" is stored as "ABCDEFGHIJ".
		if (this.codigoIca != null && this.codigoIca.length() > 10) {
			this.codigoIca = this.codigoIca.substring(0, 10);
		}
	}

	@Override
	public void configureColIds() {
		super.resetCollection();
		super.addElement(codigoIca);
		super.collectionToArray();
	}

}
