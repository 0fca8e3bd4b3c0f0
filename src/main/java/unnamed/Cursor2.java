package unnamed;

import com.drarovan.flt.document.core.iface.IndexedTable;

import java.util.List;

public interface Cursor2 extends TrackTarget {
    TrackType getType();

    Object getTarget();

    NoteSourceSet getNoteSources();

    Object getColorSource();

    boolean isVisible();

    boolean isActive();

    MarkerView getMarkerView();

    boolean isOpen();

    boolean isDetached();

    boolean commit();

    boolean isRecording();

    void removeTypeListener(EventHandler eventHandler);

    void addTypeListener(EventHandler eventHandler);

    KeyHandle getTrackTypeModel();

    boolean isReadOnly();

    void addTrackTypeListener(EventHandler eventHandler);

    void removeTrackTypeListener(EventHandler eventHandler);

    boolean isRegularTrack();

    boolean isEffectTrack();

    boolean isMasterTrack();

    void setArmed(boolean flag);

    void launchLastClip(boolean flag, Quantization quantization, LaunchMode launchMode);

    boolean isStopQueued();

    NoteWriter getNoteWriter();

    boolean isEnabled();

    int getIndex();

    void setStart(double start);

    void setEnd(double end);

    void setPosition(double position);

    TrackKind getTrackKind();

    /**
     * The kind of content the track holds (instrument, audio or hybrid).
     */
    TrackType getContentType();

    TrackType getTrackTypeValue();

    List getClips();

    /**
     * The label of the menu item that adds a parameter to the cursor, and the action behind it.
     */
    String getAddLabel();

    void addParameter(ResourceOwner owner);

    FilterSet getFilterSet();

    TrackContext getWidth();

    SourceInfo getInfo();

    /** The notes the cursor's track plays, as a list a track controller's lanes follow. */
    IndexedCollection getEvents();

    /** The state of the track the cursor shows, as {@link Target2#getTrackInfo()} gives it. */
    TrackInfo getTrackInfo();

    /** The model of the track's lanes, whose view the lane insertions work on. */
    LaneModel getLaneModel();

    KeyHandle getArm();

    KeyHandle getIsMonitoring();

    KeyHandle getIsPreFader();

    /** Whether the track is pre-fader: the value of {@link #getIsPreFader()}. */
    default boolean isPreFader() {
        return Boolean.TRUE.equals(getIsPreFader().getValue());
    }

    KeyHandle getCanHoldNoteData();

    KeyHandle getCanHoldAudioData();

    /** What chooses the track's input source. */
    SourceSelectorTarget getSourceSelector();

    /**
     * Puts the events at the index of the track; with overwrite set they replace what lies under them.
     */
    void insert(List events, int index, boolean overwrite, ValueFormatter data);

    /**
     * Takes back an insert made with the same events, index and overwrite flag.
     */
    void revertInsert(List events, int index, boolean overwrite);

    /** The entries of the track's lanes, by index. */
    IndexedTable getEntries();

    /** The lanes of the track. */
    LaneTrack getLanes();

    /** The group the track lies in, or null when it lies in none. */
    DeviceEventSink getParentGroup();

    /** The project the track belongs to. */
    Project2 getProject();

    /** When the track's input is monitored (off, auto, on). */
    MonitorMode2 getMonitorMode();

    /** The length a clip or cell created on the track gets, in beats. */
    double getDefaultLength();
}
