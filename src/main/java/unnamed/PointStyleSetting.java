/*
 * Singleton setting named point_style whose options are all the PointStyle constants. Applying a
 * binding makes that binding the parent of its target, which must be a PointStyle or the cast
 * throws.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class PointStyleSetting extends BaseSetting {

    public static final PointStyleSetting INSTANCE;

    private PointStyleSetting() {
        super("point_style", 4667);
    }

    public PointStyle[] getStyles() {
        return PointStyle.values();
    }

    @Override
    protected void applyBinding(final ActionBinding actionBinding) {
        ((PointStyle)actionBinding.getTarget()).setParent(actionBinding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return this.getStyles();
    }

    static {
        INSTANCE = new PointStyleSetting();
    }
}
