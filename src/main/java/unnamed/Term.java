package unnamed;

import java.util.Set;

/**
 * Term of a query. ConjunctionTerm holds terms and crosses the sets each one finds.
 */
public interface Term {
    /**
     * The sets of the query this term narrows the search to, each a set of values that must all
     * hold; null when the term names none of its own, which a conjunction passes over.
     */
    default Set findSets( Query query ) {
        return null;
    }
}
