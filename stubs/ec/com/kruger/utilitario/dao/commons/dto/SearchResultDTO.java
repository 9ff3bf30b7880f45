/* Stand-in for the Kruger DAO framework's SearchResultDTO (not served by any registry): the results of a search. */
package ec.com.kruger.utilitario.dao.commons.dto;

import java.io.Serializable;
import java.util.Collection;

public class SearchResultDTO<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Collection<T> results;

	public SearchResultDTO(Collection<T> results) {
		this.results = results;
	}

	public Collection<T> getResults() {
		return results;
	}
}
