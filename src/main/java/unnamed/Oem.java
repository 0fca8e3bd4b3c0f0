/*
 * All four properties share one NamedValueListeners, keyed by the names "displayedName",
 * "modeBeingEdited", "modeActive" and "bindings". Each scalar setter writes its field and sends
 * changed only when the value differs, so setting an equal value sends nothing. The bindings list
 * sends inserted and removing notices through its own listener kind, added with addBinding.
 * getBindings returns the live list, so edits made directly on it send no notice.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.BindingTarget;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A workflow mode as WorkflowModeSchema routes its properties by id: the name it is shown by,
 * whether it is active and whether it is being edited, and the list of its button bindings.
 * Listeners bound to a value hear of each change of it; list listeners hear of bindings inserted
 * and removed.
 */
public class Oem extends ModelObject {
    /**
     * One registry serves every property, so a listener is bound per property name, not per
     * object.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    String displayedName;
    boolean modeBeingEdited;
    boolean modeActive;
    List<ModelObject> bindings = new ArrayList<>();

    public String getDisplayedName() {
        return displayedName;
    }

    public void setDisplayedName(final String value) {
        // Objects.equals lets null compare safely: setting null twice sends one notice only.
        if (!Objects.equals(displayedName, value)) {
            displayedName = value;
            listeners.changed("displayedName", value);
        }
    }

    /**
     * Only removes the listener from the "displayedName" property; it sets no value.
     */
    public void setDisplayedNameValue(final ParameterValue listener) {
        listeners.unlisten("displayedName", listener);
    }

    public void bindDisplayedName(final ParameterValue listener) {
        listeners.listen("displayedName", listener);
    }

    public boolean isModeBeingEdited() {
        return modeBeingEdited;
    }

    public boolean isModeActive() {
        return modeActive;
    }

    public void setModeBeingEdited(final boolean value) {
        if (modeBeingEdited != value) {
            modeBeingEdited = value;
            listeners.changed("modeBeingEdited", value);
        }
    }

    public void setModeActive(final boolean value) {
        if (modeActive != value) {
            modeActive = value;
            listeners.changed("modeActive", value);
        }
    }

    /**
     * Does the same as setModeBeingEdited, including the equality check and notice.
     */
    public void updateModeBeingEdited(final boolean value) {
        if (modeBeingEdited != value) {
            modeBeingEdited = value;
            listeners.changed("modeBeingEdited", value);
        }
    }

    public void updateModeActive(final boolean value) {
        if (modeActive != value) {
            modeActive = value;
            listeners.changed("modeActive", value);
        }
    }

    public void bindModeBeingEdited(final ParameterValue listener) {
        listeners.listen("modeBeingEdited", listener);
    }

    public void bindModeActive(final ParameterValue listener) {
        listeners.listen("modeActive", listener);
    }

    /**
     * Only removes the listener from "modeBeingEdited"; it changes no value.
     */
    public void updateModeBeingEditedValue(final ParameterValue listener) {
        listeners.unlisten("modeBeingEdited", listener);
    }

    public void updateModeActiveValue(final ParameterValue listener) {
        listeners.unlisten("modeActive", listener);
    }

    public List<ModelObject> getBindings() {
        return bindings;
    }

    public int getBindingCount() {
        return bindings.size();
    }

    public ModelObject getBindingAt(final int index) {
        return bindings.get(index);
    }

    public int indexOfBinding(final BindingTarget binding) {
        return bindings.indexOf(binding);
    }

    public void putBinding(final ButtonElement binding, final int index) {
        // List.add throws IndexOutOfBoundsException for an index outside 0..size before any notice
        // is sent.
        bindings.add(index, binding);
        // The notice is sent after the insertion, so listeners find the new binding already at
        // index.
        listeners.inserted("bindings", bindings, index, 1);
    }

    /**
     * Puts the binding at the index; with unique set, its other places in the list are given up.
     */
    public void putBindingEnabled(final ButtonElement binding, final int index, final boolean unique) {
        if (unique) {
            // indexOf uses equals and finds the first place only, so at most one earlier place is
            // given up.
            final int old = bindings.indexOf(binding);
            if (old >= 0) {
                // The removing notice comes before the removal, so listeners still see the binding
                // at old.
                listeners.removing("bindings", bindings, old, 1);
                bindings.remove(old);
            }
        }
        // The removal may have shortened the list: with three bindings, moving the one at 0 to
        // index 3 leaves two, and add at 3 would throw, so min makes it 2, the end.
        putBinding(binding, Math.min(index, bindings.size()));
    }

    public void clearBindings() {
        // The notice covers 0..size before the list is emptied, so listeners still see the old
        // contents; an empty list gives a count of 0.
        listeners.removing("bindings", bindings, 0, bindings.size());
        bindings.clear();
    }

    public void addBinding(final ActionRef listener) {
        listeners.listenList("bindings", listener);
    }

    public void removeBinding(final ActionRef listener) {
        listeners.unlistenList("bindings", listener);
    }
}
