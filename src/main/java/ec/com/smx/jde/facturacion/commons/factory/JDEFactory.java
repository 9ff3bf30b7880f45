package ec.com.smx.jde.facturacion.commons.factory;

import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.commons.resources.JDEMessages;
import ec.com.smx.jde.facturacion.servicio.JDEFacturacionS;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Clase encargada de dar salida a todos los servicios de la aplicacion, en forma de Spring
 */
public class JDEFactory {

	private static ApplicationContext factory;
	public static final String JDE_SERVICE = "jdeServiceTrans";

	static {
		// Builds the context once, when the class is first loaded.
		activaFactory();
	}

	private static void activaFactory() {

		try {
			if (factory == null) {
				System.out.println("3activar el factory: en ApplicationContext____!!!!");
				String path_XML_JDE = JDEMessages.getString("ec.com.smx.jde.facturacion.commons.contextpath.spring");
				String path_XML_DataSource = JDEMessages.getString("ec.com.smx.jde.facturacion.commons.contextpath.datasource");
				factory = new ClassPathXmlApplicationContext(new String[] { path_XML_JDE, path_XML_DataSource });
				System.out.println("2activar el factory: en ApplicationContext____!!!! " + factory);
			}
		} catch (Exception e) {
			// A failure here is only printed, which leaves factory null for every later call.
			e.printStackTrace();
		}
	}

	/**
	 * Obtiene el Bean solicitado. 
	 * @param bean Nombre del Bean
	 * @return Bean
	 */
	public static Object getBean(String bean) throws JDEException {
		try {
			return factory.getBean(bean);
		} catch (Exception e) {
			throw new JDEException(e);
		}
	}

	/**
	 * Obtiene el Bean de JDE
	 * @return Servicio de facturacion JDE
	 */
	public static JDEFacturacionS getJDEService() throws JDEException {
		try {
			return (JDEFacturacionS) getBean(JDE_SERVICE);
		} catch (Exception e) {
			// Catches the ClassCastException raised when the bean is not a JDEFacturacionS.
			throw new JDEException(e);
		}
	}

}
