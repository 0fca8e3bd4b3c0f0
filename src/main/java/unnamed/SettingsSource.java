package unnamed;

/**
 * Something whose settings are read through a value provider (an observable device setting hands
 * out its helper).
 */
public interface SettingsSource {
  /** The provider the setting's values are read and watched through. */
  ValueProvider getValueProvider();
}
