package unnamed;

/**
 * Gives the shape icon that stands for a choice (a transfer function) in a control's display.
 */
public interface ShapeProvider {
    ShapeIcon createIcon(Object choice);
}
