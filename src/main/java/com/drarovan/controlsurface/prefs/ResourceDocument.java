package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.app.FloatApplication;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.List;

import unnamed.Checks;
import unnamed.PlatformUtil;
import unnamed.ResourceItem;
import unnamed.SettingsContext;
import unnamed.EndpointItem;
import unnamed.ResourceContainer;
import unnamed.ParameterValue;

/**
 * Document holding the audio resources, the active subset, the selected one and its two endpoints,
 * and pushing changes to the parent engine state.
 */
public class ResourceDocument extends ResourceDocumentBase implements ResourceContainer, SettingsContext {

    /**
     * Factory that sets defaults and then initializes; the assert checks that the document reports
     * itself initialized before it is returned.
     */
    public static ResourceDocument create() {
        ResourceDocument document = new ResourceDocument();
        document.setUp();
        document.initialize();
        assert Checks.check(document.isInitialized());
        return document;
    }

    protected ResourceDocument() {
    }

    /**
     * Final so that subclasses cannot skip the defaults that create depends on.
     */
    protected final void setUp() {
        initializeDefaults();
    }

    @Override
    public void readFrom(DocumentReader reader) throws InvalidDocumentException {
        // The base read must fill the resource list first; the assert then expects no active
        // resources, since reading alone activates none.
        super.readFrom(reader);
        assert Checks.check(getActiveResourceCount() == 0);
        // Every stored resource is activated, whether or not it is enabled, unlike
        // addMissingResources.
        for (Res res : (List<Res>) getResources()) {
            activate(res);
        }
        // Endpoints are applied only after activation, so they come from a selected resource that
        // is already active.
        applyPrimaryEndpoint();
        applySecondaryEndpoint();
    }

    /**
     * The order matters: defaults are added first, then activated, and only then is the
     * missing-request flag recomputed against the final active set.
     */
    public void validate() {
        ensureDefaultResources();
        addMissingResources();
        refreshFlag();
    }

    /**
     * Returns the first resource with an exactly equal name, or null when none matches; a null
     * name gives null because equals is called on the stored name.
     */
    public Res findByName(String name) {
        for (Res res : (List<Res>) getResources()) {
            if (res.getName().equals(name)) {
                return res;
            }
        }
        return null;
    }

    /**
     * Returns the first resource that is an instance of the type, subclasses included, or null.
     */
    public Res findByType(Class type) {
        for (Res res : (List<Res>) getResources()) {
            if (type.isInstance(res)) {
                return res;
            }
        }
        return null;
    }

    /**
     * After any addition the flag and both endpoints are refreshed before settings and state, so
     * the engine applies against the current selection.
     */
    @Override
    protected void onResourceAdded(Res res) {
        super.onResourceAdded(res);
        refreshFlag();
        applyPrimaryEndpoint();
        applySecondaryEndpoint();
        if (getPrimary() != null) {
            applySettings(getPrimary().getSettings());
        }
        applyState(true);
    }

    @Override
    protected void onPrimaryChanged(EndpointItem endpoint) {
        super.onPrimaryChanged(endpoint);
        // A placeholder endpoint reapplies state without marking it dirty.
        applyState(!(getCurrentPrimaryEndpoint() instanceof PlaceholderEndpoint));
    }

    @Override
    protected void onSecondaryChanged(EndpointItem endpoint) {
        super.onSecondaryChanged(endpoint);
        applyState(!(getCurrentSecondaryEndpoint() instanceof PlaceholderEndpoint));
    }

    public AudioSettings getState() {
        return ((AudioSettings) getParentObject());
    }

    /**
     * Does nothing if the parent is not an active engine state; when the apply does not take, the
     * audio engine is restarted and the audio status refreshed.
     */
    void applyState(boolean markDirty) {
        AudioSettings state = getState();
        // The assert reports a missing parent in debug runs, while the null return keeps release
        // runs from failing.
        assert Checks.check(state != null);
        if (state == null) {
            return;
        }
        if (!state.isActive()) {
            return;
        }
        if (markDirty) {
            state.setDirty(true);
        }
        state.apply();
        if (!state.isApplied()) {
            FloatApplication.getInstance().restartAudioEngine();
            FloatApplication.getInstance().updateAudioStatus();
        }
    }

    /**
     * A null selection gives a null primary endpoint, which is passed on unchanged.
     */
    void applyPrimaryEndpoint() {
        setPrimaryEndpoint(getPrimaryEndpoint());
    }

    /**
     * Null when no resource is selected.
     */
    private EndpointItem getPrimaryEndpoint() {
        Res res = getSelectedResource();
        if (res != null) {
            return res.getPrimaryEndpoint();
        }
        return null;
    }

    /**
     * Same as the primary case: no selection gives a null endpoint.
     */
    void applySecondaryEndpoint() {
        setSecondaryEndpoint(getSecondaryEndpoint());
    }

    private EndpointItem getSecondaryEndpoint() {
        Res res = getSelectedResource();
        if (res != null) {
            return res.getSecondaryEndpoint();
        }
        return null;
    }

    // Adds the platform's default resources that are not present yet.
    public void ensureDefaultResources() {
        if (PlatformUtil.isWindows()) {
            if (findByType(WasapiAudioDevice.class) == null) {
                addResource(WasapiAudioDevice.create());
            }
            if (findByType(AsioDriver.class) == null) {
                addResource(AsioDriver.create());
            }
            if (findByType(FallbackAudioDevice.class) == null) {
                addResource(FallbackAudioDevice.createDefault());
            }
        } else if (PlatformUtil.isMac()) {
            if (findByType(CoreAudioHost.class) == null) {
                addResource(CoreAudioHost.create());
            }
            if (findByType(FallbackAudioDevice.class) == null) {
                addResource(FallbackAudioDevice.createDefault());
            }
        } else if (PlatformUtil.isLinux()) {
            if (findByType(AlsaAudioHostResource.class) == null) {
                addResource(AlsaAudioHostResource.getCurrentNodeInfo());
            }
            if (findByType(FallbackAudioDevice.class) == null) {
                addResource(FallbackAudioDevice.createDefault());
            }
            if (findByType(PulseAudioItem.class) == null) {
                addResource(PulseAudioItem.create());
            }
            if (findByType(JackAudioHostApiModel.class) == null) {
                addResource(JackAudioHostApiModel.create());
            }
        }
        // The test device is added only while the application enables it, on any platform.
        if (FloatApplication.getInstance().isTestingFeaturesEnabled() && findByType(TestAudioDevice.class) == null) {
            addResource(TestAudioDevice.create());
        }
        // With no selection, the resource at index 0 is added again, so the list must not be empty
        // at this point.
        if (getSelectedResource() == null) {
            addResource((ResourceItem) getResource(0));
        }
    }

    /**
     * Activates enabled resources not yet active; an active resource is never activated a second
     * time.
     */
    public void addMissingResources() {
        for (Res res : (List<Res>) getResources()) {
            if (res.isEnabled() && !getActiveResources().contains(res)) {
                activate(res);
            }
        }
    }

    // Flags a requested resource that is not among the active ones.
    private void refreshFlag() {
        // False when nothing is requested; a negative index means the requested resource is not
        // active.
        setRequestedResourceMissing(getPrimary() != null && indexOfActiveResource((ResourceItem) getPrimary()) < 0);
    }

    public void reportConnectionFailure(String message) {
        FloatApplication.getInstance().showError(null, "engine_failed_to_connect", new Object[]{message});
    }

    /**
     * Releases each active resource but leaves it in the active list.
     */
    public void disposeResources() {
        for (Res res : (List<Res>) getActiveResources()) {
            res.release();
        }
    }

    /**
     * Each active resource must also be in the full list, the endpoints must match the selection,
     * and a selected resource must be active.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        for (Res res : (List<Res>) getActiveResources()) {
            assert Checks.check(indexOfResource((ResourceItem) res) >= 0);
            res.checkInvariants();
        }
        assert Checks.check(getCurrentPrimaryEndpoint() == getPrimaryEndpoint());
        assert Checks.check(getCurrentSecondaryEndpoint() == getSecondaryEndpoint());
        assert Checks.check(getSelectedResource() != null ? indexOfActiveResource((ResourceItem) getSelectedResource()) >= 0 : true);
    }


    /**
     * The chosen resource with its current endpoints: the primary endpoint is the output device
     * and the secondary one the input device. Null when no resource is chosen.
     */
    public DeviceSelection getSelection() {
        Res res = getSelectedResource();
        if (res == null) {
            return null;
        }
        return new DeviceSelection(res.getName(), (AudioOutputPrefs) getCurrentPrimaryEndpoint(),
                (AudioOutputPrefs) getCurrentSecondaryEndpoint());
    }

    /**
     * The chosen host API while it is in use, as the audio preference page shows it; null
     * otherwise.
     */
    public Res getCurrent() {
        return getSelectedResource();
    }

    /** The audio host APIs, which the page's audio system chooser lists. */
    public ListProperty getPreferenceList() {
        return childrenProperty();
    }

    /** The chosen host API, which the audio system chooser selects and the driver list shows. */
    public ResParameter getPrimaryRef() {
        return primaryParameter();
    }

    /** Whether the chosen host API is missing: the page then says that the audio system is missing. */
    public BooleanValueParameter getFallbackRef() {
        return flagParameter();
    }

    /**
     * Whether the chosen host API must be asked to list its devices again: the page shows its
     * refresh button while it must.
     */
    public BooleanValueParameter getStatusRef() {
        return enabledParameter();
    }

    public void addStatusListener(final ParameterValue listener) {
        addEnabledListener(listener);
    }

    public void removeStatusListener(final ParameterValue listener) {
        removeEnabledListener(listener);
    }

    /**
     * The listener hears when another host API is chosen (the primary): the audio preference page
     * rebuilds on it while it is shown.
     */
    public void attachListener(final ParameterValue listener) {
        addPrimaryListener(listener);
    }

    public void detachListener(final ParameterValue listener) {
        removePrimaryListener(listener);
    }

    /**
     * The listener hears when the chosen host API goes missing or is found again (getFallbackRef),
     * which the audio preference page shows as an error.
     */
    public void addErrorListener(final ParameterValue listener) {
        addFlagListener(listener);
    }

    public void removeErrorListener(final ParameterValue listener) {
        removeFlagListener(listener);
    }

    /**
     * The label of the page's refresh button: the name of the chosen host API, whose devices it
     * lists again; null while none is chosen.
     */
    public String getLabel() {
        Res res = getSelectedResource();
        return res != null ? res.getName() : null;
    }

    /**
     * The output device in use, or null when none is.
     */
    public AudioOutputPrefs getActiveDevice() {
        DeviceSelection selection = getSelection();
        return selection != null ? selection.getOutputDevice() : null;
    }

    /**
     * Drops the endpoints taken from the engine; they are applied again from the chosen resource
     * once the engine reports its devices.
     */
    public void reset() {
        setPrimaryEndpoint((EndpointItem) null);
        setSecondaryEndpoint((EndpointItem) null);
    }
}
