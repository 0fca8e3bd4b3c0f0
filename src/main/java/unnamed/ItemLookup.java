package unnamed;

import java.util.List;

/**
 * Finds the widget of a given type under a point of a widget tree, as a time tool looks up the
 * clip it was pressed on (TimeEditTool).
 */
public final class ItemLookup {
    private ItemLookup() {
    }

    /**
     * The innermost widget of the type under the point, given in the root's own coordinates:
     * children added last lie on top and are tried first; the root itself where no child of the
     * type lies there; null where none is of the type.
     */
    public static Object findItem(final Target root, final long x, final long y, final Class<?> type) {
        final List<Target> children = root.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            final Target child = children.get(i);
            if (child.containsPoint(x, y)) {
                final Object found = findItem(child, x - child.getX(), y - child.getY(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return type.isInstance(root) ? root : null;
    }
}
