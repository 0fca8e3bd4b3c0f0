package unnamed;

/**
 * Root of the observable setting types. It has no members of its own; ToggleSetting adds the toggle.
 */
public interface ObservableSetting
{
}
