/*
 * Mirrors ClienteJDEDTO field for field, with a ClienteJDEMID key and the same length caps on each
 * setter. getNumeroDocumento and getNombreCliente return the stored text with surrounding
 * whitespace removed, while the stored values themselves stay untrimmed.
 */
package ec.com.smx.jde.facturacion.dto;

import ec.com.kruger.utilitario.dao.commons.annotations.ComparatorTypeField;
import ec.com.kruger.utilitario.dao.commons.dto.SimpleAuditDTO;
import ec.com.smx.jde.facturacion.dto.id.ClienteJDEMID;

public class ClienteJDEMDTO extends SimpleAuditDTO{
	private static final long serialVersionUID = 6351950800792217067L;
	private ClienteJDEMID id;
	private String tipoCuenta;
	@ComparatorTypeField
	private String numeroDocumento;
	private String esPublico;
	private String nombreCliente;
	private String direccion;
	private String telefono;
	private String tipoCuentaDefecto;
	
	@Override
	public ClienteJDEMID getId() {
		return id;
	}
	public void setId(ClienteJDEMID id) {
		this.id = id;
	}
	public String getTipoCuenta() {
		return tipoCuenta;
	}
	public void setTipoCuenta(String tipoCuenta) {
		this.tipoCuenta = tipoCuenta;
		if (this.tipoCuenta != null && this.tipoCuenta.length() > 15) {
			this.tipoCuenta = this.tipoCuenta.substring(0, 15);
		}
		
	}
	public String getNumeroDocumento() {
		// Trimming happens on read after the setter's 15-character cut, so a stored "  12345  "
		// comes back as "12345"; null is returned as null.
		if(numeroDocumento != null)
			return numeroDocumento.trim();
		else
			return numeroDocumento;
	}
	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
		// Truncation counts leading spaces too, so padding can push real digits past position 15
		// before the getter trims.
		if (this.numeroDocumento != null && this.numeroDocumento.length() > 15) {
			this.numeroDocumento = this.numeroDocumento.substring(0, 15);
		}
		
	}
	public String getEsPublico() {
		return esPublico;
	}
	public void setEsPublico(String esPublico) {
		this.esPublico = esPublico;
		if (this.esPublico != null && this.esPublico.length() > 1) {
			this.esPublico = this.esPublico.substring(0, 1);
		}
		
	}
	public String getNombreCliente() {
		// Same read-time trim as the document number; a name cut at 256 characters may come back
		// shorter once trailing spaces are stripped.
		if(nombreCliente != null)
			return nombreCliente.trim();
		else
			return nombreCliente;
	}
	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
		if (this.nombreCliente != null && this.nombreCliente.length() > 256) {
			this.nombreCliente = this.nombreCliente.substring(0, 256);
		}
	}
	public String getDireccion() {
		return direccion;
	}
	public void setDireccion(String direccion) {
		this.direccion = direccion;
		if (this.direccion != null && this.direccion.length() > 256) {
			this.direccion = this.direccion.substring(0, 256);
		}
	}
	public String getTelefono() {
		return telefono;
	}
	public void setTelefono(String telefono) {
		this.telefono = telefono;
		if (this.telefono != null && this.telefono.length() > 32) {
			this.telefono = this.telefono.substring(0, 32);
		}
	}
	public String getTipoCuentaDefecto() {
		return tipoCuentaDefecto;
	}
	public void setTipoCuentaDefecto(String tipoCuentaDefecto) {
		// Cut before assigning: "ABCD" is stored as "ABC".
		if(tipoCuentaDefecto!=null && tipoCuentaDefecto.length()>3){
			tipoCuentaDefecto = tipoCuentaDefecto.substring(0, 3);
		}
		this.tipoCuentaDefecto = tipoCuentaDefecto;
	}
	public ClienteJDEMDTO() {
		super();
		// Pre-creates the key so callers can set codigoJDE through getId() right away.
		id = new ClienteJDEMID();
	}
}
