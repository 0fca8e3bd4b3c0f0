/*
 * Describes the preset file metadata kind, which adds two parameters to the base preset file
 * descriptor: a presets list (ID 10594) and an is-container-file flag (ID 10618). The framework
 * calls the generic overrides at the end of the class with a Res and a parameter ID. Each override
 * casts the Res to PresetDiscoveryPresetFileMetadata and hands off to a typed method. That
 * method's switch acts on the matching field or accessor of the object and passes every other ID
 * to the superclass. Boolean get, set, change and update, observer registration, and list read,
 * insert, remove and clear all take this route.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.ListElement;
import unnamed.ListSetting;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.Assertions;

/**
 * Describes the parameters of a preset discovery preset file: its list of presets
 * and whether it is a container file.
 */
public class PresetDiscoveryPresetFileMetadataDescriptor extends BasePresetFileMetadataDescriptor {
    /**
     * The one descriptor of this kind, passed as the owner of both settings.
     */
    public static final PresetDiscoveryPresetFileMetadataDescriptor
            INSTANCE =
            new PresetDiscoveryPresetFileMetadataDescriptor();

    /**
     * Stays null until the matching getter runs. Static initializers run in textual order, so
     * these assignments take effect after INSTANCE has been constructed.
     */
    private static ListSetting presetsDescriptor = null;
    private static BooleanParameter2 isContainerFileDescriptor = null;

    private PresetDiscoveryPresetFileMetadataDescriptor() {
        super("preset_discovery_preset_file_metadata", 3494);
    }

    @Override
    public void initialize() {
        // The parent is fixed to BasePresetFileMetadataDescriptor.INSTANCE here, not looked up in
        // a schema as the file type info descriptor does.
        setSuperDescriptor(BasePresetFileMetadataDescriptor.INSTANCE);
    }

    @Override
    protected void collectParameters(List list) {
        // Base parameters are added first, then presets and is_container_file, in that order.
        super.collectParameters(list);
        addParameter(getPresetsDescriptor(), list);
        addParameter(getIsContainerFileDescriptor(), list);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public Class getObjectClass() {
        return PresetDiscoveryPresetFileMetadata.class;
    }

    protected PresetDiscoveryPresetFileMetadata createPresetFileMetadata() {
        return new PresetDiscoveryPresetFileMetadata();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    /**
     * Built once with PresetDiscoveryPresetMetadata.INSTANCE, ReferenceStrength.STRONG and
     * "preset" alongside ID 10594. That ID must match case 10594 in every list switch below.
     */
    public ListSetting getPresetsDescriptor() {
        if (presetsDescriptor == null)
            presetsDescriptor =
                    new ListSetting("presets", 10594, INSTANCE, PresetDiscoveryPresetMetadata.INSTANCE,
                            ReferenceStrength.STRONG, "preset", 0, null, 392);
        assert Assertions.check(presetsDescriptor != null);
        return presetsDescriptor;
    }

    /**
     * Built once with ID 10618, the ID that every boolean and observer switch below tests for.
     */
    public BooleanParameter2 getIsContainerFileDescriptor() {
        if (isContainerFileDescriptor == null)
            isContainerFileDescriptor =
                    new BooleanParameter2("is_container_file", 10618, INSTANCE, false, 394);
        assert Assertions.check(isContainerFileDescriptor != null);
        return isContainerFileDescriptor;
    }

    /**
     * Writes the field directly, without calling changeIsContainerFile or updateIsContainerFile,
     * which the next two methods use.
     */
    protected void setPresetFileBoolean(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int booleanParameterID,
                                        boolean value) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(booleanParameterID != 0);
        switch (booleanParameterID) {
            case 10618:
                presetFileMetadata_.isContainerFile = value;
                break;
            default:
                super.assignBoolean(presetFileMetadata_, booleanParameterID, value);
                break;
        }
    }

    /**
     * Example: getBoolean(res, 10618) casts res, arrives here and returns isContainerFile(). Any
     * other ID is answered by the base descriptor's getBoolean.
     */
    public boolean getPresetFileBoolean(PresetDiscoveryPresetFileMetadata presetFileMetadata_,
                                        int booleanParameterID) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(booleanParameterID != 0);
        switch (booleanParameterID) {
            case 10618:
                return presetFileMetadata_.isContainerFile();
            default:
                return super.getBoolean(presetFileMetadata_, booleanParameterID);
        }
    }

    /**
     * Uses the same routing as setPresetFileBoolean, but the new value goes through
     * changeIsContainerFile on the object instead of a direct field write.
     */
    public void changePresetFileBoolean(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int booleanParameterID,
                                        boolean newValue) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(booleanParameterID != 0);
        switch (booleanParameterID) {
            case 10618:
                presetFileMetadata_.changeIsContainerFile(newValue);
                break;
            default:
                super.changeBoolean(presetFileMetadata_, booleanParameterID,
                        newValue);
                break;
        }
    }

    /**
     * Same routing again, this time through updateIsContainerFile. changeBoolean and updateBoolean
     * reach these two methods separately, so the override a caller picks decides which object
     * method runs.
     */
    public void updatePresetFileBoolean(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int booleanParameterID,
                                        boolean value) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(booleanParameterID != 0);
        switch (booleanParameterID) {
            case 10618:
                presetFileMetadata_.updateIsContainerFile(value);
                break;
            default:
                super.updateBoolean(presetFileMetadata_, booleanParameterID,
                        value);
                break;
        }
    }

    /**
     * Only the is_container_file flag has an observer hook here. The presets list ID is not
     * matched, so observers for it go to the superclass.
     */
    public void addPresetFileObserver(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int observableParameterID,
                                      ParameterValue observable) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(observableParameterID != 0);
        switch (observableParameterID) {
            case 10618:
                presetFileMetadata_.addIsContainerFileObserver(observable);
                break;
            default:
                super.addObserver(presetFileMetadata_, observableParameterID,
                        observable);
                break;
        }
    }

    public void removePresetFileObserver(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int observableParameterID,
                                         ParameterValue observable) {
        assert Assertions.check(presetFileMetadata_ != null);
        // Mirrors addPresetFileObserver: ID 10618 removes the observer from the flag, and other
        // IDs go to the superclass.
        assert Assertions.check(observableParameterID != 0);
        switch (observableParameterID) {
            case 10618:
                presetFileMetadata_.removeIsContainerFileObserver(observable);
                break;
            default:
                super.removeObserver(presetFileMetadata_, observableParameterID,
                        observable);
                break;
        }
    }

    /**
     * Assigns the given list to the presets field directly, unlike insert, remove and clear, which
     * go through methods of the object.
     */
    protected void setPresetFileList(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int listParameterID,
                                     List list) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        switch (listParameterID) {
            case 10594:
                presetFileMetadata_.presets = list;
                break;
            default:
                super.setList(presetFileMetadata_, listParameterID,
                        list);
                break;
        }
    }

    public List getPresetFileList(
            PresetDiscoveryPresetFileMetadata presetFileMetadata_, int listParameterID) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        switch (listParameterID) {
            case 10594:
                return presetFileMetadata_.getPresets();
            default:
                return super.getList(presetFileMetadata_, listParameterID);
        }
    }

    /**
     * Answers from getPresetCount for ID 10594; other IDs go to the superclass's getListSize.
     */
    public int getPresetFileCount(PresetDiscoveryPresetFileMetadata presetFileMetadata_,
                                  int listParameterID) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        switch (listParameterID) {
            case 10594:
                return presetFileMetadata_.getPresetCount();
            default:
                return super.getListSize((Res) presetFileMetadata_, listParameterID);
        }
    }

    public ModelObject getPresetFileItem(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int listParameterID,
                                         int index) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        // Only a negative index is asserted against; an index past the end is passed on to
        // getPreset unchecked here.
        assert Assertions.check(index >= 0);
        switch (listParameterID) {
            case 10594:
                return presetFileMetadata_.getPreset(index);
            default:
                return super.getListItem((Res) presetFileMetadata_, listParameterID,
                        index);
        }
    }

    public int indexOfPresetFileItem(PresetDiscoveryPresetFileMetadata presetFileMetadata_,
                                     int listParameterID,
                                     ModelObject item) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        assert Assertions.check(item != null);

        switch (listParameterID) {
            case 10594:
                // The item must be a PresetEntry or the cast throws ClassCastException. It is then
                // viewed as a ListElement, the type indexOfPreset takes.
                return presetFileMetadata_.indexOfPreset((ListElement) (PresetEntry) item);
            default:
                return super.indexOfListItem(presetFileMetadata_, listParameterID,
                        item);
        }
    }

    protected void insertPresetFileItem(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int listParameterID,
                                        ModelObject item, int index) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        assert Assertions.check(item != null);
        // The index is only checked to be non-negative; the upper bound is left to insertPreset.
        assert Assertions.check(index >= 0);

        switch (listParameterID) {
            case 10594:
                presetFileMetadata_.insertPreset((PresetEntry) item, index);
                break;
            default:
                super.insertListItem(presetFileMetadata_, listParameterID,
                        item, index);
                break;
        }
    }

    protected void removePresetFileItem(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int listParameterID,
                                        ModelObject item, int index, boolean inRemovalEvent) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        assert Assertions.check(item != null);
        assert Assertions.check(index >= 0);

        switch (listParameterID) {
            case 10594:
                // The item, its index and inRemovalEvent are all passed unchanged to removePreset.
                presetFileMetadata_.removePreset((PresetEntry) item, index, inRemovalEvent);
                break;
            default:
                super.removeListItem(presetFileMetadata_, listParameterID,
                        item, index, inRemovalEvent);
                break;
        }
    }

    protected void clearPresetFileList(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int listParameterID) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(listParameterID != 0);
        switch (listParameterID) {
            case 10594:
                // Empties the presets list through the object. Other IDs go to the superclass's
                // clearList with the same explicit Res cast used in getPresetFileCount.
                presetFileMetadata_.clearPresets();
                break;
            default:
                super.clearList((Res) presetFileMetadata_, listParameterID);
                break;
        }
    }

    protected void addPresetFileAction(PresetDiscoveryPresetFileMetadata presetFileMetadata_, int onEventActionID,
                                       ActionRef action) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(onEventActionID != 0);
        assert Assertions.check(action != null);

        // Actions are keyed by the presets list ID: 10594 adds the action to the object itself,
        // and any other ID goes to the superclass.
        switch (onEventActionID) {
            case 10594:
                presetFileMetadata_.addAction(action);
                break;
            default:
                super.addAction(presetFileMetadata_, onEventActionID, action);
                break;
        }
    }

    /**
     * Mirrors addPresetFileAction with the same ID test.
     */
    protected void removePresetFileAction(PresetDiscoveryPresetFileMetadata presetFileMetadata_,
                                          int onEventActionID, ActionRef action) {
        assert Assertions.check(presetFileMetadata_ != null);
        assert Assertions.check(onEventActionID != 0);
        assert Assertions.check(action != null);

        switch (onEventActionID) {
            case 10594:
                presetFileMetadata_.removeAction(action);
                break;
            default:
                super.removeAction(presetFileMetadata_, onEventActionID, action);
                break;
        }
    }

    /**
     * From here to the end, each framework override casts the Res to
     * PresetDiscoveryPresetFileMetadata and calls the typed method above. A Res of another class
     * throws ClassCastException at the cast.
     */
    @Override
    protected void removeAction(Res res_, int actionID,
                                ActionRef even) {
        removePresetFileAction((PresetDiscoveryPresetFileMetadata) res_, actionID, even);
    }

    @Override
    protected void addAction(Res res_, int actionID,
                             ActionRef context) {
        addPresetFileAction((PresetDiscoveryPresetFileMetadata) res_, actionID, context);
    }

    @Override
    protected void clearList(Res res_, int arrayParameterID) {
        clearPresetFileList((PresetDiscoveryPresetFileMetadata) res_, arrayParameterID);
    }

    @Override
    protected void removeListItem(Res res_, int listParameterID,
                                  com.drarovan.ramona.core.ModelObject item, int index,
                                  boolean inRemovalEvent) {
        removePresetFileItem((PresetDiscoveryPresetFileMetadata) res_, listParameterID, item, index, inRemovalEvent);
    }

    @Override
    protected void insertListItem(Res res_, int listParameterID, com.drarovan.ramona.core.ModelObject item,
                                  int index) {
        insertPresetFileItem((PresetDiscoveryPresetFileMetadata) res_, listParameterID, item, index);
    }

    /**
     * The parameter named parentFactoryID is used as the list parameter ID, so 10594 selects the
     * presets list.
     */
    @Override
    public int indexOfListItem(Res res_, int parentFactoryID,
                               com.drarovan.ramona.core.ModelObject item) {
        return indexOfPresetFileItem((PresetDiscoveryPresetFileMetadata) res_, parentFactoryID, item);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getListItem(Res res_, int listParameterID, int index) {
        return getPresetFileItem((PresetDiscoveryPresetFileMetadata) res_, listParameterID, index);
    }

    @Override
    public int getListSize(Res res_, int listParameterID) {
        return getPresetFileCount((PresetDiscoveryPresetFileMetadata) res_, listParameterID);
    }

    @Override
    public List getList(Res res_, int listParameterID) {
        return getPresetFileList((PresetDiscoveryPresetFileMetadata) res_, listParameterID);
    }

    @Override
    protected void setList(Res res_, int listParameterID, List list) {
        setPresetFileList((PresetDiscoveryPresetFileMetadata) res_, listParameterID, list);
    }

    @Override
    public void removeObserver(Res res_, int observableParameterID,
                               ParameterValue observable) {
        removePresetFileObserver((PresetDiscoveryPresetFileMetadata) res_, observableParameterID,
                observable);
    }

    @Override
    public void addObserver(Res res_, int observableParameterID,
                            ParameterValue observable) {
        addPresetFileObserver((PresetDiscoveryPresetFileMetadata) res_, observableParameterID,
                observable);
    }

    @Override
    public void updateBoolean(Res res_, int booleanParameterID, boolean newValue) {
        // Example: updateBoolean(res, 10618, true) reaches updateIsContainerFile(true), while
        // changeBoolean with the same arguments reaches changeIsContainerFile(true) instead.
        updatePresetFileBoolean((PresetDiscoveryPresetFileMetadata) res_, booleanParameterID, newValue);
    }

    @Override
    public void changeBoolean(Res res_, int booleanParameterID, boolean newValue) {
        changePresetFileBoolean((PresetDiscoveryPresetFileMetadata) res_, booleanParameterID, newValue);
    }

    @Override
    protected void assignBoolean(Res res_, int booleanParameterID, boolean newValue) {
        setPresetFileBoolean((PresetDiscoveryPresetFileMetadata) res_, booleanParameterID, newValue);
    }

    @Override
    public boolean getBoolean(Res res_, int booleanParameterID) {
        return getPresetFileBoolean((PresetDiscoveryPresetFileMetadata) res_, booleanParameterID);
    }

    /**
     * Goes through createPresetFileMetadata, so a subclass can substitute the object it builds.
     */
    @Override
    protected ModelObject createObject() {
        return createPresetFileMetadata();
    }
}
