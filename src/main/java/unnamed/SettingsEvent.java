/*
 * Declares one query, whether the settings event is suspended.
 */
package unnamed;

public interface SettingsEvent {
    boolean isSuspended();
}
