/*
 * Keeps a routing atom's source and destination names, send amount, two bipolar flags and name,
 * and notifies per-member listeners. Setters store a field and then call fire with the member's
 * name. The bind, push and write methods that take a ParameterValue only register it under a
 * member name. Because of this, a listener hears only about changes made after it is registered.
 * The same key is shared by several registration methods and setters: bindDestinationName and
 * setDestinationName both fire "destinationName".
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that RoutingAtomPreset describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class RoutingAtomState extends ModelObject implements PresetObject {
    java.lang.String sourceName;
    java.lang.String destinationName;
    boolean bipolar;
    NamedValue sendAmount;
    boolean bipolarParam;
    java.lang.String name;
    /**
     * Listener lists keyed by member name, created on first use by listeners(). Lists keep
     * duplicates, so a listener registered through both setBipolarValue and pushBipolarValue is
     * told twice of each change.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void applySendAmount(final NamedValue value) {
        sendAmount = value;
        fire("sendAmount");
    }

    public void bindDestinationName(final java.lang.String value) {
        destinationName = value;
        fire("destinationName");
    }

    public void bindSendAmount(final ParameterValue value) {
        listeners("sendAmount").add(value);
    }

    public void bindSendAmountParam(final ParameterValue value) {
        listeners("sendAmountParam").add(value);
    }

    public void bindSourceName(final java.lang.String value) {
        sourceName = value;
        fire("sourceName");
    }

    public java.lang.String getDestinationName() {
        return destinationName;
    }

    public com.drarovan.ramona.core.ModelObject getSendAmount() {
        // The cast to ModelObject throws ClassCastException if the stored NamedValue is not a
        // ModelObject; null passes through.
        return (com.drarovan.ramona.core.ModelObject) sendAmount;
    }

    public java.lang.String getSourceName() {
        return sourceName;
    }

    public boolean isBipolar() {
        return bipolar;
    }

    public void pushBipolarValue(final ParameterValue value) {
        listeners("bipolar").add(value);
    }

    public void setBipolar(final boolean value) {
        bipolar = value;
        fire("bipolar");
    }

    public void setBipolarParam(final boolean value) {
        bipolarParam = value;
        fire("bipolarParam");
    }

    public void setBipolarValue(final ParameterValue value) {
        listeners("bipolar").add(value);
    }

    public void setDestinationName(final java.lang.String value) {
        destinationName = value;
        fire("destinationName");
    }

    public void setDestinationValue(final ParameterValue value) {
        listeners("destinationName").add(value);
    }

    public void setName(final java.lang.String value) {
        name = value;
        fire("name");
    }

    public void setNameValue(final ParameterValue value) {
        listeners("name").add(value);
    }

    public void setSendAmount(final ValueSource value) {
        // The cast throws ClassCastException before the assignment if value is not a NamedValue,
        // so the field stays unchanged and no listener is told.
        sendAmount = (NamedValue) value;
        fire("sendAmount");
    }

    public void setSourceName(final java.lang.String value) {
        sourceName = value;
        fire("sourceName");
    }

    public void setSourceValue(final ParameterValue value) {
        listeners("sourceName").add(value);
    }

    public void writeDestinationValue(final ParameterValue value) {
        listeners("destinationName").add(value);
    }

    public void writeNameValue(final ParameterValue value) {
        listeners("name").add(value);
    }

    public void writeSourceValue(final ParameterValue value) {
        listeners("sourceName").add(value);
    }

    private List<Object> listeners(final String member) {
        // computeIfAbsent also stores the empty list, so a fire on a member with no listeners
        // leaves an empty entry behind.
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterating a copy lets a listener register others during eventOccurred without a
        // ConcurrentModificationException; those new listeners are not told this time.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            // Entries of any other type are skipped silently.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
