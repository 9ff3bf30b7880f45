/*
 * Single-field key whose code is cut to 10 characters on set and exposed to AbstractaID as its
 * only key element.
 */
package ec.com.smx.jde.facturacion.dto.id;

import ec.com.smx.jde.facturacion.commons.dto.id.AbstractaID;

public class CentroCostoID extends AbstractaID{

	private static final long serialVersionUID = -3399256989041426192L;
	
	private	String	codigoCentroCosto;
	
	public String getCodigoCentroCosto() {
		return codigoCentroCosto;
	}

	public void setCodigoCentroCosto(String codigoCentroCosto) {
		this.codigoCentroCosto = codigoCentroCosto;
		if (this.codigoCentroCosto != null && this.codigoCentroCosto.length() > 10) {
			this.codigoCentroCosto = this.codigoCentroCosto.substring(0, 10);
		}
	}

	@Override
	public void configureColIds() {
		super.resetCollection();
		// Adds the value current at call time, so this runs after setCodigoCentroCosto to pick up
		// the latest code.
		super.addElement(codigoCentroCosto);
		super.collectionToArray();
	}
}
