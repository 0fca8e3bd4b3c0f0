package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.AudioDefaults;
import unnamed.AudioDeviceInfo;
import unnamed.Channel;
import unnamed.ChannelBuffer;
import unnamed.EngineObject;
import unnamed.ResourceBinding2;

/**
 * The state that the audio device manager shares with the audio engine: the stored audio settings
 * it was set up with, whether the engine is connected and the audio device open, the sample format,
 * rate and channel count, the devices in use, the connected project slots (one of them audible)
 * and the buffers the slots use. Requests to the engine go out through the engine protocol; the
 * engine's answers come back through the subclass.
 */
public abstract class AudioDeviceManagerBase extends PreferenceObject {
	protected boolean engineConnected;
	protected boolean deviceOpen;
	protected boolean audioEnabled = true;
	protected ScopedPreferences audibleSlot;
	protected int channelCount;

	private AudioSettings audioSettings;
	private String configName;
	private String configType;
	private String dataDirectory;
	private boolean started;
	private boolean reloading;
	private Thread coreThread;
	private ResourceBinding2 sampleFormat;
	private double sampleRate;
	private AudioDeviceInfo outputDevice;
	private AudioDeviceInfo inputDevice;
	private final List<ScopedPreferences> slots = new ArrayList<>();
	private final List<Channel> buffers = new ArrayList<>();

	protected AudioDeviceManagerBase() {
	}

	/**
	 * Takes the stored settings, the configuration name and type, and the directory of the audio
	 * data.
	 */
	protected final void setup(final AudioSettings settings, final String configName, final String configType,
		final String dataDirectory) {
		assert settings != null;
		this.audioSettings = settings;
		settings.setActive(true);
		this.configName = configName;
		this.configType = configType;
		this.dataDirectory = dataDirectory;
	}

	/**
	 * The thread that starts the manager becomes its core thread.
	 */
	public void start() {
		assert !started;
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
		return audioSettings != null && audioSettings.getDevices().getActiveDevice() != null;
	}

	protected void configure(final AudioDefaults defaults) {
		setSampleFormat(defaults.getSampleFormat());
	}

	public boolean isCoreThread() {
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
		if (engineConnected != connected) {
			engineConnected = connected;
			onEngineConnectionChanged(connected);
		}
	}

	protected void onEngineConnectionChanged(final boolean connected) {
	}

	/**
	 * The pending preference changes are flushed to the engine while it is connected.
	 */
	public boolean needsFlush() {
		return engineConnected;
	}

	protected abstract EngineProtocol getProtocol();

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
		if (audioEnabled != enabled) {
			audioEnabled = enabled;
			send("set_audio_enabled", enabled);
		}
	}

	public boolean isDeviceOpen() {
		return deviceOpen;
	}

	protected void setDeviceOpen(final boolean open) {
		deviceOpen = open;
	}

	public ResourceBinding2 getSampleFormat() {
		return sampleFormat;
	}

	protected void setSampleFormat(final ResourceBinding2 format) {
		assert format != null;
		if (format != sampleFormat) {
			sampleFormat = format;
			send("set_sample_format", format);
		}
	}

	public double getSampleRate() {
		return sampleRate;
	}

	protected void setSampleRate(final double rate) {
		sampleRate = rate;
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

	// ---- project slots

	public List<ScopedPreferences> getSlots() {
		return Collections.unmodifiableList(slots);
	}

	public int getSlotCount() {
		return slots.size();
	}

	public ScopedPreferences getSlot(final int index) {
		return slots.get(index);
	}

	protected void addSlot(final ScopedPreferences slot) {
		assert !slots.contains(slot);
		slots.add(slot);
		slot.setParent(this, null);
	}

	/**
	 * Takes the slot out; with dispose set it is disposed of as well.
	 */
	protected void unregisterSlot(final ScopedPreferences slot, final boolean dispose) {
		assert slot != audibleSlot;
		if (slots.remove(slot)) {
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
		assert slot == null || slots.contains(slot);
		if (audibleSlot != slot) {
			final ScopedPreferences last = audibleSlot;
			audibleSlot = (ScopedPreferences) slot;
			onAudibleSlotChanged(last);
		}
	}

	protected void onAudibleSlotChanged(final ScopedPreferences lastAudible) {
	}

	// ---- buffers

	public List getBuffers() {
		return Collections.unmodifiableList(buffers);
	}

	public int getBufferCount() {
		return buffers.size();
	}

	public ChannelBuffer getBuffer(final int index) {
		return (ChannelBuffer) buffers.get(index);
	}

	protected void addBuffer(final ChannelBuffer buffer) {
		buffers.add(buffer);
	}

	/**
	 * Takes the channel at the given index out of the buffer list.
	 */
	protected void removeChannel(final Channel channel, final int index, final boolean autoRegistered) {
		assert buffers.get(index) == channel;
		buffers.remove(index);
	}

	public void checkInvariants() throws InvariantFailedException {
		assert audibleSlot == null || slots.contains(audibleSlot);
	}
}
