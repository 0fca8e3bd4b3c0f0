/*
 * Holds a discovered preset file's container flag and its list of presets, recording each change
 * through recordChange against the field's descriptor and then announcing it. The flag's listeners
 * are ParameterValue objects that the base class keeps under id 10618. The list keeps its own
 * ActionRef listeners and tells them of insertions and removals by index and count.
 * changeIsContainerFile, insertPreset, removePreset and clearPresets record the change;
 * updateIsContainerFile only writes the flag and notifies.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.ListElement;
import unnamed.ParameterValue;

/**
 * A preset file found by preset discovery: the presets it holds (id 10594) and whether it is a
 * container file (id 10618), the fields {@link PresetDiscoveryPresetFileMetadataDescriptor}
 * describes. A change records the change and tells the listeners; an update only tells them.
 */
public class PresetDiscoveryPresetFileMetadata extends ModelObject {
    boolean isContainerFile;
    List presets = new ArrayList();

    /**
     * Listeners on the presets list, separate from the per-id value listeners; addAction and
     * removeAction maintain it.
     */
    private final List<ActionRef> presetsActions = new ArrayList<>();

    public PresetDiscoveryPresetFileMetadata() {
    }

    // ### is_container_file ##############################################################################################

    public boolean isContainerFile() {
        return isContainerFile;
    }

    public void changeIsContainerFile(boolean value) {
        // Records through the descriptor, then delegates, so the write and the notifications are
        // shared with updateIsContainerFile.
        recordChange(PresetDiscoveryPresetFileMetadataDescriptor.INSTANCE.getIsContainerFileDescriptor(), this, value);
        updateIsContainerFile(value);
    }

    public void updateIsContainerFile(boolean value) {
        isContainerFile = value;
        // There is no comparison with the old value: writing true over true still calls every
        // listener of id 10618, with this object as the source.
        for (ParameterValue listener : getValueListeners(10618))
            listener.eventOccurred(this);
    }

    public void addIsContainerFileObserver(ParameterValue observable) {
        getValueListeners(10618).add(observable);
    }

    public void removeIsContainerFileObserver(ParameterValue observable) {
        getValueListeners(10618).remove(observable);
    }

    // ### presets ########################################################################################################

    public List getPresets() {
        return presets;
    }

    public int getPresetCount() {
        return presets.size();
    }

    public ModelObject getPreset(int index) {
        // Cast to ModelObject; an element of another class throws ClassCastException.
        return (ModelObject) presets.get(index);
    }

    public int indexOfPreset(ListElement preset) {
        return presets.indexOf(preset);
    }

    public void insertPreset(PresetEntry preset, int index) {
        recordChange(PresetDiscoveryPresetFileMetadataDescriptor.INSTANCE.getPresetsDescriptor(), this, preset);
        // The index must run from 0 to the size inclusive, e.g. on a list of 3 presets, 3 appends
        // and 4 throws IndexOutOfBoundsException after the change has been recorded.
        presets.add(index, preset);
        // Iterates a copy, so an action can add or remove actions while handling the event; each
        // action gets the index and a count of 1.
        for (ActionRef action : new ArrayList<>(presetsActions))
            action.insertedItems(null, index, 1);
    }

    /**
     * Removes the preset at the index; a removal that is not part of a removal event disposes of
     * the preset.
     */
    public void removePreset(PresetEntry preset, int index, boolean inRemovalEvent) {
        // The preset must be the one at the index; with assertions off this check does not run and
        // only the index decides what is removed.
        assert presets.get(index) == preset;
        // Actions hear of the removal while the preset is still in the list, so they can still
        // read it at that index.
        for (ActionRef action : new ArrayList<>(presetsActions))
            action.aboutToRemoveItems(null, index, 1);
        recordChange(PresetDiscoveryPresetFileMetadataDescriptor.INSTANCE.getPresetsDescriptor(), this, null);
        presets.remove(index);
        // Disposal comes after the removal, so the preset is already out of the list when it is
        // disposed.
        if (!inRemovalEvent)
            ((ModelObject) preset).dispose();
    }

    public void clearPresets() {
        // An empty list returns early, so no action hears anything and no change is recorded.
        if (presets.isEmpty())
            return;
        // One notice covers the whole range, e.g. 5 presets give index 0 and count 5; clearing
        // does not dispose the presets.
        for (ActionRef action : new ArrayList<>(presetsActions))
            action.aboutToRemoveItems(null, 0, presets.size());
        recordChange(PresetDiscoveryPresetFileMetadataDescriptor.INSTANCE.getPresetsDescriptor(), this, null);
        presets.clear();
    }

    public void addAction(ActionRef action) {
        presetsActions.add(action);
    }

    public void removeAction(ActionRef action) {
        presetsActions.remove(action);
    }
}
