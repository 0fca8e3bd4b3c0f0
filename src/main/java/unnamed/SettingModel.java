package unnamed;

/**
 * The model of an observable setting.
 */
public interface SettingModel {
}
