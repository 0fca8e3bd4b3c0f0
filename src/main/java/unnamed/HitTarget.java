package unnamed;

/**
 * What a hit test at a point found: a widget's own target, a handle of an item, or an overlay.
 * A target that is not selectable lets the widget look for a finer target under the point.
 */
public interface HitTarget {
    boolean isSelectable();
}
