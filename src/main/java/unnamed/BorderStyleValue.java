package unnamed;

/**
 * A border style as a style's field holds it.
 */
public interface BorderStyleValue {
}
