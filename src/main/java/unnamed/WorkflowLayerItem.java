/*
 * Keeps a layer's name, its flag for no selected mode, its default mode and its ordered list of
 * modes. Every setter compares the new value with the old one and notifies listeners only when it
 * differs. Listeners are kept under a property key in one NamedValueListeners object. List edits
 * report an insertion after the list has changed and a removal before it.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A layer of workflow modes, as WorkflowLayer routes its properties by id: its name, its modes, the
 * default mode and whether no mode is selected. Listeners bound to a value hear of each change of
 * it; list listeners hear of modes inserted and removed.
 */
public class WorkflowLayerItem extends ModelObject {
    private final NamedValueListeners listeners = new NamedValueListeners();
    String name;
    boolean noModeSelected;
    WorkflowMode defaultMode;
    List modes = new ArrayList();

    public String getName() {
        return name;
    }

    public void setName(final String value) {
        // Objects.equals accepts null on either side, so setting null twice in a row fires
        // nothing.
        if (!Objects.equals(name, value)) {
            name = value;
            listeners.changed("name", value);
        }
    }

    public void setNameValue(final ParameterValue listener) {
        listeners.listen("name", listener);
    }

    public void bindName(final ParameterValue listener) {
        listeners.listen("name", listener);
    }

    public boolean isNoModeSelected() {
        return noModeSelected;
    }

    public void setNoModeSelected(final boolean value) {
        if (noModeSelected != value) {
            noModeSelected = value;
            listeners.changed("noModeSelected", value);
        }
    }

    /**
     * This takes a value, not a listener, and behaves exactly like setNoModeSelected.
     */
    public void bindNoModeSelected(final boolean value) {
        if (noModeSelected != value) {
            noModeSelected = value;
            listeners.changed("noModeSelected", value);
        }
    }

    public void setNoModeSelectedValue(final ParameterValue listener) {
        listeners.listen("noModeSelected", listener);
    }

    public void bindNoModeSelectedValue(final ParameterValue listener) {
        listeners.listen("noModeSelected", listener);
    }

    public WorkflowMode getDefaultMode() {
        return defaultMode;
    }

    public void setDefaultMode(final ModeRef value) {
        // The old mode is compared with the ModeRef before the cast, so value must be a
        // WorkflowMode or null.
        if (!Objects.equals(defaultMode, value)) {
            defaultMode = (WorkflowMode) value;
            listeners.changed("defaultMode", value);
        }
    }

    public void bindDefaultMode(final WorkflowMode value) {
        if (!Objects.equals(defaultMode, value)) {
            defaultMode = value;
            listeners.changed("defaultMode", value);
        }
    }

    public void setDefaultModeValue(final ParameterValue listener) {
        listeners.listen("defaultMode", listener);
    }

    public void bindDefaultModeValue(final ParameterValue listener) {
        listeners.listen("defaultMode", listener);
    }

    /**
     * This is the live list itself, and edits made through it notify no one.
     */
    public List getModes() {
        return modes;
    }

    public int getModeCount() {
        return modes.size();
    }

    public WorkflowMode getModeAt(final int index) {
        return (WorkflowMode) modes.get(index);
    }

    public int indexOfMode(final ModeRef mode) {
        return modes.indexOf(mode);
    }

    public void insertMode(final WorkflowMode mode, final int index) {
        modes.add(index, mode);
        // The event is fired after the add, so listeners see the mode already at its index.
        listeners.inserted("modes", modes, index, 1);
    }

    /**
     * Inserts the mode at the index; with unique set, its other places in the list are given up.
     */
    public void insertModeWithFlag(final WorkflowMode mode, final int index, final boolean unique) {
        // Example: with modes [A, B, C], inserting B at 2 removes B from 1, leaving [A, C]. The
        // index is then min(2, 2) = 2, giving [A, C, B]; the index is not shifted down for the
        // removed place.
        if (unique) {
            final int at = modes.indexOf(mode);
            if (at >= 0) {
                listeners.removing("modes", modes, at, 1);
                modes.remove(at);
            }
        }
        // The index is clamped only at the top; a negative one still fails in add.
        insertMode(mode, Math.min(index, modes.size()));
    }

    public void clearModes() {
        // Removal is reported before the clear so listeners still see the items; an empty list
        // reports a count of 0.
        listeners.removing("modes", modes, 0, modes.size());
        modes.clear();
    }

    /**
     * Despite the name, this registers a listener on the modes list; it adds no mode.
     */
    public void addMode(final ActionRef listener) {
        listeners.listenList("modes", listener);
    }

    public void removeMode(final ActionRef listener) {
        listeners.unlistenList("modes", listener);
    }
}
