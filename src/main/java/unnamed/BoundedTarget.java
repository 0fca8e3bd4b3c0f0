package unnamed;

/**
 * The target a bounded value is drawn for.
 */
public interface BoundedTarget extends CursorControl {
}
