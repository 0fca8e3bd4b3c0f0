/*
 * Matches model items that are TypedModelItem, have the same type as the source (compared by
 * identity) and an id equal to the source's. Null or untyped targets fail the instanceof check and
 * give false.
 */
package unnamed;

import com.drarovan.ramona.core.ModelItem;

class MatchingItemFilter implements Filter {

    final TypedModelItem source;

    MatchingItemFilter(final TypedModelItem source) {
        this.source = source;
    }

    public boolean matches(final ModelItem target) {
        if (target instanceof TypedModelItem) {
            final TypedModelItem typed = (TypedModelItem) target;

            if ((typed.getType() == source.type)
                    && source.id.equals(typed.id)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean accepts(final Object target) {
        // Casts to ModelItem, so any other object type throws ClassCastException.
        return matches((ModelItem) target);
    }
}
