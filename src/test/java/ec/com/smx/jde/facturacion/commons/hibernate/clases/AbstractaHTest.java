/*
 * Exercises AbstractaH through a small DAO subclass for accounts, wired by hand to the container's
 * session factory. Each test opens a transaction before it runs and rolls it back afterwards, so
 * inserts, updates and deletes never change the sample data the other tests read. The tests cover
 * create, update and delete; HQL queries with and without parameters and with paging; queries that
 * drop null parameters; queries by example with aliases; and the wrapping of failed queries in
 * JDEException.
 */
package ec.com.smx.jde.facturacion.commons.hibernate.clases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.com.smx.corporativo.commons.exception.SMXHibernateException;
import ec.com.smx.jde.facturacion.commons.exception.JDEException;
import ec.com.smx.jde.facturacion.commons.factory.JDEFactory;
import ec.com.smx.jde.facturacion.dto.CuentaContableDTO;
import ec.com.smx.jde.facturacion.dto.id.CuentaContableID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.SessionFactory;
import org.hibernate.type.Type;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/** Un DAO de quien usa la libreria sobre AbstractaH, dentro de una transaccion que se deshace al final */
public class AbstractaHTest {

	/**
	 * The base query, its alias, the name property and the three key properties set here are what
	 * the null-parameter query builder relies on; the values passed to it line up with codigoOBJ,
	 * codigoSUB and estado in that order.
	 */
	static class CuentaH extends AbstractaH<CuentaContableDTO> {
		CuentaH() {
			setOBJ_VIEW("from CuentaContableDTO c");
			setOBJ_ALIAS("c");
			setOBJ_NAME("nombreCuenta");
			setOBJ_KeyID(new String[] { "codigoOBJ", "codigoSUB", "estado" });
		}
	}

	/**
	 * One Hibernate type per key property of CuentaH.
	 */
	private static final Type[] TRES_TEXTOS = { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING };
	private PlatformTransactionManager transacciones;
	private TransactionStatus transaccion;
	private CuentaH dao;

	/**
	 * The DAO is not a container bean, so its session factory is set by hand; the transaction
	 * opened first is the one it joins.
	 */
	@Before
	public void iniciaTransaccion() throws JDEException {
		transacciones = (PlatformTransactionManager) JDEFactory.getBean("transactionManager");
		transaccion = transacciones.getTransaction(new DefaultTransactionDefinition());
		dao = new CuentaH();
		dao.setSessionFactory((SessionFactory) JDEFactory.getBean("sessionFactory"));
	}

	@After
	public void deshaceTransaccion() {
		// Rolling back here undoes whatever the test wrote.
		transacciones.rollback(transaccion);
	}

	@Test
	public void creaActualizaYBorra() throws Exception {
		CuentaContableDTO cuenta = new CuentaContableDTO();
		cuenta.getId().setCodigoCuenta(999001L);
		cuenta.setNombreCuenta("Cuenta nueva");
		cuenta.setCodigoCentroCosto("CC100");
		dao.create(cuenta);
		assertEquals("Cuenta nueva", ((CuentaContableDTO) dao.findObjectById(CuentaContableDTO.class, cuenta.getId())).getNombreCuenta());
		cuenta.setNombreCuenta("Cuenta cambiada");
		dao.update(cuenta);
		assertEquals(1, dao.findObjets("from CuentaContableDTO c where c.nombreCuenta = ?", new Object[] { "Cuenta cambiada" }, null).size());
		dao.delete(cuenta);
		// After the delete, a search by id returns null.
		assertNull(dao.findObjectById(CuentaContableDTO.class, cuenta.getId()));
	}

	@Test
	public void consultaConYSinParametrosYPaginada() throws Exception {
		// The expected order is alphabetical by name, not by code: by code, 410101 "Ventas
		// locales" would come before 410102 "Ventas exterior".
		assertEquals(nombres("Caja general", "Ventas exterior", "Ventas locales"), nombres(dao.findObjects()));
		assertEquals("Caja general", ((CuentaContableDTO) dao.findObject(110101L, Hibernate.LONG, "from CuentaContableDTO c where c.id.codigoCuenta = ?")).getNombreCuenta());
		Object[] params = { "4101", "02" };
		assertEquals("Ventas exterior", ((CuentaContableDTO) dao.findObject("from CuentaContableDTO c where c.codigoOBJ = ? and c.codigoSUB = ?", params, dao.getTypesForParams(params))).getNombreCuenta());
		// Types follow the Java class of each value; a Double (1.5) has no type of its own in this
		// mapping and falls back to OBJECT.
		assertArrayEquals(new Type[] { Hibernate.STRING, Hibernate.INTEGER, Hibernate.LONG, Hibernate.DATE, Hibernate.OBJECT },
				dao.getTypesForParams(new Object[] { "a", 1, 2L, new Date(), 1.5 }));
		// Of the two 4101 accounts ordered by code, the page given by 1 and 1 holds only the
		// second one.
		Collection<?> pagina = dao.findObjets("from CuentaContableDTO c where c.codigoOBJ = ? order by c.id.codigoCuenta", new Object[] { "4101" }, new Type[] { Hibernate.STRING }, 1, 1);
		assertEquals(nombres("Ventas exterior"), nombres(pagina));
	}

	@Test
	public void descartaLosParametrosNulos() throws Exception {
		// The null value and its type are dropped together, so the single placeholder gets "4101",
		// and both 4101 accounts come back.
		Collection<?> cuentas = dao.findObjetsWithNullParams("from CuentaContableDTO c where c.codigoOBJ = ? order by c.id.codigoCuenta", new Object[] { "4101", null }, new Type[] { Hibernate.STRING, Hibernate.STRING });
		assertEquals(nombres("Ventas locales", "Ventas exterior"), nombres(cuentas));
		// The null codigoSUB drops its condition, leaving codigoOBJ 4101 and estado A, which only
		// "Ventas locales" meets.
		cuentas = dao.findObjetsBuildQueryWithNullParams(" order by c.id.codigoCuenta", new Object[] { "4101", null, "A" }, TRES_TEXTOS);
		assertEquals(nombres("Ventas locales"), nombres(cuentas));
		// With every key null, no condition remains and all three accounts are returned.
		assertEquals(3, dao.findObjetsBuildQueryWithNullParams(" order by c.id.codigoCuenta", new Object[3], TRES_TEXTOS).size());
	}

	@Test
	public void consultaPorEjemploConIdYAlias() throws Exception {
		CuentaContableDTO ejemplo = new CuentaContableDTO();
		ejemplo.setCodigoOBJ("4101");
		HashMap<String, String> relaciones = new HashMap<String, String>();
		relaciones.put("centroCosto", "cc");
		// The map joins the centroCosto association under the alias "cc"; filtering on codigoOBJ
		// 4101 alone gives two accounts.
		assertEquals(2, dao.findBySimpleCriteriaQuery(ejemplo, "id", relaciones).size());
		CuentaContableID id = new CuentaContableID();
		id.setCodigoCuenta(410102L);
		// Adding an id with code 410102 narrows the same example to one account.
		ejemplo.setId(id);
		assertEquals(nombres("Ventas exterior"), nombres(dao.findBySimpleCriteriaQuery(ejemplo, "id", relaciones)));
	}

	@Test
	public void unaConsultaErradaTerminaEnJDEException() {
		try {
			dao.findObjets("from EntidadInexistente");
			fail();
		} catch (JDEException e) {
			// The HQL failure reaches the caller as a JDEException whose cause is the
			// SMXHibernateException.
			assertTrue(e.getCause() instanceof SMXHibernateException);
		}
	}

	private static List<String> nombres(String... nombres) {
		List<String> lista = new ArrayList<String>();
		for (String nombre : nombres) {
			lista.add(nombre);
		}
		return lista;
	}

	/**
	 * Lists keep the query's order, so these comparisons also check ordering; each row is cast to
	 * CuentaContableDTO.
	 */
	private static List<String> nombres(Collection<?> cuentas) {
		List<String> lista = new ArrayList<String>();
		for (Object cuenta : cuentas) {
			lista.add(((CuentaContableDTO) cuenta).getNombreCuenta());
		}
		return lista;
	}
}
