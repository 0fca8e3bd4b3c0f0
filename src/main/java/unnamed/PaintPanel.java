package unnamed;

/**
 * The panel rectangle items are painted into.
 */
public interface PaintPanel {
}
