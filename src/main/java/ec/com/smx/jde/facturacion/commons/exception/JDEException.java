/*
 * Checked exception whose four constructors pass an optional message and cause unchanged to
 * Exception.
 */
package ec.com.smx.jde.facturacion.commons.exception;

public class JDEException extends Exception{

	private static final long serialVersionUID = 6047712706546930080L;

	public JDEException() {
		super();
	}

	public JDEException(String message) {
		super(message);
	}

	public JDEException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With only a cause, Exception makes the message the cause's toString, or null when the cause
	 * is null.
	 */
	public JDEException(Throwable cause) {
		super(cause);
	}

	
}
