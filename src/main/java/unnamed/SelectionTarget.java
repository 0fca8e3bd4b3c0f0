package unnamed;

import java.util.Collection;

import java.util.HashSet;

/**
 * Something whose items can be selected: it names the key its observer is asked under, and
 * selects a set of items.
 */
public interface SelectionTarget extends ValueFormatter {
    ClipObserver getObserver();

    /**
     * The key under which the observer is asked (the clip fade tool's name for it). A target that
     * is a model object answers its object type here instead.
     */
    @SuppressWarnings("unchecked")
    default <T> T getObjectType() {
        return (T) getKey();
    }

    void select(HashSet hashSet);

    /** Selects the one item (nothing when it is null), as a set of it. */
    default void select(final Object item) {
        final HashSet items = new HashSet();
        if (item != null) {
            items.add(item);
        }
        select(items);
    }

    String getKey();

    Project2 getProject();

    SelectedCurvePoint getTarget();

    String getName();

    ArrangementEditor getViewId();

    /** The editor the target is shown in, where an item would be inserted: the one its view id names. */
    default ArrangementEditor getView() {
        return getViewId();
    }

    /**
     * The time position the target stands at: the target's adapter to one. A target that is a model
     * object answers its place in its owner here instead.
     */
    @SuppressWarnings("unchecked")
    default <T> T getLocation() {
        return (T) getAdapter(TimePosition.class);
    }

    boolean accepts(NotifyEvent event);

    ActionContext getActionContext();

    /** The target's action context, under the name the resolvers ask for it. */
    default ActionContext toActionContext() {
        return getActionContext();
    }

    /** The key under which the observer is asked (the comp-region selection's name for it). */
    default String getOwnerName() {
        return getKey();
    }

    AbstractSelectionBehavior getSelectionBehavior();

    <T> T getAdapter(Class<T> type);

    /** The value source an editor of the target edits when nothing is selected: the target's adapter to one. */
    default ValueSource getDefaultValueSource() {
        return getAdapter(ValueSource.class);
    }

    Binding2 getBinding();

    void setItems(Collection items);

    /** The selected item at the index. */
    Object getItem(int index);

    void setParameterHolder(com.drarovan.flt.document.core.master.device.ParameterHolder holder);

    AbstractTrack getSelectedObject();

    void clear();

    void commitSelection();
}
