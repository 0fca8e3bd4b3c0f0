package unnamed;

/**
 * The action scope a widget's actions and shortcuts belong to (the "View" scope of a timeline's
 * buttons).
 */
public interface ScopeTarget {
}
