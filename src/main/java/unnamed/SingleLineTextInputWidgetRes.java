/*
 * Value setters store the new value, then call fire with the field's own name. The Ref setters
 * only append a ParameterValue under a fixed key such as "textRef" and notify nobody. All lists
 * live in one map and are created on demand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-line text input, as SingleLineTextInputWidget describes it; the descriptor reaches its
 * members by id. A setter stores the value and tells the member's listeners; an event keeps its
 * arguments and tells its listeners.
 */
public class SingleLineTextInputWidgetRes extends WidgetRes {
    String textToShowWhenEmpty;
    String text;
    String textToShowWhenEmptyValue;
    TextEnteredArgs textEnteredEvent;
    String textEntry;
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public String getText() {
        return text;
    }

    public String getTextToShowWhenEmptyValue() {
        return textToShowWhenEmptyValue;
    }

    public void setText(final String value) {
        text = value;
        fire("text");
    }

    public void setTextEnteredEvent(final TextEnteredArgs value) {
        textEnteredEvent = value;
        fire("textEnteredEvent");
    }

    public void setTextEnteredRefEntry(final ParameterValue value) {
        // Appends to the "textEnteredRefEntry" list; calling again with the same value adds it a
        // second time.
        listeners("textEnteredRefEntry").add(value);
    }

    public void setTextEnteredRefTarget(final ParameterValue value) {
        listeners("textEnteredRef").add(value);
    }

    public void setTextEntry(final String value) {
        textEntry = value;
        fire("textEntry");
    }

    public void setTextRefProperty(final ParameterValue value) {
        listeners("textRefProperty").add(value);
    }

    public void setTextRefValue(final ParameterValue value) {
        listeners("textRef").add(value);
    }

    public void setTextToShowWhenEmptyRefProperty(final ParameterValue value) {
        listeners("textToShowWhenEmptyRefProperty").add(value);
    }

    public void setTextToShowWhenEmptyRefValue(final ParameterValue value) {
        listeners("textToShowWhenEmptyRef").add(value);
    }

    public void setTextToShowWhenEmptyValue(final String value) {
        textToShowWhenEmptyValue = value;
        fire("textToShowWhenEmptyValue");
    }

    private List<Object> listeners(final String member) {
        // A key seen for the first time gets a new empty list, so fire on it notifies no one.
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Walking a copy lets a listener register another during notification without a
        // ConcurrentModificationException.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            // Each ParameterValue gets this object as the event; other entries are skipped.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
