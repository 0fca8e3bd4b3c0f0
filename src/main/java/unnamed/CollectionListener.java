package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the controller proxies that follow a collection of the document.
 */
public abstract class CollectionListener {
    private TextValue name;
    private boolean content;
    private boolean playing;
    private boolean playbackQueued;
    private boolean recording;
    private final List<ModulationSource> queuedListeners = new ArrayList<>();
    private final List<ModulationSource> nameListeners = new ArrayList<>();
    private final List<ModulationSource> isPlayingListeners = new ArrayList<>();
    private final List<ModulationSource> isPlaybackQueuedListeners = new ArrayList<>();
    private final List<ModulationSource> hasContentListeners = new ArrayList<>();
    private final List<ModulationSource> isRecordingListeners = new ArrayList<>();

    public TextValue getName() {
        return name;
    }

    public boolean hasContent() {
        return content;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPlaybackQueued() {
        return playbackQueued;
    }

    public boolean isRecording() {
        return recording;
    }

    public void addQueuedListener(final ModulationSource modulationSource) {
        queuedListeners.add(modulationSource);
    }

    public void addNameListener(final ModulationSource modulationSource) {
        nameListeners.add(modulationSource);
    }

    public void addIsPlayingListener(final ModulationSource modulationSource) {
        isPlayingListeners.add(modulationSource);
    }

    public void addIsPlaybackQueuedListener(final ModulationSource modulationSource) {
        isPlaybackQueuedListeners.add(modulationSource);
    }

    public void addHasContentListener(final ModulationSource modulationSource) {
        hasContentListeners.add(modulationSource);
    }

    public void addIsRecordingListener(final ModulationSource modulationSource) {
        isRecordingListeners.add(modulationSource);
    }

    public void removeQueuedListener(final ModulationSource modulationSource) {
        queuedListeners.remove(modulationSource);
    }

    public void removeNameListener(final ModulationSource modulationSource) {
        nameListeners.remove(modulationSource);
    }

    public void removeIsPlayingListener(final ModulationSource modulationSource) {
        isPlayingListeners.remove(modulationSource);
    }

    public void removeIsPlaybackQueuedListener(final ModulationSource modulationSource) {
        isPlaybackQueuedListeners.remove(modulationSource);
    }

    public void removeHasContentListener(final ModulationSource modulationSource) {
        hasContentListeners.remove(modulationSource);
    }

    public void removeIsRecordingListener(final ModulationSource modulationSource) {
        isRecordingListeners.remove(modulationSource);
    }

    public abstract TimelineEditor getAncestor(Class<?> type);

    public abstract void launch(boolean flag, boolean flag1);

    public abstract void releaseLaunch(boolean flag);

    public abstract Object copyContentFrom(SlotTarget slotTarget);

    public abstract Object moveContentTo(SlotTarget slotTarget);

    public void setName(final TextValue name) {
        this.name = name;
    }

    public void setContent(final boolean content) {
        this.content = content;
    }

    public void setPlaying(final boolean playing) {
        this.playing = playing;
    }

    public void setPlaybackQueued(final boolean playbackQueued) {
        this.playbackQueued = playbackQueued;
    }

    public void setRecording(final boolean recording) {
        this.recording = recording;
    }
}
