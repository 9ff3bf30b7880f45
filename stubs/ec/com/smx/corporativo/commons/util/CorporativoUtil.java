/* Stand-in for the SMX corporate framework's CorporativoUtil (not served by any registry):
 * the array helpers that AbstractaH uses to drop null query parameters. */
package ec.com.smx.corporativo.commons.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.hibernate.type.Type;

public class CorporativoUtil {

	/** "objetos": the non-null values; "indices": the positions of the null ones that were removed. */
	public static HashMap<String, Object> removeObjectNull(Object[] objetos) {
		Collection<Object> noNulos = new ArrayList<Object>();
		Collection<Integer> indices = new ArrayList<Integer>();
		for (int i = 0; i < objetos.length; i++) {
			if (objetos[i] != null) {
				noNulos.add(objetos[i]);
			} else {
				indices.add(i);
			}
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("objetos", noNulos.toArray());
		map.put("indices", indices);
		return map;
	}

	/** The elements of the array but those at the given positions. */
	public static Object[] removeObjectsByIndex(Object[] objetos, Collection<?> indices) {
		Collection<Object> quedan = new ArrayList<Object>();
		for (int i = 0; i < objetos.length; i++) {
			if (!indices.contains(i)) {
				quedan.add(objetos[i]);
			}
		}
		return quedan.toArray();
	}

	public static Type[] arrayObjectToArrayHibernateType(Object[] objetos) {
		Type[] tipos = new Type[objetos.length];
		System.arraycopy(objetos, 0, tipos, 0, objetos.length);
		return tipos;
	}

	public static Integer[] arrayObjectToArrayInteger(Object[] objetos) {
		Integer[] enteros = new Integer[objetos.length];
		System.arraycopy(objetos, 0, enteros, 0, objetos.length);
		return enteros;
	}
}
