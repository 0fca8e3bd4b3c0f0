/*
 * Models one instrument note: a start, a duration, a velocity and a release velocity, together
 * with a key, a channel and the note holder it belongs to. Velocity and chance are exposed as
 * typed members by id. The public setters announce a change to listeners before writing. The
 * member-id setters and the read path write straight through the superclass without announcing
 * anything. Key, channel and pitch come from the holding lane when there is one, and otherwise
 * from the note's own fields. Every trim, resize and move is expressed through setStart and
 * setDuration. New notes and copies are built through create.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The concrete instrument note: a note event given by its start, length and velocities, held with
 * its key, channel and the note holder it sits in.
 */
public class InstrumentNote extends RangeSelector implements MidiNote {
    private boolean available;
    private double baseLevel;
    private int channel;
    private Clip3 clip;
    private boolean curved;
    private double curve;
    private boolean decoration;
    private int defaultIndex;
    private double depth;
    private int endValue;
    private Object event;
    private Object eventInfo;
    private ExpressionSelection expressionSelection;
    private int index;
    private int key;
    private int laneIndex;
    private ClipAutomationSet lanes;
    private java.util.Collection layout;
    private CursorList list;
    private CurveModel model;
    /**
     * This holder is used only while the parent is not an AbstractNoteHolder. It is set by
     * attachTo, which is reached from resolveOverlap and moveStart.
     */
    private AbstractNoteHolder noteHolder;
    private double offsetTime;
    private NoteClip2 ownerClip;
    private double peakLevel;
    private double pitch;
    private double progress;
    private boolean range;
    private int rangeIndex;
    private boolean repeats;
    /**
     * Returned unchanged by getSampleRatio.
     */
    private float sampleRatio;
    // A note's lane is not stretched: each position maps to itself.
    private LaneScale scale = (cursor, position, context) -> position;
    private double span;
    private double startOffset;
    private int startValue;
    private boolean steps;
    private TargetRef target;
    private TargetKey targetKey;
    private boolean visible;
    /**
     * Keyed by slot or output index. A lookup for a key with no entry returns null.
     */
    private final Map<Integer, AutomationSource> sources = new HashMap<>();
    private final Map<Integer, Object> segments = new HashMap<>();
    /**
     * Shared by getBoundary and createRef, which both read the same entry for an index.
     */
    private final Map<Integer, PointBuffer> boundaries = new HashMap<>();
    /**
     * Only getNeighbor(false) returns this. The following note comes from getNext instead.
     */
    private Object previous;
    private Cursor2 cursor;
    /**
     * Notes start enabled. setEnabled is the only writer.
     */
    private boolean enabled = true;
    private int flags;
    private Object breakpoint;

    /**
     * The type is initialized before it is set, so member ids such as velocity and chance are
     * ready before any member is read. Notes are normally made through create, which then sets the
     * range, length and velocity.
     */
    protected InstrumentNote() {
        super();
        BreakpointTypes.INSTANCE.initialize();
        setObjectType(BreakpointTypes.INSTANCE);
    }

    /** The stored values with the note's velocity under its member "velocity". */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues() {
        // The velocity is stored boxed as a Double, and finishRead casts it back under that exact
        // type.
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        values.put(BreakpointTypes.INSTANCE.velocity.getId(), getVelocity());
        return values;
    }

    /** A copy is played at the original's velocity. */
    @Override
    public void copyFrom(final ModelObject original) {
        super.copyFrom(original);
        setVelocity(((InstrumentNote) original).getVelocity());
    }

    /** A note read back has the velocity it was saved with. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        // The superclass lookup is used on purpose: this class's own getMemberValue would return
        // the current velocity rather than the stored one.
        final Object saved = super.getMemberValue(BreakpointTypes.INSTANCE.velocity.getId());
        if (saved != null) {
            // The superclass setter is used so that reading a saved note does not announce a
            // change to listeners.
            super.setVelocity(((Double) saved).doubleValue());
        }
    }

    /** The velocity is told to the change listeners before it changes, as the start and duration are, so an undo takes it back. */
    @Override
    public void setVelocity(final double velocity) {
        // The announcement comes first, so listeners still see the old velocity alongside the new
        // one.
        aboutToChange(BreakpointTypes.INSTANCE.velocity, velocity);
        super.setVelocity(velocity);
    }

    /** The chance is told to the change listeners before it changes, as the velocity is, so an undo takes it back. */
    @Override
    public void setChance(final double chance) {
        aboutToChange(BreakpointTypes.INSTANCE.chance, chance);
        super.setChance(chance);
    }

    /** The velocity member (98513) reads the note's own velocity, the chance member (98514) its chance. */
    @Override
    public Object getMemberValue(final int memberId) {
        if (memberId == BreakpointTypes.INSTANCE.chance.getId()) {
            return getChance();
        }
        return memberId == BreakpointTypes.INSTANCE.velocity.getId() ? (Object) getVelocity() : super.getMemberValue(memberId);
    }

    @Override
    public void setMemberValue(final int memberId, final Object value) {
        // These writes go through the superclass setters and announce nothing. The value must be a
        // Double: another type throws ClassCastException, and null throws NullPointerException.
        if (memberId == BreakpointTypes.INSTANCE.velocity.getId()) {
            super.setVelocity(((Double) value).doubleValue());
        } else if (memberId == BreakpointTypes.INSTANCE.chance.getId()) {
            super.setChance(((Double) value).doubleValue());
        } else {
            super.setMemberValue(memberId, value);
        }
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    public void setFlags(final int flags) {
        this.flags = flags;
    }

    @Override
    public Object getBreakpoint() {
        return this.breakpoint;
    }

    @Override
    public Object findAncestor(final Class type) {
        // The walk starts at the parent, not at the note itself. It returns the nearest matching
        // ancestor, or null once it passes the root.
        for (ModelObject parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (type.isInstance(parent)) {
                return parent;
            }
        }
        return null;
    }

    @Override
    public Object getAncestor(final Class type) {
        return this.findAncestor(type);
    }

    @Override
    public Cursor2 getCursor() {
        return this.cursor;
    }

    @Override
    public InstrumentNote copy() {
        // Both copy overloads delegate to duplicate.
        return this.duplicate();
    }

    @Override
    public boolean isLocked() {
        // The locked field is inherited from the superclass.
        return this.locked;
    }

    /** A note starting at the given beat and lasting the given number of beats, at full velocity. */
    public static InstrumentNote create(final double start, final double duration) {
        // Full velocity here means 1.0.
        return create(start, duration, 1.0);
    }

    /** A note starting at the given beat, lasting the given number of beats, at the given velocity. */
    public static InstrumentNote create(final double start, final double duration, final double velocity) {
        // For example, create(4.0, 2.0, 0.8) sets the range from 4.0 to 6.0, duration 2.0, length
        // 2.0 and velocity 0.8.
        final InstrumentNote note = new InstrumentNote();
        // The first create step: start, end and the note's expression bank (an expressive note's).
        note.applyRange(start, start + duration, ExpressiveNote.create(BeatUnit.BEATS));
        // Duration and length are set explicitly after the range, so both hold the requested
        // value.
        note.setDuration(duration);
        note.setLengthValue(duration);
        // This goes through the announcing setter, so listeners hear the velocity change even on a
        // new note.
        note.setVelocity(velocity);
        return note;
    }
    @Override
    public LaneType getSource() {
        return LaneType.INSTRUMENT;
    }

    @Override
    public TargetRef getTarget() {
        return this.target;
    }

    /** The key of the lane that holds the note, its own while no lane does. */
    @Override
    public int getKey() {
        final AbstractNoteHolder holder = this.getNoteHolder();
        // A holder's key always wins over the note's own key field.
        return holder != null ? holder.getKey() : this.key;
    }

    @Override
    public double getDepth() {
        return this.depth;
    }

    @Override
    public void fillSegment(final PlayEvent event) {
        event.setStart(this.getStart());
        // The end is derived from start plus duration. For example, start 1.5 and duration 0.5
        // give an end of 2.0.
        event.setEnd(this.getStart() + this.getDuration());
        event.setCurveValue(this.curve);
    }

    @Override
    public void trimBefore(final double value, final boolean flag, final Context context, final double value3, final int index) {
        // The end stays fixed while the start moves. For example, start 2 and duration 4 with
        // value 3 give start 3 and duration 3, still ending at 6. A value past the end yields a
        // negative duration, and nothing here checks for it.
        final double end = this.getStart() + this.getDuration();
        this.setStart(value);
        this.setDuration(end - value);
    }

    @Override
    public void trimAfter(final double value) {
        // Only the end moves: duration becomes value minus start.
        this.setDuration(value - this.getStart());
    }

    @Override
    public double getProgress() {
        return this.progress;
    }

    @Override
    public java.util.Collection getLayout() {
        return this.layout;
    }

    @Override
    public int getLaneIndex() {
        return this.laneIndex;
    }

    @Override
    public CursorList getList() {
        return this.list;
    }

    @Override
    public ExpressionSelection getExpressionSelection() {
        return this.expressionSelection;
    }

    @Override
    public Object getAs(final Class<?> type) {
        return type.isInstance(this) ? this : null;
    }

    @Override
    public boolean hasSteps() {
        return this.steps;
    }

    @Override
    public boolean hasRange() {
        return this.range;
    }

    @Override
    public int getRangeIndex() {
        return this.rangeIndex;
    }

    @Override
    public boolean hasDecoration() {
        return this.decoration;
    }

    @Override
    public boolean hasCurve() {
        return this.curved;
    }

    /** Whether the lane that holds the note has it selected. */
    @Override
    public boolean isSelected() {
        final AbstractNoteHolder holder = this.getNoteHolder();
        // This is false whenever no holder is found.
        return holder != null && holder.isSelected(this);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    /** A new reference to the note at the lane index, with the flag (across tracks), as a selection holds it. */
    @Override
    public ClipRef createSource(final int index, final boolean flag) {
        return PointBuffer.create(this, index, flag);
    }

    @Override
    public AutomationSource getSource(final int slot) {
        return this.sources.get(slot);
    }

    @Override
    public AutomationSource createSource(final int slot, final boolean spread, final boolean stepped) {
        return this.sources.get(slot);
    }

    @Override
    public AutomationSource findSource(final int outputIndex) {
        return this.sources.get(outputIndex);
    }

    /** The channel of the lane that holds the note, its own while no lane does. */
    @Override
    public int getChannel() {
        final AbstractNoteHolder holder = this.getNoteHolder();
        return holder != null ? holder.getChannel() : this.channel;
    }

    @Override
    public LaneScale getScale() {
        return this.scale;
    }

    /** The key of the lane that holds the note, its own pitch while no lane does. */
    @Override
    public double getPitch() {
        final AbstractNoteHolder holder = this.getNoteHolder();
        // With a holder present, the holder's integer key is returned as a double, and the note's
        // own pitch field is ignored.
        return holder != null ? holder.getKey() : this.pitch;
    }

    @Override
    public double getSpan() {
        return this.span;
    }


    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public Object getNeighbor(final boolean flag) {
        // True asks the superclass for the next note; false returns the stored previous field.
        return flag ? this.getNext() : this.previous;
    }

    @Override
    public boolean isAvailable() {
        return this.available;
    }

    @Override
    public void resize(final double value, final boolean flag, final Object value2, final double value3, final int index) {
        // The value is taken as the new duration, not as an end time.
        this.setDuration(value);
    }

    @Override
    public void setValue(final double value) {
        // This uses the announcing setter, so listeners are told about the change.
        this.setVelocity(value);
    }

    @Override
    public void processSection(final double value, final boolean flag, final Context context, final double value3, final int index) {
        // Only the start moves. The duration is kept, so the end shifts by the same amount.
        this.setStart(value);
    }

    @Override
    public double getOnVelocity() {
        // Note-on velocity is the ordinary velocity, and note-off velocity is the release
        // velocity.
        return this.getVelocity();
    }

    @Override
    public void setOnVelocity(final double value) {
        this.setVelocity(value);
    }

    @Override
    public double getOffVelocity() {
        return this.getReleaseVelocity();
    }

    @Override
    public void setOffVelocity(final double value) {
        this.setReleaseVelocity(value);
    }

    @Override
    public double getCurve() {
        return this.curve;
    }

    @Override
    public void setVelocity(final Double velocity) {
        // The boxed value is unboxed here, so null throws NullPointerException.
        this.setVelocity(velocity.doubleValue());
    }

    @Override
    public void setReleaseVelocity(final Double velocity) {
        this.setReleaseVelocity(velocity.doubleValue());
    }

    @Override
    public double getPeakLevel() {
        return this.peakLevel;
    }

    @Override
    public void setPeakLevel(final double level) {
        this.peakLevel = level;
    }

    @Override
    public double getBaseLevel() {
        return this.baseLevel;
    }

    @Override
    public float getSampleRatio() {
        return this.sampleRatio;
    }

    @Override
    public CurveModel getModel() {
        return this.model;
    }

    @Override
    public ClipAutomationSet getLanes() {
        // The note's lanes are made when first asked for, over its expression bank.
        if (this.lanes == null) {
            // The lanes are built on the first call over the expression bank and then reused on
            // later calls.
            this.lanes = new ClipAutomationLanes(getNode());
        }
        return this.lanes;
    }

    @Override
    public void resolveOverlap(final AbstractNoteHolder abstractNoteHolder) {
        // Resolving an overlap only records the holder. Start and duration stay as they are.
        this.attachTo(abstractNoteHolder);
    }

    @Override
    public AbstractNoteExpressionBank getExpressions() {
        return this.getNode();
    }

    @Override
    public Object getEvent() {
        return this.event;
    }

    @Override
    public double getOffsetTime() {
        return this.offsetTime;
    }

    /** The note's offset as the events read it: its offset time. */
    @Override
    public double getOffset() {
        return getOffsetTime();
    }

    @Override
    public Object getSegment(final int index, final boolean flag) {
        return this.segments.get(index);
    }

    @Override
    public AbstractNoteHolder getNoteHolder() {
        // A parent that is a holder takes precedence over the holder recorded by attachTo.
        return this.getParent() instanceof AbstractNoteHolder ? (AbstractNoteHolder) this.getParent() : this.noteHolder;
    }

    /** The note's channel and key. */
    @Override
    public Object getNoteKey() {
        // Built from the resolved channel and key, so it follows the holding lane when there is
        // one.
        return NoteKey.of(this.getChannel(), this.getKey());
    }

    /** The note's length: its duration, as trimming or resizing it leaves it. */
    @Override
    public double getLength() {
        return this.getDuration();
    }

    @Override
    public void setRelease(final double value) {
        this.setReleaseVelocity(value);
    }

    @Override
    public double getRelease() {
        return this.getReleaseVelocity();
    }

    /** A reference to point {@code index} of this note, at its end when {@code flag} is set. */
    @Override
    public PointBuffer toPointBuffer(final int index, final boolean flag) {
        // Builds the buffer through pointsFor, unlike createRef and getBoundary, which read the
        // boundaries map.
        return this.pointsFor(index, flag);
    }

    @Override
    public int getStartValue() {
        return this.startValue;
    }

    @Override
    public int getEndValue() {
        return this.endValue;
    }

    @Override
    public double getStartOffset() {
        return this.startOffset;
    }

    @Override
    public NoteClip2 getOwnerClip() {
        return this.ownerClip;
    }

    @Override
    public int getDefaultIndex() {
        return this.defaultIndex;
    }

    @Override
    public double getMinimumStart(final Context context, final AbstractNoteHolder abstractNoteHolder, final double value) {
        // Returns the smaller of value and the note's start. For example, value 3 with start 1
        // gives 1.
        return Math.min(value, this.getStart());
    }

    @Override
    public boolean hasRepeats() {
        return this.repeats;
    }

    @Override
    public void clearRepeats() {
        // This clears only the flag; nothing else changes.
        this.repeats = false;
    }

    @Override
    public double getContentStart() {
        return this.getStart();
    }

    @Override
    public double getContentEnd() {
        // Matches fillSegment's end: start plus duration.
        return this.getStart() + this.getDuration();
    }

    @Override
    public void attachTo(final AbstractNoteHolder abstractNoteHolder) {
        // Overwrites any earlier holder. Passing null clears it, and getNoteHolder then falls back
        // to a holding parent if there is one.
        this.noteHolder = abstractNoteHolder;
    }

    @Override
    public double getContentLength() {
        return this.getDuration();
    }

    @Override
    public boolean isNoteEvent() {
        return true;
    }

    @Override
    public Object getEventInfo() {
        return this.eventInfo;
    }

    @Override
    public PointBuffer getBoundary(final int index, final boolean flag) {
        return this.boundaries.get(index);
    }

    @Override
    public TargetKey getTargetKey() {
        return this.targetKey;
    }

    @Override
    public Object copy(final int index, final boolean flag) {
        return this.duplicate();
    }

    @Override
    public InstrumentNote duplicate() {
        // The copy is rebuilt through create from start, duration and velocity, then given the
        // release velocity and the raw key and channel fields. Because it has no parent or holder,
        // its getKey and getChannel return these fields until it is placed.
        final InstrumentNote copy = InstrumentNote.create(this.getStart(), this.getDuration(), this.getVelocity());
        copy.setReleaseVelocity(this.getReleaseVelocity());
        copy.key = this.key;
        copy.channel = this.channel;
        return copy;
    }

    @Override
    public void trimStart(final double value, final boolean flag, final Object value2, final double value3, final int index) {
        // Same arithmetic as trimBefore: the end stays fixed while the start moves to value.
        final double end = this.getStart() + this.getDuration();
        this.setStart(value);
        this.setDuration(end - value);
    }

    @Override
    public void moveStart(final double value, final boolean flag, final Context context, final double value2, final int index, final AbstractNoteHolder abstractNoteHolder) {
        // The start is set first, then the holder is attached. The duration is unchanged.
        this.setStart(value);
        this.attachTo(abstractNoteHolder);
    }

    @Override
    public PointBuffer createRef(final int index, final boolean flag) {
        return this.boundaries.get(index);
    }

    @Override
    public LaneType getLaneType() {
        return LaneType.INSTRUMENT;
    }

    @Override
    public Clip3 getClip() {
        return this.clip;
    }
}
