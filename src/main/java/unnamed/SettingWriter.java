/*
 * Adds integer writes and a commit step to SettingAccess.
 */
package unnamed;

public interface SettingWriter extends SettingAccess {

    void setInt(String name, int value);

    void commit();
}
