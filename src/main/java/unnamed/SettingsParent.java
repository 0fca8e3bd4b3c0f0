/*
 * Declares no members, so an implementing class owes no methods.
 */
package unnamed;

public interface SettingsParent {
}
