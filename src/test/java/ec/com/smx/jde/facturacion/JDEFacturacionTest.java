/*
 * Runs the JDE billing service obtained from JDEFactory against a fixed sample database and checks
 * what each search returns. Each test builds an example DTO, fills only the fields to filter by,
 * and passes it to the service or to a DAO fetched by bean name. The helpers at the end reduce
 * results to sorted sets of codes, so the assertions ignore row order and duplicates.
 */
package ec.com.smx.jde.facturacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.commons.factory.JDEFactory;
import ec.com.smx.jde.facturacion.dto.CentroCostoDTO;
import ec.com.smx.jde.facturacion.dto.ClienteJDEDTO;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.IcaJDEDTO;
import ec.com.smx.jde.facturacion.dto.id.CentroCostoID;
import ec.com.smx.jde.facturacion.dto.id.ClienteJDEID;
import ec.com.smx.jde.facturacion.dto.id.CuentaContableID;
import ec.com.smx.jde.facturacion.dto.id.IcaJDEID;
import ec.com.smx.jde.facturacion.persistencia.hibernate.CentroCostoH;
import ec.com.smx.jde.facturacion.persistencia.hibernate.ClienteJDEH;
import ec.com.smx.jde.facturacion.persistencia.hibernate.CuentaContableH;
import ec.com.smx.jde.facturacion.persistencia.hibernate.IcaJDEH;
import ec.com.smx.jde.facturacion.servicio.JDEFacturacionS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.TreeSet;

import org.junit.Test;
import org.springframework.aop.support.AopUtils;

/** Los trabajos del servicio JDE sobre la base de muestra jde-muestra.sql */
public class JDEFacturacionTest {

	private final JDEFacturacionS servicio;

	/**
	 * JUnit creates a new instance for each test method, so the factory is asked for the service
	 * once per test.
	 */
	public JDEFacturacionTest() throws JDEException {
		servicio = JDEFactory.getJDEService();
	}

	@Test
	public void iniciaLaLibreriaConElServicioTransaccional() throws Exception {
		// The service handed out is a Spring AOP proxy, the wrapper through which its
		// transactional behaviour is applied, not the bare implementation.
		assertTrue(AopUtils.isAopProxy(servicio));
		try {
			// An unknown bean name must surface as the library's JDEException, not as a container
			// exception.
			JDEFactory.getBean("beanInexistente");
			fail();
		} catch (JDEException e) {
			// esperado
		}
	}

	@Test
	public void buscaClientesPorEjemploYPorId() throws Exception {
		ClienteJDEDTO cliente = new ClienteJDEDTO();
		cliente.setTipoCuenta("C");
		// With only tipoCuenta "C" set, two clients match, 1001 and 1002.
		assertEquals(new TreeSet<Integer>(Arrays.asList(1001, 1002)), codigosClientes(servicio.transObtenerClienteByObject(cliente).getResults()));
		// Setting a field of the example's id narrows the same search to one client, so the id's
		// non-null fields are expected to filter along with the plain properties.
		cliente.getId().setCodigoJDE(1002);
		assertEquals(Collections.singleton(1002), codigosClientes(servicio.transObtenerClienteByObject(cliente).getResults()));
	}

	@Test
	public void buscaCuentasConSuCentroDeCosto() throws Exception {
		CuentaContableDTO cuenta = new CuentaContableDTO();
		cuenta.setCodigoOBJ("4101");
		// Lowercase "a" still finds the account whose state is "A" elsewhere in these tests, so
		// this search is expected to compare the state ignoring case.
		cuenta.setEstado("a");
		Collection<CuentaContableDTO> cuentas = servicio.transObtenerCuentaContableByObject(cuenta).getResults();
		assertEquals(1, cuentas.size());
		CuentaContableDTO encontrada = cuentas.iterator().next();
		assertEquals(Long.valueOf(410101), encontrada.getId().getCodigoCuenta());
		// The result carries its cost center already loaded, reachable through getCentroCosto().
		assertEquals("Ventas", encontrada.getCentroCosto().getNombreCentroCosto());
	}

	@Test
	public void buscaCentrosDeCosto() throws Exception {
		CentroCostoDTO centro = new CentroCostoDTO();
		// The lowercase "bodega" is expected to match the center named "Bodega" (CC300).
		centro.setNombreCentroCosto("bodega");
		Collection<CentroCostoDTO> centros = servicio.transObtenerCentroCostoByObject(centro).getResults();
		assertEquals(Collections.singleton("CC300"), codigosCentros(centros));
	}

	@Test
	public void buscaLosCentrosDeCostoDeUnaCuenta() throws Exception {
		CuentaContableDTO cuenta = new CuentaContableDTO();
		cuenta.setCodigoOBJ("4101");
		// The account example with codigoOBJ 4101 covers two accounts, 410101 and 410102, and
		// their centers CC200 and CC300 are returned as plain collections, not a SearchResultDTO.
		Collection<CentroCostoDTO> centros = servicio.transObtenerCentroCostoByCuenta(cuenta);
		assertEquals(new TreeSet<String>(Arrays.asList("CC200", "CC300")), codigosCentros(centros));
		Collection<String> nombres = new TreeSet<String>();
		for (CentroCostoDTO centro : centros) {
			nombres.add(centro.getNombreCentroCosto());
		}
		assertEquals(new TreeSet<String>(Arrays.asList("Bodega", "Ventas")), nombres);
	}

	@Test
	public void buscaIcas() throws Exception {
		IcaJDEDTO ica = new IcaJDEDTO();
		ica.getId().setCodigoIca("ICA02");
		Collection<IcaJDEDTO> icas = servicio.transObtenerIcaByObject(ica).getResults();
		assertEquals(1, icas.size());
		assertEquals("Ica Guayaquil", icas.iterator().next().getNombreIca());
	}

	@Test
	public void buscaClienteDeMigracionPorCodigoYPorDocumento() throws Exception {
		// The call takes a code or a document, with the other argument null; the flag is true when
		// searching by code and false when searching by document.
		ClienteJDEDTO porCodigo = servicio.transObtenerClienteMByObjectPaged(2001, null, true);
		assertEquals("Cliente Migrado", porCodigo.getNombreCliente());
		assertEquals("1712345678", porCodigo.getNumeroDocumento());
		ClienteJDEDTO porDocumento = servicio.transObtenerClienteMByObjectPaged(null, "1712345678", false);
		assertEquals(Integer.valueOf(2001), porDocumento.getId().getCodigoJDE());
		// A client that is not found comes back as null, not as an exception.
		assertNull(servicio.transObtenerClienteMByObjectPaged(9999, null, true));
		assertNull(servicio.transObtenerClienteMByObjectPaged(null, "0000000000", false));
	}

	@Test
	public void buscaCentrosDeCostoPorCodigos() throws Exception {
		// CC999 has no row and is simply left out, so only the two codes that exist come back.
		assertEquals(new TreeSet<String>(Arrays.asList("CC100", "CC300")),
				codigosCentros(servicio.transObtenerCentrosCostoPorIds(Arrays.asList("CC100", "CC300", "CC999"))));
		// An empty list and a null list both give an empty collection rather than an error.
		assertTrue(servicio.transObtenerCentrosCostoPorIds(new ArrayList<String>()).isEmpty());
		assertTrue(servicio.transObtenerCentrosCostoPorIds(null).isEmpty());
	}

	@Test
	public void losDaoBuscanPorIdYPorEjemplo() throws Exception {
		// The DAOs are taken from the container by bean name and cast to their classes, so they
		// are used directly, outside the service.
		ClienteJDEH clienteH = (ClienteJDEH) JDEFactory.getBean("clienteJDEH");
		ClienteJDEID idCliente = new ClienteJDEID();
		idCliente.setCodigoJDE(1003);
		assertEquals("Distribuidora Sur", clienteH.findObjectById(idCliente).getNombreCliente());
		ClienteJDEDTO cliente = new ClienteJDEDTO();
		cliente.setEsPublico("S");
		assertEquals(Collections.singleton(1002), codigosClientes(clienteH.findByObject(cliente)));

		CuentaContableH cuentaH = (CuentaContableH) JDEFactory.getBean("cuentaContableH");
		CuentaContableID idCuenta = new CuentaContableID();
		idCuenta.setCodigoCuenta(110101L);
		assertEquals("Administracion", cuentaH.findObjectById(idCuenta).getCentroCosto().getNombreCentroCosto());
		CuentaContableDTO cuenta = new CuentaContableDTO();
		cuenta.setEstado("I");
		assertEquals("Ventas exterior", cuentaH.findByObject(cuenta).iterator().next().getNombreCuenta());

		CentroCostoH centroH = (CentroCostoH) JDEFactory.getBean("centroCostoH");
		CentroCostoID idCentro = new CentroCostoID();
		idCentro.setCodigoCentroCosto("CC100");
		assertEquals("Administracion", centroH.findObjectById(idCentro).getNombreCentroCosto());
		// An example with no fields set places no restriction and returns all three cost centers.
		assertEquals(3, centroH.findByObject(new CentroCostoDTO()).size());

		IcaJDEH icaH = (IcaJDEH) JDEFactory.getBean("icaJDEH");
		IcaJDEID idIca = new IcaJDEID();
		idIca.setCodigoIca("ICA01");
		assertEquals("Ica Quito", icaH.findObjectById(idIca).getNombreIca());
		IcaJDEDTO ica = new IcaJDEDTO();
		ica.setNombreIca("Ica Guayaquil");
		assertEquals("ICA02", icaH.findByObject(ica).iterator().next().getId().getCodigoIca());
	}

	/**
	 * A TreeSet keeps the codes sorted and unique, and Set equality lets it be compared with
	 * Collections.singleton or another TreeSet.
	 */
	private static Collection<Integer> codigosClientes(Collection<ClienteJDEDTO> clientes) {
		Collection<Integer> codigos = new TreeSet<Integer>();
		for (ClienteJDEDTO cliente : clientes) {
			codigos.add(cliente.getId().getCodigoJDE());
		}
		return codigos;
	}

	private static Collection<String> codigosCentros(Collection<CentroCostoDTO> centros) {
		Collection<String> codigos = new TreeSet<String>();
		for (CentroCostoDTO centro : centros) {
			codigos.add(centro.getId().getCodigoCentroCosto());
		}
		return codigos;
	}
}
