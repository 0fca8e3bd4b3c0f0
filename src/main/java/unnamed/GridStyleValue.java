package unnamed;

/**
 * A grid style as a style state's field holds it.
 */
public interface GridStyleValue {
}
