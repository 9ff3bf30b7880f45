/*
 * Prints each kind of search the JDE service offers, run against the sample data: clients,
 * accounts with their cost center, cost centers by example, by account and by code, ICAs, and a
 * migration client found by document. It makes the same calls as JDEFacturacionTest but shows the
 * rows instead of asserting on them.
 */
package ec.com.smx.jde.facturacion.ejemplo;

import ec.com.smx.jde.facturacion.commons.factory.JDEFactory;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;
import ec.com.smx.jde.facturacion.servicio.JDEFacturacionS;

import java.util.Arrays;

/**
 * Ejemplo de uso del servicio JDE sobre la base de muestra jde-muestra.sql (mvn -q test-compile exec:java)
 */
public class EjemploJDE {

	public static void main(String[] args) throws Exception {
		JDEFacturacionS servicio = JDEFactory.getJDEService();

		ClienteJDEDTO filtroCliente = new ClienteJDEDTO();
		filtroCliente.setTipoCuenta("C");
		for (ClienteJDEDTO cliente : servicio.transObtenerClienteByObject(filtroCliente).getResults())
			System.out.println("Cliente " + cliente.getId().getCodigoJDE() + ": " + cliente.getNombreCliente() + " (" + cliente.getNumeroDocumento() + ")");

		// An empty example puts no filter on the search, so every account is listed; each line
		// reads the account's loaded cost center.
		for (CuentaContableDTO cuenta : servicio.transObtenerCuentaContableByObject(new CuentaContableDTO()).getResults())
			System.out.println("Cuenta " + cuenta.getId().getCodigoCuenta() + ": " + cuenta.getNombreCuenta() + ", centro de costo " + cuenta.getCentroCosto().getNombreCentroCosto());

		for (CentroCostoDTO centro : servicio.transObtenerCentroCostoByObject(new CentroCostoDTO()).getResults())
			System.out.println("Centro de costo " + centro.getId().getCodigoCentroCosto() + ": " + centro.getNombreCentroCosto());

		CuentaContableDTO filtroCuenta = new CuentaContableDTO();
		filtroCuenta.setCodigoOBJ("4101");
		for (CentroCostoDTO centro : servicio.transObtenerCentroCostoByCuenta(filtroCuenta))
			System.out.println("Centro de costo de la cuenta 4101: " + centro.getNombreCentroCosto());

		// Codes with no matching row are left out of the result.
		for (CentroCostoDTO centro : servicio.transObtenerCentrosCostoPorIds(Arrays.asList("CC100", "CC300")))
			System.out.println("Centro de costo por codigo: " + centro.getNombreCentroCosto());

		for (IcaJDEDTO ica : servicio.transObtenerIcaByObject(new IcaJDEDTO()).getResults())
			System.out.println("Ica " + ica.getId().getCodigoIca() + ": " + ica.getNombreIca());

		// The search is by document only, with the flag false; a document with no match returns
		// null, and this line assumes the sample document exists.
		ClienteJDEDTO migrado = servicio.transObtenerClienteMByObjectPaged(null, "1712345678", false);
		System.out.println("Cliente de migracion " + migrado.getId().getCodigoJDE() + ": " + migrado.getNombreCliente());
	}
}
