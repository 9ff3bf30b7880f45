/* Stand-in for the Kruger DAO framework's SearchDTO (not served by any registry): the base of every DTO that the DAOs search by. */
package ec.com.kruger.utilitario.dao.commons.dto;

import java.io.Serializable;

public abstract class SearchDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	public abstract Object getId();
}
