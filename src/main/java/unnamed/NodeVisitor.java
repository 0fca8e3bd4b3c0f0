package unnamed;

/**
 * Node visitor. Implemented by CounterVisitor.
 */
public interface NodeVisitor {
}
