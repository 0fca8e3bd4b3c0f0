package unnamed;

/**
 * A widget that knows whether the pointer is over it, and the object it stands for while it is
 * (the object a hover search finds through it).
 */
public interface Hoverable {
    boolean isHovered();

    void setHovered(boolean hovered);

    /** The object the widget stands for under the pointer. */
    Object getHoverObject();

    /** The object a hover search finds through this widget: its hover object. */
    default Object getHoverTarget() {
        return getHoverObject();
    }
}
