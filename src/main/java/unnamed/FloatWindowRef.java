package unnamed;

/**
 * A reference to a floating window, as a window group lists it.
 */
public interface FloatWindowRef {
}
