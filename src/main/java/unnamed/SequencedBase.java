package unnamed;

/**
 * Base of the sequenced type; it declares nothing itself.
 */
public interface SequencedBase {
}
