package ec.com.smx.jde.facturacion.commons.dto.id;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Clase base de los id compuestos: cada id agrega sus campos en configureColIds(),
 * y la igualdad y el hash se calculan sobre esos valores.
 */
public abstract class AbstractaID implements Serializable {

	private static final long serialVersionUID = 2514716204906587011L;
	private transient Collection<Object> colIds;
	private transient Object[] ids;

	/**
	 * Agrega los campos del id con resetCollection(), addElement() y collectionToArray()
	 */
	public abstract void configureColIds();

	protected void resetCollection() {
		colIds = new ArrayList<Object>();
	}

	protected void addElement(Object elemento) {
		colIds.add(elemento);
	}

	protected void collectionToArray() {
		ids = colIds.toArray();
	}

	private Object[] getIds() {
		configureColIds();
		return ids;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && Arrays.equals(getIds(), ((AbstractaID) obj).getIds());
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(getIds());
	}
}
