package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A result of a filter column (FilterResultEntry): a model item whose fields the filter kinds
 * read and write by id.
 */
public interface FilterResult extends Res {
}
