package unnamed;

import java.util.function.Consumer;

/**
 * Walks of the widget tree.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs the action on each widget around the given one that is of the type, nearest first. */
    public static <T> void forEachAncestor(final Target widget, final Class<T> type, final Consumer<T> action) {
        for (Target ancestor = widget.getParentWidget(); ancestor != null; ancestor = ancestor.getParentWidget()) {
            if (type.isInstance(ancestor)) {
                action.accept(type.cast(ancestor));
            }
        }
    }
}
