package unnamed;

/**
 * ConditionContext: the type its users hold, pass and cast to.
 */
public interface ConditionContext {
}
