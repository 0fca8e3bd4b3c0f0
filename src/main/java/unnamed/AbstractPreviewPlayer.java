package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PreviewTarget;

/**
 * Base of the file preview player (BrowserPreview): its properties, by the ids its descriptor
 * (FilePreviewModule) reads and binds them under. A setter stores a value; an update stores an
 * incoming value and tells the listeners of its id; a bind adds a listener to the id, the fuzzy
 * bind removes it (as BrowserPreview's repaint signal).
 */
public abstract class AbstractPreviewPlayer extends Bounded {
    private static final int IN_TEMPO = 2753;
    private static final int AUTO_PREVIEW = 2754;
    private static final int FILE_LOCATION = 2756;
    private static final int READY_FILE_LOCATION = 2757;
    private static final int PLAYING = 2762;
    private static final int LOADED_SLOT_OR_SCENE = 2763;
    private static final int CAN_PREVIEW = 2852;
    private static final int SOURCE_OBJECT = 6194;
    private static final int LOADED_TEMPO = 9703;
    private static final int SHOWN = 10475;
    private static final int FILE_LOCATION_PREVIEWABLE = 14367;
    private static final int LOADED_DURATION = 14513;

    protected boolean playing;

    protected boolean inTempo;

    protected boolean autoPreview;

    protected String fileLocation;

    protected double loadedTempo;

    protected double loadedDuration;

    protected Binding2 loadedSlotOrScene;

    protected String displayName;

    /** The path of the file loaded for the preview (null until one is). */
    protected String filePath;

    protected boolean autoStart;

    protected PreviewDocument document;

    protected PreviewTarget target;

    protected boolean deferToUi;

    protected boolean stretchable;

    protected int rateOverride;

    protected boolean canPreview;

    protected boolean shown;

    protected boolean fileLocationPreviewable;

    protected String readyFileLocation;

    protected Object previewTrackGroup;

    protected PreviewTransport previewTransport;

    protected ModelObject sourceObject;

    protected Binding2 currentBinding;

    /** The state a preview maps its times by: its playback. */
    public PreviewTransport getPreviewState()
    {
        return getPlayback();
    }

    /** The length of the loaded file (loaded_duration). */
    public void setLength(double value)
    {
        setLoadedDuration(value);
    }

    /** Refreshes the state without reloading the file. */
    public void refresh()
    {
        refreshState(false);
    }

    /** Makes the clip lane the preview plays its tracks in (the preview track group). */
    public void setupState()
    {
        this.previewTrackGroup = createClipLane();
    }

    protected abstract ColoredClipLane createClipLane();

    public abstract void incrementVisibleCount();

    public abstract void incrementActiveCount();

    public abstract boolean hasCurrentClip();

    public void setPlaying(boolean flag)
    {
        this.playing = flag;
    }

    protected boolean hasTarget;

    /** Whether the player has a target to play; set each time its target is. */
    public boolean hasTarget()
    {
        return hasTarget;
    }

    public void setHasTarget(boolean flag)
    {
        this.hasTarget = flag;
    }

    public abstract void decrementActiveCount();

    public abstract void cancelScheduled();

    public abstract void decrementVisibleCount();

    /** The file the player previews: its file location. */
    public void setPreviewFile(final String files) {
        setFileLocation(files);
    }

    public abstract void setPreviewFile(String files, boolean autoplay);

    /** Whether the file location can be previewed (file_location_previewable). */
    public void setPreviewable(boolean flag)
    {
        updateFileLocationPreviewable(flag);
    }

    /** Whether the caller runs on the display's event thread, where the preview loads its files. */
    public boolean isOnMainThread()
    {
        return Display2.getDefault().isEventDispatchThread();
    }

    /** The slot the preview plays becomes its target. */
    public void setPreviewSlot(ClipSlot clipSlot)
    {
        setTarget((PreviewTarget) clipSlot);
    }

    /** Whether the preview outputs what it plays: the playing state, with its listeners told. */
    public void resetOutput(boolean flag)
    {
        updatePlaying(flag);
    }

    /** The name of the file loaded for the preview, its path; empty when none is. */
    public void setDisplayName(String text)
    {
        this.displayName = text;
        this.filePath = text;
    }

    /** What the preview holds its tracks in: its track group. */
    public ColoredClipLane getChildren()
    {
        return (ColoredClipLane) previewTrackGroup;
    }

    /** Keeps the target the preview plays. */
    protected void setTarget(PreviewTarget streamer)
    {
        this.target = streamer;
    }

    protected abstract void startPlayback();

    protected abstract void startPlaybackAt(double pos);

    /** Tells the observers that the state of the preview is to be read again. */
    protected void refreshState(boolean reload)
    {
        notifyChanged();
    }

    /** The path of the file loaded for the preview (its display name). */
    public String getCurrentPath()
    {
        return displayName;
    }

    /** Runs the action once the current event is done. */
    public void runDeferred(Runnable action)
    {
        AppContext.runLater(this, action);
    }

    public PreviewTransport getPlayback()
    {
        return previewTransport;
    }

    public Project2 getProject()
    {
        return findAncestor(Project2.class);
    }

    /** Runs the start of a preview once the current event is done, as {@link #runDeferred}. */
    public void runWhenReady(Runnable action)
    {
        runDeferred(action);
    }

    protected abstract void stopPlayback();

    public abstract double getTempo();

    protected abstract LaunchSettings getLaunchSettings();

    /** Sets the preview playing; the listeners of the playing state are told when notify is set. */
    protected void setRunning(boolean notify)
    {
        if (notify)
        {
            updatePlaying(true);
        }
        else
        {
            setPlaying(true);
        }
    }

    /** The preview is shown or hidden: the shown state follows. */
    protected void onVisibilityChanged(boolean flag)
    {
        updateShown(flag);
    }

    public boolean isInTempo()
    {
        return inTempo;
    }

    public boolean isAutoPreview()
    {
        return autoPreview;
    }

    public boolean isPlaying()
    {
        return playing;
    }

    public boolean canPreview()
    {
        return canPreview;
    }

    public boolean isShown()
    {
        return shown;
    }

    public boolean isFileLocationPreviewable()
    {
        return fileLocationPreviewable;
    }

    public void setInTempo(boolean flag)
    {
        this.inTempo = flag;
    }

    public void setAutoPreview(boolean flag)
    {
        this.autoPreview = flag;
    }

    public void updateInTempo(boolean flag)
    {
        this.inTempo = flag;
        fireValueChanged(IN_TEMPO);
    }

    public void updateAutoPreview(boolean flag)
    {
        this.autoPreview = flag;
        fireValueChanged(AUTO_PREVIEW);
    }

    public void updatePlaying(boolean flag)
    {
        this.playing = flag;
        fireValueChanged(PLAYING);
    }

    public void updateCanPreview(boolean flag)
    {
        this.canPreview = flag;
        fireValueChanged(CAN_PREVIEW);
    }

    public void updateShown(boolean flag)
    {
        this.shown = flag;
        fireValueChanged(SHOWN);
    }

    public void updateFileLocationPreviewable(boolean flag)
    {
        this.fileLocationPreviewable = flag;
        fireValueChanged(FILE_LOCATION_PREVIEWABLE);
    }

    public void bindInTempo(ParameterValue parameterValue)
    {
        getValueListeners(IN_TEMPO).add(parameterValue);
    }

    public void bindAutoPreview(ParameterValue parameterValue)
    {
        getValueListeners(AUTO_PREVIEW).add(parameterValue);
    }

    public void bindPlaying(ParameterValue parameterValue)
    {
        getValueListeners(PLAYING).add(parameterValue);
    }

    public void bindCanPreview(ParameterValue parameterValue)
    {
        getValueListeners(CAN_PREVIEW).add(parameterValue);
    }

    public void bindShown(ParameterValue parameterValue)
    {
        getValueListeners(SHOWN).add(parameterValue);
    }

    public void bindFileLocationPreviewable(ParameterValue parameterValue)
    {
        getValueListeners(FILE_LOCATION_PREVIEWABLE).add(parameterValue);
    }

    public void bindInTempoFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(IN_TEMPO).remove(parameterValue);
    }

    public void bindAutoPreviewFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(AUTO_PREVIEW).remove(parameterValue);
    }

    public void bindPlayingFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(PLAYING).remove(parameterValue);
    }

    public void bindCanPreviewFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(CAN_PREVIEW).remove(parameterValue);
    }

    public void bindShownFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(SHOWN).remove(parameterValue);
    }

    public void bindFileLocationPreviewableFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(FILE_LOCATION_PREVIEWABLE).remove(parameterValue);
    }

    public String getFileLocation()
    {
        return fileLocation;
    }

    public String getReadyFileLocation()
    {
        return readyFileLocation;
    }

    public void setFileLocation(String text)
    {
        this.fileLocation = text;
    }

    public void updateFileLocation(String text)
    {
        this.fileLocation = text;
        fireValueChanged(FILE_LOCATION);
    }

    public void updateReadyFileLocation(String text)
    {
        this.readyFileLocation = text;
        fireValueChanged(READY_FILE_LOCATION);
    }

    public void bindFileLocation(ParameterValue parameterValue)
    {
        getValueListeners(FILE_LOCATION).add(parameterValue);
    }

    public void bindReadyFileLocation(ParameterValue parameterValue)
    {
        getValueListeners(READY_FILE_LOCATION).add(parameterValue);
    }

    public void bindFileLocationFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(FILE_LOCATION).remove(parameterValue);
    }

    public void bindReadyFileLocationFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(READY_FILE_LOCATION).remove(parameterValue);
    }

    public double getLoadedTempo()
    {
        return loadedTempo;
    }

    public double getLoadedDuration()
    {
        return loadedDuration;
    }

    public void setLoadedTempo(double value)
    {
        this.loadedTempo = value;
    }

    public void setLoadedDuration(double value)
    {
        this.loadedDuration = value;
    }

    public void bindLoadedTempo(ParameterValue parameterValue)
    {
        getValueListeners(LOADED_TEMPO).add(parameterValue);
    }

    public void bindLoadedDuration(ParameterValue parameterValue)
    {
        getValueListeners(LOADED_DURATION).add(parameterValue);
    }

    public void bindLoadedTempoFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(LOADED_TEMPO).remove(parameterValue);
    }

    public void bindLoadedDurationFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(LOADED_DURATION).remove(parameterValue);
    }

    public ModelObject getSourceObject()
    {
        return sourceObject;
    }

    /** The slot or scene the preview has loaded (a model object bound as the preview target). */
    public ModelObject getLoadedSlotOrScene()
    {
        return (ModelObject) loadedSlotOrScene;
    }

    public ModelObject getPreviewTrackGroup()
    {
        return (ModelObject) previewTrackGroup;
    }

    public ModelObject getPreviewTransport()
    {
        return (ModelObject) previewTransport;
    }

    public void setLoadedSlotOrScene(Binding2 binding2)
    {
        this.loadedSlotOrScene = binding2;
    }

    public void bindSourceObject(ParameterValue parameterValue)
    {
        getValueListeners(SOURCE_OBJECT).add(parameterValue);
    }

    public void bindLoadedSlotOrScene(ParameterValue parameterValue)
    {
        getValueListeners(LOADED_SLOT_OR_SCENE).add(parameterValue);
    }

    public void bindSourceObjectFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(SOURCE_OBJECT).remove(parameterValue);
    }

    public void bindLoadedSlotOrSceneFuzzy(ParameterValue parameterValue)
    {
        getValueListeners(LOADED_SLOT_OR_SCENE).remove(parameterValue);
    }

    /** Tells the listeners of the property of the id that it changed. */
    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /** Starts the preview from the start (the start_preview action). */
    public void startPreview()
    {
        startPlayback();
    }

    public void startPreviewFrom(double value)
    {
        startPlaybackAt(value);
    }

    public void stopPreview()
    {
        stopPlayback();
    }

    public abstract boolean isLoading();

    public abstract boolean isPaused();

    /** When a preview last started or paused (milliseconds since the epoch). */
    public abstract long getLastStartTime();

    public abstract void bindRepaint(ParameterValue parameterValue);

    public abstract void bindRepaintFuzzy(ParameterValue parameterValue);

    /**
     * Puts the preview under the list that holds it (the setting is the list's items member), or
     * takes it out with null.
     */
    public void setHost(SettingDescriptor settingDescriptor, ModelObject modelObject)
    {
        setParent(modelObject);
    }

    /** Runs the action once the current event is done, as {@link #runDeferred}. */
    public void scheduleRun(Runnable action)
    {
        runDeferred(action);
    }
}
