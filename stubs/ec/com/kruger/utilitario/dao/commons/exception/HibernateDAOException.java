/* Stand-in for the Kruger DAO framework's HibernateDAOException (not served by any registry): a failed DAO search. */
package ec.com.kruger.utilitario.dao.commons.exception;

public class HibernateDAOException extends Exception {
	private static final long serialVersionUID = 1L;

	public HibernateDAOException(Throwable cause) {
		super(cause);
	}
}
