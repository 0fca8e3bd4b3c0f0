/*
 * Declares no members and extends no other type; only its name is used.
 */
package unnamed;

public interface ValueSettingDescriptor {
}
