package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

import java.util.List;

/** A track as its notes' editors follow it: what a clip on it is subscribed to. */
public interface Cursor2 extends TrackTarget, ClipLauncherTarget, Subscription {
    Object getTarget();

    NoteSourceSet getNoteSources();

    /** Where the cursor's colour is read from, as its readers and ClipLauncherTarget type it. */
    ColorSource getColorSource();

    /** The colour what is drawn of the track takes, as the expression lanes read it: {@link #getColorSource()}. */
    default ClipItemRef getTimeSource() {
        return getColorSource();
    }

    boolean isVisible();

    boolean isActive();

    MarkerView getMarkerView();

    boolean isOpen();

    boolean isDetached();

    /**
     * Whether a recording on the track would be committed into a playing empty slot, which then
     * offers recording (MatrixSlotView). The void commit() is the track container's.
     */
    boolean canCommit();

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

    /** Where the lanes of the cursor's track start and end, and the priority of their action handlers. */
    LaneMetrics getMetrics();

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

    /** The cursor's slot that holds the parameter, or null when none does. */
    Object findSlot(Object parameter);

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

    /** The track's note channel filter: which channels its note editor shows (a ChannelFilterMode). */
    KeyHandle getChannelFilter();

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
    TrackEntryTable getEntries();

    /** The lanes of the track, as a lane track (its event lanes are {@link Container#getLanes()}). */
    LaneTrack getLaneTrack();

    /** The group the track lies in, or null when it lies in none. */
    DeviceEventSink getParentGroup();

    /** The project the track belongs to. */
    Project2 getProject();

    /** The root of the document the track lies in: its project. */
    default Project2 getDocumentRoot() {
        return getProject();
    }

    /** The attribute saying when the track's input is monitored (off, auto, on). */
    KeyHandle getMonitorMode();

    /** The length a clip or cell created on the track gets, in beats. */
    double getDefaultLength();

    /** The input the track's notes are played in through, as a controller script plays them. */
    NoteInput getNoteInput();

    /** Sounds the notes of an edit while it is made. */
    Auditioner getAuditioner();

    /** The attributes of the track's events, whose changes a timeline follows. */
    EventAttributes getEventAttributes();

    /** The names the track gives its pitches, which observers follow. */
    PitchNames getPitchNames();

    /** What the cursor has selected on the track. */
    CursorSelection getSelection();

    /** The recorder of the track, armed at a recording index. */
    Recorder getRecorder();

    /** The settings pages of the track's devices, in order. */
    Pages getPages();

    /** The crossfade of the track, whose mode a controller script follows. */
    Crossfade getCrossfade();

    /** The listeners told of changes to the track's attributes. */
    ChangeSupport getChangeSupport();

    /** Moves the cursor to the key (pitch) of a note, as a note clicked in an editor gives it. */
    void setKey(int key);

    /** Moves the cursor to the MIDI channel of a note, from 0. */
    void setChannel(int channel);

    /** The session the track's secondary (comparison) content plays in. */
    SessionRef getSecondarySession();

    /** The note input under the name an editor plays its new notes through. */
    default NoteInput getState() {
        return getNoteInput();
    }

    /** The launcher item last selected on the cursor's track, or null when none is. */
    default Binding2 getSelected() {
        final Target2 launcher = getClipLauncher();
        final int index = launcher.getLastSelectedIndex();
        return index == -1 ? null : launcher.getOwnItemAt(index);
    }

    /** The selection state of the track, whose selection timelines follow. */
    SelectionState getSelectionState();

    /** The note input of a track: notes started, stopped or played for a time, and raw MIDI sent in. */
    interface NoteInput {
        /** Plays a note for the given time, in milliseconds, ending with the release velocity. */
        void playNote(int channel, int pitch, float velocity, float releaseVelocity, long duration);

        void startNote(int channel, int pitch, float velocity);

        void stopNote(int channel, int pitch, float velocity);

        void sendMidi(int status, int data1, int data2);

        /** Plays a note as an editor adds it: the same as playNote. */
        default void addNote(final int channel, final int pitch, final float velocity, final float releaseVelocity,
                final long duration) {
            playNote(channel, pitch, velocity, releaseVelocity, duration);
        }
    }

    /** Sounds the edited events, shifted by the pitch and velocity the edit changes them by. */
    interface Auditioner {
        void auditionEdit(List events, AbstractPlayableClip reference, int pitchDelta, float velocityDelta);
    }

    interface EventAttributes {
        void subscribe(com.drarovan.ramona.core.AttributeChangeListener listener);

        void unsubscribe(com.drarovan.ramona.core.AttributeChangeListener listener);
    }

    interface PitchNames {
        void addObserver(IndexedStringObserver observer);

        void removeObserver(IndexedStringObserver observer);
    }

    interface CursorSelection {
        /** Selects the note at the cursor. */
        void select(NoteData note);

        /** The launcher target (a track or a group of tracks) the selection lies on. */
        ClipLauncherTarget getClipLauncherTarget();
    }

    interface Crossfade {
        /** Which side of the crossfader the track plays on (A, B or both). */
        NoteSelectionSource getMode();
    }

    interface ChangeSupport {
        void addListener(com.drarovan.ramona.core.AttributeChangeListener listener);

        void removeListener(com.drarovan.ramona.core.AttributeChangeListener listener);
    }

    interface SelectionState {
        ObservableSelection getSelection();
    }

    interface Pages {
        /** The page at the index, from 0. */
        SettingsPageProvider getAt2(int index);
    }

    interface Recorder {
        /** Arms the recorder at the recording index. */
        void setArmedAt(int index);
    }
}
