package unnamed;

import java.util.HashSet;

/**
 * Something whose items can be selected: it names its kind of object and its selection key, and
 * selects a set of items.
 */
public interface SelectionTarget {
    ClipObserver getObserver();

    String getObjectType();

    void select(HashSet hashSet);

    String getKey();

    Project2 getProject();

    CurvePoint getTarget();

    String getName();

    ArrangementEditor getViewId();

    boolean accepts(NotifyEvent event);

    ActionContext getContext();

    String getOwnerName();

    AbstractSelectionBehavior getSelectionBehavior();
}
