/*
 * Keeps the audio device manager's side of the engine state as observable values. Most setters
 * store a value and, only when it differs, tell the listeners held in one shared
 * NamedValueListeners under that value's name. A few setters also send a message to the engine
 * through the protocol the subclass supplies. A subclass calls setup before isConfigured can
 * answer true, and start fixes the calling thread as the one isCoreThread checks for. Project
 * slots, direct MIDI input mappings and hardware controllers are ordered lists whose inserts and
 * removals are reported by index and count, with removals reported before the items leave the
 * list. Signal setters store nothing and only pass the signal on, while the on... methods take the
 * engine's answers about hung threads, pings and plug-in host checks.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.ActionRef;
import unnamed.AskEngineToReloadAudioDevice;
import unnamed.AskEngineToSwitchToReloadedAudioDevice;
import unnamed.AudioDefaults;
import unnamed.AudioDeviceInfo;
import unnamed.Channel;
import unnamed.ChannelBuffer;
import unnamed.CheckPluginHostProcessIsResponding;
import unnamed.Checks;
import unnamed.ConnectedHardwareChanged;
import unnamed.ControllerObject;
import unnamed.CrashEngine;
import unnamed.EngineObject;
import unnamed.HardwareController;
import unnamed.MidiMappingSet;
import unnamed.ParameterBridge;
import unnamed.ParameterValue;
import unnamed.PingEngineObjectManagerThread;
import unnamed.ResourceBinding2;
import unnamed.RoutingResourceHolder;
import unnamed.SettingsObject;
import unnamed.SimulateAudioHostApiCrash;
import unnamed.SimulateAudioThreadDying;
import unnamed.SimulateAudioThreadHang;
import unnamed.SimulateAudioThreadHangWhileProcessingAudio;
import unnamed.SimulateObjectManagerThreadHang;

/**
 * The state that the audio device manager shares with the audio engine: the stored audio settings
 * it was set up with, whether the engine is connected and the audio device open, the sample format,
 * rate and channel count, the devices in use, the connected project slots (one of them audible)
 * and the buffers the slots use. Requests to the engine go out through the engine protocol; the
 * engine's answers come back through the subclass.
 * <p>
 * It is also the state of the "engine_configuration" model object that EngineConfigurationSettings
 * describes: the fields below carry the names the descriptor reads and writes (the connected
 * projects are its projects_to_connect_to, the audible one its current_project). For each value,
 * the listener added under the first name the descriptor uses is removed under the second, and
 * every change through a setter is told to the listeners of the value; a signal is told to its
 * listeners when it is set.
 */
public abstract class AudioDeviceManagerBase extends PreferenceObject {
	/**
	 * Kept apart from isEngineConnected below; setEngineConnected writes both in one step, so they
	 * differ only if a subclass or package code writes one field directly.
	 */
	protected boolean engineConnected;
	/**
	 * The open state from the subclass's last report; setDeviceOpen writes it on every call, even
	 * when isAudioDeviceOpen already matches and no listener is told.
	 */
	protected boolean deviceOpen;
	/**
	 * Starts true, so a first setAudioEnabled(true) sends nothing to the engine; only a change
	 * sends set_audio_enabled.
	 */
	protected boolean audioEnabled = true;
	/**
	 * Null means no slot is audible; when set, it must be one of projectsToConnectTo, as
	 * setAudibleSlot asserts and checkInvariants checks again.
	 */
	protected ScopedPreferences audibleSlot;
	/**
	 * Written by setChannelCount with no comparison and no listener, unlike the sample rate.
	 */
	protected int channelCount;

	// The same two states as engineConnected and deviceOpen, as the model stores them
	boolean isEngineConnected;
	boolean isAudioDeviceOpen;
	/**
	 * Mirrors audibleSlot; setAudibleSlot writes both together and tells listeners under the name
	 * currentProject.
	 */
	ScopedPreferences currentProject;
	/**
	 * The one slot list behind both getSlots and getProjectsToConnectToList; both hand out
	 * read-only views of it, so holders of a view see later inserts and removals.
	 */
	List<ScopedPreferences> projectsToConnectTo = new ArrayList<>();
	List<MidiMappingSet> directMidiInputMappings = new ArrayList<>();
	List<HardwareController> hardwareControllers = new ArrayList<>();
	String pluginHostExecutableNonNative;
	String pluginHostExecutableNative;
	String audioHostApiPluginsDir;
	int recordingCorrectionOffset;
	int sampleRate;
	/**
	 * Starts at 5000 and is held as a short, so setAudioDeviceNotRespondingTimeout clamps larger
	 * ints into the short range before storing.
	 */
	short audioDeviceNotRespondingTimeout = 5000;
	long nativeParentWindowHandle;
	ResourceBinding2 audioRecordingBitDepth;
	WigsolaSettings wigsolaSettings;
	PreferencesModel preferences;
	AudioOutputPrefs audioInputDevice;
	AudioOutputPrefs audioOutputDevice;
	/**
	 * One registry for every value, list and signal below, keyed by a name string; a listener
	 * added under one name hears nothing of the others, so the names in listen, unlisten and
	 * changed must match exactly.
	 */
	final NamedValueListeners listeners = new NamedValueListeners();
	/**
	 * Set by the first hang report and cleared by the no-longer-hung report; while it is set,
	 * further hang reports are logged but show no dialog.
	 */
	private boolean audioThreadHung;
	/**
	 * Id of the last ping answered; it stays 0 until the first answer arrives.
	 */
	private int lastPingReceived;
	/**
	 * Per plug-in host process id: null after a good answer, the error text after a failed check,
	 * and no entry before the first answer.
	 */
	private final java.util.Map<Integer, String> pluginHostAnswers = new java.util.HashMap<>();

	/**
	 * Null until setup runs, which keeps isConfigured false before then.
	 */
	private AudioSettings audioSettings;
	private String configName;
	private String configType;
	private String dataDirectory;
	private boolean started;
	/**
	 * True between beginDeviceReload and finishDeviceReload; onDeviceReloaded does not clear it,
	 * finishDeviceReload does.
	 */
	private boolean reloading;
	/**
	 * Null until start, and while it is null isCoreThread answers true for every thread.
	 */
	private Thread coreThread;
	private AudioDeviceInfo outputDevice;
	private AudioDeviceInfo inputDevice;
	/**
	 * Channels in insertion order; removeChannel addresses them by index, so removing one moves
	 * each later channel down one place.
	 */
	private final List<Channel> buffers = new ArrayList<>();

	protected AudioDeviceManagerBase() {
	}

	/**
	 * Takes the stored settings, the configuration name and type, and the directory of the audio
	 * data.
	 */
	protected final void setup(final AudioSettings settings, final String configName, final String configType,
		final String dataDirectory) {
		// Checked only with assertions enabled; a null settings would otherwise fail on the
		// setActive call that follows.
		assert settings != null;
		this.audioSettings = settings;
		// The settings are marked active as soon as the manager takes them, before the name, type
		// and directory are stored.
		settings.setActive(true);
		this.configName = configName;
		this.configType = configType;
		this.dataDirectory = dataDirectory;
	}

	/**
	 * The thread that starts the manager becomes its core thread.
	 */
	public void start() {
		// Checked only with assertions enabled; without them a second start is not refused, and
		// the calling thread replaces the earlier one as core thread.
		assert !started;
		// From here on isCoreThread compares the current thread against this one.
		coreThread = Thread.currentThread();
		started = true;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Configured once the stored settings name an audio device to use.
	 */
	public boolean isConfigured() {
		// Both parts must hold: setup has run, and the stored device list has an active device.
		// Before setup the first test answers false and getDevices is never reached.
		return audioSettings != null && audioSettings.getDevices().getActiveDevice() != null;
	}

	protected void configure(final AudioDefaults defaults) {
		// Goes through setSampleFormat, so a format object other than the current one is sent to
		// the engine and told to the listeners, while the same object does nothing.
		setSampleFormat(defaults.getSampleFormat());
	}

	public boolean isCoreThread() {
		// Before start the field is null and every thread counts as the core thread; after it,
		// only the thread that called start does.
		return coreThread == null || Thread.currentThread() == coreThread;
	}

	public boolean isOwnerThread() {
		return isCoreThread();
	}

	public AudioSettings getAudioSettings() {
		return audioSettings;
	}

	public String getConfigName() {
		return configName;
	}

	public String getConfigType() {
		return configType;
	}

	public String getDataDirectory() {
		return dataDirectory;
	}

	// ---- engine connection

	public boolean isEngineConnected() {
		return engineConnected;
	}

	public boolean isEngineAttached() {
		return engineConnected;
	}

	protected void setEngineConnected(final boolean connected) {
		// An unchanged state does nothing, so a repeated report neither tells listeners nor runs
		// the hook a second time.
		if (engineConnected != connected) {
			engineConnected = connected;
			// Both fields change before the listeners and the hook run, so either getter already
			// gives them the new state.
			isEngineConnected = connected;
			listeners.changed("isEngineConnected", connected);
			// The hook runs after the listeners, so a subclass reacting here sees the listeners
			// already told.
			onEngineConnectionChanged(connected);
		}
	}

	public void setEngineConnectedAttribute(final boolean connected) {
		setEngineConnected(connected);
	}

	public void setEngineConnectedRef(final ParameterValue listener) {
		listeners.listen("isEngineConnected", listener);
	}

	public void setEngineConnectedField(final ParameterValue listener) {
		listeners.unlisten("isEngineConnected", listener);
	}

	protected void onEngineConnectionChanged(final boolean connected) {
	}

	/**
	 * The pending preference changes are flushed to the engine while it is connected.
	 */
	public boolean needsFlush() {
		// Follows the connection alone: it answers true while connected even when nothing is
		// pending.
		return engineConnected;
	}

	protected abstract EngineProtocol getProtocol();

	/**
	 * Every request to the engine goes through the protocol getProtocol returns at the time of the
	 * call; a null protocol would fail here on the first send.
	 */
	private void send(final String message, final Object... arguments) {
		getProtocol().send(message, arguments);
	}

	protected void sendRestartAudio() {
		send("restart_audio");
	}

	protected void sendStopEngine() {
		send("stop_engine");
	}

	protected void sendRefreshDevice() {
		send("refresh_audio_device");
	}

	protected void sendRefreshStatus() {
		send("refresh_audio_status");
	}

	protected void sendUpdateMeters() {
		send("update_meters");
	}

	protected void sendFlushQueue() {
		send("flush_queue");
	}

	protected void sendStopPlayback() {
		send("stop_playback");
	}

	protected void sendSyncProjects() {
		send("sync_projects");
	}

	protected void requestCallback(final int requestId) {
		// The request id is passed through unchanged as the message's only argument;
		// requestListener does the same with its handle.
		send("request_callback", requestId);
	}

	protected void requestListener(final int handle) {
		send("request_listener", handle);
	}

	// ---- audio device state

	public abstract void setAudioIoActive(boolean on);

	public boolean isAudioEnabled() {
		return audioEnabled;
	}

	protected void setAudioEnabled(final boolean enabled) {
		// Sends set_audio_enabled only on a change; no listener hears of it, because the enabled
		// state has no listener name.
		if (audioEnabled != enabled) {
			audioEnabled = enabled;
			send("set_audio_enabled", enabled);
		}
	}

	public boolean isDeviceOpen() {
		return deviceOpen;
	}

	protected void setDeviceOpen(final boolean open) {
		// deviceOpen follows every call, but listeners hear only when isAudioDeviceOpen really
		// changes. For example, two calls with true store true twice and notify once.
		deviceOpen = open;
		if (isAudioDeviceOpen != open) {
			isAudioDeviceOpen = open;
			listeners.changed("isAudioDeviceOpen", open);
		}
	}

	public boolean isAudioDeviceOpen() {
		return isAudioDeviceOpen;
	}

	public void setAudioDeviceOpen(final boolean open) {
		setDeviceOpen(open);
	}

	public void setAudioDeviceOpenAttribute(final boolean open) {
		setDeviceOpen(open);
	}

	public void setAudioDeviceOpenRef(final ParameterValue listener) {
		listeners.listen("isAudioDeviceOpen", listener);
	}

	public void setAudioDeviceOpenField(final ParameterValue listener) {
		listeners.unlisten("isAudioDeviceOpen", listener);
	}

	/**
	 * The sample format of recorded audio (the model's audio_recording_bit_depth).
	 */
	public ResourceBinding2 getSampleFormat() {
		return audioRecordingBitDepth;
	}

	protected void setSampleFormat(final ResourceBinding2 format) {
		// Null is refused only with assertions enabled.
		assert format != null;
		// Compared by identity: a different binding object counts as a change even if it describes
		// the same format.
		if (format != audioRecordingBitDepth) {
			audioRecordingBitDepth = format;
			// The engine is told before the listeners, so a listener sees a format that has
			// already been sent.
			send("set_sample_format", format);
			listeners.changed("audioRecordingBitDepth", format);
		}
	}

	public ResourceBinding2 getAudioRecordingBitDepthBinding() {
		return audioRecordingBitDepth;
	}

	public void setAudioRecordingBitDepthValue(final ResourceBinding2 format) {
		setSampleFormat(format);
	}

	public void setAudioRecordingBitDepthAttribute(final ResourceBinding2 format) {
		setSampleFormat(format);
	}

	public void setAudioRecordingBitDepthRef(final ParameterValue listener) {
		listeners.listen("audioRecordingBitDepth", listener);
	}

	public void setAudioRecordingBitDepthField(final ParameterValue listener) {
		listeners.unlisten("audioRecordingBitDepth", listener);
	}

	public int getSampleRate() {
		return sampleRate;
	}

	protected void setSampleRate(final int rate) {
		// Only a different rate is stored and told; setting 48000 twice in a row notifies once.
		if (sampleRate != rate) {
			sampleRate = rate;
			listeners.changed("sampleRate", rate);
		}
	}

	public void setSampleRateAttribute(final int rate) {
		setSampleRate(rate);
	}

	public void setSampleRateRef(final ParameterValue listener) {
		listeners.listen("sampleRate", listener);
	}

	public void setSampleRateValue(final ParameterValue listener) {
		listeners.unlisten("sampleRate", listener);
	}

	public int getChannelCount() {
		return channelCount;
	}

	protected void setChannelCount(final int count) {
		channelCount = count;
	}

	public AudioDeviceInfo getOutputDevice() {
		return outputDevice;
	}

	protected void setOutputDevice(final AudioDeviceInfo device) {
		// Stored with no comparison and no listener; the device info has no listener name.
		outputDevice = device;
	}

	public AudioDeviceInfo getInputDevice() {
		return inputDevice;
	}

	protected void setInputDevice(final AudioDeviceInfo device) {
		inputDevice = device;
	}

	/**
	 * Marks a device reload as asked of the engine; it ends when the engine reports the reloaded
	 * device.
	 */
	protected void beginDeviceReload() {
		// Only a flag: nothing is sent to the engine from here.
		reloading = true;
	}

	protected void finishDeviceReload() {
		reloading = false;
	}

	public boolean isReloadingDevice() {
		return reloading;
	}

	protected void onAudioDeviceReloaded(final AudioOutputPrefs oldDevice, final AudioOutputPrefs newDevice) {
	}

	/**
	 * The engine's answer to a reload of the audio device.
	 */
	public void onDeviceReloaded(final AudioOutputPrefs oldDevice, final AudioOutputPrefs newDevice) {
		// Passes the old and new device to the subclass hook and leaves the reload flag as it is.
		onAudioDeviceReloaded(oldDevice, newDevice);
	}

	// ---- project slots

	public List<ScopedPreferences> getSlots() {
		// A read-only view of the live list: a holder sees later changes, and any attempt to
		// change it through the view throws UnsupportedOperationException.
		return Collections.unmodifiableList(projectsToConnectTo);
	}

	public int getSlotCount() {
		return projectsToConnectTo.size();
	}

	public ScopedPreferences getSlot(final int index) {
		// The index must lie between 0 and count minus one, or List.get throws
		// IndexOutOfBoundsException.
		return projectsToConnectTo.get(index);
	}

	protected void addSlot(final ScopedPreferences slot) {
		// A slot may appear only once; with assertions disabled, a duplicate would be added a
		// second time.
		assert !projectsToConnectTo.contains(slot);
		// Appends at the end and tells the list's listeners before the next line sets the slot's
		// parent, so a listener still sees the slot's old parent.
		setProjectToConnectAt(slot, projectsToConnectTo.size());
		slot.setParent(this, null);
	}

	/**
	 * Takes the slot out; with dispose set it is disposed of as well.
	 */
	protected void unregisterSlot(final ScopedPreferences slot, final boolean dispose) {
		// The audible slot must first be switched, or cleared with setAudibleSlot(null); otherwise
		// audibleSlot would name a slot outside the list, which checkInvariants rejects.
		assert slot != audibleSlot;
		final int index = projectsToConnectTo.indexOf(slot);
		// A slot that is not in the list is ignored: no listener call, no parent change and no
		// dispose.
		if (index >= 0) {
			// Listeners are told while the slot is still at its index, so they can read it there;
			// for a slot at index 2 they get index 2 and count 1, and the removal follows.
			listeners.removing("projectsToConnectTo", projectsToConnectTo, index, 1);
			projectsToConnectTo.remove(index);
			slot.setParent(null, null);
			if (dispose) {
				slot.dispose();
			}
		}
	}

	public ScopedPreferences getAudibleSlot() {
		return audibleSlot;
	}

	/**
	 * The slot must be one of this manager's slots, or null for none.
	 */
	protected void setAudibleSlot(final EngineObject slot) {
		// Null is allowed and means no slot is audible.
		assert slot == null || projectsToConnectTo.contains(slot);
		// Compared by identity, so setting the current slot again tells nobody and skips the hook.
		if (audibleSlot != slot) {
			final ScopedPreferences last = audibleSlot;
			// The cast accepts any EngineObject, but one that is not a ScopedPreferences fails
			// here with ClassCastException.
			audibleSlot = (ScopedPreferences) slot;
			currentProject = audibleSlot;
			listeners.changed("currentProject", audibleSlot);
			// The hook gets the previous slot, which may be null; the new one is read from
			// audibleSlot.
			onAudibleSlotChanged(last);
		}
	}

	public ScopedPreferences getCurrentProjectObject() {
		return currentProject;
	}

	public void setCurrentProject(final EngineObject project) {
		setAudibleSlot(project);
	}

	public void setCurrentProjectAttribute(final ScopedPreferences project) {
		setAudibleSlot(project);
	}

	public void setCurrentProjectRef(final ParameterValue listener) {
		listeners.listen("currentProject", listener);
	}

	public void setCurrentProjectField(final ParameterValue listener) {
		listeners.unlisten("currentProject", listener);
	}

	protected void onAudibleSlotChanged(final ScopedPreferences lastAudible) {
	}

	// ---- buffers

	public List getBuffers() {
		// A read-only view of the live channel list.
		return Collections.unmodifiableList(buffers);
	}

	public int getBufferCount() {
		return buffers.size();
	}

	public ChannelBuffer getBuffer(final int index) {
		// Items are held as Channel and cast on the way out; within this class only addBuffer adds
		// items, and it takes ChannelBuffer.
		return (ChannelBuffer) buffers.get(index);
	}

	protected void addBuffer(final ChannelBuffer buffer) {
		// Appends without telling any listener; buffers have no listener name.
		buffers.add(buffer);
	}

	/**
	 * Takes the channel at the given index out of the buffer list.
	 */
	protected void removeChannel(final Channel channel, final int index, final boolean autoRegistered) {
		// The index must point at this very channel; the check runs only with assertions enabled,
		// and remove(index) drops whatever sits at that index.
		assert buffers.get(index) == channel;
		// The autoRegistered argument has no effect on what is removed.
		buffers.remove(index);
	}

	public void checkInvariants() throws InvariantFailedException {
		// The one rule checked here is that the audible slot, when set, is in the slot list. It is
		// a Java assert, so it does nothing with assertions disabled and never throws
		// InvariantFailedException itself.
		assert audibleSlot == null || projectsToConnectTo.contains(audibleSlot);
	}

	/** The id the descriptor serves under key 14: the object's id. */
	public int getPreferenceId() {
		return getId();
	}

	// ---- engine and debugging flags

	boolean shouldDetectEngineMemoryLeaks = false;
	boolean shouldCheckDocumentInvariants = false;
	/**
	 * Starts true, unlike the debugging flags around it.
	 */
	boolean areEngineAssertionsEnabled = true;
	boolean alwaysPlayMetronomeDuringPreRoll = false;
	boolean shouldTraceInPluginHost = false;
	boolean shouldDebugPluginHost = false;
	boolean playPartialNotes = false;
	boolean shouldSimulateUnderruns = false;
	boolean isComputerKeyboardNoteInputEnabled = false;
	boolean shouldSimulatePhysicalHddPerformance = false;
	boolean isEngineMediaManagerLoggingEnabled = false;
	boolean shouldEngineDumpMemoryUsageStatistics = false;
	/**
	 * Starts true; the remaining flags in this group start false.
	 */
	boolean shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo = true;
	boolean shouldMediaManagerWaitForEachOpen = false;

	public boolean isShouldDetectEngineMemoryLeaks() {
		return shouldDetectEngineMemoryLeaks;
	}

	public void setShouldDetectEngineMemoryLeaks(final boolean value) {
		// Each flag setter has this shape: it stores the value and tells listeners under the
		// field's own name, but only on a change. The ...Attribute form calls it, and the ...Ref
		// and ...Field forms add and remove listeners under that same name.
		if (shouldDetectEngineMemoryLeaks != value) {
			shouldDetectEngineMemoryLeaks = value;
			listeners.changed("shouldDetectEngineMemoryLeaks", value);
		}
	}

	public void setShouldDetectEngineMemoryLeaksAttribute(final boolean value) {
		setShouldDetectEngineMemoryLeaks(value);
	}

	public void setShouldDetectEngineMemoryLeaksRef(final ParameterValue listener) {
		listeners.listen("shouldDetectEngineMemoryLeaks", listener);
	}

	public void setShouldDetectEngineMemoryLeaksField(final ParameterValue listener) {
		listeners.unlisten("shouldDetectEngineMemoryLeaks", listener);
	}

	public boolean isShouldCheckDocumentInvariants() {
		return shouldCheckDocumentInvariants;
	}

	public void setShouldCheckDocumentInvariants(final boolean value) {
		if (shouldCheckDocumentInvariants != value) {
			shouldCheckDocumentInvariants = value;
			listeners.changed("shouldCheckDocumentInvariants", value);
		}
	}

	public void setShouldCheckDocumentInvariantsAttribute(final boolean value) {
		setShouldCheckDocumentInvariants(value);
	}

	public void setShouldCheckDocumentInvariantsRef(final ParameterValue listener) {
		listeners.listen("shouldCheckDocumentInvariants", listener);
	}

	public void setShouldCheckDocumentInvariantsField(final ParameterValue listener) {
		listeners.unlisten("shouldCheckDocumentInvariants", listener);
	}

	public boolean isAreEngineAssertionsEnabled() {
		return areEngineAssertionsEnabled;
	}

	public void setAreEngineAssertionsEnabled(final boolean value) {
		if (areEngineAssertionsEnabled != value) {
			areEngineAssertionsEnabled = value;
			listeners.changed("areEngineAssertionsEnabled", value);
		}
	}

	public void setAreEngineAssertionsEnabledAttribute(final boolean value) {
		setAreEngineAssertionsEnabled(value);
	}

	public void setAreEngineAssertionsEnabledRef(final ParameterValue listener) {
		listeners.listen("areEngineAssertionsEnabled", listener);
	}

	public void setAreEngineAssertionsEnabledField(final ParameterValue listener) {
		listeners.unlisten("areEngineAssertionsEnabled", listener);
	}

	public boolean isAlwaysPlayMetronomeDuringPreRoll() {
		return alwaysPlayMetronomeDuringPreRoll;
	}

	public void setAlwaysPlayMetronomeDuringPreRoll(final boolean value) {
		if (alwaysPlayMetronomeDuringPreRoll != value) {
			alwaysPlayMetronomeDuringPreRoll = value;
			listeners.changed("alwaysPlayMetronomeDuringPreRoll", value);
		}
	}

	/**
	 * The Attribute, Ref and Field names are shortened here, but the listener key is still the
	 * full field name alwaysPlayMetronomeDuringPreRoll.
	 */
	public void setAlwaysPlayMetronomeAttribute(final boolean value) {
		setAlwaysPlayMetronomeDuringPreRoll(value);
	}

	public void setAlwaysPlayMetronomeRef(final ParameterValue listener) {
		listeners.listen("alwaysPlayMetronomeDuringPreRoll", listener);
	}

	public void setAlwaysPlayMetronomeField(final ParameterValue listener) {
		listeners.unlisten("alwaysPlayMetronomeDuringPreRoll", listener);
	}

	public boolean isShouldTraceInPluginHost() {
		return shouldTraceInPluginHost;
	}

	public void setShouldTraceInPluginHost(final boolean value) {
		if (shouldTraceInPluginHost != value) {
			shouldTraceInPluginHost = value;
			listeners.changed("shouldTraceInPluginHost", value);
		}
	}

	public void setShouldTraceInPluginHostAttribute(final boolean value) {
		setShouldTraceInPluginHost(value);
	}

	public void setShouldTraceInPluginHostRef(final ParameterValue listener) {
		listeners.listen("shouldTraceInPluginHost", listener);
	}

	public void setShouldTraceInPluginHostField(final ParameterValue listener) {
		listeners.unlisten("shouldTraceInPluginHost", listener);
	}

	public boolean isShouldDebugPluginHost() {
		return shouldDebugPluginHost;
	}

	public void setShouldDebugPluginHost(final boolean value) {
		if (shouldDebugPluginHost != value) {
			shouldDebugPluginHost = value;
			listeners.changed("shouldDebugPluginHost", value);
		}
	}

	public void setShouldDebugPluginHostAttribute(final boolean value) {
		setShouldDebugPluginHost(value);
	}

	public void setShouldDebugPluginHostRef(final ParameterValue listener) {
		listeners.listen("shouldDebugPluginHost", listener);
	}

	public void setShouldDebugPluginHostField(final ParameterValue listener) {
		listeners.unlisten("shouldDebugPluginHost", listener);
	}

	public boolean isPlayPartialNotes() {
		return playPartialNotes;
	}

	public void setPlayPartialNotes(final boolean value) {
		if (playPartialNotes != value) {
			playPartialNotes = value;
			listeners.changed("playPartialNotes", value);
		}
	}

	public void setPlayPartialNotesAttribute(final boolean value) {
		setPlayPartialNotes(value);
	}

	public void setPlayPartialNotesRef(final ParameterValue listener) {
		listeners.listen("playPartialNotes", listener);
	}

	public void setPlayPartialNotesField(final ParameterValue listener) {
		listeners.unlisten("playPartialNotes", listener);
	}

	public boolean isShouldSimulateUnderruns() {
		return shouldSimulateUnderruns;
	}

	public void setShouldSimulateUnderruns(final boolean value) {
		if (shouldSimulateUnderruns != value) {
			shouldSimulateUnderruns = value;
			listeners.changed("shouldSimulateUnderruns", value);
		}
	}

	public void setShouldSimulateUnderrunsAttribute(final boolean value) {
		setShouldSimulateUnderruns(value);
	}

	public void setShouldSimulateUnderrunsRef(final ParameterValue listener) {
		listeners.listen("shouldSimulateUnderruns", listener);
	}

	public void setShouldSimulateUnderrunsField(final ParameterValue listener) {
		listeners.unlisten("shouldSimulateUnderruns", listener);
	}

	public boolean isComputerKeyboardNoteInputEnabled() {
		return isComputerKeyboardNoteInputEnabled;
	}

	public void setComputerKeyboardNoteInputEnabled(final boolean value) {
		if (isComputerKeyboardNoteInputEnabled != value) {
			isComputerKeyboardNoteInputEnabled = value;
			listeners.changed("isComputerKeyboardNoteInputEnabled", value);
		}
	}

	public void setComputerKeyboardAttribute(final boolean value) {
		setComputerKeyboardNoteInputEnabled(value);
	}

	public void setComputerKeyboardRef(final ParameterValue listener) {
		listeners.listen("isComputerKeyboardNoteInputEnabled", listener);
	}

	public void setComputerKeyboardField(final ParameterValue listener) {
		listeners.unlisten("isComputerKeyboardNoteInputEnabled", listener);
	}

	public boolean isShouldSimulatePhysicalHddPerformance() {
		return shouldSimulatePhysicalHddPerformance;
	}

	public void setShouldSimulatePhysicalHddPerformance(final boolean value) {
		if (shouldSimulatePhysicalHddPerformance != value) {
			shouldSimulatePhysicalHddPerformance = value;
			listeners.changed("shouldSimulatePhysicalHddPerformance", value);
		}
	}

	public void setShouldSimulatePhysicalHddAttribute(final boolean value) {
		setShouldSimulatePhysicalHddPerformance(value);
	}

	public void setShouldSimulatePhysicalHddRef(final ParameterValue listener) {
		listeners.listen("shouldSimulatePhysicalHddPerformance", listener);
	}

	public void setShouldSimulatePhysicalHddField(final ParameterValue listener) {
		listeners.unlisten("shouldSimulatePhysicalHddPerformance", listener);
	}

	public boolean isEngineMediaManagerLoggingEnabled() {
		return isEngineMediaManagerLoggingEnabled;
	}

	public void setEngineMediaManagerLoggingEnabled(final boolean value) {
		if (isEngineMediaManagerLoggingEnabled != value) {
			isEngineMediaManagerLoggingEnabled = value;
			listeners.changed("isEngineMediaManagerLoggingEnabled", value);
		}
	}

	public void setEngineMediaManagerLoggingAttribute(final boolean value) {
		setEngineMediaManagerLoggingEnabled(value);
	}

	public void setEngineMediaManagerLoggingRef(final ParameterValue listener) {
		listeners.listen("isEngineMediaManagerLoggingEnabled", listener);
	}

	public void setEngineMediaManagerLoggingField(final ParameterValue listener) {
		listeners.unlisten("isEngineMediaManagerLoggingEnabled", listener);
	}

	public boolean isShouldEngineDumpMemoryUsageStatistics() {
		return shouldEngineDumpMemoryUsageStatistics;
	}

	public void setShouldEngineDumpMemoryUsageStatistics(final boolean value) {
		if (shouldEngineDumpMemoryUsageStatistics != value) {
			shouldEngineDumpMemoryUsageStatistics = value;
			listeners.changed("shouldEngineDumpMemoryUsageStatistics", value);
		}
	}

	public void setShouldEngineDumpMemoryAttribute(final boolean value) {
		setShouldEngineDumpMemoryUsageStatistics(value);
	}

	public void setShouldEngineDumpMemoryRef(final ParameterValue listener) {
		listeners.listen("shouldEngineDumpMemoryUsageStatistics", listener);
	}

	public void setShouldEngineDumpMemoryField(final ParameterValue listener) {
		listeners.unlisten("shouldEngineDumpMemoryUsageStatistics", listener);
	}

	public boolean isShouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo() {
		return shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo;
	}

	public void setShouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo(final boolean value) {
		if (shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo != value) {
			shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo = value;
			listeners.changed("shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo", value);
		}
	}

	public void setShouldKeepAudioDeviceOpenAttribute(final boolean value) {
		setShouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo(value);
	}

	public void setShouldKeepAudioDeviceOpenRef(final ParameterValue listener) {
		listeners.listen("shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo", listener);
	}

	public void setShouldKeepAudioDeviceOpenField(final ParameterValue listener) {
		listeners.unlisten("shouldKeepAudioDeviceOpenWhenNoProjectsToConnectTo", listener);
	}

	public boolean isShouldMediaManagerWaitForEachOpen() {
		return shouldMediaManagerWaitForEachOpen;
	}

	public void setShouldMediaManagerWaitForEachOpen(final boolean value) {
		if (shouldMediaManagerWaitForEachOpen != value) {
			shouldMediaManagerWaitForEachOpen = value;
			listeners.changed("shouldMediaManagerWaitForEachOpen", value);
		}
	}

	public void setShouldMediaManagerWaitAttribute(final boolean value) {
		setShouldMediaManagerWaitForEachOpen(value);
	}

	public void setShouldMediaManagerWaitRef(final ParameterValue listener) {
		listeners.listen("shouldMediaManagerWaitForEachOpen", listener);
	}

	public void setShouldMediaManagerWaitField(final ParameterValue listener) {
		listeners.unlisten("shouldMediaManagerWaitForEachOpen", listener);
	}


	// ---- plug-in host and audio host API locations

	public String getPluginHostExecutableNonNative() {
		// These three locations have getters only; no method in this class writes them, so they
		// hold whatever package code stores, or null.
		return pluginHostExecutableNonNative;
	}

	public String getPluginHostExecutableNative() {
		return pluginHostExecutableNative;
	}

	public String getAudioHostApiPluginsDir() {
		return audioHostApiPluginsDir;
	}

	// ---- recording offset, device timeout and the native parent window

	public int getRecordingCorrectionOffset() {
		// Any int is accepted, negative ones included; no range is enforced.
		return recordingCorrectionOffset;
	}

	public void setRecordingCorrectionOffset(final int value) {
		if (recordingCorrectionOffset != value) {
			recordingCorrectionOffset = value;
			listeners.changed("recordingCorrectionOffset", value);
		}
	}

	public void setRecordingCorrectionOffsetAttribute(final int value) {
		setRecordingCorrectionOffset(value);
	}

	public void setRecordingCorrectionOffsetRef(final ParameterValue listener) {
		listeners.listen("recordingCorrectionOffset", listener);
	}

	public void setRecordingCorrectionOffsetValue(final ParameterValue listener) {
		listeners.unlisten("recordingCorrectionOffset", listener);
	}

	public int getAudioDeviceNotRespondingTimeout() {
		return audioDeviceNotRespondingTimeout;
	}

	public void setAudioDeviceNotRespondingTimeout(final int value) {
		// Clamps into the short range before comparing: 40000 becomes 32767 and -40000 becomes
		// -32768, so an out-of-range value is stored at the nearest limit instead of wrapping
		// around.
		final int stored = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, value));
		// The short field widens to int for the comparison; because the value was clamped first, a
		// second out-of-range value that clamps to the same limit is not told again.
		if (audioDeviceNotRespondingTimeout != stored) {
			// The cast is exact because stored already lies in the short range.
			audioDeviceNotRespondingTimeout = (short) stored;
			// Listeners get the clamped int, not the value passed in.
			listeners.changed("audioDeviceNotRespondingTimeout", stored);
		}
	}

	public void setAudioDeviceNotRespondingTimeoutAttribute(final int value) {
		setAudioDeviceNotRespondingTimeout(value);
	}

	public void setAudioDeviceNotRespondingTimeoutRef(final ParameterValue listener) {
		listeners.listen("audioDeviceNotRespondingTimeout", listener);
	}

	public void setAudioDeviceNotRespondingTimeoutValue(final ParameterValue listener) {
		listeners.unlisten("audioDeviceNotRespondingTimeout", listener);
	}

	public long getNativeParentWindowHandle() {
		return nativeParentWindowHandle;
	}

	public void setNativeParentWindowHandleValue(final long handle) {
		// Compared by value; the handle starts at 0.
		if (nativeParentWindowHandle != handle) {
			nativeParentWindowHandle = handle;
			listeners.changed("nativeParentWindowHandle", handle);
		}
	}

	public void setNativeParentWindowHandleAttribute(final long handle) {
		setNativeParentWindowHandleValue(handle);
	}

	public void setNativeParentWindowHandleParameter(final ParameterValue listener) {
		listeners.listen("nativeParentWindowHandle", listener);
	}

	public void setNativeParentWindowHandleTarget(final ParameterValue listener) {
		listeners.unlisten("nativeParentWindowHandle", listener);
	}

	// ---- the objects it refers to

	public PreferencesModel getPreferencesModel() {
		return preferences;
	}

	public WigsolaSettings getWigsolaSettings() {
		return wigsolaSettings;
	}

	public void setWigsolaSettings(final SettingsObject settings) {
		if (wigsolaSettings != settings) {
			// The cast narrows SettingsObject to WigsolaSettings; any other settings object fails
			// here with ClassCastException, before anything is stored or told.
			wigsolaSettings = (WigsolaSettings) settings;
			listeners.changed("wigsolaSettings", settings);
		}
	}

	public void setWigsolaSettingsAttribute(final WigsolaSettings settings) {
		setWigsolaSettings(settings);
	}

	public void setWigsolaSettingsRef(final ParameterValue listener) {
		listeners.listen("wigsolaSettings", listener);
	}

	public void setWigsolaSettingsField(final ParameterValue listener) {
		listeners.unlisten("wigsolaSettings", listener);
	}

	public AudioOutputPrefs getAudioInputDeviceObject() {
		return audioInputDevice;
	}

	public void setAudioInputDeviceAttribute(final AudioOutputPrefs device) {
		// Identity comparison: only a different device object is stored and told; the output
		// device below works the same way.
		if (audioInputDevice != device) {
			audioInputDevice = device;
			listeners.changed("audioInputDevice", device);
		}
	}

	public void setAudioInputDeviceRef(final ParameterValue listener) {
		listeners.listen("audioInputDevice", listener);
	}

	public void setAudioInputDeviceField(final ParameterValue listener) {
		listeners.unlisten("audioInputDevice", listener);
	}

	public AudioOutputPrefs getAudioOutputDeviceObject() {
		return audioOutputDevice;
	}

	public void setAudioOutputDeviceAttribute(final AudioOutputPrefs device) {
		if (audioOutputDevice != device) {
			audioOutputDevice = device;
			listeners.changed("audioOutputDevice", device);
		}
	}

	public void setAudioOutputDeviceRef(final ParameterValue listener) {
		listeners.listen("audioOutputDevice", listener);
	}

	public void setAudioOutputDeviceField(final ParameterValue listener) {
		listeners.unlisten("audioOutputDevice", listener);
	}

	// ---- the lists: connected projects, direct MIDI input mappings, hardware controllers

	public List getProjectsToConnectToList() {
		// The same live read-only view that getSlots returns.
		return Collections.unmodifiableList(projectsToConnectTo);
	}

	public int getProjectsToConnectToSize() {
		return projectsToConnectTo.size();
	}

	public ScopedPreferences getProjectToConnectAt(final int index) {
		return projectsToConnectTo.get(index);
	}

	public int indexOfProjectToConnect(final EngineObject item) {
		return projectsToConnectTo.indexOf(item);
	}

	/**
	 * Inserts the item at the index and tells the list's listeners.
	 */
	public void setProjectToConnectAt(final ScopedPreferences item, final int index) {
		setProjectToConnectAtFlag(item, index, true);
	}

	/**
	 * Inserts the item at the index; the list's listeners are told only when notify is set.
	 */
	public void setProjectToConnectAtFlag(final ScopedPreferences item, final int index, final boolean notify) {
		// The index may run from 0 to the current size; beyond that, List.add throws
		// IndexOutOfBoundsException before any listener is told.
		projectsToConnectTo.add(index, item);
		// With notify false, listeners get no insert report, yet the item is in the list all the
		// same.
		if (notify) {
			listeners.inserted("projectsToConnectTo", projectsToConnectTo, index, 1);
		}
	}

	public void clearProjectsToConnectTo() {
		// Reported as one removal starting at index 0 with the whole size as count, before the
		// clear; three items give removing(0, 3). Unlike unregisterSlot, this resets no parent,
		// disposes nothing and leaves the audible slot untouched.
		listeners.removing("projectsToConnectTo", projectsToConnectTo, 0, projectsToConnectTo.size());
		projectsToConnectTo.clear();
	}

	public void setProjectsToConnectToAction(final ActionRef listener) {
		listeners.listenList("projectsToConnectTo", listener);
	}

	public void setProjectsToConnectToValue(final ActionRef listener) {
		listeners.unlistenList("projectsToConnectTo", listener);
	}

	public List getDirectMidiInputMappingsList() {
		return Collections.unmodifiableList(directMidiInputMappings);
	}

	public int getDirectMidiInputMappingsSize() {
		return directMidiInputMappings.size();
	}

	public MidiMappingSet getDirectMidiInputMappingAt(final int index) {
		return directMidiInputMappings.get(index);
	}

	public int indexOfDirectMidiInputMapping(final RoutingResourceHolder item) {
		return directMidiInputMappings.indexOf(item);
	}

	/**
	 * Inserts the item at the index and tells the list's listeners.
	 */
	public void setDirectMidiInputMappingAt(final MidiMappingSet item, final int index) {
		setDirectMidiInputMappingAtFlag(item, index, true);
	}

	/**
	 * Inserts the item at the index; the list's listeners are told only when notify is set.
	 */
	public void setDirectMidiInputMappingAtFlag(final MidiMappingSet item, final int index, final boolean notify) {
		// Same insert rules as the project list: the index runs from 0 to the size, and listeners
		// are told only when notify is set.
		directMidiInputMappings.add(index, item);
		if (notify) {
			listeners.inserted("directMidiInputMappings", directMidiInputMappings, index, 1);
		}
	}

	public void clearDirectMidiInputMappings() {
		// Told as one removal of the whole list before it is emptied, so listeners can still read
		// every mapping.
		listeners.removing("directMidiInputMappings", directMidiInputMappings, 0, directMidiInputMappings.size());
		directMidiInputMappings.clear();
	}

	public void setDirectMidiInputMappingsAction(final ActionRef listener) {
		listeners.listenList("directMidiInputMappings", listener);
	}

	public void setDirectMidiInputMappingsValue(final ActionRef listener) {
		listeners.unlistenList("directMidiInputMappings", listener);
	}

	public List getHardwareControllersList() {
		return Collections.unmodifiableList(hardwareControllers);
	}

	public int getHardwareControllersSize() {
		return hardwareControllers.size();
	}

	public HardwareController getHardwareControllerAt(final int index) {
		return hardwareControllers.get(index);
	}

	public int indexOfHardwareController(final ControllerObject item) {
		return hardwareControllers.indexOf(item);
	}

	/**
	 * Inserts the item at the index and tells the list's listeners.
	 */
	public void setHardwareControllerAt(final HardwareController item, final int index) {
		setHardwareControllerAtFlag(item, index, true);
	}

	/**
	 * Inserts the item at the index; the list's listeners are told only when notify is set.
	 */
	public void setHardwareControllerAtFlag(final HardwareController item, final int index, final boolean notify) {
		// Same insert rules as the other two lists.
		hardwareControllers.add(index, item);
		if (notify) {
			listeners.inserted("hardwareControllers", hardwareControllers, index, 1);
		}
	}

	public void clearHardwareControllers() {
		// Listeners hear of the whole range before the controllers leave the list.
		listeners.removing("hardwareControllers", hardwareControllers, 0, hardwareControllers.size());
		hardwareControllers.clear();
	}

	public void setHardwareControllersAction(final ActionRef listener) {
		listeners.listenList("hardwareControllers", listener);
	}

	public void setHardwareControllersValue(final ActionRef listener) {
		listeners.unlistenList("hardwareControllers", listener);
	}

	// ---- signals to the engine: each is told to the listeners of its name when it is set

	public void setCrashEngine(final CrashEngine signal) {
		// Nothing is stored: each call passes the signal straight to its listeners, so setting the
		// same signal twice tells them twice, and there is no getter.
		listeners.changed("crashEngine", signal);
	}

	public void setCrashEngineParameter(final ParameterValue listener) {
		listeners.listen("crashEngine", listener);
	}

	public void setCrashEngineSignal(final ParameterValue listener) {
		listeners.unlisten("crashEngine", listener);
	}

	public void setConnectedHardwareChanged(final ConnectedHardwareChanged signal) {
		listeners.changed("connectedHardwareChanged", signal);
	}

	public void setConnectedHardwareChangedParameter(final ParameterValue listener) {
		listeners.listen("connectedHardwareChanged", listener);
	}

	public void setConnectedHardwareChangedSignal(final ParameterValue listener) {
		listeners.unlisten("connectedHardwareChanged", listener);
	}

	public void setSimulateAudioThreadDying(final SimulateAudioThreadDying signal) {
		listeners.changed("simulateAudioThreadDying", signal);
	}

	public void setSimulateAudioThreadDyingParameter(final ParameterValue listener) {
		listeners.listen("simulateAudioThreadDying", listener);
	}

	public void setSimulateAudioThreadDyingSignal(final ParameterValue listener) {
		listeners.unlisten("simulateAudioThreadDying", listener);
	}

	public void setSimulateAudioThreadHang(final SimulateAudioThreadHang signal) {
		listeners.changed("simulateAudioThreadHang", signal);
	}

	public void setSimulateAudioThreadHangParameter(final ParameterValue listener) {
		listeners.listen("simulateAudioThreadHang", listener);
	}

	public void setSimulateAudioThreadHangSignal(final ParameterValue listener) {
		listeners.unlisten("simulateAudioThreadHang", listener);
	}

	public void setSimulateAudioThreadHangWhileProcessingAudio(final SimulateAudioThreadHangWhileProcessingAudio signal) {
		listeners.changed("simulateAudioThreadHangWhileProcessingAudio", signal);
	}

	public void setSimulateAudioThreadHangWhileProcessingAudioParameter(final ParameterValue listener) {
		listeners.listen("simulateAudioThreadHangWhileProcessingAudio", listener);
	}

	public void setSimulateAudioThreadHangWhileProcessingAudioSignal(final ParameterValue listener) {
		listeners.unlisten("simulateAudioThreadHangWhileProcessingAudio", listener);
	}

	public void setCheckIfPluginHostProcessIsResponding(final CheckPluginHostProcessIsResponding signal) {
		listeners.changed("checkIfPluginHostProcessIsResponding", signal);
	}

	public void setCheckIfPluginHostProcessIsRespondingParameter(final ParameterValue listener) {
		listeners.listen("checkIfPluginHostProcessIsResponding", listener);
	}

	public void setCheckIfPluginHostProcessIsRespondingSignal(final ParameterValue listener) {
		listeners.unlisten("checkIfPluginHostProcessIsResponding", listener);
	}

	public void setPingEngineObjectManagerThread(final PingEngineObjectManagerThread signal) {
		listeners.changed("pingEngineObjectManagerThread", signal);
	}

	public void setPingEngineObjectManagerThreadParameter(final ParameterValue listener) {
		listeners.listen("pingEngineObjectManagerThread", listener);
	}

	public void setPingEngineObjectManagerThreadSignal(final ParameterValue listener) {
		listeners.unlisten("pingEngineObjectManagerThread", listener);
	}

	public void setSimulateObjectManagerThreadHang(final SimulateObjectManagerThreadHang signal) {
		listeners.changed("simulateObjectManagerThreadHang", signal);
	}

	public void setSimulateObjectManagerThreadHangParameter(final ParameterValue listener) {
		listeners.listen("simulateObjectManagerThreadHang", listener);
	}

	public void setSimulateObjectManagerThreadHangSignal(final ParameterValue listener) {
		listeners.unlisten("simulateObjectManagerThreadHang", listener);
	}

	public void setAskEngineToReloadAudioDevice(final AskEngineToReloadAudioDevice signal) {
		listeners.changed("askEngineToReloadAudioDevice", signal);
	}

	public void setAskEngineToReloadAudioDeviceParameter(final ParameterValue listener) {
		listeners.listen("askEngineToReloadAudioDevice", listener);
	}

	public void setAskEngineToReloadAudioDeviceSignal(final ParameterValue listener) {
		listeners.unlisten("askEngineToReloadAudioDevice", listener);
	}

	public void setAskEngineToSwitchToReloadedAudioDevice(final AskEngineToSwitchToReloadedAudioDevice signal) {
		listeners.changed("askEngineToSwitchToReloadedAudioDevice", signal);
	}

	public void setAskEngineToSwitchToReloadedAudioDeviceParameter(final ParameterValue listener) {
		listeners.listen("askEngineToSwitchToReloadedAudioDevice", listener);
	}

	public void setAskEngineToSwitchToReloadedAudioDeviceSignal(final ParameterValue listener) {
		listeners.unlisten("askEngineToSwitchToReloadedAudioDevice", listener);
	}

	public void setSimulateAudioHostApiCrash(final SimulateAudioHostApiCrash signal) {
		listeners.changed("simulateAudioHostApiCrash", signal);
	}

	public void setSimulateAudioHostApiCrashParameter(final ParameterValue listener) {
		listeners.listen("simulateAudioHostApiCrash", listener);
	}

	public void setSimulateAudioHostApiCrashSignal(final ParameterValue listener) {
		listeners.unlisten("simulateAudioHostApiCrash", listener);
	}

	/**
	 * Uses the ParameterBridge type but the same pass-through as the other signals.
	 */
	public void setSimulateAssertionFailure(final ParameterBridge signal) {
		listeners.changed("simulateAssertionFailure", signal);
	}

	public void setSimulateAssertionFailureParameter(final ParameterValue listener) {
		listeners.listen("simulateAssertionFailure", listener);
	}

	public void setSimulateAssertionFailureSignal(final ParameterValue listener) {
		listeners.unlisten("simulateAssertionFailure", listener);
	}

	// ---- answers of the engine

	/**
	 * The engine's audio thread stopped answering while it processed audio: the user is told, and
	 * the only way on is to quit.
	 */
	public void onAudioThreadHungWhileProcessingAudio() {
		// Logged on every report, even while a dialog for an earlier report is already showing.
		Checks.LOG.error("Audio thread hung while processing audio");
		// Only the first report since the last recovery shows a dialog; repeated reports are held
		// back by the flag.
		if (!audioThreadHung) {
			audioThreadHung = true;
			new AudioThreadHungDialog().show();
		}
	}

	public void onAudioThreadNoLongerHungWhileProcessingAudio() {
		Checks.LOG.info("Audio thread no longer hung while processing audio");
		// Clearing the flag lets the next hang report show the dialog again.
		audioThreadHung = false;
	}

	public boolean isAudioThreadHung() {
		return audioThreadHung;
	}

	/**
	 * The engine's object manager thread answered the ping with the given id.
	 */
	public void onPingReceivedFromEngineObjectManagerThread(final int pingId) {
		// Keeps the last id to arrive, whatever its order: an answer to ping 3 that comes after
		// ping 5 leaves 3.
		lastPingReceived = pingId;
	}

	public int getLastPingReceived() {
		return lastPingReceived;
	}

	/**
	 * The plug-in host process with the given id answered the check.
	 */
	public void onPluginHostProcessIsResponding(final int processId) {
		// Stores null for the process, replacing any earlier error; get gives null both for a good
		// answer and for a process never checked, so containsKey tells them apart.
		pluginHostAnswers.put(processId, null);
	}

	/**
	 * Checking the plug-in host process with the given id failed with the error.
	 */
	public void onErrorCheckingIfPluginHostProcessIsResponding(final int processId, final String error) {
		Checks.LOG.error("Error checking if plug-in host process " + processId + " is responding: " + error);
		// A later good answer for the same id overwrites this error with null.
		pluginHostAnswers.put(processId, error);
	}

	/**
	 * The answers to the checks of plug-in host processes, by process id: the error of the last
	 * check, or null when the process answered. A process not checked yet has no entry.
	 */
	public java.util.Map<Integer, String> getPluginHostAnswers() {
		// A read-only live view: later answers show up in it without a new call.
		return Collections.unmodifiableMap(pluginHostAnswers);
	}
}
