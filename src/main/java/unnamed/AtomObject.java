package unnamed;

/**
 * Base of the objects that atom descriptors reach by id (their nodes in the engine graph): the
 * device graph's nodes (Bounded) are these.
 */
public abstract class AtomObject extends AbstractBase {
}
