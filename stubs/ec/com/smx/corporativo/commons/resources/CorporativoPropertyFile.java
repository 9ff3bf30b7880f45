/* Stand-in for the SMX corporate framework's CorporativoPropertyFile (not served by any registry):
 * a bundle's keys and values, sorted by key, printed, as text and as an HTML table. */
package ec.com.smx.corporativo.commons.resources;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;

public class CorporativoPropertyFile {

	public static void printProperties(ResourceBundle bundle, Locale locale, String bundleName) {
		System.out.println(getStringProperties(bundle, locale, bundleName));
	}

	public static String getStringProperties(ResourceBundle bundle, Locale locale, String bundleName) {
		StringBuilder texto = new StringBuilder(bundleName + " [" + locale + "]\n");
		for (String key : new TreeSet<String>(bundle.keySet())) {
			texto.append(key).append('=').append(bundle.getString(key)).append('\n');
		}
		return texto.toString();
	}

	public static String getHtmlProperties(ResourceBundle bundle, Locale locale, String bundleName) {
		StringBuilder html = new StringBuilder("<table>\n<caption>" + bundleName + " [" + locale + "]</caption>\n");
		for (String key : new TreeSet<String>(bundle.keySet())) {
			html.append("<tr><td>").append(key).append("</td><td>").append(bundle.getString(key)).append("</td></tr>\n");
		}
		return html.append("</table>").toString();
	}
}
