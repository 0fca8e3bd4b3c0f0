package unnamed;

/**
 * A button style as a style state's field holds it.
 */
public interface ButtonStyleValue {
}
