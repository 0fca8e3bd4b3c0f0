package unnamed;

/**
 * A hit target of an overlay the layout manager places over a widget; it takes priority over the
 * widget's own hit handling.
 */
public interface OverlayTarget extends HitTarget {
}
