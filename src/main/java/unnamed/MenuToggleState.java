package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A menu toggle item, as {@link MenuToggleItem} describes it. A setter records the change, then
 * stores the value and tells the member's listeners; the other writes only store and tell; the
 * listener pairs add and remove a listener of the member; a list tells its attached listeners of
 * each insertion and removal. The members its descriptor reads by id without declaring them are
 * kept among its member values.
 */
public class MenuToggleState extends ModelObject implements PanelItemState {
    boolean invertValue;
    boolean selected;

    public boolean isInvertValue() {
        return invertValue;
    }

    public void setInvertValue(final boolean value) {
        recordChange(MenuToggleItem.instance.findProperty(6837), this, value);
        invertValue = value;
        fireValueChanged(6837);
    }

    public void applyInvertValue(final boolean value) {
        invertValue = value;
        fireValueChanged(6837);
    }

    public void assignInvertValueData(final DataStream stream) {
        invertValue = stream.readBoolean();
    }

    public void writeInvertValueData(final DataStream stream) {
        stream.writeBoolean(invertValue);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean value) {
        recordChange(MenuToggleItem.instance.findProperty(6838), this, value);
        selected = value;
        fireValueChanged(6838);
    }

    public void applySelected(final boolean value) {
        selected = value;
        fireValueChanged(6838);
    }

    public void assignSelectedData(final DataStream stream) {
        selected = stream.readBoolean();
    }

    public void writeSelectedData(final DataStream stream) {
        stream.writeBoolean(selected);
    }

    public boolean isParam6309() {
        final Boolean value = (Boolean) getMemberValue(6309);
        return value != null && value;
    }

    public void setParam6309(final boolean value) {
        setMemberValue(6309, value);
        fireValueChanged(6309);
    }

    public void assignParam6309Data(final DataStream stream) {
        setMemberValue(6309, stream.readBoolean());
    }

    public void writeParam6309Data(final DataStream stream) {
        stream.writeBoolean(isParam6309());
    }

    public boolean isParam6310() {
        final Boolean value = (Boolean) getMemberValue(6310);
        return value != null && value;
    }

    public void setParam6310(final boolean value) {
        setMemberValue(6310, value);
        fireValueChanged(6310);
    }

    public void assignParam6310Data(final DataStream stream) {
        setMemberValue(6310, stream.readBoolean());
    }

    public void writeParam6310Data(final DataStream stream) {
        stream.writeBoolean(isParam6310());
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new instance with every member at its default.
     */
    public static MenuToggleState getDefault() {
        return new MenuToggleState();
    }
}
