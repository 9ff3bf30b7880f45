/* Stand-in for the Kruger DAO framework's HibernateH (not served by any registry): the DAO base over Spring's
 * HibernateDaoSupport. Its searches are Hibernate Criteria queries by example: the example's non-null properties,
 * plus equality on the non-null fields of its id. In findPagedResults(example, ignoreCase, enableLike, excluded...)
 * the flags are those of Hibernate's Example (compare strings ignoring case; compare with like) and the names are
 * properties left out of the example; no page size is given, so every match is returned. */
package ec.com.kruger.utilitario.dao.commons.hibernate;

import ec.com.kruger.utilitario.dao.commons.dto.SearchDTO;
import ec.com.kruger.utilitario.dao.commons.dto.SearchResultDTO;
import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.EntityMode;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Restrictions;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.CompositeType;
import org.hibernate.type.Type;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class HibernateH<T extends SearchDTO> extends HibernateDaoSupport {

	public Collection<T> findBySimpleCriteriaQuery(T example) {
		return findByExample(example, false, false);
	}

	public SearchResultDTO<T> findPagedResults(T example) throws HibernateDAOException {
		return findPagedResults(example, false, false);
	}

	public SearchResultDTO<T> findPagedResults(T example, boolean ignoreCase, boolean enableLike, String... excludedProperties)
			throws HibernateDAOException {
		try {
			return new SearchResultDTO<T>(findByExample(example, ignoreCase, enableLike, excludedProperties));
		} catch (RuntimeException e) {
			throw new HibernateDAOException(e);
		}
	}

	private List<T> findByExample(final T example, final boolean ignoreCase, final boolean enableLike, final String... excludedProperties) {
		return getHibernateTemplate().execute(new HibernateCallback<List<T>>() {
			@SuppressWarnings("unchecked")
			public List<T> doInHibernate(Session session) {
				Criteria criteria = session.createCriteria(example.getClass());
				Example qbe = Example.create(example);
				if (ignoreCase)
					qbe.ignoreCase();
				if (enableLike)
					qbe.enableLike();
				for (String property : excludedProperties)
					qbe.excludeProperty(property);
				criteria.add(qbe);
				ClassMetadata metadata = session.getSessionFactory().getClassMetadata(example.getClass());
				Type idType = metadata.getIdentifierType();
				if (example.getId() != null && idType.isComponentType()) {
					String[] names = ((CompositeType) idType).getPropertyNames();
					Object[] values = ((CompositeType) idType).getPropertyValues(example.getId(), EntityMode.POJO);
					for (int i = 0; i < names.length; i++)
						if (values[i] != null)
							criteria.add(Restrictions.eq(metadata.getIdentifierPropertyName() + "." + names[i], values[i]));
				}
				return criteria.list();
			}
		});
	}
}
