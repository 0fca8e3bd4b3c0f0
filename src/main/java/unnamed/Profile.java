package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user-interface profile: how the program lays out its windows for one kind of display set-up.
 * The application registers one of each kind at start (the display profiles).
 * <p>
 * Its members, as {@link ProfileSchema} describes them: a name, a description, the screen
 * layouts, the modes (all of them, the temporary ones and the others) and the default mode. A
 * *Value setter stores the value and tells the member's value listeners, a *Property setter does
 * so only when the value changes; the parameter pairs add and remove a value listener.
 */
public class Profile extends ModelObject {
    String name;
    String description = "";
    Mode defaultMode;
    List screenLayouts = new ArrayList();
    List modes = new ArrayList();
    List temporaryModes = new ArrayList();
    List nonTemporaryModes = new ArrayList();
    /** The listeners of each list, by its member id. */
    private final Map<Integer, List<ActionRef>> listListeners = new HashMap<>();

    public Profile() {
    }

    @Override
    public String getName() {
        return name;
    }

    public void setNameValue(final String value) {
        this.name = value;
        fire(8612, value);
    }

    public void setNameProperty(final String value) {
        if (!java.util.Objects.equals(this.name, value)) {
            setNameValue(value);
        }
    }

    public void setNameParameterValue(final ParameterValue listener) {
        getValueListeners(8612).add(listener);
    }

    public void setNameParameterProperty(final ParameterValue listener) {
        getValueListeners(8612).remove(listener);
    }

    public String getDescription() {
        return description;
    }

    public void setDescriptionValue(final String value) {
        this.description = value;
        fire(8613, value);
    }

    public void setDescriptionProperty(final String value) {
        if (!java.util.Objects.equals(this.description, value)) {
            setDescriptionValue(value);
        }
    }

    public void setDescriptionParameterValue(final ParameterValue listener) {
        getValueListeners(8613).add(listener);
    }

    public void setDescriptionParameterProperty(final ParameterValue listener) {
        getValueListeners(8613).remove(listener);
    }

    public Mode getDefaultMode() {
        return defaultMode;
    }

    public void setDefaultModeValue(final ModeBase value) {
        this.defaultMode = (Mode) value;
        fire(8618, value);
    }

    public void setDefaultModeProperty(final Mode value) {
        if (this.defaultMode != value) {
            setDefaultModeValue((ModeBase) (Object) value);
        }
    }

    public void setDefaultModeParameterReference(final ParameterValue listener) {
        getValueListeners(8618).add(listener);
    }

    public void setDefaultModeParameterTarget(final ParameterValue listener) {
        getValueListeners(8618).remove(listener);
    }

    // ScreenLayouts (8614)

    public List getScreenLayouts() {
        return screenLayouts;
    }

    public int getScreenLayoutCount() {
        return screenLayouts.size();
    }

    public ModelObject getScreenLayout(final int index) {
        return (ModelObject) screenLayouts.get(index);
    }

    public int indexOfScreenLayout(final ScreenLayoutBase item) {
        return screenLayouts.indexOf(item);
    }

    public void setScreenLayoutAt(final ScreenLayout item, final int index) {
        screenLayouts.add(index, item);
        fire(8614, item);
    }

    /**
     * Removes the item at the index (the flagged form of the list access removes, as for every
     * list of a model item); with delete set the item is disposed as well.
     */
    public void placeScreenLayoutAt(final ScreenLayout item, final int index, final boolean delete) {
        assert screenLayouts.get(index) == item;
        screenLayouts.remove(index);
        if (delete && (Object) item instanceof ModelObject) {
            ((ModelObject) (Object) item).dispose();
        }
        fire(8614, item);
    }

    public void clearScreenLayouts() {
        screenLayouts.clear();
        fire(8614, null);
    }

    public void setScreenLayoutsActionRefField(final ActionRef listener) {
        listListeners.computeIfAbsent(8614, id -> new ArrayList<>()).add(listener);
    }

    public void setScreenLayoutsActionRefValue(final ActionRef listener) {
        listListeners.computeIfAbsent(8614, id -> new ArrayList<>()).remove(listener);
    }

    // Modes (8615)

    public List getModes() {
        return modes;
    }

    public int getModeCount() {
        return modes.size();
    }

    public ModelObject getMode(final int index) {
        return (ModelObject) modes.get(index);
    }

    public int indexOfMode(final ModeBase item) {
        return modes.indexOf(item);
    }

    public void setModeAt(final Mode item, final int index) {
        modes.add(index, item);
        fire(8615, item);
    }

    /**
     * Removes the item at the index (the flagged form of the list access removes, as for every
     * list of a model item); with delete set the item is disposed as well.
     */
    public void placeModeAt(final Mode item, final int index, final boolean delete) {
        assert modes.get(index) == item;
        modes.remove(index);
        if (delete && (Object) item instanceof ModelObject) {
            ((ModelObject) (Object) item).dispose();
        }
        fire(8615, item);
    }

    public void clearModes() {
        modes.clear();
        fire(8615, null);
    }

    public void setModesActionRefField(final ActionRef listener) {
        listListeners.computeIfAbsent(8615, id -> new ArrayList<>()).add(listener);
    }

    public void setModesActionRefValue(final ActionRef listener) {
        listListeners.computeIfAbsent(8615, id -> new ArrayList<>()).remove(listener);
    }

    // TemporaryModes (8616)

    public List getTemporaryModes() {
        return temporaryModes;
    }

    public int getTemporaryModeCount() {
        return temporaryModes.size();
    }

    public ModelObject getTemporaryMode(final int index) {
        return (ModelObject) temporaryModes.get(index);
    }

    public int indexOfTemporaryMode(final ModeBase item) {
        return temporaryModes.indexOf(item);
    }

    public void setTemporaryModeAt(final Mode item, final int index) {
        temporaryModes.add(index, item);
        fire(8616, item);
    }

    /** Removes the item at the index (the flagged form of the list access removes). */
    public void placeTemporaryModeAt(final Mode item, final int index) {
        assert temporaryModes.get(index) == item;
        temporaryModes.remove(index);
        fire(8616, item);
    }

    public void clearTemporaryModes() {
        temporaryModes.clear();
        fire(8616, null);
    }

    public void setTemporaryModesActionRefField(final ActionRef listener) {
        listListeners.computeIfAbsent(8616, id -> new ArrayList<>()).add(listener);
    }

    public void setTemporaryModesActionRefValue(final ActionRef listener) {
        listListeners.computeIfAbsent(8616, id -> new ArrayList<>()).remove(listener);
    }

    // NonTemporaryModes (8617)

    public List getNonTemporaryModes() {
        return nonTemporaryModes;
    }

    public int getNonTemporaryModeCount() {
        return nonTemporaryModes.size();
    }

    public ModelObject getNonTemporaryMode(final int index) {
        return (ModelObject) nonTemporaryModes.get(index);
    }

    public int indexOfNonTemporaryMode(final ModeBase item) {
        return nonTemporaryModes.indexOf(item);
    }

    public void setNonTemporaryModeAt(final Mode item, final int index) {
        nonTemporaryModes.add(index, item);
        fire(8617, item);
    }

    /** Removes the item at the index (the flagged form of the list access removes). */
    public void placeNonTemporaryModeAt(final Mode item, final int index) {
        assert nonTemporaryModes.get(index) == item;
        nonTemporaryModes.remove(index);
        fire(8617, item);
    }

    public void clearNonTemporaryModes() {
        nonTemporaryModes.clear();
        fire(8617, null);
    }

    public void setNonTemporaryModesActionRefField(final ActionRef listener) {
        listListeners.computeIfAbsent(8617, id -> new ArrayList<>()).add(listener);
    }

    public void setNonTemporaryModesActionRefValue(final ActionRef listener) {
        listListeners.computeIfAbsent(8617, id -> new ArrayList<>()).remove(listener);
    }

    private void fire(final int id, final Object value) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
