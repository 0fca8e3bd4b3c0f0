package unnamed;

/**
 * Where a drag is anchored: the point it started from and the position it is at.
 */
public interface DragAnchor {
}
