/*
 * Holds a raw collection, a value, an arranger clip behavior and an action context, all set once
 * by the constructor; it declares no methods of its own.
 */
package unnamed;

import java.util.Collection;

public class ClipWeightedSet implements WeightedSet {
    protected Collection collection;

    protected double value;

    protected ArrangerClipBehavior arrangerClipBehavior;

    protected ActionContext actionContext;

    public ClipWeightedSet(Collection collection, double value, ArrangerClipBehavior arrangerClipBehavior, ActionContext actionContext)
    {
        // The collection is stored as passed, not copied.
        this.collection = collection;
        this.value = value;
        this.arrangerClipBehavior = arrangerClipBehavior;
        this.actionContext = actionContext;
    }
}
