/*
 * Visit policy that rejects every child of a component with type id 4764 and otherwise falls back
 * to the inherited VisitPolicy rule.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.VisitPolicy;

class ExcludingEventFilter extends VisitPolicy {
    ExcludingEventFilter(final MediaManagerResource mediaManagerResource) {
        owner = mediaManagerResource;
    }

    @Override
    public boolean accepts(final Component2 parent, final com.drarovan.ramona.core.Callback child) {
        // components of type 4764 are skipped
        if (parent.getTypeId() == 4764) {
            return false;
        }
        // All other parents follow the inherited rule.
        return super.accepts(parent, child);
    }

    private final MediaManagerResource owner;
}
