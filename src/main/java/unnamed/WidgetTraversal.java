package unnamed;

import java.util.function.Consumer;

/**
 * Walks the widget tree below a widget: {@link WidgetTree}'s walk under the name the editors use.
 */
public final class WidgetTraversal {
    private WidgetTraversal() {
    }

    /**
     * Hands each widget below the root that is of the type to the action, parents before their
     * children, in child order. The root itself is not visited.
     */
    public static <T> void forEach(final Target root, final Class<T> type, final Consumer<T> action) {
        WidgetTree.forEachDescendant(root, type, action);
    }
}
