/*
 * Holds AudioTimingSettings added one at a time, with emptiness check, take and drop.
 */
package unnamed;

public interface SettingsStack {
    boolean isEmpty();

    Object take();

    void add(AudioTimingSettings audioTimingSettings);

    void drop();
}
