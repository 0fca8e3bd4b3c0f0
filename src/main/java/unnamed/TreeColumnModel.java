package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import java.util.Objects;

/**
 * The state of a tree column widget, as TreeColumnWidget routes its properties by id: the column's
 * value, the item it shows and the target widget. Listeners bound to a value hear of each change of
 * it.
 */
public class TreeColumnModel extends Target {
    private final NamedValueListeners listeners = new NamedValueListeners();
    ColumnValue columnValue;
    ClipItemRef itemRef;
    Target target;

    public ColumnValue getColumnValue() {
        return columnValue;
    }

    public ClipItemRef getItemRef() {
        return itemRef;
    }

    public Target getTarget() {
        return target;
    }

    public void setItemRef(final ClipItemRef value) {
        if (!Objects.equals(itemRef, value)) {
            itemRef = value;
            listeners.changed("itemRef", value);
        }
    }

    public void setTarget(final Target value) {
        if (!Objects.equals(target, value)) {
            target = value;
            listeners.changed("target", value);
        }
    }

    public void setTargetParameter(final ParameterValue listener) {
        listeners.listen("target", listener);
    }

    public void setColumnValue(final ColumnValue value) {
        if (!Objects.equals(columnValue, value)) {
            columnValue = value;
            listeners.changed("columnValue", value);
        }
    }

    /**
     * Sets the value without telling the listeners (a default).
     */
    public void setColumnValueDirect(final ColumnValue value) {
        columnValue = value;
    }

    public void setColumnParameter(final ParameterValue listener) {
        listeners.listen("columnValue", listener);
    }

    public void clearColumnParameter(final ParameterValue listener) {
        listeners.unlisten("columnValue", listener);
    }

    public void setItemParameter(final ParameterValue listener) {
        listeners.listen("itemRef", listener);
    }

    public void clearItemParameter(final ParameterValue listener) {
        listeners.unlisten("itemRef", listener);
    }

    public void clearTargetParameter(final ParameterValue listener) {
        listeners.unlisten("target", listener);
    }
}
