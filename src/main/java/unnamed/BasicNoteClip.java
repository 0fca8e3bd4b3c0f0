/*
 * Keeps a note clip's placement, loop, launch, playback and display settings in its own fields,
 * most of them set and read directly, while its length and end come from the inherited start and
 * duration. Edits nest through beginEdit and endEdit: only the outermost pair records and commits
 * a change, and isBusy is true while one is open. Automation that is attached or looked up by key
 * shares one map, while automation clips made on demand live in the automation lanes. Ancestors
 * such as the project, timeline, track or group are found by walking up the parents, and
 * getChannelTrack and getTimelineTrack combine that walk with a stored track. Subclasses supply
 * createSibling, which both duplicate methods use to copy the clip.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationInsertion;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.CopyMode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.core.VisitPolicy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * A clip placed at a start with a length whose settings (loop, launch, playback, quantisation and colour choices) are held by the clip
 * itself; its automation lanes are held by automation type.
 */
public abstract class BasicNoteClip extends NoteClip2 implements LaunchableClip, TimelineEvent, CurveRef {
    private Object accent;
    private ActivationState activationState;
    private boolean active;
    private boolean adopted;
    private Quantization alternateQuantization;
    private ReleaseAction alternateReleaseAction;
    private Resolution alternateResolution;
    private boolean audio;
    private boolean automated;
    /**
     * Automation clips made by getAutomationClip; getAutomationLanes and getAutomationSet both
     * hand out this same object, which removeAutomation and removeAutomationFor prune.
     */
    private final ClipAutomationLanes automationLanes = new ClipAutomationLanes();
    private Color2 baseColor;
    private double baseValue;
    private boolean busy;
    private Color2 clip;
    /**
     * Set only by setContent from the content's engine events; getRangeParams reads through it, so
     * that call needs setContent to have run first.
     */
    private EngineEvents clipData;
    private ClipSlot clipSlot;
    private boolean closed;
    private ColorValue color;
    private Object colorAttribute;
    private Object colorContext;
    private ColorSource colorSource;
    private boolean colorValid;
    private String comment;
    private Stream<ClipItem> contentItems;
    private double contentOffset;
    /**
     * The content that setContent placed below the clip; getContent, getSettings and
     * getContentSource (as a ClipContent) all return it.
     */
    private SettingsTarget contentSettingsTarget;
    private boolean contentboolean;
    private double curve;
    private Object customGridObject;
    private boolean customGridboolean;
    private double defaultLength;
    private int defaultOffset;
    private boolean detached;
    private NoteClip2 deviceRef;
    private boolean enabledState;
    private Object envelope;
    private PlacedClipEvent event;
    private final ClipEnvelopeSet envelopes = new ClipEnvelopeSet();
    private int fallbackIndex;
    private int fallbackSeed;
    private boolean fixedLength;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flipped;
    private FollowAction followAction;
    private FollowAction nextAction;
    private boolean followingCursor;
    private boolean followingTrack;
    private double gain;
    private double pitch;
    private double maxNote;
    private KeyHandle hasColor;
    private boolean highlightable;
    private int index;
    private Object laneFlag;
    /**
     * The list itself is handed out by getLanes, so changes a caller makes to it reach the clip.
     */
    private List lanes = new ArrayList<>();
    private LaunchMode launchMode;
    private LaunchOptions launchOptions;
    private KeyHandle launchQuantization;
    private KeyHandle legato;
    private boolean lengthLocked;
    private Locked lockState;
    private boolean loopEnabled;
    private Object loopEnd;
    private LoopMode loopMode;
    private Object loopObject;
    private RangeParams loopRangeParams;
    private LoopRegion loopRegion;
    private Object loopStart;
    private boolean looped;
    private BeatMarker marker;
    private MarkerView markers;
    private double maximum;
    private double minimum;
    /**
     * Built with the clip as its owner when the clip is constructed, and handed out as-is by
     * getModulations.
     */
    private final ClipModulations modulations = new ClipModulations(this);
    private boolean mute;
    private TextValue nameTextValue;
    private int nextRandomSeed;
    private Object nodeOwner;
    private boolean note;
    /**
     * Kept apart from automationLanes: getNoteAutomationLanes returns this set and no method here
     * adds to it.
     */
    private final ClipAutomationLanes noteAutomationLanes = new ClipAutomationLanes();
    private boolean noteClip;
    private Container noteContainer;
    private final NoteClipData noteData = new NoteClipData();
    // The store's events are the clip's notes in time order, which its note grid holds (addNote, the importers);
    // a lane is the grid's row of its channel and key, a note taken off it leaving the row as one undo step.
    private final LaneNoteStore noteStore = new LaneNoteStore() {
        @Override
        public Events getEvents() {
            // Each call returns a new Events whose list is a fresh copy of getItems sorted by
            // start, so callers may change it freely; the sort is stable, so notes with equal
            // starts keep their item order. Starts 2.0, 0.5 and 1.0 come back as 0.5, 1.0, 2.0.
            return () -> {
                final List<AbstractPlayableClip> notes = new ArrayList<>(getItems());
                notes.sort(Comparator.comparingDouble(AbstractPlayableClip::getStart));
                return notes;
            };
        }

        @Override
        public List getNotesBetween(final double start, final double end) {
            // Selects by start alone over the half-open range: for start 1 and end 2, a note
            // starting at 1.0 counts, one at 2.0 does not, and one from 0.5 to 1.5 does not
            // although it sounds inside the range.
            return ((List<AbstractPlayableClip>) getEvents().getList()).stream()
                .filter(note -> note.getStart() >= start && note.getStart() < end).toList();
        }

        @Override
        public NoteLane getLane(final int channel, final int key, final boolean create) {
            // The row is looked up, or made when create is set; with no row and create false the
            // lane is null, and each call wraps the row in a new lane object.
            final AbstractNoteHolder row = getParamContext().getHolder(channel, key, create);
            return row == null ? null : new NoteLane() {
                @Override
                public List getNotesBetween(final double start, final double end) {
                    // Unlike the store's search this is an overlap test: for start 1 and end 2, a
                    // note from 0.5 to 1.5 counts, while one ending exactly at 1.0 or starting at
                    // 2.0 does not.
                    return ((List<AbstractPlayableClip>) row.getChildNodes()).stream()
                        .filter(note -> note.getStart() < end && note.getEnd() > start).toList();
                }

                @Override
                public void remove(final Object note) {
                    // The removal runs inside the clip's own edit bracket, so it becomes one undo
                    // step named for the deletion, or joins the step of an edit already open on
                    // the clip.
                    beginEdit("Delete Note", new UndoTarget[0]);
                    row.removeNote((Breakpoint3) note, true);
                    endEdit();
                }
            };
        }
    };
    private NoteLane noteLane;
    /**
     * Built on the first getTransport call and kept from then on.
     */
    private ClipTransport transport;
    private Object noteRange;
    private double offset;
    private NoteClip2 original;
    private MarkerView ownMarkerView;
    private FlagSource ownerPanel;
    private Object parentNode;
    private double percent;
    private boolean percentRange;
    private boolean percentage;
    private boolean placeholder;
    private double playEnd;
    private DoubleRangeValue playRange;
    private double playStart;
    private Object playState;
    private Object playback;
    private AutomationResolver playbackOptions;
    private boolean playbackQueued;
    private boolean playing;
    private double position;
    private int primaryIndex;
    private Object quantization;
    private int randomSeed;
    private boolean ranged;
    private boolean recording;
    private ReleaseAction releaseAction;
    private Resolution resolution;
    private boolean reversed;
    private boolean selected;
    private com.drarovan.base.geom.Shape shape;
    private Object shuffle;
    private final SignatureSettings signatureSettings = new SignatureSettings();
    private double slope;
    private ClipSlot slot;
    private com.drarovan.ramona.core.BooleanValueParameter slotNode;
    private Object source;
    private int sourceIndex;
    private double sourceStart;
    private Object spread;
    private boolean stretched;
    private SegmentTable table;
    private Object tag;
    private TakeLane takeLane;
    private double tempo;
    private Object timeSignature;
    private TimelineTrack2 timelineTrack;
    private ClipTiming timing;
    private int trackIndex;
    private com.drarovan.ramona.core.ObjectValueParameter trackNode;
    private TrackType trackType;
    private KeyHandle useLoopStartAsQuantizationReference;
    private Object valueObject;
    private double valueDouble;
    private LoopState loopState;
    private Object velocity;
    private boolean visible;
    private final Map<Object, Object> automation = new HashMap<>();
    private final Map<Boolean, EventList> eventLists = new HashMap<>();
    private final Map<String, double[][]> expressions = new HashMap<>();
    private final Map<String, Double> namedPoints = new HashMap<>();
    private final List<double[]> noteEdits = new ArrayList<>();
    private final List<EventHandler> contentsListeners = new ArrayList<>();
    private final List<ParameterValue> listeners = new ArrayList<>();
    private final List<ParameterValue> secondaryListeners = new ArrayList<>();
    private final List<ModulationSource> playingListeners = new ArrayList<>();
    private final List<ModulationSource> recordingListeners = new ArrayList<>();
    private final List<ModulationSource> queuedListeners = new ArrayList<>();
    private final List<ModulationSource> nameListeners = new ArrayList<>();
    /**
     * How many beginEdit calls are still open; the undo step is recorded at 1 and committed when
     * it returns to 0.
     */
    private int editDepth;
    private boolean hidden;
    /**
     * Each entry holds three objects: the source node, then the target node or connection
     * parameter, then the time; disconnect matches on the first two.
     */
    private final List<Object[]> connections = new ArrayList<>();
    private ClipDocument clipDocument;
    private ClipPlayer clipPlayer;
    /**
     * -1 stands for no slot; clearSlotReference restores it together with clearing the slot.
     */
    private int slotIndex = -1;
    /**
     * The fallback track: getChannelTrack uses it only when no ChannelTrack ancestor exists, and
     * adaptToTrack and retarget change it.
     */
    private ChannelTrack ownerTrack;
    private ChannelTrack originTrack;
    private int sectionIndex;
    /**
     * Running sum of every transpose call's semitones.
     */
    private int transposition;
    private Object startOffset;

    protected BasicNoteClip() {
        super();
    }

    @Override
    public boolean isEditable() {
        // Editable exactly when not locked; canEdit adds the need for a project.
        return !this.isLocked();
    }

    @Override
    public ChannelTrack getChannelTrack() {
        // A ChannelTrack ancestor takes precedence, so while the clip sits under one, adaptToTrack
        // and retarget have no effect on the result.
        final Object parent = this.findParent(ChannelTrack.class);
        return parent != null ? (ChannelTrack) parent : this.ownerTrack;
    }

    @Override
    public LoopState updateLoopLength() {
        // The current length goes to setLoop, and the loop state field is returned as it stands;
        // this call does not assign it.
        this.setLoop(this.getLength());
        return this.loopState;
    }

    @Override
    public Cursor2 getCursor() {
        // The cursor its notes are painted through: the track that holds the clip.
        return getOwnerTrack();
    }

    @Override
    public boolean isEmpty() {
        // hasContent is the negation of the same check, so isEmpty and hasContent always disagree.
        return this.hasNoContent();
    }

    @Override
    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public Object findAncestor(final Class type) {
        // findAncestor, getAncestor and getParentOfType all run the same walk, which starts at the
        // parent and so never returns the clip itself.
        return this.findParent(type);
    }

    @Override
    public Object getAncestor(final Class type) {
        return this.findParent(type);
    }

    @Override
    public void connect(final DocumentNode fromNode, final double value, final double fromPointValue, final DocumentNode toNode, final double toValue, final double toPointValue, final TimePosition time) {
        // Only the two nodes and the time are kept; the numeric values are dropped, and connecting
        // the same pair twice stores two entries.
        this.connections.add(new Object[] {fromNode, toNode, time});
    }

    @Override
    public void disconnect(final DocumentNode fromNode, final double value, final double fromPointValue, final DocumentNode toNode, final double toValue, final double toPointValue, final TimePosition time) {
        // Nodes are compared by identity, so an equal but distinct node does not match, and every
        // entry for the pair goes at once, duplicates included.
        this.connections.removeIf(c -> c[0] == fromNode && c[1] == toNode);
    }

    @Override
    public void connectCurved(final DocumentNode fromNode, final AutomationTypeRef automType, final double fromPoint, final double value, final ConnectionParameter param, final double value2, final double fromPointValue2, final TimePosition time) {
        // Here the connection parameter takes the second slot that connect fills with the target
        // node; the automation type and values are not kept.
        this.connections.add(new Object[] {fromNode, param, time});
    }

    @Override
    public void connectCurvedWithFlag(final DocumentNode fromNode, final AutomationTypeRef automType, final double value, final double fromPointValue, final ConnectionParameter param, final double value2, final double fromPointValue2, final boolean flag, final TimePosition time) {
        this.connections.add(new Object[] {fromNode, param, time});
    }

    @Override
    public AutomationInsertion createAutomation(final ValueHolder lane, final AutomationTypeRef type, final boolean flag) {
        // Nothing is created: the entry stored under the type key comes back, or null when there
        // is none, and the flag plays no part.
        return (AutomationInsertion) this.automation.get(type);
    }

    /** A new clip of the same kind, starting at the given beat and lasting the given number of beats. */
    protected abstract BasicNoteClip createSibling(double start, double length);

    /** Places the clip at its start with its length, the clip's first set-up. */
    protected final void place(final double start, final double length) {
        // Start is set before length because setLength computes the end from the current start:
        // with start 4 and length 2 the end becomes 6.
        this.setup(start, length, null);
        this.setStart(start);
        this.setLength(length);
    }
    @Override
    public boolean isFollowingTrack() {
        return this.followingTrack;
    }

    @Override
    public boolean isLengthLocked() {
        return this.lengthLocked;
    }

    @Override
    public Object getSpread() {
        return this.spread;
    }

    @Override
    public boolean isPercentage() {
        return this.percentage;
    }

    @Override
    public double getPercent() {
        return this.percent;
    }

    @Override
    public double getBaseValue() {
        return this.baseValue;
    }

    @Override
    public int getNextRandomSeed() {
        return this.nextRandomSeed;
    }

    @Override
    public boolean beginEdit(final String text, final UndoTarget[] undoTargets) {
        // Example: the outer call raises the depth to 1, records the step and returns true; a
        // nested call raises it to 2 and returns false; the inner endEdit drops it to 1 and the
        // outer one to 0, which commits.
        this.editDepth++;
        if (this.editDepth == 1) {
            // The outermost edit opens the undo step that the last endEdit commits.
            this.recordChange(text, text);
        }
        return this.editDepth == 1;
    }

    @Override
    public void endEdit() {
        // An endEdit with no edit open is ignored, so the depth never goes below zero and no extra
        // commit happens.
        if (this.editDepth > 0) {
            this.editDepth--;
            if (this.editDepth == 0) {
                this.commitChanges();
            }
        }
    }

    @Override
    public Object getEnvelope() {
        return this.envelope;
    }

    @Override
    public NoteTrack getParentTrack() {
        return (NoteTrack) this.findParent(NoteTrack.class);
    }

    @Override
    public Project2 getSession() {
        return this.getProject();
    }

    @Override
    public List getLanes() {
        return this.lanes;
    }

    @Override
    public void setLength(final double value) {
        // Length value, duration and end are all set so they agree: with start 4 and value 2 the
        // end is 6, and getLength reads the duration back as 2.
        this.setLengthValue(value);
        this.setDuration(value);
        this.setEnd(this.getStart() + value);
    }

    /** The clip's length is its duration (the member undo sets back with its start). */
    @Override
    public double getLength() {
        return this.getDuration();
    }

    /** The clip ends its duration after its start, wherever it is moved. */
    @Override
    public double getEnd() {
        // Derived on each call rather than read from the stored end, so moving the start moves the
        // end: start 8 with duration 2 gives 10.
        return this.getStart() + this.getDuration();
    }

    /** As the item of a timeline (its renderers draw it over these times), the clip lies from its start. */
    @Override
    public double getStartTime() {
        return this.getStart();
    }

    /** As the item of a timeline, the clip lies to its end. */
    @Override
    public double getEndTime() {
        return this.getEnd();
    }

    /**
     * The clip's transport, as values in beats taken from the clip when it is first asked for: its play
     * start, its play stop (its length), whether it loops, and its loop.
     */
    public ClipTransport getTransport() {
        // The holders take the clip's numbers at this first call; later changes to the play start
        // or duration do not reach them, and every later call returns the same transport.
        if (this.transport == null) {
            final KeyHandle start = new ObservableHolder(this.playStart);
            final KeyHandle stop = new ObservableHolder(this.getDuration());
            final KeyHandle looping = new ObservableHolder(this.isLoopEnabled());
            final KeyHandle loopStart = new ObservableHolder(this.loopStart);
            // The loop length starts equal to the play stop, but as its own holder each can change
            // without the other.
            final KeyHandle loopLength = new ObservableHolder(this.getDuration());
            this.transport = new ClipTransport() {
                @Override
                public Marker getPlayStart() {
                    // The marker lambdas hand back the same holder each time, and getLoop makes a
                    // new span over the same two holders, so values set through one are seen
                    // through all.
                    return () -> start;
                }

                @Override
                public Marker getPlayStop() {
                    return () -> stop;
                }

                @Override
                public KeyHandle getLoopEnabled() {
                    return looping;
                }

                @Override
                public Span getLoop() {
                    return new Span() {
                        @Override
                        public KeyHandle getPosition() {
                            return loopStart;
                        }

                        @Override
                        public KeyHandle getLength() {
                            return loopLength;
                        }
                    };
                }
            };
        }
        return this.transport;
    }

    @Override
    public Object getLoopStart() {
        return this.loopStart;
    }

    @Override
    public Object getLoopEnd() {
        return this.loopEnd;
    }

    @Override
    public Object getLaneFlag() {
        return this.laneFlag;
    }

    @Override
    public Object getStartOffset() {
        return this.startOffset;
    }

    @Override
    public Object getPlayback() {
        return this.playback;
    }

    @Override
    public Object getVelocity() {
        return this.velocity;
    }

    @Override
    public Object getNoteRange() {
        return this.noteRange;
    }

    @Override
    public double getTempo() {
        return this.tempo;
    }

    @Override
    public void setTempo(final double tempo) {
        this.tempo = tempo;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    @Override
    public NoteClipData getNoteData() {
        return this.noteData;
    }

    @Override
    public NoteStore getNoteStore() {
        return this.noteStore;
    }

    @Override
    public NoteLane getNoteLane() {
        return this.noteLane;
    }

    @Override
    public double getOffset() {
        return this.offset;
    }

    @Override
    public void setOffset(final double offset) {
        this.offset = offset;
    }

    @Override
    public ClipAutomationLanes getAutomationLanes() {
        return this.automationLanes;
    }

    @Override
    public ClipAutomationLanes getNoteAutomationLanes() {
        return this.noteAutomationLanes;
    }

    @Override
    public Quantization getAlternateQuantization() {
        return this.alternateQuantization;
    }

    @Override
    public Resolution getAlternateResolution() {
        return this.alternateResolution;
    }

    @Override
    public Resolution getResolution() {
        return this.resolution;
    }

    @Override
    public ReleaseAction getAlternateReleaseAction() {
        return this.alternateReleaseAction;
    }

    @Override
    public ReleaseAction getReleaseAction() {
        return this.releaseAction;
    }

    @Override
    public void setFollowAction(final FollowAction followAction) {
        this.followAction = followAction;
    }

    @Override
    public void setStretched(final boolean flag) {
        this.stretched = flag;
    }

    /** Whether the clip is time-stretched, as {@link #setStretched(boolean)} set it. */
    public boolean isStretched() {
        return this.stretched;
    }

    @Override
    public Object getPlayState() {
        return this.playState;
    }

    @Override
    public void loadClip(final ClipDocument clipDocument, final double value, final int index, final int index2, final ClipPlayer clipPlayer) {
        // Only the start, the document and the player are kept; the two indices are not used.
        this.setStart(value);
        this.clipDocument = clipDocument;
        this.clipPlayer = clipPlayer;
    }

    @Override
    public boolean isFlagA() {
        return this.flagA;
    }

    @Override
    public boolean isFlagB() {
        return this.flagB;
    }

    @Override
    public boolean isFlagC() {
        return this.flagC;
    }

    @Override
    public Object getTimeSignature() {
        return this.timeSignature;
    }

    @Override
    public void setActive(final boolean flag) {
        this.active = flag;
    }

    /**
     * Playing is set before active, each through its own setter.
     */
    @Override
    public void triggerAction(final boolean playing, final boolean active) {
        this.setPlaying(playing);
        this.setActive(active);
    }

    @Override
    public void setEnabledState(final boolean flag) {
        this.enabledState = flag;
        // The field is stored before the hook runs, so the hook sees the new state.
        this.onEnabledChanged(flag);
    }

    @Override
    public void setPlaybackOptions(final AutomationResolver automationResolver) {
        this.playbackOptions = automationResolver;
    }

    @Override
    public void applyPlayback(final boolean flag, final AutomationResolver automationResolver) {
        this.setPlaying(flag);
        this.setPlaybackOptions(automationResolver);
    }

    @Override
    public void setName(final Object value) {
        // A null value stays null here and setName(String) turns it into "", so the name property
        // never receives null.
        this.setName(value == null ? null : value.toString());
    }

    @Override
    public void setName(final String name) {
        // The name lives in the descriptor's name property rather than in a field of this class.
        ClipDescriptor.INSTANCE.name.setString(this, name == null ? "" : name);
    }

    /** The clip's name as it is shown: the name setName gave, else the one made from its place. */
    @Override
    public String getName() {
        return getDisplayName();
    }

    @Override
    public double getSourceStart() {
        return this.sourceStart;
    }

    @Override
    public boolean isPercentRange() {
        return this.percentRange;
    }

    @Override
    public boolean isFixedLength() {
        return this.fixedLength;
    }

    @Override
    public Project2 getProject() {
        // The nearest Project2 ancestor, or null while the clip is outside one; getSession and
        // getOwnerProject return the same, and canEdit and isInDocument depend on it.
        return (Project2) this.findParent(Project2.class);
    }

    @Override
    public void setPlaying(final boolean flag) {
        this.playing = flag;
    }

    @Override
    public boolean isLoopEnabled() {
        return this.loopEnabled;
    }

    @Override
    public LoopRegion getLoopRegion() {
        return this.loopRegion;
    }

    @Override
    public double getPlayStart() {
        return this.playStart;
    }

    @Override
    public double getPlayEnd() {
        return this.playEnd;
    }

    @Override
    public SettingsTarget getContent() {
        return this.contentSettingsTarget;
    }

    /** The settings of the clip's content are the content that setContent put below the clip. */
    @Override
    public SettingsTarget getSettings() {
        return this.contentSettingsTarget;
    }

    /**
     * Puts the content below the clip: the clip's notes and settings are the content's from now on, and
     * its clip data the content's engine events.
     */
    protected void setContent(final AbstractNoteClip content) {
        // The content becomes both the settings target and the source of clip data before it is
        // adopted, so getRangeParams works from here on.
        this.contentSettingsTarget = content;
        this.clipData = content.getEngineEvents();
        adopt(content);
    }

    @Override
    public boolean isFlipped() {
        return this.flipped;
    }

    @Override
    public ClipTiming getTiming() {
        return this.timing;
    }

    @Override
    public NoteClip2 duplicate(final VisitPolicy visitPolicy) {
        // Only start, length, comment, loop flag, mute and gain are copied onto the sibling; the
        // policy is not consulted and every other setting keeps the value createSibling gives it.
        final BasicNoteClip copy = this.createSibling(this.getStart(), this.getLength());
        copy.setComment(this.comment);
        copy.setLoopEnabled(this.loopEnabled);
        copy.setMute(this.mute);
        copy.setGain(this.gain);
        return copy;
    }

    @Override
    public Container getNoteContainer() {
        return this.noteContainer;
    }

    @Override
    public TakeLane getTakeLane() {
        return this.takeLane;
    }

    @Override
    public AutomationLink linkTo(final ClipSlot2 clipSlot2, final AutomationTypeRef automationTypeRef, final boolean flag) {
        return (AutomationLink) this.automation.get(automationTypeRef);
    }

    @Override
    public ClipEnvelopeSet getEnvelopes() {
        return this.envelopes;
    }

    @Override
    public void setValue(final double value) {
        this.valueDouble = value;
    }

    @Override
    public Object copy(final CopyMode copyMode) {
        // The copy mode plays no part; this is the same copy as duplicate().
        return this.duplicate();
    }

    @Override
    public void trimStart(final double value, final boolean flag, final ValueBlock valueBlock, final double value2, final int index) {
        // The end is taken before the start moves, so it stays fixed: start 4 with length 4 (end
        // 8) trimmed to 5 gives start 5 and length 3.
        final double end = this.getStart() + this.getLength();
        this.setStart(value);
        this.setLength(end - value);
    }

    @Override
    public void cutStart(final double value, final boolean flag, final ValueBlock valueBlock, final double value2, final int index) {
        final double end = this.getStart() + this.getLength();
        // Like trimStart, but the play start moves by the same shift: start 4 cut to 5 shifts by
        // 1, so a play start of 0 becomes 1.
        final double shift = value - this.getStart();
        this.setStart(value);
        this.setLength(end - value);
        this.playStart = this.playStart + shift;
    }

    @Override
    public ClipModulations getModulations() {
        return this.modulations;
    }

    @Override
    public Object findParent(final Class<?> type) {
        // The walk starts at the parent and returns the first ancestor of the type, or null after
        // the root.
        for (ModelObject parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (type.isInstance(parent)) {
                return parent;
            }
        }
        return null;
    }

    @Override
    public void update(final boolean playing, final boolean refresh) {
        // Playing is always set; the activation is refreshed only when asked.
        this.setPlaying(playing);
        if (refresh) {
            this.refreshActivation();
        }
    }

    @Override
    public AutomationContainer getAutomationLane(final Object value, final AutomationTypeRef automationTypeRef, final boolean flag) {
        return (AutomationContainer) this.automation.get(automationTypeRef);
    }

    @Override
    public java.util.List getAutomationPoints(final Object value, final AutomationTypeRef automationTypeRef) {
        final Object lane = this.automation.get(automationTypeRef);
        // When the stored entry is not a list, a new empty list comes back each call, so adding to
        // it does not change the clip.
        return lane instanceof java.util.List ? (java.util.List) lane : new ArrayList<>();
    }

    @Override
    public Object retargetAutomation(final ChannelTrack channelTrack, final ChannelTrack channelTrack2, final TrackMapping trackMapping, final boolean flag) {
        // The clip itself comes back, after retarget has moved its fallback track.
        this.retarget(channelTrack, channelTrack2, trackMapping, flag);
        return this;
    }

    @Override
    public NoteClip2 getDeviceRef() {
        return this.deviceRef;
    }

    @Override
    protected void applyNotes(final List list, final AbstractNoteHolder noteHolder, final double d, final double d1, final double d2, final AbstractClipSelectionEditor abstractClipSelectionEditor, final double d3, final boolean flag) {
        // The values are passed on unchanged to changeNotes, which records them.
        this.changeNotes(list, noteHolder, d, d1, d2, abstractClipSelectionEditor, d3, flag);
    }

    @Override
    public void attachAutomation(final TimelineRefA targetClipAutomation, final boolean flag) {
        // The automation is its own key, so hasAutomationFor, appliesTo and asAutomationLane find
        // it only when given the same object; attaching it again replaces the entry, and the flag
        // is not used.
        this.automation.put(targetClipAutomation, targetClipAutomation);
    }

    @Override
    public void attachAutomation(final ClipAutomation clipAutomation, final boolean flag) {
        this.automation.put(clipAutomation, clipAutomation);
    }

    @Override
    public void clearSlotReference(final int slotIndex) {
        // Only a matching index clears the reference; any other index leaves slot and index as
        // they were.
        if (this.slotIndex == slotIndex) {
            this.slotIndex = -1;
            this.slot = null;
        }
    }

    @Override
    public Clip3 duplicate() {
        // Copies the same settings as duplicate(VisitPolicy) through createSibling.
        final BasicNoteClip copy = this.createSibling(this.getStart(), this.getLength());
        copy.setComment(this.comment);
        copy.setLoopEnabled(this.loopEnabled);
        copy.setMute(this.mute);
        copy.setGain(this.gain);
        return copy;
    }

    @Override
    public void fillGap(final double gapStart, final boolean extend, final Object source, final double previousEnd, final int index, final TimelineTrack2 track) {
        // With extend the clip runs to the previous end: gap start 2 and previous end 6 give
        // length 4; without it the length is kept and the end follows the new start.
        this.setStart(gapStart);
        if (extend) {
            this.setLength(previousEnd - gapStart);
        }
        // The track stored here takes precedence over the parent walk in getTimelineTrack.
        this.timelineTrack = track;
    }

    @Override
    public ClipAutomationSet getAutomationSet() {
        return this.automationLanes;
    }

    @Override
    public EngineEvents getClipData() {
        return this.clipData;
    }

    @Override
    public String getComment() {
        return this.comment;
    }

    @Override
    public Stream<ClipItem> getContentItems() {
        return this.contentItems;
    }

    @Override
    public void setActivationState(final ActivationState state) {
        this.activationState = state;
    }

    @Override
    public void adaptToTrack(final ChannelTrack sourceTrack, final ChannelTrack targetTrack, final AdaptMode mode, final boolean keepOrigin) {
        // The mode is not used; the source track is remembered only when keepOrigin is set, while
        // the owner track always becomes the target.
        if (keepOrigin) {
            this.originTrack = sourceTrack;
        }
        this.ownerTrack = targetTrack;
    }

    @Override
    public ClipOwner getOwnerLayer() {
        return (ClipOwner) this.findParent(ClipOwner.class);
    }

    @Override
    public SignatureSettings getSignatureSettings() {
        return this.signatureSettings;
    }

    @Override
    public TrackType getTrackType() {
        return this.trackType;
    }

    @Override
    public boolean hasAutomationFor(final AutomatableParameter parameter) {
        return this.automation.containsKey(parameter);
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isColorValid() {
        return this.colorValid;
    }

    @Override
    public boolean isDetached() {
        // Decided by whether the clip has a parent, not by a stored flag.
        return this.getParent() == null;
    }

    @Override
    public boolean isNoteClip() {
        return true;
    }

    @Override
    public boolean isOwnedBy(final ChannelTrack track) {
        // True when either the track found through getOwnerTrack or the fallback owner track is
        // the one given.
        return this.getOwnerTrack() == track || this.ownerTrack == track;
    }

    @Override
    public boolean isOwnedBy(final TimelineTrack2 track) {
        // Goes through getTimelineTrack, so the track stored by fillGap, startChanged or
        // endChanged counts before any ancestor.
        return this.getTimelineTrack() == track;
    }

    @Override
    public void refreshActivation() {
        // A muted clip drops its activation state to null; an unmuted one keeps it, and unmuting
        // later does not bring a cleared state back.
        this.activationState = this.mute ? null : this.activationState;
    }

    @Override
    public void refreshName() {
        this.updateClipName();
    }

    @Override
    public void set(final Color2 color) {
        this.setColor(color);
    }

    @Override
    public void set(final Object startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public void setColor(final ColorValue colorValue) {
        this.color = colorValue;
    }

    @Override
    public void setComment(final String comment) {
        this.comment = comment;
    }

    @Override
    public void setLoop(final Object loopStart) {
        // Only stores the value; no loop fields are recomputed.
        this.loopObject = loopStart;
    }

    @Override
    public void setMuted(final boolean muted) {
        // Unlike setMute, this runs the onMutedChanged hook after storing the flag.
        this.mute = muted;
        this.onMutedChanged(muted);
    }

    @Override
    public void setName(final TextValue name) {
        // The text is read once here, so later changes to the text value do not rename the clip; a
        // null value gives the name "".
        this.nameTextValue = name;
        this.setName(name == null ? null : name.getText());
    }

    @Override
    public void setTag(final Object tag) {
        this.tag = tag;
    }

    @Override
    public void setValue(final Object laneFlag) {
        this.valueObject = laneFlag;
    }

    @Override
    public void stop(final boolean immediately, final boolean release) {
        // Playing stops unless the stop is a deferred release: stop(false, true) leaves playing as
        // it is, the other three combinations clear it, and every call clears the queue.
        if (immediately || !release) {
            this.setPlaying(false);
        }
        this.playbackQueued = false;
    }

    @Override
    public boolean isBusy() {
        // Busy exactly while a beginEdit has no matching endEdit yet.
        return this.editDepth > 0;
    }

    @Override
    public LaunchMode getLaunchMode() {
        return this.launchMode;
    }

    @Override
    public void setQuantization(final Object quantization) {
        this.quantization = quantization;
    }

    @Override
    public FollowAction getFollowAction() {
        return this.followAction;
    }

    @Override
    public FollowAction getNextAction() {
        return this.nextAction;
    }

    @Override
    public void setNextAction(final FollowAction action) {
        this.nextAction = action;
    }

    @Override
    public void setReleaseAction(final ReleaseAction action) {
        this.releaseAction = action;
    }

    @Override
    public LoopMode getLoopMode() {
        return this.loopMode;
    }

    @Override
    public void setLoopMode(final LoopMode mode) {
        this.loopMode = mode;
    }

    @Override
    public boolean getLoopEnabled() {
        return this.loopEnabled;
    }

    @Override
    public void setLoopEnabled(final boolean enabled) {
        this.loopEnabled = enabled;
    }

    @Override
    public boolean getMute() {
        return this.mute;
    }

    @Override
    public void setMute(final boolean mute) {
        // Stores the flag without the hook that setMuted runs.
        this.mute = mute;
    }

    @Override
    public void setTimeSignature(final Object signature) {
        this.timeSignature = signature;
    }

    @Override
    public double getGain() {
        return this.gain;
    }

    @Override
    public void setGain(final double gain) {
        this.gain = gain;
    }

    @Override
    public double getPitch() {
        return this.pitch;
    }

    @Override
    public void setPitch(final double pitch) {
        this.pitch = pitch;
    }

    @Override
    public void setVelocity(final Object velocity) {
        this.velocity = velocity;
    }

    @Override
    public double getMaxNote() {
        return this.maxNote;
    }

    @Override
    public void setMaxNote(final double maxNote) {
        this.maxNote = maxNote;
    }

    @Override
    public Object getShuffle() {
        return this.shuffle;
    }

    @Override
    public void setShuffle(final Object shuffle) {
        this.shuffle = shuffle;
    }

    @Override
    public Object getAccent() {
        return this.accent;
    }

    @Override
    public void setAccent(final Object accent) {
        this.accent = accent;
    }

    @Override
    public void setSpread(final Object spread) {
        this.spread = spread;
    }

    @Override
    public void setPlayStart(final double start) {
        this.playStart = start;
    }

    @Override
    public void retarget(final ChannelTrack from, final ChannelTrack to, final TrackMapping mapping, final boolean live) {
        if (this.ownerTrack == from) {
            this.ownerTrack = to;
        }
    }

    @Override
    public boolean hasContent() {
        return !this.hasNoContent();
    }

    @Override
    public BeatMarker getMarker() {
        return this.marker;
    }

    @Override
    public EventList getEvents(final double start, final double end, final boolean looped) {
        // Only the looped flag chooses the list; start and end are not applied, and null comes
        // back when no list is stored for that flag.
        return this.eventLists.get(looped);
    }

    @Override
    public com.drarovan.ramona.core.BooleanValueParameter getSlotNode() {
        return this.slotNode;
    }

    @Override
    public com.drarovan.ramona.core.ObjectValueParameter getTrackNode() {
        return this.trackNode;
    }

    @Override
    public ClipSlot getClipSlot() {
        return this.clipSlot;
    }

    @Override
    public void processSection(final double value, final boolean flag, final Context context, final double value3, final int index) {
        // Moves the start and remembers the section index; flag, context and the other value are
        // not used.
        this.setStart(value);
        this.sectionIndex = index;
    }

    @Override
    public void onRangeChanged(final double delta, final double playEnd, final double length, final Context curveContext) {
        // The delta and context are not used; the length is set through setLength, so duration and
        // end follow.
        this.setLength(length);
        this.playEnd = playEnd;
    }

    @Override
    public Color2 getClip() {
        return this.clip;
    }

    @Override
    public RangeParams getLoop() {
        return this.loopRangeParams;
    }

    @Override
    public PlacedClipEvent getEvent() {
        return this.event;
    }

    /** Places the clip on its lane through the event. */
    public void setEvent(final PlacedClipEvent event) {
        this.event = event;
    }

    @Override
    public Color2 getBaseColor() {
        return this.baseColor;
    }

    @Override
    public ColorSource getColorSource() {
        return this.colorSource;
    }

    @Override
    public boolean isLooped() {
        // isLooped, getLoopEnabled and isLoopEnabled all read the same loop flag.
        return this.loopEnabled;
    }

    @Override
    public int getPrimaryIndex() {
        return this.primaryIndex;
    }

    @Override
    public boolean isMuted() {
        return this.mute;
    }

    @Override
    public double getMinimum() {
        return this.minimum;
    }

    @Override
    public double getMaximum() {
        return this.maximum;
    }

    @Override
    public boolean isRanged() {
        return this.ranged;
    }

    @Override
    public AutomationLane findLane(final com.drarovan.flt.document.core.iface.ValueHolder valueHolder, final AutomationTypeRef automationTypeRef, final boolean flag) {
        // Looked up by the type alone; the value holder and flag play no part, and an entry of
        // another kind fails the cast.
        return (AutomationLane) this.automation.get(automationTypeRef);
    }

    @Override
    public ClipState resolve(final AutomationLane lane) {
        // The lane itself is the key here, not its type.
        return (ClipState) this.automation.get(lane);
    }

    /** The range the clip's engine events play: the clip data's. */
    @Override
    public RangeParams getRangeParams() {
        // Reads through the clip data set by setContent, so calling this before setContent fails.
        return this.clipData.getRangeParams();
    }

    @Override
    public LaunchOptions getLaunchOptions() {
        return this.launchOptions;
    }

    @Override
    public int getRandomSeed() {
        return this.randomSeed;
    }

    @Override
    public int getSourceIndex() {
        return this.sourceIndex;
    }

    @Override
    public int getFallbackIndex() {
        return this.fallbackIndex;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean isHighlightable() {
        return this.highlightable;
    }

    @Override
    public boolean isFollowingCursor() {
        return this.followingCursor;
    }

    @Override
    public MarkerView getOwnMarkerView() {
        return this.ownMarkerView;
    }

    @Override
    public FlagSource getOwnerPanel() {
        return this.ownerPanel;
    }

    @Override
    public AutomationLayer getAutomation(final com.drarovan.flt.document.core.iface.AutomatableParameter parameter, final AutomationTypeRef type, final boolean create) {
        return (AutomationLayer) this.automation.get(type);
    }

    @Override
    public double getSlope() {
        return this.slope;
    }

    @Override
    public double getCurve() {
        return this.curve;
    }

    @Override
    public boolean appliesTo(final com.drarovan.flt.document.core.iface.AutomatableParameter parameter) {
        // The same key check as hasAutomationFor.
        return this.automation.containsKey(parameter);
    }

    @Override
    public double getDefaultLength() {
        return this.defaultLength;
    }

    @Override
    public int getDefaultOffset() {
        return this.defaultOffset;
    }

    @Override
    public int getFallbackSeed() {
        return this.fallbackSeed;
    }

    @Override
    public void launchWithOptions(final boolean relatedItem, final LaunchOptions options) {
        // The clip is only marked as queued here; stop clears the mark again.
        this.launchOptions = options;
        this.playbackQueued = true;
    }

    /** The text the clip's item is labelled with: its name. */
    @Override
    public String getLabel() {
        return getName();
    }

    @Override
    public int getTrackIndex() {
        return this.trackIndex;
    }

    @Override
    public ClipContent getContentSource() {
        // Cast from the same target setContent stored, so the content must be a ClipContent for
        // this to succeed.
        return (ClipContent) this.contentSettingsTarget;
    }

    @Override
    public AutomationLane findAutomationLane(final ClipSlot2 slot, final AutomationTypeRef type, final boolean flag) {
        return (AutomationLane) this.automation.get(type);
    }

    @Override
    public boolean isAutomated() {
        return this.automated;
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public MarkerView getMarkers() {
        return this.markers;
    }

    /** What the clip holds: its note grid, the notes of its lanes. */
    @Override
    public Container getContents() {
        // The note grid rather than the content set by setContent.
        return getNoteGrid();
    }

    @Override
    public Timeline2 getTimeline() {
        return (Timeline2) this.findParent(Timeline2.class);
    }

    /** The clips of the clip timeline the clip lies on, in the order of their times; null while it lies on none. */
    @Override
    public Object getList() {
        final TimelineTrack2 track = this.getTimelineTrack();
        // Uses getTimelineTrack, so a stored track counts before an ancestor.
        return track != null ? track.getClipItems() : null;
    }

    /**
     * The clip as the item its tracks own: owned by the clip timeline and the channel track it lies
     * on; its track node is the one holding it, if one does.
     */
    @Override
    public Owner getOwnerItem() {
        return new Owner() {
            @Override
            public boolean isOwnedBy(final Object track) {
                // Dispatches on the track's type; anything that is neither kind of track is not an
                // owner.
                return track instanceof TimelineTrack2 ? BasicNoteClip.this.isOwnedBy((TimelineTrack2) track)
                    : track instanceof ChannelTrack && BasicNoteClip.this.isOwnedBy((ChannelTrack) track);
            }

            @Override
            public ChildTrackNode getTrack() {
                // The nearest ChildTrackNode ancestor, or null when none holds the clip.
                return (ChildTrackNode) BasicNoteClip.this.findParent(ChildTrackNode.class);
            }
        };
    }

    @Override
    public Subscription getSubscription() {
        // The clip is subscribed to the track that holds it, whose notes it plays.
        return getOwnerTrack();
    }

    @Override
    public void setExpression(final String text, final double[] doubles, final double[] doubles2, final Object value, final boolean flag, final double value2) {
        // Keyed by the text, so a second call with the same text replaces the first; the two
        // arrays are kept as given, and the other arguments are not used.
        this.expressions.put(text, new double[][] {doubles, doubles2});
    }

    @Override
    public Object getParentNode() {
        return this.parentNode;
    }

    @Override
    public Locked getLockState() {
        return this.lockState;
    }

    @Override
    public void addContentsListener(final EventHandler eventHandler) {
        // Plain lists: the same handler can be added twice, and remove takes out only its first
        // occurrence.
        this.contentsListeners.add(eventHandler);
    }

    @Override
    public void removeContentsListener(final EventHandler eventHandler) {
        this.contentsListeners.remove(eventHandler);
    }

    @Override
    public boolean hasCustomGrid() {
        return this.customGridboolean;
    }

    @Override
    public Object getCustomGrid() {
        return this.customGridObject;
    }

    @Override
    public boolean isNote() {
        return this.note;
    }

    @Override
    public ClipSlot getSlot() {
        return this.slot;
    }

    @Override
    public void addListener(final ParameterValue parameterValue) {
        this.listeners.add(parameterValue);
    }

    @Override
    public void addSecondaryListener(final ParameterValue parameterValue) {
        this.secondaryListeners.add(parameterValue);
    }

    @Override
    public void removeListener(final ParameterValue parameterValue) {
        this.listeners.remove(parameterValue);
    }

    @Override
    public void removeSecondaryListener(final ParameterValue parameterValue) {
        this.secondaryListeners.remove(parameterValue);
    }

    @Override
    public Object getSource() {
        return this.source;
    }

    @Override
    public com.drarovan.base.geom.Shape getShape() {
        return this.shape;
    }

    @Override
    public SegmentTable getTable() {
        return this.table;
    }

    @Override
    public ClipGroup getGroup() {
        return (ClipGroup) this.findParent(ClipGroup.class);
    }

    @Override
    public void endChanged(final TimelineTrack2 timelineTrack2) {
        this.timelineTrack = timelineTrack2;
    }

    @Override
    public void startChanged(final TimelineTrack2 timelineTrack2) {
        this.timelineTrack = timelineTrack2;
    }

    @Override
    public TimelineTrack2 getTimelineTrack() {
        // The stored track comes first; only while none is stored is the nearest TimelineTrack2
        // ancestor used.
        return this.timelineTrack != null ? this.timelineTrack : (TimelineTrack2) this.findParent(TimelineTrack2.class);
    }

    @Override
    public NoteClip2 createTrimCopy() {
        // The copy is the one duplicate() makes, so only its listed settings carry over.
        return (NoteClip2) this.duplicate();
    }

    @Override
    public boolean canEdit(final Project2 project2) {
        // Needs both a project argument and an unlocked clip.
        return project2 != null && !this.isLocked();
    }

    @Override
    public double getContentOffset() {
        return this.contentOffset;
    }

    @Override
    public NoteClip2 getOriginal() {
        return this.original;
    }

    @Override
    public DoubleRangeValue getPlayRange() {
        return this.playRange;
    }

    @Override
    public Project2 getOwnerProject() {
        return getProject();
    }

    @Override
    public Object getNodeOwner() {
        return this.nodeOwner;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public boolean isReversed() {
        return this.reversed;
    }

    @Override
    public ClipAutomation asAutomationLane(final LaneSource laneSource) {
        final Object attached = this.automation.get(laneSource);
        // Unlike the other lookups this does not fail on an entry of another kind; it returns null
        // for that and for a missing one.
        return attached instanceof ClipAutomation ? (ClipAutomation) attached : null;
    }

    @Override
    public void recordChange(final Object value, final AbstractParameter3 abstractParameter3, final Object value2) {
        // Each call appends an empty entry to the note edit log; the arguments are not kept.
        this.noteEdits.add(new double[0]);
    }

    @Override
    public void insertNamedPoint(final String s, final double value, final int intValue, final int fromPoint, final ValueBlock block, final Envelope envelope) {
        // The name is the key, so the last value inserted under a name wins; the other arguments
        // are not kept.
        this.namedPoints.put(s, value);
    }

    @Override
    public double getPosition() {
        return this.position;
    }

    @Override
    public void setPosition(final double position) {
        this.position = position;
    }

    /** The clip is its own point on its timeline, as the timeline's other items are theirs. */
    @Override
    public Object getBreakpoint() {
        // The clip stands for its own point.
        return this;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean isPlaceholder() {
        return this.placeholder;
    }

    @Override
    public boolean isPlaying() {
        return this.playing;
    }

    @Override
    public boolean isRecording() {
        return this.recording;
    }

    @Override
    public boolean isPlaybackQueued() {
        return this.playbackQueued;
    }

    @Override
    public void addIsPlayingListener(final ModulationSource listener) {
        // Listener lists accept duplicates, and removal takes out the first match only.
        this.playingListeners.add(listener);
    }

    @Override
    public void removeIsPlayingListener(final ModulationSource listener) {
        this.playingListeners.remove(listener);
    }

    @Override
    public void addIsRecordingListener(final ModulationSource listener) {
        this.recordingListeners.add(listener);
    }

    @Override
    public void removeIsRecordingListener(final ModulationSource listener) {
        this.recordingListeners.remove(listener);
    }

    @Override
    public void addIsPlaybackQueuedListener(final ModulationSource listener) {
        this.queuedListeners.add(listener);
    }

    @Override
    public void removeIsPlaybackQueuedListener(final ModulationSource listener) {
        this.queuedListeners.remove(listener);
    }

    @Override
    public void addNameListener(final ModulationSource listener) {
        this.nameListeners.add(listener);
    }

    @Override
    public void removeNameListener(final ModulationSource listener) {
        this.nameListeners.remove(listener);
    }

    @Override
    public Object getParentOfType(final Class type) {
        return this.findParent(type);
    }

    @Override
    public boolean isInDocument(final TimelineEditor document) {
        // The document is only checked for null; the answer rests on whether the clip has a
        // project ancestor.
        return document != null && this.getProject() != null;
    }

    @Override
    public boolean hasTrack(final Class type) {
        return this.findParent(type) != null;
    }

    @Override
    public Object getExtension(final Class type) {
        // The clip is its own extension for any type it is an instance of, else there is none.
        return type.isInstance(this) ? this : null;
    }

    @Override
    public void duplicateContent() {
        // Doubles the length through setLength, so duration and end follow: length 4 becomes 8.
        this.setLength(this.getLength() * 2.0);
    }

    @Override
    public void transpose(final int semitones) {
        // Calls add up: +3 then -1 leaves 2.
        this.transposition += semitones;
    }

    @Override
    public Object getColorAttribute() {
        return this.colorAttribute;
    }

    @Override
    public Object getColorContext() {
        return this.colorContext;
    }

    @Override
    public KeyHandle getHasColor() {
        return this.hasColor;
    }

    @Override
    public KeyHandle getLegato() {
        return this.legato;
    }

    @Override
    public KeyHandle getLaunchQuantization() {
        return this.launchQuantization;
    }

    @Override
    public KeyHandle getUseLoopStartAsQuantizationReference() {
        return this.useLoopStartAsQuantizationReference;
    }

    @Override
    public void quantize(final double percent, final SnapMode grid) {
        // Percent and grid are not used; the start is snapped by MathUtil.snapTime and the length
        // is kept.
        this.setStart(MathUtil.snapTime(this.getStart()));
    }

    @Override
    public Double getValue() {
        return this.valueDouble;
    }

    @Override
    public Object stretch(final List list, final PointBuffer pointBuffer, final double value, final double value2, final int index, final double value3, final boolean flag, final boolean flag2, final TimeGrid grid, final double value4, final double value5, final Object value6) {
        // The length scales by value over value2: 6 over 4 gives 1.5, so a length of 4 becomes 6;
        // a zero value2 gives factor 1 and leaves the length unchanged.
        final double factor = value2 == 0.0 ? 1.0 : value / value2;
        this.setLength(this.getLength() * factor);
        return this;
    }

    @Override
    protected void changeNotes(final List list, final AbstractNoteHolder noteHolder, final double d, final double d1, final double d2, final AbstractClipSelectionEditor abstractClipSelectionEditor, final double d3, final boolean flag) {
        // Records the four numbers in order; the list, holder, editor and flag are not kept.
        this.noteEdits.add(new double[] {d, d1, d2, d3});
    }

    /*
     * The clip as a launchable clip, as the track copies its arrangement automation into the clips
     * the automation spans.
     */
    @Override
    public double getLoopLength() {
        return getLoopLengthValue();
    }

    /** Whether the clip lies on a track's arrangement clip timeline. */
    @Override
    public boolean isInArrangement() {
        // Only the direct parent counts; a ClipTimeline further up does not.
        return getParent() instanceof ClipTimeline;
    }

    @Override
    public void setSelected(final boolean selected) {
        this.selected = selected;
        // The field is stored before the hook runs, so the hook sees the new state.
        this.onSelectedChanged(selected);
    }

    @Override
    public void setAdopted(final boolean adopted) {
        this.adopted = adopted;
    }

    @Override
    public ClipAutomation getAutomationClip(final AutomationTarget target, final AutomationTimeMode timeMode, final boolean create) {
        // An existing clip for the target and time mode is returned; with none, create makes one
        // in beats and adds it so the next lookup finds it, and without create the result is null.
        ClipAutomation automation = this.automationLanes.find(target, timeMode);
        if (automation == null && create) {
            automation = ClipAutomation.create(timeMode, target, BeatUnit.BEATS);
            this.automationLanes.add(automation);
        }
        return automation;
    }

    /** Gives the lane of the clip its state, with the loop of the clip, and whether it is enabled. */
    @Override
    public void initAutomationLane(final ClipAutomationLane lane, final boolean enabled) {
        ((SlotAutomationLane) lane).setState(new SlotLaneState(this));
        ((SlotAutomationLane) lane).setEnabled(enabled);
    }

    @Override
    public void removeAutomation(final AutomationTarget target) {
        // Removal goes through the same lanes that getAutomationClip fills.
        this.automationLanes.remove(target);
    }

    @Override
    public void removeAutomationFor(final com.drarovan.ramona.core.DocumentObject device) {
        this.automationLanes.removeFor(device);
    }
}
