package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import unnamed.ActionUtils;
import unnamed.AudioDefaults;
import unnamed.AudioDeviceControl;
import unnamed.AudioDeviceInfo;
import unnamed.BridgeContext;
import unnamed.AudioEngineConnection;
import unnamed.AudioTimingSettings;
import unnamed.Channel;
import unnamed.ChannelBuffer;
import unnamed.Checks;
import unnamed.ContentType2;
import unnamed.DeviceInfoReceiver;
import unnamed.Envelope;
import unnamed.EngineObject;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.IntHashMap;
import unnamed.IntMap;
import unnamed.MainWindow;
import unnamed.NoAudioDeviceDialog;
import unnamed.PlatformPaths;
import unnamed.ResourceBinding2;
import unnamed.TrackRef;

/**
 * Keeps the audio engine, its connected projects and the requests sent to it. All slot, disconnect
 * and request state is meant to be touched on the core thread only, as the asserts check.
 */
public class AudioDeviceManager extends AudioDeviceManagerBase implements AudioDeviceControl, BridgeContext,
    unnamed.EngineHandle {
  private static AudioDeviceManager instance;

  // Request id to callback, for requests sent to the engine
  private final IntMap pendingCallbacks = new IntHashMap();
  /**
   * Listener handle to callback. The handles come from the caller, not from nextRequestId.
   */
  private final IntMap pendingListeners = new IntHashMap();
  private final DelayedSaveHandler engineSync = new DelayedSaveHandler(this);
  private final EventHandler projectListener = event -> onProjectEvent((EventArgs) event);
  private AudioEngineConnection engine;
  private TrackRef activeProject;
  private AudioTimingSettings bufferConfig = AudioTimingSettings.getDefault();
  /**
   * Starts at 1 and only grows, so a request id is not reused while the manager lives.
   */
  private int nextRequestId = 1;
  /**
   * True from queueDisconnect until processPendingDisconnect finds no slots left. While set, new
   * disconnect callbacks are merged into the pending one and connectProject refuses.
   */
  private boolean disconnecting;
  /** True from the engine's refusal to open the chosen device until it next opens one. */
  private boolean openRefused;
  private Envelope pendingDisconnectCallback;

  protected AudioDeviceManager() {
  }

  /**
   * Creates, initializes and starts the single instance of the manager.
   */
  public static AudioDeviceManager create(AudioSettings settings, String configName, String configType) {
    // The instance is fully started before it is published, so getInstance never returns a
    // half-initialized manager.
    AudioDeviceManager manager = new AudioDeviceManager();
    manager.init(settings, configName, configType);
    manager.start();
    assert Checks.verify(manager.isStarted());

    // A second create is an error; only the first manager is ever meant to be stored.
    assert Checks.verify(instance == null);
    instance = manager;

    return manager;
  }

  @Override
  public void start() {
    super.start();
    // Applied after super.start so the defaults go to a started manager.
    configure(AudioDefaults.get());
  }

  /**
   * Gets the instance created by {@link #create(AudioSettings, String, String)}.
   */
  public static AudioDeviceManager getInstance() {
    assert Checks.verify(instance != null);
    return instance;
  }

  protected final void init(AudioSettings settings, String configName, String configType) {
    setup(settings, configName, configType,
        PlatformPaths.getInstance().getSharedResourceFile(ContentType2.defaultType())
            .getPath());
    // Reads the buffer config and channel count right after setup, so they match the stored device
    // before start.
    updateFromDevice();
  }

  public void setBitDepth(int bits) {
    ResourceBinding2 depth;
    // Only 16, 24 and 32 are accepted; 32 bits means float samples, not 32-bit integers. Any other
    // value throws.
    switch (bits) {
      case 16:
        depth = ResourceBinding2.INT16;
        break;
      case 24:
        depth = ResourceBinding2.INT24;
        break;
      case 32:
        depth = ResourceBinding2.FLOAT32;
        break;

      default:
        throw new IllegalArgumentException();
    }
    setSampleFormat(depth);
  }

  /**
   * Gets if the engine is connected.
   */
  @Override
  public boolean isEngineConnected() {
    return engineConnected;
  }

  @Override
  protected void onEngineConnectionChanged(boolean connected) {
    super.onEngineConnectionChanged(connected);
    // With no connected projects, the main window's project has its disconnect callback cleared.
    if (engineConnected && getSlotCount() == 0) {
      MainWindow window = com.drarovan.flt.app.Application.getInstance().getMainWindow();
      if (window != null) {
        TrackRef app = window.getProject();
        if (app != null) {
          app.getAudioClient().setDisconnectCallback((Envelope) null);
        }
      }
    }

    // No usable output device has been selected yet
    if (engineConnected && !isOutputReady()) {
      new NoAudioDeviceDialog(true)
          .show();
    }
  }

  /**
   * Gets if the selected output device is usable.
   */
  public boolean isOutputReady() {
    DeviceSelection persistTrack = getAudioSettings().getDevices().getSelection();
    if (persistTrack == null) {
      return false;
    }

    AudioOutputPrefs outputPrefs = persistTrack.getOutputDevice();
    if (outputPrefs == null) {
      return false;
    }

    // A selection whose output device is missing, not valid or refused by the engine counts as not
    // ready.
    if (outputPrefs.isValid() && !openRefused) {
      return true;
    }
    return false;
  }

  public void restartAudio() {
    sendRestartAudio();
  }

  public void stopEngine() {
    sendStopEngine();
  }

  @Override
  protected EngineProtocol getProtocol() {
    return EngineProtocol.getInstance();
  }

  /**
   * Opens or closes the audio IO device. Does nothing if the device is already in that state.
   */
  @Override
  public void setAudioIoActive(boolean on) {
    // Opening an already open device, or closing a closed one, does nothing.
    if (on == deviceOpen) {
      return;
    }

    if (on) {
      openAudioDevice();
    } else {
      closeAudioDevice();
    }
  }

  public void openAudioDevice() {
    // Both open and close are refused while any project slot is connected, so the audio state
    // cannot change under a project.
    if (getSlotCount() > 0 || audioEnabled) {
      return;
    }

    Checks.LOG.info("Opening audio IO device ...");
    setAudioEnabled(true);
  }

  public void closeAudioDevice() {
    if (getSlotCount() > 0 || !audioEnabled) {
      return;
    }

    Checks.LOG.info("Closing audio IO device ...");
    setAudioEnabled(false);
  }

  public void onAudioThreadDied(String message, boolean canReload) {
    Checks.LOG.error("Audio thread died: " + message);
    // A thread that cannot be reloaded is reported as a critical error without restart; otherwise
    // the device is reloaded.
    if (!canReload) {
      reportCriticalError(message, false);
    } else {
      reloadAudioDevice();
    }
  }

  /**
   * Asks the engine to reload the audio device. The engine answers with
   * {@link #onAudioDeviceReloaded(AudioOutputPrefs, AudioOutputPrefs)} or
   * {@link #onEngineReloadFailed(String, boolean)}.
   */
  public void reloadAudioDevice() {
    if (engine == null) {
      reportCriticalError("Engine is not connected", false);
      return;
    }

    Checks.LOG.info("Asking engine to reload the audio device");
    // Marked before the request is sent, so an answer from the engine always finds a reload in
    // progress.
    beginDeviceReload();
    engine.requestAudioDeviceReload();
    getAudioSettings()
        .setModified(false);
  }

  @Override
  protected void onAudioDeviceReloaded(AudioOutputPrefs oldDevice, AudioOutputPrefs newDevice) {
    Checks.LOG.info("Engine reloaded audio device");
    applyDeviceState(oldDevice, newDevice);
    finishDeviceReload();
  }

  /**
   * Stores the current devices and tells the application that they changed.
   */
  private void applyDeviceState(AudioOutputPrefs output, AudioOutputPrefs input) {
    // The casts assume the device prefs passed in are also AudioDeviceInfo objects.
    setOutputDevice((AudioDeviceInfo) output);
    setInputDevice((AudioDeviceInfo) input);

    com.drarovan.flt.app.FloatApplication host = com.drarovan.flt.app.FloatApplication.getInstance();
    host.updateAudioStatus();
    host.refresh();
  }

  /**
   * Called when the engine failed to reload the audio device.
   */
  public void onEngineReloadFailed(String error, boolean restart) {
    Checks.LOG.error("Engine failed to reload audio device: " + error);
    reportCriticalError(error, restart);
  }

  private void reportCriticalError(String error, boolean restart) {
    Checks.LOG.error("Critical engine audio error: " + error);

    // The error dialog shows only when no restart follows. A restart disconnects the projects;
    // otherwise a plain disconnect with no callback is queued.
    if (!restart) {
      new AudioErrorDialog(
          error)
          .show();
    }

    if (restart) {
      disconnectProjects((Envelope) null);
    } else {
      queueDisconnect(false, (Envelope) null);
    }
  }

  /**
   * Disconnects all connected projects and then runs the callback.
   */
  public void disconnectProjects(Envelope callback) {
    // Take a copy of the projects, since the slots go away while disconnecting
    List<TrackRef> apps = getSlots().stream().map(ScopedPreferences::getTrackRef).toList();
    // The copied list goes to the task, which still has the projects after their slots are gone.
    queueDisconnect(false,
        new DisconnectAllTask(this, callback, apps));
  }

  private void runOnProjects(List plugins, Envelope callback) {
    ActionUtils.runAll(plugins, new ProjectsRunCallback(this, callback));
  }

  /**
   * Disconnects the audio clients of all projects one after the other and runs the callback
   * when all are gone. If a disconnect is already in progress, the callback is added to the
   * pending one.
   */
  public void queueDisconnect(boolean immediate, Envelope callback) {
    // A second call while a disconnect is running does not start another; its callback runs
    // together with the first one's when all slots are gone.
    assert Checks.verify(isCoreThread());
    if (disconnecting) {
      pendingDisconnectCallback = ActionUtils.combine(pendingDisconnectCallback, callback);
      return;
    }

    assert Checks.verify(!disconnecting);
    // A new disconnect expects audio to be enabled, because finishing it turns audio on again.
    assert Checks.verify(audioEnabled);

    // With immediate false, audio is turned off before the first slot is disconnected.
    if (!immediate) {
      setAudioEnabled(false);
    }

    // Set before the first slot is processed, since processPendingDisconnect asserts it.
    disconnecting = true;

    pendingDisconnectCallback = callback;
    processPendingDisconnect();
  }

  /**
   * Disconnects the next slot, or finishes the disconnect when no slots are left.
   */
  final void processPendingDisconnect() {
    assert Checks.verify(isCoreThread());
    assert Checks.verify(disconnecting);

    // Audio is enabled and the state reset before the callback runs, so the callback may start a
    // new disconnect.
    if (getSlotCount() == 0) {
      Envelope callback = pendingDisconnectCallback;

      disconnecting = false;
      pendingDisconnectCallback = null;
      setAudioEnabled(true);

      if (callback != null) {
        callback.complete();
      }

      return;
    }

    // Always takes slot 0; the callback for that slot's disconnect is expected to call this again
    // for the next one.
    ScopedPreferences project = getSlot(0);
    project.getTrackRef()
        .getAudioClient().disconnect(new SlotDisconnectCallback(this, project));
  }

  /**
   * Streams the audio clients of all connected projects.
   */
  public Stream streamEngines() {
    return getSlots().stream()
        .map(project -> project.getTrackRef().getAudioClient());
  }

  private ScopedPreferences findProjectSlot(TrackRef project) {
    return getSlots().stream()
        .filter(p -> p.getTrackRef() == project).findFirst().orElse(null);
  }

  /**
   * Sets the project the user is working on. Its slot becomes the audible one unless another
   * project is active at the moment.
   */
  public void setActiveProject(TrackRef project) {
    assert Checks.verify(isCoreThread());
    if (activeProject == project) {
      return;
    }

    // True when another project's slot is audible and that project is playing. Then the new active
    // project only takes over if it is playing too.
    boolean hadActiveTracks = audibleSlot != null && audibleSlot.getTrackRef() != project
        && audibleSlot.getTrackRef()
            .getAudioClient().getActivityState().isActive();

    // The listener moves from the old to the new active project, so only one project is watched at
    // a time.
    if (activeProject != null) {
      activeProject.getAudioClient().getActivityState()
          .removeListener(projectListener);
    }

    activeProject = project;
    if (activeProject != null) {
      activeProject.getAudioClient().getActivityState()
          .addListener(projectListener);

      ScopedPreferences nextProjectSlot = findProjectSlot(activeProject);
      if (nextProjectSlot != null && (!hadActiveTracks
          || activeProject.getAudioClient().getActivityState()
          .isActive())) {
        setAudibleSlot((EngineObject) nextProjectSlot);
      }
    }
  }

  private void reconnectActive() {
    ScopedPreferences slot = findProjectSlot(activeProject);
    if (slot != null) {
      setAudibleSlot((EngineObject) slot);
    }
  }

  /** Connects the audio engine to the project. */
  public void connectProject(TrackRef project) {
    assert Checks.verify(project != null);
    assert Checks.verify(project.getAudioClient() != null);
    assert Checks.verify(!project.getAudioClient().isClosed());
    assert Checks.verify(project.getAudioClient().isOpen());
    // Connecting during a disconnect-all is reported to the project and refused.
    if (disconnecting) {
      project.getAudioClient()
          .reportError("Engine is currently in the process of disconnecting from all projects");
      return;
    }

    ScopedPreferences pro = findProjectSlot(project);
    // A project that already has a slot is not connected twice.
    if (pro != null) {
      return;
    }

    assert Checks.verify(!disconnecting);

    Checks.LOG.info("Connecting audio engine to project " + project.getAudioClient()
        .getName());
    // Device names are sent to the application before the slot is added.
    notifyDeviceInfo();

    ScopedPreferences activePlugin = ScopedPreferences.create(project);
    addSlot(activePlugin);

    // The active project becomes audible unless the audible one is active
    if (project == activeProject && (audibleSlot == null || !audibleSlot.getTrackRef()
        .getAudioClient()
        .getActivityState()
        .isActive())) {
      setAudibleSlot((EngineObject) activePlugin);
    }
  }

  /** Disconnects the audio engine from the project. */
  public void disconnectProject(TrackRef project) {
    ScopedPreferences slot = findProjectSlot(project);
    if (slot != null) {
      removeSlot(slot);
    }
  }

  private void removeSlot(ScopedPreferences context) {
    assert Checks.verify(context != null);
    assert Checks.verify(context.getOwner() == this);

    // The audible slot is cleared first, so audibleSlot never points at a removed slot.
    if (audibleSlot == context) {
      setAudibleSlot((EngineObject) null);
    }

    unregisterSlot(context, true);
  }

  @Override
  protected void onAudibleSlotChanged(ScopedPreferences lastAudible) {
    super.onAudibleSlotChanged(lastAudible);
    if (audibleSlot == null) {
      Checks.LOG.info("No current audible project");
    } else {
      Checks.LOG.info("New audible project " + audibleSlot.getLabel());
    }
  }

  /**
   * Sends the names of the selected devices to the application.
   */
  private void notifyDeviceInfo() {
    // A missing receiver fails the assert in checked builds and is skipped otherwise.
    DeviceInfoReceiver icom = com.drarovan.flt.app.Application.getInstance().getDeviceInfoReceiver();
    assert Checks.verify(icom != null);
    if (icom == null) {
      return;
    }

    DeviceSelection device = getAudioSettings().getDevices()
        .getSelection();
    if (device == null) {
      return;
    }

    AudioOutputPrefs preferred = device.getOutputDevice();
    if (preferred == null) {
      return;
    }

    AudioOutputPrefs incoming = device.getInputDevice();
    // An absent input device is reported by the name "none".
    String inputName = incoming != null ? incoming.getName() : "none";

    icom.onDeviceInfo(device.getDriver(), inputName, preferred.getName());
  }

  /**
   * Called from the engine when it opened the audio device.
   */
  public void onDeviceOpened(AudioOutputPrefs outputDevice, AudioOutputPrefs inputDevice,
      int sampleRate, int bufferSize) {
    // The new timing is stored before the device state is applied and marked open.
    setBufferConfig(new AudioTimingSettings(sampleRate, bufferSize));
    openRefused = false;
    applyDeviceState(outputDevice, inputDevice);
    setDeviceOpen(true);
    new InformationSection()
        .show();
  }

  /**
   * Called from the engine when the audio device was closed.
   */
  public void onDeviceClosed() {
    setOutputDevice((AudioDeviceInfo) null);
    setInputDevice((AudioDeviceInfo) null);
    setDeviceOpen(false);
    // Runs after the device is marked closed, so it re-reads the buffer config from the
    // preferences.
    updateFromDevice();
  }

  /**
   * Called from the engine when it cannot open the audio device.
   */
  public void onDeviceOpenFailed(String error) {
    Checks.LOG.error("Engine failed to open audio device: " + error);
    openRefused = true;
    applyDeviceState((AudioOutputPrefs) null, (AudioOutputPrefs) null);
    setDeviceOpen(false);
    new AudioDeviceErrorTask(error).show();
    com.drarovan.flt.app.Application.getInstance()
        .showAudioError(error);
  }

  /**
   * Called when the engine has connected.
   */
  public void setEngine(AudioEngineConnection engine) {
    assert Checks.verify(isCoreThread());
    assert Checks.verify(!isEngineAttached());
    assert Checks.verify(this.engine == null);
    assert Checks.verify(engine != null);
    this.engine = engine;
    setEngineConnected(true);
    // The host APIs that list the engine's devices ask it for them.
    for (Object api : getAudioSettings().getDevices().getResources()) {
      if (api instanceof DevicePreferencesBase) {
        ((DevicePreferencesBase) api).rescanDevices();
      }
    }
    engineSync.scheduleFlush();
  }

  /**
   * Called when the engine has disconnected. Fails all pending callbacks and listeners.
   */
  public void disconnectEngine() {
    assert Checks.verify(isCoreThread());
    // Pending callbacks fail once the engine is gone, so none waits forever. Both the callback map
    // and the listener map are cleared.
    engine = null;
    setEngineConnected(false);
    applyDeviceState((AudioOutputPrefs) null, (AudioOutputPrefs) null);
    setDeviceOpen(false);
    updateFromDevice();

    Iterator<Envelope> iter = pendingCallbacks.values().iterator();
    while (iter.hasNext()) {
      Envelope pending = iter.next();
      pending.fail("Engine disconnected");
    }
    pendingCallbacks.clear();
    iter = pendingListeners.values().iterator();
    while (iter.hasNext()) {
      Envelope pending = iter.next();
      pending.fail("Engine disconnected");
    }
    pendingListeners.clear();

    // Ends the flush scheduled in setEngine.
    engineSync.finishFlush();

    getAudioSettings().getDevices()
        .reset();
  }

  /**
   * The manager is the application's handle on the engine it runs: samples are read at the sample
   * rate the engine runs at, the manager's.
   */
  @Override
  public unnamed.SampleSource getSampleSource() {
    return new unnamed.FixedRateSampleSource(getSampleRate());
  }

  public AudioTimingSettings getBufferConfig() {
    // Read and written from different threads
    synchronized (this) {
      return this.bufferConfig;
    }
  }

  public void setBufferConfig(AudioTimingSettings bufferConfig) {
    assert Checks.verify(isCoreThread());
    assert Checks.verify(bufferConfig != null);
    synchronized (this) {
      this.bufferConfig = bufferConfig;
    }
    // Runs outside the lock; the sample rate follows every buffer config change.
    setSampleRate(bufferConfig.getSampleRate());
  }

  /**
   * Reads the buffer config (while the device is closed) and the channel count from the
   * selected device.
   */
  public void updateFromDevice() {
    assert Checks.verify(isCoreThread());
    // While the device is open the engine's timing is kept; the stored values apply only when
    // closed.
    if (!deviceOpen) {
      setBufferConfig(readDeviceConfig());
    }

    setChannelCount(currentChannelCount());
  }

  private AudioTimingSettings readDeviceConfig() {
    AudioOutputPrefs device = getAudioSettings()
        .getDevices()
        .getActiveDevice();
    if (device != null) {
      // A rate or size of zero means not set. The defaults are used unless both are set and valid,
      // e.g. 44100 Hz with 512 frames.
      int sampleRate = (int) Math.round(device.getSampleRate());
      int bufferSize = device.getBufferSize();
      assert Checks.verify(
          sampleRate == 0 || AudioTimingSettings.isValidSampleRate(sampleRate));
      assert Checks.verify(bufferSize == 0 || AudioTimingSettings.isValidBlockSize(bufferSize));
      if (sampleRate != 0 && bufferSize != 0 && AudioTimingSettings.isValidSampleRate(
          sampleRate) && AudioTimingSettings.isValidBlockSize(bufferSize)) {
        return new AudioTimingSettings(sampleRate, bufferSize);
      }
    }

    return AudioTimingSettings.getDefault();
  }

  /**
   * Returns the buffer with the given frame count, creating and adding it if there is none.
   */
  public ChannelBuffer getOrCreateBuffer(int requestedFrameCount) {
    assert Checks.verify(requestedFrameCount >= 0);
    // Buffers are matched on exact frame count; at most one is created per count.
    for (ChannelBuffer buffer : (List<ChannelBuffer>) getBuffers()) {
      if (buffer.getFrameCount() == requestedFrameCount) {
        return buffer;
      }
    }

    ChannelBuffer buffer = ChannelBuffer.create(requestedFrameCount);
    addBuffer(buffer);
    return buffer;
  }

  @Override
  protected void removeChannel(Channel channel, int instanceNumber,
      boolean autoRegistered) {
    // Each slot buffer is updated before the channel itself is removed.
    assert Checks.verify(autoRegistered);
    applyToSlots(channel);
    super.removeChannel(channel, instanceNumber, autoRegistered);
  }

  public void refreshDevice() {
    sendRefreshDevice();
  }

  public void refreshStatus() {
    sendRefreshStatus();
  }

  public void updateMeters() {
    sendUpdateMeters();
  }

  public void flushQueue() {
    sendFlushQueue();
  }

  public void stopPlayback() {
    sendStopPlayback();
  }

  public void syncProjects() {
    sendSyncProjects();
  }

  public void showAudioDialog() {
    new AudioThreadHungDialog().show();
  }

  public void showSettingsDialog() {
    new DebugLocation().show();
  }

  private void applyToSlots(Channel channel) {
    int i = 0;
    while (i < getBufferCount()) {
      ChannelBuffer buffer = getBuffer(i);
      buffer.apply(channel);
      if (buffer.getUseCount() == 0) {
        // Removing the buffer moves the next one to index i
        removeChannel(buffer, i, true);
        continue;
      }
      i++;
    }
  }

  /**
   * Sends a callback request to the engine. The callback is completed when the engine answers,
   * or fails if the engine is not connected.
   */
  public void enqueueCallback(Envelope callback) {
    assert Checks.verify(isCoreThread());
    assert Checks.verify(callback != null);
    if (!engineConnected) {
      callback.fail("Engine is not connected");
      return;
    }

    int requestId = this.nextRequestId++;
    // Every id gets one callback, completed or failed exactly once.
    assert Checks.verify(!pendingCallbacks.containsKey(requestId));

    pendingCallbacks.put(requestId, callback);
    requestCallback(requestId);
  }

  /**
   * Completes the callback request with the given handle.
   */
  public void completeRequest(int handle) {
    assert Checks.verify(isCoreThread());
    Envelope value = (Envelope) pendingCallbacks.remove(handle);
    assert Checks.verify(value != null);
    if (value != null) {
      value.complete();
    }
  }

  /**
   * Registers a listener under the given handle and sends the request to the engine.
   */
  public void registerListener(int handle, Envelope callback) {
    assert Checks.verify(isCoreThread());
    assert Checks.verify(callback != null);
    // A handle may hold one listener at a time.
    assert Checks.verify(!pendingListeners.containsKey(handle));
    if (!engineConnected) {
      callback.fail("Engine is not connected");
      return;
    }

    pendingListeners.put(handle, callback);
    requestListener(handle);
  }

  /**
   * Completes the listener with the given handle.
   */
  public void completeListener(int handle) {
    Envelope value = (Envelope) pendingListeners.remove(handle);
    assert Checks.verify(value != null);
    if (value != null) {
      value.complete();
    }
  }

  /**
   * Fails the listener with the given handle.
   */
  public void failListener(int handle, String errorMsg) {
    Envelope value = (Envelope) pendingListeners.remove(handle);
    assert Checks.verify(value != null);
    if (value != null) {
      value.fail(errorMsg);
    }
  }

  /**
   * Zero when there are no settings or no active device; checkInvariants expects channelCount to
   * match this.
   */
  private int currentChannelCount() {
    AudioSettings fetcher = getAudioSettings();
    if (fetcher == null) {
      return 0;
    }
    AudioOutputPrefs device = fetcher.getDevices()
        .getActiveDevice();
    if (device == null) {
      return 0;
    }

    return device.getChannelCount();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
    assert Checks.verify(channelCount == currentChannelCount());
    // An audible slot can only exist while slots are connected, and it must be owned by this
    // manager.
    assert Checks.verify(audibleSlot != null ? getSlotCount() > 0 : true);
    assert Checks.verify(audibleSlot != null ? audibleSlot.getOwner() == this : true);
    assert Checks.verify(audibleSlot != null ? audibleSlot.getTrackRef()
        .getAudioClient() != null : true);
  }

  private void onProjectEvent(EventArgs event) {
    assert Checks.verify(activeProject != null);
    // The event value is the project's activity flag; the active project becomes audible again
    // only when it turns active.
    boolean recordStatus = (Boolean) event.getValue();
    if (recordStatus) {
      reconnectActive();
    }
  }
}
