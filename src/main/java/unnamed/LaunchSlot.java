package unnamed;

/** A slot of a clip launcher target, as the launcher clip paste takes it (a ClipLauncherLane). */
public interface LaunchSlot extends com.drarovan.flt.document.core.iface.ClipLauncherLane {
    /** Adds the items the slot holds to the collection. */
    void collectInto(java.util.Collection items);

    /** Hands each item the slot holds to the action, in the order collectInto adds them. */
    default void forEachItem(final java.util.function.Consumer action) {
        final java.util.List items = new java.util.ArrayList();
        collectInto(items);
        items.forEach(action);
    }

    /** Adds the items the slot holds to the collection, as collectInto does. */
    default void collectItems(final java.util.Collection items) {
        collectInto(items);
    }
}
