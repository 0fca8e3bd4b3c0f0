package unnamed;

/**
 * Base of the signal source type; it declares nothing itself.
 */
public interface SignalBase {
}
