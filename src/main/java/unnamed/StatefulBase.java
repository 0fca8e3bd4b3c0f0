package unnamed;

/**
 * Base of the state holder that exposes flags, settings and layout; it declares nothing itself.
 */
public interface StatefulBase {
}
