package unnamed;

/**
 * Settings as the resources hand them on (ResourceBase.getSettings). Its readings share no member:
 * the remote controls parameters (AbstractDoubleParameter8, through RemoteControlsSettings)
 * declare what they call at their own level, and the settings kinds (ContinuousHardwareValueMatcherSettings)
 * are item descriptors on SettingsType.
 */
public interface BaseSettings {
}
