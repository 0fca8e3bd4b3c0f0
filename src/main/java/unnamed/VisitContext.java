package unnamed;

/**
 * Visit context. Held and passed on by CounterVisitor, which call no members on it.
 */
public interface VisitContext {
}
