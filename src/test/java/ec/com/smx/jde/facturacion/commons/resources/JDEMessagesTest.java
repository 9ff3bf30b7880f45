/*
 * Checks that JDEMessages reads the library's configuration bundle, marks missing keys as !key!,
 * and lists every entry both as text lines and as HTML table rows.
 */
package ec.com.smx.jde.facturacion.commons.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JDEMessagesTest {

	@Test
	public void daLosValoresYListadosDelArchivoDeConfiguracion() {
		assertEquals("org.h2.Driver", JDEMessages.getString("jde.jdbc.driver"));
		assertEquals("!clave.inexistente!", JDEMessages.getString("clave.inexistente"));
		assertTrue(JDEMessages.getStringProperties().contains("\njde.jdbc.driver=org.h2.Driver\n"));
		assertTrue(JDEMessages.getHtmlProperties().contains("<tr><td>jde.jdbc.driver</td><td>org.h2.Driver</td></tr>"));
	}
}
