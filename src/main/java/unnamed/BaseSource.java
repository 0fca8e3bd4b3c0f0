package unnamed;

/**
 * Base of the source types, scoped sources among them; it declares nothing itself.
 */
public interface BaseSource {
}
