/*
 * A ModelValue subtype that adds no members of its own.
 */
package unnamed;

public interface SliceSettingsModel extends ModelValue {
}
