/*
 * A TimeBase that only stores what it is built with: a collection, two doubles, a time relation,
 * an action context and a clip behavior. It declares no method that reads them.
 */
package unnamed;

import java.util.Collection;

public class TimeBaseImpl extends TimeBase {
    protected Collection collection;

    protected double value;

    protected double value2;

    protected TimeRelation timeRelation;

    protected ActionContext actionContext;

    protected ArrangerClipBehavior arrangerClipBehavior;

    /**
     * Keeps each argument as given, with no null checks and no copies; the collection is held by
     * reference.
     */
    public TimeBaseImpl(Collection collection, double value, double value2, TimeRelation timeRelation, ActionContext actionContext, ArrangerClipBehavior arrangerClipBehavior)
    {
        this.collection = collection;
        this.value = value;
        this.value2 = value2;
        this.timeRelation = timeRelation;
        this.actionContext = actionContext;
        this.arrangerClipBehavior = arrangerClipBehavior;
    }
}
