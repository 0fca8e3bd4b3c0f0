package unnamed;

/**
 * A panel view that a provider shows within its own scope.
 */
public abstract class ScopedPanel extends PanelView {
}
