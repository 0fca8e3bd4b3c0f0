/*
 * Contract of an object that holds preferences and can be disposed.
 */
package unnamed;

public interface PreferencesHolder {
    void dispose();
}
