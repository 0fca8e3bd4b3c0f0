package unnamed;

/**
 * A context whose times wrap around the loop of the clip they are drawn in.
 */
public interface WrapContext extends Context {
}
