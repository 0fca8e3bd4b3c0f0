/*
 * Holds brightness, graph style, item amount and index, opacity, saturation and tilt as plain
 * fields. Each writable member has an id number, and writing through its setter or its Property
 * variant stores the value and then calls fireChanged with that id. fireChanged passes this object
 * to the listeners registered for that id. Listeners are added and removed per member through the
 * Source/Target pairs (Field/Value for graph style), which act on the inherited getValueListeners
 * of that id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DisplaySpectrumGroupContainer} describes: it holds the value of each
 * member the descriptor lists (by the member's id) and tells the member's listeners when a value
 * is written.
 */
public class SpectrumState extends DoubleValueHolder implements WidgetState, com.drarovan.ramona.core.ValueHolder {
    /**
     * The fields are package-private and start at 0; writing them directly skips fireChanged, so
     * no listener hears of it.
     */
    double brightness;
    int graphStyle;
    double itemAmount;
    int itemIndex;
    double opacity;
    double saturation;
    double tilt;

    public double getBrightness() {
        return brightness;
    }

    public int getGraphStyle() {
        return graphStyle;
    }

    public double getItemAmount() {
        return itemAmount;
    }

    /**
     * No method here writes itemIndex, so it stays 0 unless set directly from within the package.
     */
    public int getItemIndex() {
        return itemIndex;
    }

    public double getOpacity() {
        return opacity;
    }

    public double getSaturation() {
        return saturation;
    }

    public double getTilt() {
        return tilt;
    }

    /**
     * setBrightness and setBrightnessProperty both store the value and then fire the same id, so
     * either one notifies the same listeners.
     */
    public void setBrightness(final double value) {
        brightness = value;
        fireChanged(13797);
    }

    public void setBrightnessProperty(final double value) {
        brightness = value;
        fireChanged(13797);
    }

    /**
     * Registers the listener; setBrightnessTarget below unregisters it.
     */
    public void setBrightnessSource(final ParameterValue value) {
        getValueListeners(13797).add(value);
    }

    public void setBrightnessTarget(final ParameterValue value) {
        getValueListeners(13797).remove(value);
    }

    public void setGraphStyle(final int value) {
        graphStyle = value;
        fireChanged(13794);
    }

    /**
     * Registers a graph-style listener; setGraphStyleValue removes one.
     */
    public void setGraphStyleField(final ParameterValue value) {
        getValueListeners(13794).add(value);
    }

    public void setGraphStyleProperty(final int value) {
        graphStyle = value;
        fireChanged(13794);
    }

    public void setGraphStyleValue(final ParameterValue value) {
        getValueListeners(13794).remove(value);
    }

    /**
     * Item amount has one setter; its listeners come and go through setItemSource and
     * setItemTarget.
     */
    public void setItemAmount(final double value) {
        itemAmount = value;
        fireChanged(7604);
    }

    public void setItemSource(final ParameterValue value) {
        getValueListeners(7604).add(value);
    }

    public void setItemTarget(final ParameterValue value) {
        getValueListeners(7604).remove(value);
    }

    public void setOpacity(final double value) {
        opacity = value;
        fireChanged(13798);
    }

    public void setOpacityProperty(final double value) {
        opacity = value;
        fireChanged(13798);
    }

    public void setOpacitySource(final ParameterValue value) {
        getValueListeners(13798).add(value);
    }

    public void setOpacityTarget(final ParameterValue value) {
        getValueListeners(13798).remove(value);
    }

    public void setSaturation(final double value) {
        saturation = value;
        fireChanged(13796);
    }

    public void setSaturationProperty(final double value) {
        saturation = value;
        fireChanged(13796);
    }

    public void setSaturationSource(final ParameterValue value) {
        getValueListeners(13796).add(value);
    }

    public void setSaturationTarget(final ParameterValue value) {
        getValueListeners(13796).remove(value);
    }

    public void setTilt(final double value) {
        tilt = value;
        fireChanged(13795);
    }

    public void setTiltProperty(final double value) {
        tilt = value;
        fireChanged(13795);
    }

    public void setTiltSource(final ParameterValue value) {
        getValueListeners(13795).add(value);
    }

    public void setTiltTarget(final ParameterValue value) {
        getValueListeners(13795).remove(value);
    }

    /**
     * Maps an id to its listeners, filled lazily; copy-on-write lists can be iterated while they
     * change.
     */
    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * Called after the field is stored, so listeners reading through the getters see the new
     * value.
     */
    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // Tells each listener that getValueListeners holds for the id, the same collection the
        // Source/Target methods add to and remove from, passing this object.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
