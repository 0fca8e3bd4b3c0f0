package unnamed;

/**
 * A display task that comes from a pen or stylus.
 */
public interface PenInput {
}
