/*
 * Stores three boolean options under member ids (fill 10035, firstOption 6309, secondOption 6310),
 * plus a per-id handle list that the apply…Handle methods add to and the write…Handle methods
 * remove from. Each setter stores its value, then fireChanged notifies that id's handle list and
 * then the value listeners returned by getValueListeners for the same id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DisplayPanelItem} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class DisplayPanelSettings extends ModelObject implements PanelItemSettings {
    boolean fill;
    boolean firstOption;
    boolean secondOption;

    public void applyFill(final boolean value) {
        fill = value;
        // applyFill and setFill do the same store and the same notice.
        fireChanged(10035);
    }

    public void applyFillHandle(final SettingHandle value) {
        listenersOf(10035).add(value);
    }

    public void applyFirstOptionHandle(final SettingHandle value) {
        listenersOf(6309).add(value);
    }

    public void applySecondOptionHandle(final SettingHandle value) {
        listenersOf(6310).add(value);
    }

    public boolean isFill() {
        return fill;
    }

    public boolean isFirstOption() {
        return firstOption;
    }

    public boolean isSecondOption() {
        return secondOption;
    }

    public void setFill(final boolean value) {
        fill = value;
        fireChanged(10035);
    }

    public void setFirstOption(final boolean value) {
        firstOption = value;
        fireChanged(6309);
    }

    public void setSecondOption(final boolean value) {
        secondOption = value;
        fireChanged(6310);
    }

    public void writeFillHandle(final SettingHandle value) {
        listenersOf(10035).remove(value);
    }

    public void writeFirstOptionHandle(final SettingHandle value) {
        listenersOf(6309).remove(value);
    }

    public void writeSecondOptionHandle(final SettingHandle value) {
        listenersOf(6310).remove(value);
    }

    /**
     * Every caller of getDefault gets this one object, so a write to it is seen by all of them.
     */
    private static final DisplayPanelSettings DEFAULT = new DisplayPanelSettings();

    /** The shared instance that stands for settings with default values. */
    public static DisplayPanelSettings getDefault() {
        return DEFAULT;
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // The lookup creates an empty list on first use, reads included; copy-on-write lets a
        // listener change the list while fireChanged walks it.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            // Only entries that are ParameterValue instances are called; other handles stay in the
            // list without being notified here.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // An object registered both here and in the handle list is told twice, and each time it
        // receives this object rather than the new value.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
