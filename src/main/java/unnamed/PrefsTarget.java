/*
 * Marker interface with no members; PreferencesDescriptor implements it and PrefsBase.getBaseSpec
 * returns it.
 */
package unnamed;

public interface PrefsTarget {
}
