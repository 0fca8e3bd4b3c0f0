/*
 * Adds no members to SettingsHolder and serves only as a type.
 */
package unnamed;

public interface Presettable extends SettingsHolder {

}
