/*
 * Abstract base that only passes a name and id on to SettingBase.
 */
package unnamed;

public abstract class SettingMarker extends SettingBase {
    protected SettingMarker(final String name, final int id) {
        super(name, id);
    }
}
