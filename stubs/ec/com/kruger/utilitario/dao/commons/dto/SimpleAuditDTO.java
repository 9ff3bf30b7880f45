/* Stand-in for the Kruger DAO framework's SimpleAuditDTO (not served by any registry): a SearchDTO; this code reads no audit fields. */
package ec.com.kruger.utilitario.dao.commons.dto;

public abstract class SimpleAuditDTO extends SearchDTO {
	private static final long serialVersionUID = 1L;
}
