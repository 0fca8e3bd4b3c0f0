package unnamed;

/**
 * A condition on an effect that is evaluated anew each time it is asked.
 */
public interface FxCondition {
    boolean evaluate();
}
