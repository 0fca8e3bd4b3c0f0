/*
 * Setting descriptor type for integer settings; declares no members.
 */
package unnamed;

public interface IntegerSettingDescriptor {
}
