package unnamed;

/**
 * A list of model values read by index, which can be watched: value listeners are told that the
 * list changed, {@link ActionRef} listeners are told which range of items was inserted, removed or
 * changed.
 */
public interface IndexedCollection {
    int size();

    default boolean isEmpty() {
        return size() == 0;
    }

    default long sizeLong() {
        return size();
    }

    Object get(int index);

    default Object get(final long index) {
        return get((int) index);
    }

    int indexOf(Object item);

    /**
     * The items, as a list.
     */
    Object getValue();

    /**
     * True when items can be neither inserted nor removed.
     */
    boolean isFixedSize();

    boolean isObservable();

    boolean isSettable();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    void addListener2(ActionRef listener);

    void removeListener2(ActionRef listener);

    /** {@link #addListener2} under the name a named target registers its change listener by (NamedTarget). */
    default void register(final ActionRef listener) {
        addListener2(listener);
    }

    /** {@link #addListener2} under the name a view adds its list listener by (MultisampleZoneGroupsView). */
    default void addListener(final ActionRef listener) {
        addListener2(listener);
    }

    /** {@link #removeListener2} under the name a view removes its list listener by. */
    default void removeListener(final ActionRef listener) {
        removeListener2(listener);
    }

    /** {@link #addListener2} under the name the views add their list listeners by. */
    default void addListChangeListener(final ListChangeAdapter listener) {
        addListener2(listener);
    }

    /** {@link #removeListener2} under the name the views remove their list listeners by. */
    default void removeListChangeListener(final ListChangeAdapter listener) {
        removeListener2(listener);
    }

    /** {@link #addListener2} under the name a timeline adds its track list listener by (ArrangerClipTimeline). */
    default void addAdapter(final ListChangeAdapter listener) {
        addListener2(listener);
    }

    /** {@link #removeListener2} under the name a timeline removes its track list listener by. */
    default void removeAdapter(final ListChangeAdapter listener) {
        removeListener2(listener);
    }

    /** {@link #addListener2} under the name the notes timeline subscribes its lane listeners by. */
    default void subscribe(final ListChangeAdapter listener) {
        addListener2(listener);
    }

    /** {@link #removeListener2} under the name the notes timeline unsubscribes its lane listeners by. */
    default void unsubscribe(final ListChangeAdapter listener) {
        removeListener2(listener);
    }

    /** {@link #addListener2} under the name the automation lanes add their list listeners by. */
    default void addChangeListener(final ListChangeListener listener) {
        addListener2(listener);
    }

    /** {@link #removeListener2} under the name the automation lanes remove their list listeners by. */
    default void removeChangeListener(final ListChangeListener listener) {
        removeListener2(listener);
    }
}
