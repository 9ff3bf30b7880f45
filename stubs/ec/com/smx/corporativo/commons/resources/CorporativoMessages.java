/* Stand-in for the SMX corporate framework's CorporativoMessages (not served by any registry):
 * values of its own bundle, Corporativo.properties, or !key! for a missing key. */
package ec.com.smx.corporativo.commons.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CorporativoMessages {
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("ec.com.smx.corporativo.commons.resources.Corporativo");

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
