package unnamed;

/**
 * A flag of an item that an item visitor hands to its target before the flag's value
 * (ValueVisitor.visitFlag).
 */
public interface ItemFlag {
}
