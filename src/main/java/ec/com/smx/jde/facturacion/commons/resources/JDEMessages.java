/*
 * Loads one message bundle when the class is first used, choosing the locale code from the
 * environment name, and serves lookups from it through static methods. The three listing methods
 * pass that same bundle, locale and name to CorporativoPropertyFile.
 */
package ec.com.smx.jde.facturacion.commons.resources;

import ec.com.smx.corporativo.commons.resources.CorporativoPropertyFile;
import ec.com.smx.framework.common.util.EnvironmentUtil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Clase que da acceso al repositorio de mensajes de la aplicación
 *
 */
public class JDEMessages {

	private static String BUNDLE_NAME = "ec.com.smx.jde.facturacion.commons.resources.JDEAplicacion"; //$NON-NLS-1$

	private static ResourceBundle RESOURCE_BUNDLE = null;
	/**
	 * Stays the empty locale when the environment matches none of the four names checked below.
	 */
	private static Locale locale = new Locale("");

	public JDEMessages() {
	}

	static {
		String env = EnvironmentUtil.getCurrentEnvironment();
		if(env.equals("CONSOLA")){
			locale = new Locale("con");
		}else if(env.equals("DESARROLLO")){
			locale = new Locale("des");
		}else if(env.equals("PRUEBAS")){
			locale = new Locale("pru");
		}else if(env.equals("PRODUCCION")){
			locale = new Locale("pro");
		}
		// A code such as "des" makes a JDEAplicacion_des file preferred, with the usual
		// ResourceBundle fallback to the base file.
		RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, locale);
	}


	/**
	 * Devuelve el valor de la propiedad solicitada 
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped in exclamation marks, so "total" yields "!total!"
			// instead of an exception.
			return '!' + key + '!';
		}
	}
	
	public static void printProperties(){
		CorporativoPropertyFile.printProperties(RESOURCE_BUNDLE, locale, BUNDLE_NAME);
	}
	public static String getStringProperties(){
		return CorporativoPropertyFile.getStringProperties(RESOURCE_BUNDLE, locale, BUNDLE_NAME);	
	}
	public static String getHtmlProperties(){
		return CorporativoPropertyFile.getHtmlProperties(RESOURCE_BUNDLE, locale, BUNDLE_NAME);	
	}

}
