package unnamed;

/**
 * Continuous hardware value matcher. Held and passed on by ContinuousHardwareValueMatcherSettings,
 * which call no members on it.
 */
public interface ContinuousHardwareValueMatcher {
}
