package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.flt.app.FloatApplication;
import com.drarovan.flt.prefs.ResourceBase;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.EndpointItem;
import unnamed.ParameterValue;
import unnamed.ResourceItem;
import unnamed.ResourceRef;

/**
 * The audio devices as the preferences keep them: the audio host APIs (the resources), the ones
 * in use (active), the one asked for (requested), and the current endpoints, the output device
 * (primary) and the input device (secondary) of the chosen host API. The requested host API is
 * the selected one while it is in use.
 * <p>
 * The state is the generated model base's (ResourceBase, which records each change and tells its
 * listeners): audio_host_apis are its children, configured_audio_host_apis its secondary
 * children, selected_audio_host_api its primary, selected_audio_output_device and
 * selected_audio_input_device its output and input routing, is_selected_audio_host_api_missing
 * its flag and selected_audio_api_needs_manual_refresh_of_devices its enabled value. This class
 * gives them the names that ChangeContext and the document call them by. A listener added with
 * bind... is removed with unbind....
 */
public abstract class ResourceDocumentBase extends ResourceBase {
	private boolean initialized;

	protected ResourceDocumentBase() {
	}

	protected final void initializeDefaults() {
		children = null;
		secondaryChildren = null;
		primary = null;
		outputRouting = null;
		inputRouting = null;
		initialized = true;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	/**
	 * The object this one belongs to, or null while it belongs to none.
	 */
	public ModelObject getParentObject() {
		return getParent();
	}

	// ---- host APIs

	public List getResources() {
		return getChildren();
	}

	public Res getResource(final int index) {
		return getChild(index);
	}

	public int indexOfResource(final ResourceItem resource) {
		return getResources().indexOf(resource);
	}

	/**
	 * Adds the host API unless it is there already and puts it in use if it is enabled. While no
	 * host API is selected, the one added is asked for.
	 */
	public void addResource(final ResourceItem item) {
		final Res resource = (Res) item;
		if (indexOfResource(item) < 0) {
			addAudioHostApi(resource, childCount());
			// The shared list does not own its host APIs; each is put under the document here so
			// that it finds the document while it is not in use too.
			resource.setParent(this, null);
		}
		if (getSelectedResource() == null) {
			setRequestedResource(resource);
		}
		if (resource.isEnabled()) {
			activate(resource);
		}
		onResourceAdded(resource);
	}

	protected void onResourceAdded(final Res resource) {
	}

	public List getActiveResources() {
		return getSecondaryChildren();
	}

	public int getActiveResourceCount() {
		return secondaryChildCount();
	}

	public int indexOfActiveResource(final ResourceItem resource) {
		return getActiveResources().indexOf(resource);
	}

	protected void activate(final Res resource) {
		if (indexOfActiveResource(resource) < 0) {
			addConfiguredAudioHostApi(resource, secondaryChildCount());
		}
	}

	/**
	 * The host API asked for, while it is in use; null otherwise.
	 */
	public Res getSelectedResource() {
		return primary != null && indexOfActiveResource(primary) >= 0 ? primary : null;
	}

	public void setRequestedResource(final Res resource) {
		changePrimary(resource);
	}

	public boolean isRequestedResourceMissing() {
		return getFlag();
	}

	protected void setRequestedResourceMissing(final boolean missing) {
		changeFlag(missing);
	}

	/**
	 * Applies the settings of an output to the selected host API.
	 */
	protected void applySettings(final AudioOutputPrefs settings) {
		final Res selected = getSelectedResource();
		if (selected != null && settings != null) {
			selected.applySettings(settings);
		}
	}

	// ---- endpoints

	public EndpointItem getCurrentPrimaryEndpoint() {
		return (EndpointItem) getOutputRouting();
	}

	public EndpointItem getCurrentSecondaryEndpoint() {
		return (EndpointItem) getInputRouting();
	}

	protected void setPrimaryEndpoint(final EndpointItem endpoint) {
		changeOutputRouting((AudioOutputPrefs) endpoint);
	}

	protected void setSecondaryEndpoint(final EndpointItem endpoint) {
		changeInputRouting((AudioOutputPrefs) endpoint);
	}

	@Override
	protected void onOutputRoutingChanged(final AudioOutputPrefs oldValue) {
		super.onOutputRoutingChanged(oldValue);
		onPrimaryChanged(getCurrentPrimaryEndpoint());
	}

	@Override
	protected void onInputRoutingChanged(final AudioOutputPrefs oldValue) {
		super.onInputRoutingChanged(oldValue);
		onSecondaryChanged(getCurrentSecondaryEndpoint());
	}

	protected void onPrimaryChanged(final EndpointItem endpoint) {
	}

	protected void onSecondaryChanged(final EndpointItem endpoint) {
	}

	public void checkInvariants() throws InvariantFailedException {
		assert getChildren().containsAll(getSecondaryChildren());
	}

	// ---- audioHostApis, as the model lists them

	public List getAudioHostApis() {
		return getChildren();
	}

	public int getAudioHostApiCount() {
		return childCount();
	}

	public Res getAudioHostApi(final int index) {
		return getChild(index);
	}

	public int indexOfAudioHostApi(final ResourceRef resource) {
		return indexOfChild(resource);
	}

	public void addAudioHostApi(final Res resource, final int index) {
		insertChild(resource, index);
	}

	public void clearAudioHostApis() {
		clearChildren();
	}

	public void bindAudioHostApis(final ActionRef listener) {
		addChildListener(listener);
	}

	public void unbindAudioHostApis(final ActionRef listener) {
		removeChildListener(listener);
	}

	public void removeAudioHostApi(final Res resource, final int index) {
		removeChild(resource, index);
	}

	// ---- configuredAudioHostApis, as the model lists them

	public List getConfiguredAudioHostApis() {
		return getSecondaryChildren();
	}

	public int getConfiguredAudioHostApiCount() {
		return secondaryChildCount();
	}

	public Res getConfiguredAudioHostApi(final int index) {
		return getSecondaryChild(index);
	}

	public int indexOfConfiguredAudioHostApi(final ResourceRef resource) {
		return indexOfSecondaryChild(resource);
	}

	public void addConfiguredAudioHostApi(final Res resource, final int index) {
		insertSecondaryChild(resource, index);
	}

	public void clearConfiguredAudioHostApis() {
		clearSecondaryChildren();
	}

	public void bindConfiguredAudioHostApis(final ActionRef listener) {
		addSecondaryChildListener(listener);
	}

	public void unbindConfiguredAudioHostApis(final ActionRef listener) {
		removeSecondaryChildListener(listener);
	}

	public void removeConfiguredAudioHostApi(final Res resource, final int index, final boolean notify) {
		removeSecondaryChild(resource, index, notify);
	}

	// ---- the selected host API and devices

	public Res getSelectedAudioHostApi() {
		return getPrimary();
	}

	public void setSelectedAudioHostApi(final Res resource) {
		setRequestedResource(resource);
	}

	public void setSelectedAudioHostApiRef(final ResourceRef resource) {
		setPrimary(resource);
	}

	public void bindSelectedAudioHostApi(final ParameterValue listener) {
		addPrimaryListener(listener);
	}

	public void unbindSelectedAudioHostApi(final ParameterValue listener) {
		removePrimaryListener(listener);
	}

	public boolean isSelectedAudioHostApiMissing() {
		return getFlag();
	}

	public void setSelectedAudioHostApiMissing(final boolean missing) {
		setRequestedResourceMissing(missing);
	}

	public void bindSelectedAudioHostApiMissing(final ParameterValue listener) {
		addFlagListener(listener);
	}

	public void unbindSelectedAudioHostApiMissing(final ParameterValue listener) {
		removeFlagListener(listener);
	}

	public AudioOutputPrefs getSelectedAudioOutputDevice() {
		return getOutputRouting();
	}

	public void setSelectedAudioOutputDevice(final AudioOutputPrefs device) {
		changeOutputRouting(device);
	}

	public void bindSelectedAudioOutputDevice(final ParameterValue listener) {
		addOutputListener(listener);
	}

	public void unbindSelectedAudioOutputDevice(final ParameterValue listener) {
		removeOutputListener(listener);
	}

	public AudioOutputPrefs getSelectedAudioInputDevice() {
		return getInputRouting();
	}

	public void setSelectedAudioInputDevice(final AudioOutputPrefs device) {
		changeInputRouting(device);
	}

	public void bindSelectedAudioInputDevice(final ParameterValue listener) {
		addInputListener(listener);
	}

	public void unbindSelectedAudioInputDevice(final ParameterValue listener) {
		removeInputListener(listener);
	}

	/**
	 * True when the selected host API cannot list its devices by itself, so the user must ask for
	 * them to be listed again.
	 */
	public boolean needsManualRefreshOfDevices() {
		return isEnabled();
	}

	public void setNeedsManualRefreshOfDevices(final boolean needed) {
		changeEnabled(needed);
	}

	public void bindNeedsManualRefreshOfDevices(final ParameterValue listener) {
		addEnabledListener(listener);
	}

	public void unbindNeedsManualRefreshOfDevices(final ParameterValue listener) {
		removeEnabledListener(listener);
	}

	// ---- the descriptor's direct writes (ChangeContext), which record and tell nothing

	void storeAudioHostApis(final List list) {
		children = list;
	}

	void storeConfiguredAudioHostApis(final List list) {
		secondaryChildren = list;
	}

	void storeRequestedResource(final Res resource) {
		primary = resource;
	}

	void storePrimaryEndpoint(final AudioOutputPrefs device) {
		outputRouting = device;
	}

	void storeSecondaryEndpoint(final AudioOutputPrefs device) {
		inputRouting = device;
	}

	void storeSelectedAudioHostApiMissing(final boolean missing) {
		flag = missing;
	}

	void storeManualRefreshOfDevicesNeeded(final boolean needed) {
		enabled = needed;
	}

	/**
	 * The engine could not load the selected host API: the user is told why.
	 */
	public void hostApiFailedToLoad(final String reason) {
		FloatApplication.getInstance().showError(this, "host_api_failed_to_load", new Object[] { reason });
	}
}
