package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.DeviceMetadataUpdate;
import unnamed.DisplayText;
import unnamed.EndpointItem;
import unnamed.ErrorModel;
import unnamed.IndexedCollection;
import unnamed.ParameterValue;
import unnamed.PlainText;
import unnamed.PlainView;
import unnamed.PropertyObserver;
import unnamed.ResourceItem;
import unnamed.SupportedSampleRatesChange;
import unnamed.Target;
import unnamed.ViewData;

/**
 * An audio host API among the audio devices (the state the "audio_host_api" class describes): its
 * name, the error it reports (if any), the sample rate and block size it uses when they are left
 * on automatic, the signals it gets from the engine, the devices the engine reported not
 * connected, the endpoints (output and input) chosen with it, and the settings last applied to
 * it. Observers of a property hear of each change of it.
 */
public abstract class Res extends PreferenceObject implements ResourceItem, ViewData, ErrorModel {

	/**
	 * The label shown for a rate or size left on automatic.
	 */
	public static final DisplayText automaticHostApi = new PlainText("Automatic");

	String name = "";
	String errorMessage = "";
	boolean hasError;
	double automaticSampleRate = 44100.0;
	int automaticBlockSize = 256;

	private boolean enabled = true;
	private boolean released;
	private EndpointItem primaryEndpoint;
	private EndpointItem secondaryEndpoint;
	private AudioOutputPrefs settings;
	private DeviceMetadataUpdate deviceMetadataUpdate;
	private PlainView supportedBlockSizesChanged;
	private SupportedSampleRatesChange supportedSampleRatesChanged;
	private final Set<AudioOutputPrefs> notConnectedDevices = new HashSet<>();
	private final Map<String, AudioDeviceState> deviceStates = new HashMap<>();
	private final Map<String, List<PropertyObserver>> observers = new HashMap<>();
	private final List<ParameterValue> prefsListeners = new ArrayList<>();
	private Target container;

	protected Res() {
	}

	private void observe(final String property, final PropertyObserver observer) {
		observers.computeIfAbsent(property, key -> new ArrayList<>()).add(observer);
	}

	private void unobserve(final String property, final PropertyObserver observer) {
		final List<PropertyObserver> list = observers.get(property);
		if (list != null) {
			list.remove(observer);
		}
	}

	private void changed(final String property, final Object value) {
		final List<PropertyObserver> list = observers.get(property);
		if (list != null) {
			for (final PropertyObserver observer : new ArrayList<>(list)) {
				observer.propertyChanged(value);
			}
		}
	}

	/**
	 * The widget of the preferences page the host API's settings are shown in.
	 */
	public void setContainer(final Target container) {
		this.container = container;
	}

	/**
	 * The widget the host API's settings are shown in, as {@link #setContainer} was given it; a
	 * driver section binds its container to it.
	 */
	public Target getTargetRef() {
		return container;
	}

	private Target modelRef;
	private Target deviceRef;

	/**
	 * The widget that chooses the host API's driver model, shown first in its driver section.
	 */
	public Target getModelRef() {
		return modelRef;
	}

	public void setModelRef(final Target modelRef) {
		this.modelRef = modelRef;
	}

	/**
	 * The widget that chooses the host API's device, shown after the model in its driver section.
	 */
	public Target getDeviceRef() {
		return deviceRef;
	}

	public void setDeviceRef(final Target deviceRef) {
		this.deviceRef = deviceRef;
	}

	// ---- name and error

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * The name the ports of the host API's devices are grouped under: the host API's name.
	 */
	public String getPortGroupName() {
		return name;
	}

	public void setName(final String value) {
		if (!value.equals(name)) {
			name = value;
			changed("name", value);
		}
	}

	public void applyName(final String value) {
		setName(value);
	}

	public void addNameObserver(final PropertyObserver observer) {
		observe("name", observer);
	}

	public void removeNameObserver(final PropertyObserver observer) {
		unobserve("name", observer);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * The host API has an error exactly while an error message is set.
	 */
	public void setErrorMessage(final String value) {
		if (!value.equals(errorMessage)) {
			errorMessage = value;
			changed("errorMessage", value);
			setHasError(!value.isEmpty());
		}
	}

	public void applyErrorMessage(final String value) {
		setErrorMessage(value);
	}

	public void addErrorMessageObserver(final PropertyObserver observer) {
		observe("errorMessage", observer);
	}

	public void removeErrorMessageObserver(final PropertyObserver observer) {
		unobserve("errorMessage", observer);
	}

	public boolean getHasError() {
		return hasError;
	}

	public void setHasError(final boolean value) {
		if (value != hasError) {
			hasError = value;
			changed("hasError", value);
		}
	}

	public void addHasErrorObserver(final PropertyObserver observer) {
		observe("hasError", observer);
	}

	public void removeHasErrorObserver(final PropertyObserver observer) {
		unobserve("hasError", observer);
	}

	// ---- automatic rate and block size

	public double getAutomaticSampleRate() {
		return automaticSampleRate;
	}

	public void setAutomaticSampleRate(final double value) {
		if (value != automaticSampleRate) {
			automaticSampleRate = value;
			changed("automaticSampleRate", value);
		}
	}

	public void addAutomaticSampleRateObserver(final PropertyObserver observer) {
		observe("automaticSampleRate", observer);
	}

	public void removeAutomaticSampleRateObserver(final PropertyObserver observer) {
		unobserve("automaticSampleRate", observer);
	}

	public int getAutomaticBlockSize() {
		return automaticBlockSize;
	}

	public void setAutomaticBlockSize(final int value) {
		if (value != automaticBlockSize) {
			automaticBlockSize = value;
			changed("automaticBlockSize", value);
		}
	}

	public void addAutomaticBlockSizeObserver(final PropertyObserver observer) {
		observe("automaticBlockSize", observer);
	}

	public void removeAutomaticBlockSizeObserver(final PropertyObserver observer) {
		unobserve("automaticBlockSize", observer);
	}

	/**
	 * Member 14 of every object: its index in the list that holds it, -1 while it is in none.
	 */
	public int getBaseIntValue() {
		return getLocation() != null ? getLocation().getIndex() : -1;
	}

	// ---- signals from the engine

	public void setDeviceMetadataUpdate(final DeviceMetadataUpdate signal) {
		if (signal != deviceMetadataUpdate) {
			deviceMetadataUpdate = signal;
			changed("updateDeviceMetadata", signal);
		}
	}

	public DeviceMetadataUpdate getDeviceMetadataUpdate() {
		return deviceMetadataUpdate;
	}

	public void addUpdateDeviceMetadataObserver(final PropertyObserver observer) {
		observe("updateDeviceMetadata", observer);
	}

	public void removeUpdateDeviceMetadataObserver(final PropertyObserver observer) {
		unobserve("updateDeviceMetadata", observer);
	}

	public void setSupportedBlockSizesChanged(final PlainView signal) {
		supportedBlockSizesChanged = signal;
	}

	public void addSupportedBlockSizesChangedObserver(final PropertyObserver observer) {
		observe("supportedBlockSizesChanged", observer);
	}

	public void removeSupportedBlockSizesChangedObserver(final PropertyObserver observer) {
		unobserve("supportedBlockSizesChanged", observer);
	}

	public void setSupportedSampleRatesChanged(final SupportedSampleRatesChange signal) {
		supportedSampleRatesChanged = signal;
	}

	public void addSupportedSampleRatesChangedObserver(final PropertyObserver observer) {
		observe("supportedSampleRatesChanged", observer);
	}

	public void removeSupportedSampleRatesChangedObserver(final PropertyObserver observer) {
		unobserve("supportedSampleRatesChanged", observer);
	}

	/**
	 * The block sizes a device of this host API offers have changed.
	 */
	public void indicesChanged() {
		changed("supportedBlockSizesChanged", this);
		final PlainView signal = new PlainView(this);
		for (final ParameterValue listener : new ArrayList<>(prefsListeners)) {
			listener.eventOccurred(signal);
		}
	}

	/**
	 * Hears, with a view of this host API, when the block sizes a device of it offers change: a
	 * block size field then takes the new list.
	 */
	public void addPrefsListener(final ParameterValue listener) {
		prefsListeners.add(listener);
	}

	public void removePrefsListener(final ParameterValue listener) {
		prefsListeners.remove(listener);
	}

	/**
	 * The block sizes the device offers, the list a block size field chooses from.
	 */
	public IndexedCollection getSizeModel(final AudioOutputPrefs device) {
		return device.getIndices();
	}

	/**
	 * The sample rates a device of this host API offers have changed.
	 */
	public void levelsChanged() {
		if (supportedSampleRatesChanged != null) {
			supportedSampleRatesChanged.raise();
		}
		changed("supportedSampleRatesChanged", this);
	}

	// ---- device state reported by the engine

	/**
	 * The engine reports a new state of the device of the given id; the state is kept, and host
	 * APIs that list their devices pass it on to them.
	 */
	public void updateDeviceState(final String deviceId, final AudioDeviceState state) {
		deviceStates.put(deviceId, state);
	}

	/**
	 * The state last reported for the device of the given id, or null if none was.
	 */
	public AudioDeviceState getDeviceState(final String deviceId) {
		return deviceStates.get(deviceId);
	}

	public void audioDeviceNotConnected(final AudioOutputPrefs device) {
		notConnectedDevices.add(device);
	}

	public void audioDeviceAvailable(final AudioOutputPrefs device) {
		notConnectedDevices.remove(device);
	}

	public boolean isDeviceConnected(final AudioOutputPrefs device) {
		return !notConnectedDevices.contains(device);
	}

	// ---- use among the audio devices

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEditable() {
		return true;
	}

	/**
	 * The document of the given class (the audio devices' ResourceDocument) that holds the host
	 * API, or null while none does.
	 */
	public Object findEditor(final Class type) {
		return findAncestor(type);
	}

	/**
	 * Lets go of what the host API holds of the engine: the signals and the devices reported not
	 * connected. The host API stays among the audio devices.
	 */
	public void release() {
		released = true;
		deviceMetadataUpdate = null;
		supportedBlockSizesChanged = null;
		supportedSampleRatesChanged = null;
		notConnectedDevices.clear();
	}

	public boolean isReleased() {
		return released;
	}

	public EndpointItem getPrimaryEndpoint() {
		return primaryEndpoint;
	}

	public void setPrimaryEndpoint(final EndpointItem endpoint) {
		primaryEndpoint = endpoint;
	}

	public EndpointItem getSecondaryEndpoint() {
		return secondaryEndpoint;
	}

	public void setSecondaryEndpoint(final EndpointItem endpoint) {
		secondaryEndpoint = endpoint;
	}

	/**
	 * The settings of the output last applied to the host API.
	 */
	public AudioOutputPrefs getSettings() {
		return settings;
	}

	/**
	 * Takes the settings of the output and sends them to the engine.
	 */
	public void applySettings(final AudioOutputPrefs output) {
		settings = output;
		EngineProtocol.getInstance().send("apply_audio_device_settings", getId(), output != null ? output.getId() : 0);
	}

	/** {@link #getSettings()} under the name the audio preference page takes them by. */
	public AudioOutputPrefs getOutputs() {
		return getSettings();
	}

	/** {@link #applySettings} under the name the audio preference page applies them by. */
	public void applyOutputPrefs(final AudioOutputPrefs output) {
		applySettings(output);
	}

	public void checkInvariants() throws InvariantFailedException {
		assert name != null && errorMessage != null;
	}

	/**
	 * This object's descriptor, at the level of the audio host APIs.
	 */
	public AudioHostApi getNodeDescriptor() {
		return (AudioHostApi) getDescriptor();
	}
}
