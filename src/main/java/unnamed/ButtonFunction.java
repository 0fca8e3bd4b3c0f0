package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.Objects;

/**
 * The state of a user-defined workflow layer, as UserDefinedLayer routes its properties by id: its
 * name and label, and the number of modes its add action made. Listeners attached to a value hear
 * of each change of it.
 */
public class ButtonFunction extends ModelObject {
    private final NamedValueListeners listeners = new NamedValueListeners();
    String name;
    String label;

    public static ButtonFunction createDefault() {
        return new ButtonFunction();
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public void applyName(final String value) {
        if (!Objects.equals(name, value)) {
            name = value;
            listeners.changed("name", value);
        }
    }

    public void setName(final String value) {
        if (!Objects.equals(name, value)) {
            name = value;
            listeners.changed("name", value);
        }
    }

    public void setLabel(final String value) {
        if (!Objects.equals(label, value)) {
            label = value;
            listeners.changed("label", value);
        }
    }

    public void attachNameValue(final ParameterValue listener) {
        listeners.listen("name", listener);
    }

    public void attachLabelValue(final ParameterValue listener) {
        listeners.listen("label", listener);
    }

    public void detachNameValue(final ParameterValue listener) {
        listeners.unlisten("name", listener);
    }

    public void detachLabelValue(final ParameterValue listener) {
        listeners.unlisten("label", listener);
    }

    private int modeCount;

    public int getModeCount() {
        return modeCount;
    }

    /**
     * The "add new mode" action: the layer has one mode more.
     */
    public void addNewMode() {
        modeCount++;
        listeners.changed("modeCount", modeCount);
    }
}
