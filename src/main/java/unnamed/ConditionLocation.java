package unnamed;

/**
 * Where a condition's text is looked for when a {@link ConditionSource} evaluates it.
 */
public interface ConditionLocation {
}
