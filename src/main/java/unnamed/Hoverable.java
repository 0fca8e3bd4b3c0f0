package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A widget that knows whether the pointer is over it, and the object it stands for while it is
 * (the object a hover search finds through it).
 */
public interface Hoverable {
    /** The widgets the pointer is over, for implementers that keep no hover flag of their own. */
    Set<Hoverable> HOVERED = Collections.newSetFromMap(new WeakHashMap<>());

    default boolean isHovered() {
        return HOVERED.contains(this);
    }

    default void setHovered(final boolean hovered) {
        if (hovered) {
            HOVERED.add(this);
        } else {
            HOVERED.remove(this);
        }
    }

    /** The object the widget stands for under the pointer: the widget itself, unless it names another. */
    default Object getHoverObject() {
        return this;
    }

    /** The object a hover search finds through this widget: its hover object. */
    default Object getHoverTarget() {
        return getHoverObject();
    }
}
