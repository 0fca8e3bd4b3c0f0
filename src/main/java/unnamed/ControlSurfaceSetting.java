package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A setting of a controller script's settings category in the document ({@link SettingsCategoryRef}),
 * as the category's get_..._setting actions make it: its kind (the setting kind descriptor), its
 * label, whether it is enabled and shown, and its value.
 */
public class ControlSurfaceSetting extends ModelObject implements DocumentSignalSetting, DocumentNumberSetting,
        DocumentStringSetting, DocumentColorSetting, DocumentBooleanSetting, WrfMarker, ChildRef {
    private final String label;
    private final BoolValue enabled;
    private final BoolValue visible;
    private final DocumentSettingValue target;

    public ControlSurfaceSetting(final SettingType kind, final String label, final Object value, final boolean enabled,
            final boolean visible) {
        super(kind);
        this.label = label;
        this.enabled = new BoolValue(enabled);
        this.visible = new BoolValue(visible);
        this.target = new DocumentSettingValue(value);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public DocumentSettingValue getTarget() {
        return target;
    }

    @Override
    public BoolValue getEnabled() {
        return enabled;
    }

    @Override
    public BoolValue getVisible() {
        return visible;
    }
}
