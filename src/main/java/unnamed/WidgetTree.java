package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Finds widgets in the widget tree below a widget.
 */
public final class WidgetTree {
    private WidgetTree() {
    }

    /**
     * The widgets below the root that are of the type, parents before their children, in child
     * order. The root itself is not among them.
     */
    public static List findDescendants(final Target root, final Class type) {
        return root.findChildren(type, true);
    }

    /** Hands each widget below the root that is of the type to the action, in the same order. */
    @SuppressWarnings("unchecked")
    public static <T> void forEachDescendant(final Target root, final Class<T> type, final Consumer<T> action) {
        for (final Object widget : findDescendants(root, type)) {
            action.accept((T) widget);
        }
    }
}
