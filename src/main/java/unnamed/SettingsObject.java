package unnamed;

/**
 * A model object that a settings descriptor reads and writes by member id.
 */
public interface SettingsObject {
}
