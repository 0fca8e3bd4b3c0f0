package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An attribute of a component shown in a panel: attribute id, setting index, source and target.
 * ComponentAttributePanelItem writes the attribute id's field directly; the setters record the
 * change and tell the listeners.
 */
public abstract class ComponentAttribute extends ModelObject {

    /** The attribute id, -1 (the attribute setting's default) while none is chosen. */
    public int value = -1;
    private int settingIndex;
    private ParameterValue source;
    private ParameterValue target;

    public int getAttributeId() {
        return value;
    }

    public int getSettingIndex() {
        return settingIndex;
    }

    public void setAttributeId(final int value) {
        recordChange(ComponentAttributePanelItem.INSTANCE.getAttributeSetting(), this, value);
        this.value = value;
        notifyChanged();
    }

    public void setSettingIndex(final int value) {
        recordChange("setting_index", this, value);
        this.settingIndex = value;
        notifyChanged();
    }

    public void setSource(final ParameterValue value) {
        recordChange("source", this, value);
        this.source = value;
        notifyChanged();
    }

    public void setTarget(final ParameterValue value) {
        recordChange("target", this, value);
        this.target = value;
        notifyChanged();
    }
}
