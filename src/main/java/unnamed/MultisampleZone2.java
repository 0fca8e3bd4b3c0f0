package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A zone of a multisample as the range widget shows it: its range and fades, written straight into
 * these fields by the widget's descriptor (MultisampleZoneRangeWidget init*) and read through the
 * getters. The descriptor casts its DocumentHolder and Target objects to it, so it is a DocumentHolder.
 */
public abstract class MultisampleZone2 extends DocumentHolder {
    /**
     * Package-private so that code in the package can write them directly; such writes bypass the
     * update* methods, so no listener hears of them.
     */
    int lowValue;
    int highValue;
    int lowFade;
    int highFade;
    boolean zoomed;
    boolean active;
    /**
     * Kept as a long and compared with != in updateZoomedLength, so a change of even one unit
     * fires.
     */
    long zoomedLength;
    private boolean selected;
    private boolean hovered;
    private boolean focused;
    /** The listeners registered for each property, by the property's name. */
    private final Map<String, ListenerList<ParameterValue>> listeners = new HashMap<>();

    /**
     * Creates the property's list on first use, so registering, or even unregistering, under a
     * name that has no list yet leaves a list for it in the map; the map holds at most one entry
     * per distinct property name used.
     */
    private ListenerList<ParameterValue> listenersOf(final String property) {
        return listeners.computeIfAbsent(property, name -> new ListenerList<>());
    }

    /** Tells the property's listeners of its change from the old value to the new one. */
    private void fireChanged(final String property, final Object newValue, final Object oldValue) {
        // Uses get rather than listenersOf, so a change to a property nobody registered for adds
        // no list and notifies no one. Primitive values arrive boxed: updateLowValue(60) with
        // lowValue 48 passes Integer 60 as new and Integer 48 as old.
        final ListenerList<ParameterValue> list = listeners.get(property);
        if (list != null) {
            list.fireValueChanged(this, newValue, oldValue);
        }
    }

    public abstract boolean contains(double value, double value2);

    public abstract boolean contains(double value);

    public abstract HitTarget getHitTarget();

    public abstract int toIndex(double value, boolean flag);

    /** The zone's place among the widgets of its parent, -1 while it has none. */
    public int getIndex() {
        final Target parent = getParentWidget();
        return parent == null ? -1 : parent.indexOfChildWidget(this);
    }

    public int getLowValue() {
        return lowValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowFade() {
        return lowFade;
    }

    public int getHighFade() {
        return highFade;
    }

    public boolean isZoomed() {
        return zoomed;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHovered() {
        return hovered;
    }

    public boolean isFocused() {
        return focused;
    }

    /**
     * Each setter only forwards to its update method, so both paths share the same equality check
     * and notification.
     */
    public void setZoomed(final boolean flag) {
        updateZoomed(flag);
    }

    public void setActive(final boolean flag) {
        updateActive(flag);
    }

    public void setSelected(final boolean flag) {
        updateSelected(flag);
    }

    public void setFocused(final boolean flag) {
        updateFocused(flag);
    }

    public void updateZoomed(final boolean value) {
        // An equal value returns at once: calling updateZoomed(true) twice in a row fires the
        // "zoomed" listeners only for the first call.
        if (value != zoomed) {
            // The old value is captured before the field is overwritten so listeners receive both;
            // they run after the assignment and so see the new value through the getter.
            final boolean old = zoomed;
            zoomed = value;
            fireChanged("zoomed", value, old);
        }
    }

    public void updateSelected(final boolean value) {
        if (value != selected) {
            final boolean old = selected;
            selected = value;
            fireChanged("selected", value, old);
        }
    }

    public void updateFocused(final boolean value) {
        if (value != focused) {
            final boolean old = focused;
            focused = value;
            fireChanged("focused", value, old);
        }
    }

    public void updateActive(final boolean value) {
        if (value != active) {
            final boolean old = active;
            active = value;
            fireChanged("active", value, old);
        }
    }

    public void setZoomedLength(final long value) {
        updateZoomedLength(value);
    }

    public long getZoomedLength() {
        return zoomedLength;
    }

    public void updateZoomedLength(final long value) {
        // Same pattern as the boolean states: with zoomedLength 480, updating to 480 fires
        // nothing, and updating to 960 fires with 960 as new and 480 as old.
        if (value != zoomedLength) {
            final long old = zoomedLength;
            zoomedLength = value;
            fireChanged("zoomedLength", value, old);
        }
    }

    /**
     * The names passed to listenersOf here must match, character for character, the names the
     * updates fire with; a name that differs would put the listener in a list that is never fired.
     */
    public void unregisterZoomed(final ParameterValue parameterValue) {
        listenersOf("zoomed").removeListener(parameterValue);
    }

    public void unregisterSelected(final ParameterValue parameterValue) {
        listenersOf("selected").removeListener(parameterValue);
    }

    public void unregisterHovered(final ParameterValue parameterValue) {
        listenersOf("hovered").removeListener(parameterValue);
    }

    public void unregisterFocused(final ParameterValue parameterValue) {
        listenersOf("focused").removeListener(parameterValue);
    }

    public void unregisterActive(final ParameterValue parameterValue) {
        listenersOf("active").removeListener(parameterValue);
    }

    public void registerZoomed(final ParameterValue parameterValue) {
        listenersOf("zoomed").addListener(parameterValue);
    }

    public void registerSelected(final ParameterValue parameterValue) {
        listenersOf("selected").addListener(parameterValue);
    }

    public void registerHovered(final ParameterValue parameterValue) {
        listenersOf("hovered").addListener(parameterValue);
    }

    public void registerFocused(final ParameterValue parameterValue) {
        listenersOf("focused").addListener(parameterValue);
    }

    public void registerActive(final ParameterValue parameterValue) {
        listenersOf("active").addListener(parameterValue);
    }

    public void registerZoomedLength(final ParameterValue parameterValue) {
        listenersOf("zoomedLength").addListener(parameterValue);
    }

    public void unregisterZoomedLength(final ParameterValue parameterValue) {
        listenersOf("zoomedLength").removeListener(parameterValue);
    }

    /**
     * The value is stored as given; nothing here compares it with highValue or the fades, so
     * keeping the range ordered is up to the caller.
     */
    public void updateLowValue(final int value) {
        if (value != lowValue) {
            final int old = lowValue;
            lowValue = value;
            fireChanged("lowValue", value, old);
        }
    }

    public void updateHighValue(final int value) {
        if (value != highValue) {
            final int old = highValue;
            highValue = value;
            fireChanged("highValue", value, old);
        }
    }

    public void updateLowFade(final int value) {
        if (value != lowFade) {
            final int old = lowFade;
            lowFade = value;
            fireChanged("lowFade", value, old);
        }
    }

    public void updateHighFade(final int value) {
        if (value != highFade) {
            final int old = highFade;
            highFade = value;
            fireChanged("highFade", value, old);
        }
    }

    /**
     * Like the state setters, these forward to update*, which skips unchanged values.
     */
    public void setLowValue(final int value) {
        updateLowValue(value);
    }

    public void setHighValue(final int value) {
        updateHighValue(value);
    }

    public void setLowFade(final int value) {
        updateLowFade(value);
    }

    public void setHighFade(final int value) {
        updateHighFade(value);
    }

    /**
     * Registers under "lowValue", the name updateLowValue fires with, so the listener hears of
     * changes made through either setLowValue or updateLowValue.
     */
    public void registerLowValue(final ParameterValue parameterValue) {
        listenersOf("lowValue").addListener(parameterValue);
    }

    public void registerHighValue(final ParameterValue parameterValue) {
        listenersOf("highValue").addListener(parameterValue);
    }

    public void registerLowFade(final ParameterValue parameterValue) {
        listenersOf("lowFade").addListener(parameterValue);
    }

    public void registerHighFade(final ParameterValue parameterValue) {
        listenersOf("highFade").addListener(parameterValue);
    }

    public void unregisterLowValue(final ParameterValue parameterValue) {
        listenersOf("lowValue").removeListener(parameterValue);
    }

    public void unregisterHighValue(final ParameterValue parameterValue) {
        listenersOf("highValue").removeListener(parameterValue);
    }

    public void unregisterLowFade(final ParameterValue parameterValue) {
        listenersOf("lowFade").removeListener(parameterValue);
    }

    public void unregisterHighFade(final ParameterValue parameterValue) {
        listenersOf("highFade").removeListener(parameterValue);
    }

    public abstract boolean coversX(double value);
}
