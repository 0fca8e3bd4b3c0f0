package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.app.FloatApplication;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.ActionRef;
import unnamed.Endpoint;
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
 * It is the state of the model object that ChangeContext describes, which names the host APIs
 * audio_host_apis, the ones in use configured_audio_host_apis, the one asked for
 * selected_audio_host_api and the endpoints selected_audio_output_device and
 * selected_audio_input_device. A listener added with bind... is removed with unbind....
 */
public abstract class ResourceDocumentBase extends PreferenceObject {
	List<Res> audioHostApis = new ArrayList<>();
	List<Res> configuredAudioHostApis = new ArrayList<>();
	protected Res requestedResource;
	protected EndpointItem primaryEndpoint;
	protected EndpointItem secondaryEndpoint;
	boolean selectedAudioHostApiMissing;
	boolean manualRefreshOfDevicesNeeded;
	private boolean initialized;
	private final NamedValueListeners listeners = new NamedValueListeners();

	protected ResourceDocumentBase() {
	}

	protected final void initializeDefaults() {
		audioHostApis.clear();
		configuredAudioHostApis.clear();
		requestedResource = null;
		primaryEndpoint = null;
		secondaryEndpoint = null;
	}

	protected final void initialize() {
		initialized = true;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	// ---- host APIs

	public List getResources() {
		return Collections.unmodifiableList(audioHostApis);
	}

	public Res getResource(final int index) {
		return audioHostApis.get(index);
	}

	public int indexOfResource(final ResourceItem resource) {
		return audioHostApis.indexOf(resource);
	}

	/**
	 * Adds the host API unless it is there already and puts it in use if it is enabled. While no
	 * host API is selected, the one added is asked for.
	 */
	public void addResource(final ResourceItem item) {
		final Res resource = (Res) item;
		if (!audioHostApis.contains(resource)) {
			addAudioHostApi(resource, audioHostApis.size());
			resource.setParent(this, null);
		}
		if (getSelectedResource() == null) {
			requestedResource = resource;
		}
		if (resource.isEnabled()) {
			activate(resource);
		}
		onResourceAdded(resource);
	}

	protected void onResourceAdded(final Res resource) {
	}

	public List getActiveResources() {
		return Collections.unmodifiableList(configuredAudioHostApis);
	}

	public int getActiveResourceCount() {
		return configuredAudioHostApis.size();
	}

	public int indexOfActiveResource(final ResourceItem resource) {
		return configuredAudioHostApis.indexOf(resource);
	}

	protected void activate(final Res resource) {
		if (!configuredAudioHostApis.contains(resource)) {
			addConfiguredAudioHostApi(resource, configuredAudioHostApis.size());
		}
	}

	/**
	 * The host API asked for, while it is in use; null otherwise.
	 */
	public Res getSelectedResource() {
		return requestedResource != null && configuredAudioHostApis.contains(requestedResource) ? requestedResource : null;
	}

	public void setRequestedResource(final Res resource) {
		if (requestedResource != resource) {
			requestedResource = resource;
			listeners.changed("selectedAudioHostApi", resource);
		}
	}

	public boolean isRequestedResourceMissing() {
		return selectedAudioHostApiMissing;
	}

	protected void setRequestedResourceMissing(final boolean missing) {
		if (selectedAudioHostApiMissing != missing) {
			selectedAudioHostApiMissing = missing;
			listeners.changed("selectedAudioHostApiMissing", missing);
		}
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
		return primaryEndpoint;
	}

	public EndpointItem getCurrentSecondaryEndpoint() {
		return secondaryEndpoint;
	}

	protected void setPrimaryEndpoint(final EndpointItem endpoint) {
		if (endpoint != primaryEndpoint) {
			primaryEndpoint = endpoint;
			listeners.changed("selectedAudioOutputDevice", endpoint);
			onPrimaryChanged(endpoint);
		}
	}

	protected void setSecondaryEndpoint(final EndpointItem endpoint) {
		if (endpoint != secondaryEndpoint) {
			secondaryEndpoint = endpoint;
			listeners.changed("selectedAudioInputDevice", endpoint);
			onSecondaryChanged(endpoint);
		}
	}

	protected void onPrimaryChanged(final Endpoint endpoint) {
	}

	protected void onSecondaryChanged(final Endpoint endpoint) {
	}

	public void checkInvariants() throws InvariantFailedException {
		assert audioHostApis.containsAll(configuredAudioHostApis);
	}

	// ---- audioHostApis, as the model lists them

	public List getAudioHostApis() {
		return Collections.unmodifiableList(audioHostApis);
	}

	public int getAudioHostApiCount() {
		return audioHostApis.size();
	}

	public Res getAudioHostApi(final int index) {
		return audioHostApis.get(index);
	}

	public int indexOfAudioHostApi(final ResourceRef resource) {
		return audioHostApis.indexOf(resource);
	}

	/**
	 * Inserts the host API at the index and tells the list's listeners.
	 */
	public void addAudioHostApi(final Res resource, final int index) {
		audioHostApis.add(index, resource);
		listeners.inserted("audioHostApis", audioHostApis, index, 1);
	}

	public void clearAudioHostApis() {
		listeners.removing("audioHostApis", audioHostApis, 0, audioHostApis.size());
		audioHostApis.clear();
	}

	public void bindAudioHostApis(final ActionRef listener) {
		listeners.listenList("audioHostApis", listener);
	}

	public void unbindAudioHostApis(final ActionRef listener) {
		listeners.unlistenList("audioHostApis", listener);
	}

	// ---- configuredAudioHostApis, as the model lists them

	public List getConfiguredAudioHostApis() {
		return Collections.unmodifiableList(configuredAudioHostApis);
	}

	public int getConfiguredAudioHostApiCount() {
		return configuredAudioHostApis.size();
	}

	public Res getConfiguredAudioHostApi(final int index) {
		return configuredAudioHostApis.get(index);
	}

	public int indexOfConfiguredAudioHostApi(final ResourceRef resource) {
		return configuredAudioHostApis.indexOf(resource);
	}

	/**
	 * Inserts the host API at the index and tells the list's listeners.
	 */
	public void addConfiguredAudioHostApi(final Res resource, final int index) {
		configuredAudioHostApis.add(index, resource);
		listeners.inserted("configuredAudioHostApis", configuredAudioHostApis, index, 1);
	}

	public void clearConfiguredAudioHostApis() {
		listeners.removing("configuredAudioHostApis", configuredAudioHostApis, 0, configuredAudioHostApis.size());
		configuredAudioHostApis.clear();
	}

	public void bindConfiguredAudioHostApis(final ActionRef listener) {
		listeners.listenList("configuredAudioHostApis", listener);
	}

	public void unbindConfiguredAudioHostApis(final ActionRef listener) {
		listeners.unlistenList("configuredAudioHostApis", listener);
	}

	/**
	 * Takes the host API at the index out of the list, telling the list's listeners first.
	 */
	public void removeAudioHostApi(final Res resource, final int index) {
		assert audioHostApis.get(index) == resource;
		listeners.removing("audioHostApis", audioHostApis, index, 1);
		audioHostApis.remove(index);
	}

	/**
	 * Takes the host API at the index out of the list of those in use; the list's listeners are
	 * told only when notify is set.
	 */
	public void removeConfiguredAudioHostApi(final Res resource, final int index, final boolean notify) {
		assert configuredAudioHostApis.get(index) == resource;
		if (notify) {
			listeners.removing("configuredAudioHostApis", configuredAudioHostApis, index, 1);
		}
		configuredAudioHostApis.remove(index);
	}

	// ---- the selected host API and devices

	public Res getSelectedAudioHostApi() {
		return requestedResource;
	}

	public void setSelectedAudioHostApi(final Res resource) {
		setRequestedResource(resource);
	}

	public void setSelectedAudioHostApiRef(final ResourceRef resource) {
		setRequestedResource((Res) resource);
	}

	public void bindSelectedAudioHostApi(final ParameterValue listener) {
		listeners.listen("selectedAudioHostApi", listener);
	}

	public void unbindSelectedAudioHostApi(final ParameterValue listener) {
		listeners.unlisten("selectedAudioHostApi", listener);
	}

	public boolean isSelectedAudioHostApiMissing() {
		return selectedAudioHostApiMissing;
	}

	public void setSelectedAudioHostApiMissing(final boolean missing) {
		setRequestedResourceMissing(missing);
	}

	public void bindSelectedAudioHostApiMissing(final ParameterValue listener) {
		listeners.listen("selectedAudioHostApiMissing", listener);
	}

	public void unbindSelectedAudioHostApiMissing(final ParameterValue listener) {
		listeners.unlisten("selectedAudioHostApiMissing", listener);
	}

	public AudioOutputPrefs getSelectedAudioOutputDevice() {
		return (AudioOutputPrefs) primaryEndpoint;
	}

	public void setSelectedAudioOutputDevice(final AudioOutputPrefs device) {
		setPrimaryEndpoint((EndpointItem) device);
	}

	public void bindSelectedAudioOutputDevice(final ParameterValue listener) {
		listeners.listen("selectedAudioOutputDevice", listener);
	}

	public void unbindSelectedAudioOutputDevice(final ParameterValue listener) {
		listeners.unlisten("selectedAudioOutputDevice", listener);
	}

	public AudioOutputPrefs getSelectedAudioInputDevice() {
		return (AudioOutputPrefs) secondaryEndpoint;
	}

	public void setSelectedAudioInputDevice(final AudioOutputPrefs device) {
		setSecondaryEndpoint((EndpointItem) device);
	}

	public void bindSelectedAudioInputDevice(final ParameterValue listener) {
		listeners.listen("selectedAudioInputDevice", listener);
	}

	public void unbindSelectedAudioInputDevice(final ParameterValue listener) {
		listeners.unlisten("selectedAudioInputDevice", listener);
	}

	/**
	 * True when the selected host API cannot list its devices by itself, so the user must ask for
	 * them to be listed again.
	 */
	public boolean needsManualRefreshOfDevices() {
		return manualRefreshOfDevicesNeeded;
	}

	public void setNeedsManualRefreshOfDevices(final boolean needed) {
		if (manualRefreshOfDevicesNeeded != needed) {
			manualRefreshOfDevicesNeeded = needed;
			listeners.changed("manualRefreshOfDevicesNeeded", needed);
		}
	}

	public void bindNeedsManualRefreshOfDevices(final ParameterValue listener) {
		listeners.listen("manualRefreshOfDevicesNeeded", listener);
	}

	public void unbindNeedsManualRefreshOfDevices(final ParameterValue listener) {
		listeners.unlisten("manualRefreshOfDevicesNeeded", listener);
	}

	/**
	 * The engine could not load the selected host API: the user is told why.
	 */
	public void hostApiFailedToLoad(final String reason) {
		FloatApplication.getInstance().showError(this, "host_api_failed_to_load", new Object[] { reason });
	}
}
