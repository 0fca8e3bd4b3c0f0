/*
 * Holds one set of scale-time settings: a factor, an anchor time, an anchor on/off flag, a
 * per-item flag and a mode. Callers usually reach it through the shared instance. Each value
 * setter stores the new value and then notifies the ParameterValue listeners registered for that
 * member. Listeners are added by the set or assign methods ending in "Object" and removed by the
 * apply ones, in one list per member name.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that ScaleTimeSettings describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class ScaleTimeSettingsData extends ModelObject {
    double scaleFactor;
    double anchorTime;
    boolean anchorActive;
    boolean scaleEach;
    Object mode;
    /**
     * Created when the class loads and returned by getInstance, but the implicit public
     * constructor still allows other instances, each with its own listener map.
     */
    private static final ScaleTimeSettingsData SHARED = new ScaleTimeSettingsData();

    /** The shared data instance, the same object on every call. */
    public static ScaleTimeSettingsData getInstance() {
        return SHARED;
    }

    /**
     * Keys are a member name plus "Object", such as "anchorTimeObject"; fire appends that suffix,
     * so registration and notification must use the same name.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    /**
     * Removes one occurrence of the listener; the lists allow duplicates, so a listener added
     * twice is told twice and needs two removals, and an absent one leaves the list unchanged.
     */
    public void applyAnchorActiveObject(final ParameterValue value) {
        listeners("anchorActiveObject").remove(value);
    }

    public void applyAnchorTimeObject(final ParameterValue value) {
        listeners("anchorTimeObject").remove(value);
    }

    public void applyScaleFactorObject(final ParameterValue value) {
        listeners("scaleFactorObject").remove(value);
    }

    /**
     * Stores and fires with no equality check, so writing the current value still notifies; the
     * assign and set variants of each member behave alike.
     */
    public void assignAnchorActive(final boolean value) {
        anchorActive = value;
        fire("anchorActive");
    }

    public void assignAnchorActiveObject(final ParameterValue value) {
        listeners("anchorActiveObject").add(value);
    }

    public void assignAnchorTime(final double value) {
        anchorTime = value;
        fire("anchorTime");
    }

    public void assignScaleFactor(final double value) {
        scaleFactor = value;
        fire("scaleFactor");
    }

    public double getAnchorTime() {
        return anchorTime;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public boolean isAnchorActive() {
        return anchorActive;
    }

    public void setAnchorActive(final boolean value) {
        anchorActive = value;
        fire("anchorActive");
    }

    public void setAnchorTime(final double value) {
        anchorTime = value;
        fire("anchorTime");
    }

    public void setAnchorTimeObject(final ParameterValue value) {
        listeners("anchorTimeObject").add(value);
    }

    public void setScaleFactor(final double value) {
        scaleFactor = value;
        fire("scaleFactor");
    }

    public void setScaleFactorObject(final ParameterValue value) {
        listeners("scaleFactorObject").add(value);
    }

    public boolean isScaleEach() {
        return scaleEach;
    }

    public void setScaleEach(final boolean value) {
        scaleEach = value;
        fire("scaleEach");
    }

    public Object getMode() {
        return mode;
    }

    public void setMode(final Object value) {
        mode = value;
        fire("mode");
    }

    /**
     * Creates an empty list on the first lookup, so firing a member that has no registration
     * methods, such as scaleEach or mode, leaves an empty entry behind.
     */
    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Walks a copy, so a listener may add or remove listeners during notification without a
        // ConcurrentModificationException; each listener gets this data object, not the new value.
        for (final Object listener : new ArrayList<>(listeners(member + "Object"))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
