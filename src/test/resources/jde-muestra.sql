-- Datos de muestra de la base JDE para las pruebas y el ejemplo; MERGE para poder correr en cada conexion
RUNSCRIPT FROM 'classpath:ec/com/smx/jde/facturacion/recursos/jde-esquema.sql';
MERGE INTO JDE_CENTRO_COSTO KEY(codigoCentroCosto) VALUES ('CC100', 'Administracion'), ('CC200', 'Ventas'), ('CC300', 'Bodega');
MERGE INTO JDE_CLIENTE KEY(codigoJDE) VALUES
	(1001, 'C', '1790011111001', 'N', 'Comercial Andina', 'Av. Amazonas 100', '022000001', 'C1'),
	(1002, 'C', '0990022222001', 'S', 'Municipio de Quito', 'Plaza Grande', '022000002', 'C2'),
	(1003, 'P', '1790033333001', 'N', 'Distribuidora Sur', 'Av. Maldonado 300', '022000003', 'C1');
MERGE INTO JDE_CLIENTE_MIGRACION KEY(codigoJDE) VALUES (2001, 'C', '1712345678', 'N', 'Cliente Migrado', 'Calle 10', '042000001', 'M1');
MERGE INTO JDE_CUENTA_CONTABLE KEY(codigoCuenta) VALUES
	(110101, 'Caja general', '1101', '01', 'CC100', 'A'),
	(410101, 'Ventas locales', '4101', '01', 'CC200', 'A'),
	(410102, 'Ventas exterior', '4101', '02', 'CC300', 'I');
MERGE INTO JDE_ICA KEY(codigoIca) VALUES ('ICA01', 'Ica Quito'), ('ICA02', 'Ica Guayaquil');
