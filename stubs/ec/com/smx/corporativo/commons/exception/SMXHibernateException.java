/* Stand-in for the SMX corporate framework's SMXHibernateException (not served by any registry):
 * a failed Hibernate query or DML operation, its message naming what failed. */
package ec.com.smx.corporativo.commons.exception;

import java.util.Arrays;

import org.hibernate.type.Type;

public class SMXHibernateException extends Exception {
	private static final long serialVersionUID = 1L;

	public SMXHibernateException(String query, Object[] params, Type[] types, Throwable cause) {
		super("Error en la consulta [" + query + "] con parametros " + Arrays.toString(params), cause);
	}

	public SMXHibernateException(Object object, String operation, Throwable cause) {
		super("Error en la operacion " + operation + " de " + object, cause);
	}
}
