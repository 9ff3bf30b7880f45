-- Esquema de la base JDE (H2); se ejecuta en cada conexion nueva, por eso IF NOT EXISTS
CREATE TABLE IF NOT EXISTS JDE_CENTRO_COSTO (codigoCentroCosto VARCHAR(10) PRIMARY KEY, nombreCentroCosto VARCHAR(128));
CREATE TABLE IF NOT EXISTS JDE_CLIENTE (codigoJDE INTEGER PRIMARY KEY, tipoCuenta VARCHAR(15), numeroDocumento VARCHAR(15),
	esPublico VARCHAR(1), nombreCliente VARCHAR(256), direccion VARCHAR(256), telefono VARCHAR(32), tipoCuentaDefecto VARCHAR(3));
CREATE TABLE IF NOT EXISTS JDE_CLIENTE_MIGRACION (codigoJDE INTEGER PRIMARY KEY, tipoCuenta VARCHAR(15), numeroDocumento VARCHAR(15),
	esPublico VARCHAR(1), nombreCliente VARCHAR(256), direccion VARCHAR(256), telefono VARCHAR(32), tipoCuentaDefecto VARCHAR(3));
CREATE TABLE IF NOT EXISTS JDE_CUENTA_CONTABLE (codigoCuenta BIGINT PRIMARY KEY, nombreCuenta VARCHAR(128), codigoOBJ VARCHAR(10),
	codigoSUB VARCHAR(10), codigoCentroCosto VARCHAR(10), estado VARCHAR(1));
CREATE TABLE IF NOT EXISTS JDE_ICA (codigoIca VARCHAR(10) PRIMARY KEY, nombreIca VARCHAR(128));
