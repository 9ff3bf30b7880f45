/*
 * Key holding one Long account code with no range check; configureColIds resets the element
 * collection, adds that code and converts the collection to an array.
 */
package ec.com.smx.jde.facturacion.dto.id;

import ec.com.smx.jde.facturacion.commons.dto.id.AbstractaID;

public class CuentaContableID extends AbstractaID{

	private static final long serialVersionUID = -4697368389039265317L;
	
	private	Long	codigoCuenta;

	public Long getCodigoCuenta() {
		return codigoCuenta;
	}

	public void setCodigoCuenta(Long codigoCuenta) {
		this.codigoCuenta = codigoCuenta;
	}

	@Override
	public void configureColIds() {
		super.resetCollection();
		super.addElement(codigoCuenta);
		super.collectionToArray();
	}
}
