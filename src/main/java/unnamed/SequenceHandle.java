package unnamed;

/**
 * The automation sequence an element is bound to while it is attached.
 */
public interface SequenceHandle {
}
