package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state that RemoteControlsPageSelector describes; the descriptor reaches its members by id. A
 * setter stores the value and tells the member's listeners; an action or event keeps its arguments
 * and tells its listeners.
 */
public class RemoteControlsPageSelectorNode extends SettingsNode {
    String uniqueControllerId;
    String settingString;
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void bindUniqueControllerIdTarget(final ParameterValue value) {
        listeners("uniqueControllerId").add(value);
    }

    public void bindUniqueControllerIdValue(final ParameterValue value) {
        listeners("uniqueControllerId").add(value);
    }

    public String getSettingString() {
        return settingString;
    }

    public String getUniqueControllerId() {
        return uniqueControllerId;
    }

    public void setUniqueControllerId(final String value) {
        uniqueControllerId = value;
        fire("uniqueControllerId");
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
