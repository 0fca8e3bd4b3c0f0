/*
 * Stores a panel expression's text alongside its attribute id, local id and panel item. Each
 * expression writer stores the text and then fires member 6274. setExpressionSource and
 * setExpressionTarget add and remove a ParameterValue in getValueListeners(6274), which
 * fireChanged reads second.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link ExpressionPanel} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class PanelExpression extends ModelObject {
    int attributeId;
    String expression;
    int localId;
    PanelItem panelItem;

    /**
     * Has the same effect as setExpression: the text is stored before the event, so listeners read
     * the new value.
     */
    public void changeExpression(final String value) {
        expression = value;
        fireChanged(6274);
    }

    public int getAttributeId() {
        return attributeId;
    }

    public String getExpression() {
        return expression;
    }

    public int getLocalId() {
        return localId;
    }

    public ModelObject getPanelItem() {
        return (ModelObject) panelItem;
    }

    public void setExpression(final String value) {
        expression = value;
        fireChanged(6274);
    }

    public void setExpressionSource(final ParameterValue value) {
        getValueListeners(6274).add(value);
    }

    /**
     * This removes rather than adds, undoing setExpressionSource for the same listener.
     */
    public void setExpressionTarget(final ParameterValue value) {
        getValueListeners(6274).remove(value);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // The list is created on first use, and a copy-on-write list lets listeners change while
        // fireChanged iterates.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            // Entries that are not ParameterValue instances are passed over.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // Map-held listeners are told first, then those in the inherited value-listener list.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
