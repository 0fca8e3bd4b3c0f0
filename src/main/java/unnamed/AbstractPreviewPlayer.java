package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PreviewTarget;

public abstract class AbstractPreviewPlayer extends Bounded {
    protected boolean playing;

    protected boolean inTempo;

    protected boolean autoPreview;

    protected String fileLocation;

    protected double loadedTempo;

    protected double loadedDuration;

    protected ModelObject loadedSlotOrScene;

    protected Object displayName;

    protected boolean autoStart;

    protected Object document;

    protected Object target;

    protected boolean deferToUi;

    protected boolean stretchable;

    protected int rateOverride;

    protected Object canPreview;

    protected Object shown;

    protected Object fileLocationPreviewable;

    protected Object readyFileLocation;

    protected Object previewTrackGroup;

    protected Object previewTransport;

    protected Binding2 currentBinding;

    public abstract Object getPreviewState();

    public abstract void setLength(double value);

    public abstract void refresh();

    public abstract void setupState();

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

    public abstract void setPreviewable(boolean flag);

    public abstract boolean isOnMainThread();

    public abstract void setPreviewSlot(ClipSlot clipSlot);

    public abstract void resetOutput(boolean flag);

    public abstract void setDisplayName(String text);

    public abstract Object getChildren();

    /** Keeps the target the preview plays. */
    protected void setTarget(PreviewTarget streamer)
    {
        this.target = streamer;
    }

    protected abstract void startPlayback();

    protected abstract void startPlaybackAt(double pos);

    protected abstract void refreshState(boolean reload);

    public abstract String getCurrentPath();

    public abstract void runDeferred(Runnable action);

    public abstract Object getPlayback();

    public abstract Project2 getProject();

    public abstract void runWhenReady(Runnable action);

    protected abstract void stopPlayback();

    public abstract double getTempo();

    protected abstract LaunchSettings getLaunchSettings();

    protected abstract void setRunning(boolean notify);

    protected abstract void onVisibilityChanged(boolean flag);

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

    public abstract boolean canPreview();

    public abstract boolean isShown();

    public abstract boolean isFileLocationPreviewable();

    public void setInTempo(boolean flag)
    {
        this.inTempo = flag;
    }

    public void setAutoPreview(boolean flag)
    {
        this.autoPreview = flag;
    }

    public abstract void updateInTempo(boolean flag);

    public abstract void updateAutoPreview(boolean flag);

    public abstract void updatePlaying(boolean flag);

    public abstract void updateCanPreview(boolean flag);

    public abstract void updateShown(boolean flag);

    public abstract void updateFileLocationPreviewable(boolean flag);

    public abstract void bindInTempo(ParameterValue parameterValue);

    public abstract void bindAutoPreview(ParameterValue parameterValue);

    public abstract void bindPlaying(ParameterValue parameterValue);

    public abstract void bindCanPreview(ParameterValue parameterValue);

    public abstract void bindShown(ParameterValue parameterValue);

    public abstract void bindFileLocationPreviewable(ParameterValue parameterValue);

    public abstract void bindInTempoFuzzy(ParameterValue parameterValue);

    public abstract void bindAutoPreviewFuzzy(ParameterValue parameterValue);

    public abstract void bindPlayingFuzzy(ParameterValue parameterValue);

    public abstract void bindCanPreviewFuzzy(ParameterValue parameterValue);

    public abstract void bindShownFuzzy(ParameterValue parameterValue);

    public abstract void bindFileLocationPreviewableFuzzy(ParameterValue parameterValue);

    public String getFileLocation()
    {
        return fileLocation;
    }

    public abstract String getReadyFileLocation();

    public void setFileLocation(String text)
    {
        this.fileLocation = text;
    }

    public abstract void updateFileLocation(String text);

    public abstract void updateReadyFileLocation(String text);

    public abstract void bindFileLocation(ParameterValue parameterValue);

    public abstract void bindReadyFileLocation(ParameterValue parameterValue);

    public abstract void bindFileLocationFuzzy(ParameterValue parameterValue);

    public abstract void bindReadyFileLocationFuzzy(ParameterValue parameterValue);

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

    public abstract void bindLoadedTempo(ParameterValue parameterValue);

    public abstract void bindLoadedDuration(ParameterValue parameterValue);

    public abstract void bindLoadedTempoFuzzy(ParameterValue parameterValue);

    public abstract void bindLoadedDurationFuzzy(ParameterValue parameterValue);

    public abstract ModelObject getSourceObject();

    public ModelObject getLoadedSlotOrScene()
    {
        return loadedSlotOrScene;
    }

    public abstract ModelObject getPreviewTrackGroup();

    public abstract ModelObject getPreviewTransport();

    public void setLoadedSlotOrScene(ModelObject binding2)
    {
        this.loadedSlotOrScene = binding2;
    }

    public abstract void bindSourceObject(ParameterValue parameterValue);

    public abstract void bindLoadedSlotOrScene(ParameterValue parameterValue);

    public abstract void bindSourceObjectFuzzy(ParameterValue parameterValue);

    public abstract void bindLoadedSlotOrSceneFuzzy(ParameterValue parameterValue);

    public abstract void startPreviewFrom(double value);

    public abstract void stopPreview();

    public abstract Object isLoading();

    public abstract Object isPaused();

    public abstract Object getLastStartTime();

    public abstract void bindRepaint(ParameterValue parameterValue);

    public abstract void bindRepaintFuzzy(ParameterValue parameterValue);

    public abstract void setHost(SettingDescriptor settingDescriptor, ModelObject modelObject);

    public abstract void scheduleRun(Runnable action);
}
