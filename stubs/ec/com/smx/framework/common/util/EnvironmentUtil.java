/* Stand-in for the SMX framework's EnvironmentUtil (not served by any registry): the environment name
 * (CONSOLA, DESARROLLO, PRUEBAS, PRODUCCION) from the system property smx.environment, DESARROLLO by default. */
package ec.com.smx.framework.common.util;

public class EnvironmentUtil {

	public static String getCurrentEnvironment() {
		return System.getProperty("smx.environment", "DESARROLLO");
	}
}
