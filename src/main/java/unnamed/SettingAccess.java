package unnamed;

/**
 * Base of the setting writers; it declares nothing itself.
 */
public interface SettingAccess {
}
