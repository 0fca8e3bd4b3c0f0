package unnamed;

/**
 * The box a value ruler is drawn in.
 */
public interface RenderBox {
}
