/*
 * Previews one file at a time through the document: a path from setPreviewFile is loaded into the
 * document by loadFile, either at once or through a lazily created task queue. While a load runs,
 * a newer path waits in queuedPath and a start request sets restartPending, so both are handled
 * once the load finishes or fails. Playback is counted per user: the first active user starts it.
 * When no active or visible user remains, the preview is removed from its host, unless it is
 * paused. startPreview sets up clips, tempo and routing and defers the real launch to playPreview.
 * stopPlayback pauses and schedules a full release about a second later, which a restart in the
 * meantime cancels through the lastStartTime token.
 */
package unnamed;

import com.drarovan.base.io.FileTypeDoesNotSupportSubPathException;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;
import com.drarovan.ramona.core.PreviewTarget;

public class BrowserPreview extends AbstractPreviewPlayer implements PreviewItem {

    /**
     * Play state of the clip being previewed; non-null is what hasCurrentClip tests, and only
     * setCurrentClip changes it, so clipListener moves with it.
     */
    private PlayStateValue currentClip = null;
    /**
     * Shared by the clip's play state and the project transport's playing listener; any event
     * whose value is false cancels the preview.
     */
    private EventHandler clipListener = r -> onClipChanged((EventArgs) r);
    /**
     * True while clipListener is registered on the project transport; setListening keeps add and
     * remove paired.
     */
    private boolean listening;
    /**
     * Number of users that need playback; going from 0 to 1 starts playing and going back to 0
     * stops or releases.
     */
    int activeCount;
    /**
     * Delayed task queue from the executor, created on the first non-empty path when an executor
     * exists; while it has pending tasks, start requests are deferred.
     */
    private Item2 loader;
    /**
     * Number of views showing the preview; together with activeCount at zero it decides removal
     * from the host.
     */
    private int visibleCount;
    /**
     * True from insertFiles until onFileLoaded or onLoadError; while set, loadFile only records
     * the path.
     */
    private boolean loading;
    /**
     * Only the last path requested during a load survives; earlier ones are overwritten.
     */
    private String queuedPath;
    /**
     * A start asked for while loading; onFileLoaded honours it, and both completion paths clear
     * it.
     */
    private boolean restartPending;
    /**
     * Set by stopPlayback; while set, zero counts do not release the preview until the pause
     * timeout clears it.
     */
    private boolean paused;
    /**
     * Used as a token: the pause timeout acts only if no start has changed it since the pause.
     */
    private long lastStartTime;
    /** The name the preview shows: that of the clip its loaded document holds (null until one is loaded). */
    private String name;

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        // Falls back to the inherited name while no name has been set.
        return name != null ? name : super.getName();
    }

    public static BrowserPreview create() {
        // Factory order: state is set up before the first refresh, and validity is checked only
        // when assertions are enabled.
        final BrowserPreview preview = new BrowserPreview();
        preview.initialize();
        preview.refresh();
        assert AssertUtil.check(preview.isValid());
        return preview;
    }

    protected BrowserPreview() {
    }

    protected final void initialize() {
        setupState();
    }

    public PreviewHost getHost() {
        return (PreviewHost) super.getOwner();
    }

    @Override
    protected ColoredClipLane createClipLane() {
        final ColoredClipLane lane = ColoredClipLane.create();
        lane.setLaneCount(1);
        return lane;
    }

    @Override
    public void incrementVisibleCount() {
        assert AssertUtil.check(visibleCount >= 0);
        visibleCount++;
    }

    @Override
    public void incrementActiveCount() {
        assert AssertUtil.check(activeCount >= 0);
        activeCount++;
        // Only the 0 to 1 transition starts playback, and not while paused; no clip is expected to
        // be playing yet.
        if (activeCount == 1) {
            assert AssertUtil.check(!isDisposed());
            assert AssertUtil.check(getHost() != null);
            assert AssertUtil.check(!hasCurrentClip());
            if (!paused) {
                setPlaying(true);
            }
        }
        assert AssertUtil.check(getHost().indexOf((PreviewItem) this) >= 0);
    }

    @Override
    public void decrementActiveCount() {
        assert AssertUtil.check(activeCount > 0);
        activeCount--;
        // On the last release a playing clip is cancelled, which may itself release; otherwise the
        // preview is released unless paused, in which case onPauseTimeout releases it later.
        if (activeCount == 0) {
            assert AssertUtil.check(!isDisposed());
            assert AssertUtil.check(getHost() != null);
            assert AssertUtil.check(getHost().indexOf((PreviewItem) this) >= 0);
            if (hasCurrentClip()) {
                cancelScheduled();
            } else if (!paused) {
                releasePreview();
            }
        }
    }

    /**
     * Stops playing and leaves the host only when no view still shows the preview; a visible
     * preview stays registered.
     */
    private void releasePreview() {
        assert AssertUtil.check(!hasCurrentClip());
        assert AssertUtil.check(activeCount == 0);
        assert AssertUtil.check(!paused);
        setPlaying(false);
        if (visibleCount == 0) {
            getHost().removePreview(this, true);
        }
    }

    @Override
    public void decrementVisibleCount() {
        assert AssertUtil.check(visibleCount > 0);
        visibleCount--;
        // When the last view goes away, removal is skipped while paused; the pause timeout then
        // releases, and with visibleCount at zero it removes.
        if (visibleCount == 0) {
            assert AssertUtil.check(!isDisposed());
            assert AssertUtil.check(getHost() != null);
            assert AssertUtil.check(!hasCurrentClip());
            assert AssertUtil.check(activeCount == 0);
            if (!paused) {
                getHost().removePreview(this, true);
            }
        }
    }

    @Override
    public void setPreviewFile(final String files) {
        setPreviewFile(files, true);
    }

    @Override
    public void setPreviewFile(final String files, boolean autoplay) {
        // files must be non-null; asking again for the path already shown does nothing.
        if (files.equals(displayName)) {
            return;
        }
        super.setPreviewFile(files);
        // An empty path only marks the preview as not previewable and loads nothing.
        if (files.isEmpty()) {
            setPreviewable(false);
        }
        else {
            // Loads go through a delayed task queue when an event loop is available
            if (loader == null) {
                final com.drarovan.ramona.core.EventLoop exec = getExecutor();
                if (exec != null) {
                    loader = exec.createTaskQueue(100L);
                }
            }
            // Queued loads carry autoplay as given, while direct loads autostart only if the
            // autoStart field is also true.
            if (loader != null) {
                loader.submit(new LoadFileTask(this, files, autoplay));
            }
            else {
                this.loadFile(files, autoplay ? autoStart : false);
            }
        }
    }

    /**
     * If a load is running, only the path is kept, and its flag is dropped: loadQueued later uses
     * the autoStart field.
     */
    void loadFile(final String file, boolean autoStart) {
        if (loading) {
            queuedPath = file;
        }
        else {
            assert AssertUtil.check(!loading);
            assert AssertUtil.check(isOnMainThread());
            // Clears the old slot and any playing clip before the new file arrives, so stale
            // content is never previewed.
            setPreviewSlot((ClipSlot) null);
            if (hasCurrentClip()) {
                cancelScheduled();
            }
            resetOutput(false);
            boolean previewable = isPreviewablePath(file);
            setPreviewable(previewable);
            if (previewable) {
                loading = true;
                // Muted for the duration of the load; startPreview unmutes when playback begins.
                document.getApplication().getAudioEngine().getPreviewOutput().setMuted(true);
                // The file is inserted at position 0, 0, where onFileLoaded looks for it as child
                // 0, slot 0.
                document.insertFiles(new String[] {file}, 0, 0, false,
                    (RootDeviceChain) null, (Envelope) new LoadFileCallback(this, file, autoStart));
            }
        }
    }

    /**
     * A path that cannot be parsed is logged and treated as not previewable.
     */
    private static boolean isPreviewablePath(final String file) {
        try {
            com.drarovan.base.io.FileHandle location = com.drarovan.base.io.FileHandle.parse(file);
            return isPreviewableLocation(location);
        }
        catch (FileTypeDoesNotSupportSubPathException e) {
            AssertUtil.logger.error("Could not parse file location to preview " + file, e);
        }
        return false;
    }

    private static boolean isPreviewableLocation(com.drarovan.base.io.FileHandle path) {
        // Types marked NonPreviewableType are rejected before DeviceKinds is asked.
        if (path.getFileType() instanceof NonPreviewableType) {
            return false;
        }
        return DeviceKinds.isSupported(path);
    }

    private void onFileLoaded(final String file, boolean autostart) {
        assert AssertUtil.check(isOnMainThread());
        assert AssertUtil.check(loading);
        loading = false;
        setDisplayName(file);
        // The loaded file is expected as the first child; finding no child is an assertion failure
        // and leaves no slot.
        if (getChildren().getCount() > 0) {
            setPreviewSlot((ClipSlot) getChildren().getChild(0).getSlot(0));
        }
        else {
            assert AssertUtil.check(false);
            setPreviewSlot((ClipSlot) null);
        }
        // A queued path wins over autostart, so the newer file is loaded instead of playing this
        // one; restartPending is cleared either way and does not carry over to the queued load.
        if (queuedPath != null) {
            loadQueued();
        }
        else if (autostart || restartPending) {
            startPreview(0.0, false);
        }
        restartPending = false;
    }

    private void loadQueued() {
        assert AssertUtil.check(queuedPath != null);
        // Cleared before loadFile so the completion of the new load does not trigger another
        // queued load; loading is already false, so the load proceeds.
        final String path = queuedPath;
        queuedPath = null;
        loadFile(path, autoStart);
    }

    private void onLoadError(final String file, final Exception e) {
        assert AssertUtil.check(isOnMainThread());
        assert AssertUtil.check(loading);
        AssertUtil.logger.error("Error loading " + file + " for browser preview", e);
        loading = false;
        setPreviewSlot((ClipSlot) null);
        // Emptying the display name lets the same path be requested again, since setPreviewFile
        // compares against it.
        setDisplayName("");
        if (queuedPath != null) {
            loadQueued();
        }
        restartPending = false;
    }

    @Override
    protected void setTarget(final PreviewTarget streamer) {
        super.setTarget(streamer);
        // Reads target after the inherited setter has run.
        setHasTarget(target != null);
    }

    @Override
    protected void startPlayback() {
        assert AssertUtil.check(activeCount > 0);
        // A start while loading or while the loader has pending work is remembered and run by
        // onFileLoaded.
        if (loading || (loader != null && loader.isPending())) {
            restartPending = true;
        }
        else {
            startPreview(0.0, false);
        }
    }

    @Override
    protected void startPlaybackAt(final double pos) {
        // With deferToUi the current preview is cancelled at once, and the new start runs later on
        // the executor.
        if (deferToUi) {
            cancelScheduled();
            getExecutor().asyncExec(() -> requestPreview(pos));
        }
        else {
            requestPreview(pos);
        }
    }

    private void requestPreview(final double pos) {
        if (loading || (loader != null && loader.isPending())) {
            restartPending = true;
        }
        else {
            startPreview(pos, true);
        }
    }

    @Override
    protected void refreshState(final boolean reload) {
        super.refreshState(reload);
        // After the base refresh, the current path is reloaded later through runDeferred, without
        // autostart.
        cancelScheduled();
        String path = getCurrentPath();
        if (path != null && !path.isEmpty()) {
            runDeferred(() -> loadFile(path, false));
        }
    }

    private void startPreview(final double pos, final boolean seek) {
        // paused is cleared first, so a pause timeout scheduled earlier no longer fires.
        paused = false;
        if (target != null) {
            lastStartTime = System.currentTimeMillis();
            final Transport transportPlayback = getPlayback().getTransport();
            // Assumes an ancestor Project2 exists; there is no null check.
            final Project2 project2 = findAncestor(Project2.class);
            project2.getCueRouting().setSource(document.getApplication().getCueBus());
            document.getApplication().getAudioEngine().getPreviewOutput().setMuted(false);
            final Transport projectPlayback = project2.getTransport();
            // Synced only while the project transport is playing and the target is grouped or
            // marked stretchable; with the project stopped, every preview plays unsynced.
            final boolean stretched =
                (target instanceof GroupedBinding || stretchable) && projectPlayback.isPlaying();
            getPlayback().setTempoSync(stretched);
            // Every clip stops after one play, and it is quantized to the project's launch
            // quantization only when synced.
            target.forEachClip((Consumer<NoteClip2>) cc -> {
                cc.setFollowAction(FollowAction.STOP);
                cc.setStretched(stretched);
                if (stretched) {
                    cc.setQuantization(getProject().getLaunchQuantization());
                }
                else {
                    cc.setQuantization(Quantization.OFF);
                }
            });
            if (target instanceof DeviceSlot2) {
                final DeviceSlot2 slot = (DeviceSlot2) target;
                final NoteClip2 noteClip = slot.getClip();
                assert AssertUtil.check(noteClip != null);
                setCurrentClip((noteClip != null) ? (PlayStateValue) noteClip.getPlayState() : null);
                if (noteClip instanceof ClipMarker) {
                    // For an audio file the single audio event's warp mode is set: when synced,
                    // RAW from the default is replaced by STRETCH; when unsynced, it is RAW.
                    if (FileContents.detect(new File(this.filePath)) instanceof AudioFileContents) {
                        final ClipMarker marker = (ClipMarker) noteClip;
                        final AbstractNoteHolder notes =
                            marker.getContent().findEvents(0, 0, false);
                        assert AssertUtil.check(notes != null);
                        assert AssertUtil.check(notes.size() == 1);
                        if (notes != null && notes.size() == 1) {
                            final AbstractPlayableClip child = notes.get(0);
                            assert AssertUtil.check(child instanceof AudioEvent);
                            if (child instanceof AudioEvent) {
                                final AudioEvent event = (AudioEvent) child;
                                ParameterType type;
                                if (stretched) {
                                    type = StretchModes.defaultStretchMode(event.getSample(), false);
                                    if (type == ParameterType.RAW) {
                                        type = ParameterType.STRETCH;
                                    }
                                }
                                else {
                                    type = ParameterType.RAW;
                                }
                                ((AudioEvent) child).setWarpMode(type);
                            }
                        }
                    }
                }
            }
            else {
                // Any other target is cast to GroupedBinding, and its first track is routed into
                // the document's channel.
                setCurrentClip(((GroupedBinding) target).getPlaybackState());
                document.getTrack(0).getChannel().getOutput().setDestination(document.getChannel().getInput());
            }
            // Unsynced previews use rateOverride when positive, else the project tempo; for
            // example override 0 and project tempo 120 gives 120. The transport stays disabled
            // until r has launched.
            if (!stretched) {
                double tempo;
                if (rateOverride > 0) {
                    tempo = rateOverride;
                }
                else {
                    tempo = getProject().getTransport().getTempo();
                }
                transportPlayback.setEnabled(false);
                transportPlayback.getTempoParameter().setValue(tempo);
                transportPlayback.setPosition(0.0);
            }
            // Only a synced preview listens to the project transport, so stopping the project
            // stops it through clipListener.
            setListening(stretched);
            final PreviewTarget slot = target;
            final boolean sync = stretched;
            // Only start if the target is unchanged and the preview is still in use
            final Runnable r = () -> {
                if (target == slot && activeCount > 0) {
                    playPreview(pos, seek, sync);
                    if (!sync) {
                        transportPlayback.setEnabled(true);
                    }
                }
            };
            final MediaManagerResource taskQueue = getTaskQueue();
            // If the media queue is busy, the start waits for it through IdleStartTask.
            if (!taskQueue.isBusy()) {
                runWhenReady(r);
            }
            else {
                taskQueue.whenIdle(new IdleStartTask(this, taskQueue, slot, r));
            }
        }
        else {
            // Without a target, the preview is torn down: content cleared, clip dropped, output
            // muted and cue bus reset.
            getChildren().clear();
            resetOutput(false);
            setCurrentClip((PlayStateValue) null);
            setListening(false);
            getPlayback().getTransport().stop();
            document.getApplication().getAudioEngine().getPreviewOutput().setMuted(true);
            document.getApplication().getCueBus().reset();
        }
    }

    private void playPreview(final double pos, final boolean seek, boolean stretched) {
        assert AssertUtil.check(target != null);
        assert AssertUtil.check(activeCount > 0);
        boolean clipLaunched = false;
        // pos is used only when seeking a slot's clip; every other launch retriggers from the
        // start.
        if (seek && target instanceof DeviceSlot2) {
            final DeviceSlot2 slot = (DeviceSlot2) target;
            final NoteClip2 clip = slot.getClip();
            if (clip != null) {
                clip.launchAt(pos, false, false);
                clipLaunched = true;
            }
        }
        if (!clipLaunched) {
            final AutomationResolver options = AutomationResolver.create();
            options.setRetrigger(true);
            options.setStartPosition(StartPosition.FROM_START);
            options.setForce(true);
            // Synced launches use default quantization and unsynced ones start immediately,
            // matching the clip quantization set in startPreview.
            options.setQuantization((stretched ? Quantization.DEFAULT : Quantization.OFF));
            target.launch(false, options);
        }
        paused = false;
        resetOutput(true);
    }

    @Override
    protected void stopPlayback() {
        // Acts only on a playing, unpaused preview, so a repeated stop schedules nothing new.
        if (hasCurrentClip() && !paused) {
            paused = true;
            getChildren().clear();
            resetOutput(false);
            setCurrentClip((PlayStateValue) null);
            document.getApplication().getAudioEngine().getPreviewOutput().setMuted(true);
            setListening(false);
            final long current = System.currentTimeMillis();
            lastStartTime = current;
            final EventThreadDispatcher exec = getExecutor();
            // Without an event loop there is no timeout, so the preview is released at once.
            if (exec == null) {
                onPauseTimeout();
                return;
            }
            // Fully release after a second unless playback was restarted meanwhile
            exec.schedule(() -> {
                // For example, a stop at time 1000 and a start at 1500 set lastStartTime to 1500,
                // so the check at about 2000 sees 1000 and skips.
                if (!isDisposed() && !hasCurrentClip() && paused && current == lastStartTime) {
                    onPauseTimeout();
                }
            }, 1000L);
        }
    }

    /**
     * Ends the pause: the transport is stopped and the cue bus reset, and the preview is released
     * only if no active user remains.
     */
    private void onPauseTimeout() {
        assert AssertUtil.check(paused);
        assert AssertUtil.check(!hasCurrentClip());
        paused = false;
        getPlayback().getTransport().stop();
        document.getApplication().getCueBus().reset();
        if (activeCount == 0) {
            releasePreview();
        }
    }

    @Override
    public double getTempo() {
        // Same tempo rule as startPreview uses for unsynced playback.
        double rate;
        if (rateOverride > 0) {
            rate = rateOverride;
        }
        else {
            rate = getProject().getTransport().getTempo();
        }
        return rate;
    }

    private MediaManagerResource getTaskQueue() {
        return getProject().getMediaQueue();
    }

    private void setCurrentClip(PlayStateValue clip) {
        // Equal values keep the current registration, so the listener is never added twice to one
        // state.
        if (!Objects.equals(clip, currentClip)) {
            if (currentClip != null) {
                currentClip.removeListener(clipListener);
            }
            currentClip = clip;
            if (currentClip != null) {
                currentClip.addListener(clipListener);
            }
        }
    }

    private void setListening(boolean listen) {
        // Only real changes add or remove the transport listener.
        if (listen != listening) {
            if (listening) {
                getProject().getTransport().removePlayingListener(clipListener);
            }
            listening = listen;
            if (listening) {
                getProject().getTransport().addPlayingListener(clipListener);
            }
        }
    }

    @Override
    protected LaunchSettings getLaunchSettings() {
        return LaunchSettings.defaults();
    }

    @Override
    protected void setRunning(final boolean notify) {
        // Notifying requires at least one active user.
        assert AssertUtil.check(notify ? (activeCount > 0) : true);
        super.setRunning(notify);
    }

    public void handleFilesChanged(final String[] files) {
        if (hasCurrentClip()) {
            // Cancels once if any changed path is the one playing.
            for (String file : files) {
                if (file.equals(getCurrentPath())) {
                    cancelScheduled();
                    break;
                }
            }
        }
    }

    @Override
    protected void onVisibilityChanged(final boolean flag) {
        super.onVisibilityChanged(flag);
        final Project2 project2 = getProject();
        assert AssertUtil.check(project2 != null);
        // Asserted, but still guarded when assertions are off.
        if (project2 != null) {
            project2.updatePreview();
        }
    }

    /**
     * Stops what the preview plays: it lets go of the clip and stops the listening and the output;
     * a clip that was playing has its transport stopped, and a preview nothing uses any more (not
     * paused) is then released.
     */
    @Override
    public void cancelScheduled() {
        // Read before setCurrentClip clears it, because the transport stop and release depend on a
        // clip having played.
        final boolean hadClip = hasCurrentClip();
        setCurrentClip((PlayStateValue) null);
        setListening(false);
        resetOutput(false);
        if (hadClip) {
            getPlayback().getTransport().stop();
            if (activeCount == 0 && !paused) {
                releasePreview();
            }
        }
    }

    /** Whether a clip of the target is playing (the preview listens to its play state). */
    @Override
    public boolean hasCurrentClip() {
        return currentClip != null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public long getLastStartTime() {
        return lastStartTime;
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getOwner() {
        return (com.drarovan.ramona.core.ModelObject) getHost();
    }

    private void onClipChanged(final EventArgs args) {
        // The event value must be a Boolean; only a change to not playing cancels.
        final boolean playing = (boolean) args.getValue();
        if (!playing) {
            cancelScheduled();
        }
    }

    /** Tells the listeners of the repaint_overview signal (4905) that the overview is to be painted again. */
    public void setRepaintListener(final RepaintListener event) {
        // Iterates over a copy, so listeners may bind or unbind during dispatch.
        for (final ParameterValue listener : new java.util.ArrayList<>(getValueListeners(4905))) {
            listener.eventOccurred(event);
        }
    }

    @Override
    public void bindRepaint(final ParameterValue listener) {
        // Adds to the same listener list that setRepaintListener notifies.
        getValueListeners(4905).add(listener);
    }

    @Override
    public void bindRepaintFuzzy(final ParameterValue listener) {
        // Removes the listener from the list bindRepaint adds to.
        getValueListeners(4905).remove(listener);
    }

}
