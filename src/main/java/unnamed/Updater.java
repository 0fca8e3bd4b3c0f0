package unnamed;

import java.util.function.Consumer;

/**
 * Updates the widgets of a kind in the widget tree below a widget: {@link WidgetTree} under the
 * name the lane widgets use.
 */
public final class Updater {
    private Updater() {
    }

    /** Hands each widget below the root that is of the type to the update, parents first. */
    public static <T> void update(final Target root, final Class<T> type, final Consumer<T> update) {
        WidgetTree.forEachDescendant(root, type, update);
    }
}
