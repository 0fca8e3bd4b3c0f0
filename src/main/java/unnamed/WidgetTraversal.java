package unnamed;

import java.util.function.Consumer;

/**
 * Walks the widget tree below a widget.
 */
public final class WidgetTraversal {
    private WidgetTraversal() {
    }

    /**
     * Hands each widget below the root that is of the type to the action, parents before their
     * children, in child order. The root itself is not visited.
     */
    @SuppressWarnings("unchecked")
    public static <T> void forEach(final Target root, final Class<T> type, final Consumer<T> action) {
        for (final Object widget : root.findChildren(type, true)) {
            action.accept((T) widget);
        }
    }
}
