package unnamed;

import java.util.Collection;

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

    <T> T getAdapter(Class<T> type);

    Binding2 getBinding();

    void setItems(Collection items);

    void setParameterHolder(ParameterHolder holder);

    AbstractTrack getSelectedObject();

    void clear();

    void commitSelection();
}
