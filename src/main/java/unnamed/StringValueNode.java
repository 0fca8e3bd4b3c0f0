package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that StringValueProperty describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class StringValueNode extends ModelObject {
    String rawValue;
    Object stringValue;
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void addStringValueListener(final ParameterValue value) {
        listeners("stringValue").add(value);
    }

    public Object getStringValue() {
        return stringValue;
    }

    public void initStringValue(final String value) {
        stringValue = value;
        fire("stringValue");
    }

    public void removeStringValueListener(final ParameterValue value) {
        listeners("stringValue").remove(value);
    }

    public void setStringValue(final String value) {
        stringValue = value;
        fire("stringValue");
    }

    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
