package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the buffers of curve points an editor works on.
 */
public abstract class PointBuffer extends ModelObject implements ClipRef {
    private AbstractPlayableClip clip;
    private AbstractPlayableClip source;
    private double position;
    private AbstractPlayableClip note;
    private double time;
    private int key;
    private double start;
    private int index;
    private int value;
    private boolean valid;
    private double end;
    private AbstractPlayableClip sourceClip;
    private boolean primary;
    private int channel = -1;
    private double stopTime;
    private double stopTimeInSeconds;
    private double positionInSeconds;
    private boolean looped;
    private double startTime;
    private double endTime;
    private NoteClip2 noteClip;
    private boolean passive;
    private NoteRange timeOffset;
    private double velocity;
    private double weight;
    private NoteClip2 ownerClip;
    private boolean endPosition;
    private double[] curveTimes;
    private double[] curveValues;
    private double[] curveChannels;
    private CurveShape curveShape;
    private double offset;
    private double endOffset;
    private ClipSlot clipSlot;
    private TimelineEditor editor;
    private boolean enabled;
    private boolean selected;
    private int trackIndex;
    private int clipIndex;
    private LaneTrack track;
    private CurveRef curve;
    private PathConnector connector;
    private boolean modified;
    private int defaultShift;
    private double number;
    private SelectableList selection;
    private LaneView lane;

    /** The point's clip, read by its callers as the note event or as the note clip it stands for. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ModelObject & ClipStretchSource> T getClip() {
        return (T) clip;
    }

    public AbstractPlayableClip getSource() {
        return source;
    }

    public double getPosition() {
        return position;
    }

    public AbstractPlayableClip getNote() {
        return note;
    }

    public double getTime() {
        return time;
    }

    /** A reference to point {@code index} of {@code note}; {@code endPosition} tells whether it is the point's end. */
    public static PointBuffer create(final AbstractPlayableClip note, final int index, final boolean endPosition) {
        final PointBuffer res = new NotePoint();
        res.setNote(note);
        res.setIndex(index);
        res.endPosition = endPosition;
        return res;
    }

    /** Whether this reference is to the point's end rather than its start. */
    public boolean usesEndPosition() {
        return endPosition;
    }

    /** The note's key (pitch); getKey() is the model path every ModelObject answers. */
    public int getNoteKey() {
        return key;
    }

    public double getStart() {
        return start;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public boolean isValid() {
        return valid;
    }

    public double getEnd() {
        return end;
    }

    public AbstractPlayableClip getSourceClip() {
        return sourceClip;
    }

    public boolean isPrimary() {
        return primary;
    }

    /** Sets the buffer's points: their times, values and (or null) channels, drawn with the given shape. */
    public void applyCurve(final double[] times, final double[] values, final double[] channels, final CurveShape curveShape) {
        this.curveTimes = times.clone();
        this.curveValues = values.clone();
        this.curveChannels = channels == null ? null : channels.clone();
        this.curveShape = curveShape;
    }

    public double[] getCurveTimes() {
        return curveTimes;
    }

    public double[] getCurveValues() {
        return curveValues;
    }

    public double[] getCurveChannels() {
        return curveChannels;
    }

    public CurveShape getCurveShape() {
        return curveShape;
    }

    /**
     * True when the points belong to one channel.
     */
    public boolean hasChannel() {
        return channel >= 0;
    }

    public int getChannel() {
        return channel;
    }

    public double getStopTime() {
        return stopTime;
    }

    public double getStopTimeInSeconds() {
        return stopTimeInSeconds;
    }

    /** Where the event starts, in seconds (as {@link #getStopTimeInSeconds()} gives its end). */
    public double getPositionInSeconds() {
        return positionInSeconds;
    }

    public boolean isLooped() {
        return looped;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getEndTime() {
        return endTime;
    }

    public NoteClip2 getNoteClip() {
        return noteClip;
    }

    public boolean isPassive() {
        return passive;
    }

    public NoteRange getTimeOffset() {
        return timeOffset;
    }

    public double getVelocity() {
        return velocity;
    }

    public NoteClip2 getOwnerClip() {
        return ownerClip;
    }

    /** The weight the point counts with in a note set index. */
    public double getWeight() {
        return weight;
    }

    public void setWeight(final double weight) {
        this.weight = weight;
    }

    /** The clip that holds the event, which a track asks whether it owns. */
    public NoteClip2 getOwnerItem() {
        return getOwnerClip();
    }

    /** The object that holds this one, as a model object. */
    @Override
    public ModelObject getOwner() {
        return getParent();
    }

    public void setClip(final AbstractPlayableClip clip) {
        this.clip = clip;
    }

    public void setSource(final AbstractPlayableClip source) {
        this.source = source;
    }

    public void setPosition(final double position) {
        this.position = position;
    }

    public void setNote(final AbstractPlayableClip note) {
        this.note = note;
    }

    public void setTime(final double time) {
        this.time = time;
    }

    public void setKey(final int key) {
        this.key = key;
    }

    public void setStart(final double start) {
        this.start = start;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    public void setValid(final boolean valid) {
        this.valid = valid;
    }

    public void setEnd(final double end) {
        this.end = end;
    }

    public void setSourceClip(final AbstractPlayableClip sourceClip) {
        this.sourceClip = sourceClip;
    }

    public void setPrimary(final boolean primary) {
        this.primary = primary;
    }

    public void setChannel(final int channel) {
        this.channel = channel;
    }

    public void setStopTime(final double stopTime) {
        this.stopTime = stopTime;
    }

    public void setStopTimeInSeconds(final double stopTimeInSeconds) {
        this.stopTimeInSeconds = stopTimeInSeconds;
    }

    public void setPositionInSeconds(final double positionInSeconds) {
        this.positionInSeconds = positionInSeconds;
    }

    public void setLooped(final boolean looped) {
        this.looped = looped;
    }

    public void setStartTime(final double startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final double endTime) {
        this.endTime = endTime;
    }

    public void setNoteClip(final NoteClip2 noteClip) {
        this.noteClip = noteClip;
    }

    public void setPassive(final boolean passive) {
        this.passive = passive;
    }

    public void setTimeOffset(final NoteRange timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setVelocity(final double velocity) {
        this.velocity = velocity;
    }

    public void setOwnerClip(final NoteClip2 ownerClip) {
        this.ownerClip = ownerClip;
    }

    /** Where the event ends: the end of the range an edit of it invalidates. */
    public double getEndPosition() {
        return end;
    }

    /** The note whose point this buffer holds (a selection ref wraps a note and an index). */
    public AbstractPlayableClip getPrimaryTarget() {
        return note;
    }

    /** The index of the point in its target. */
    public int getPrimaryIndex() {
        return index;
    }

    /** The time of the point: collecting points up to this one stops past it. */
    public double getLimit() {
        return time;
    }

    /** A deep copy of this buffer; see {@link #copyModelObject()}. */
    public PointBuffer copyPointBuffer() {
        return (PointBuffer) copyModelObject();
    }

    /** The buffer's descriptor as the StateHolder paired with {@link #copyPointBuffer()} (AbstractTimelineNode2). */
    public StateHolder getStateHolder() {
        return (StateHolder) getDescriptor();
    }

    /** The context the model object is held in (HierarchyNode's), which ClipRef's generic form reads. */
    @Override
    public PhiIncoming getContext() {
        return super.getContext();
    }

    /** The note event the reference points at: the note whose point this buffer holds. */
    @Override
    public CursorControl getTarget() {
        return note;
    }

    @Override
    public CursorControl getEvent() {
        return note;
    }

    @Override
    public CursorControl getCursor() {
        return note;
    }

    @Override
    public CursorControl toModel() {
        return note;
    }

    @Override
    public CursorControl getCursorControl() {
        return note;
    }

    @Override
    public Object getItem() {
        return note;
    }

    /** The note event when it is of the given type, else null. */
    @Override
    public Object getTarget(final Class<?> type) {
        return type.isInstance(note) ? note : null;
    }

    @Override
    public int getPitch() {
        return key;
    }

    @Override
    public double getLength() {
        return end - start;
    }

    /** A passive buffer is not updated. */
    @Override
    public boolean isUpdatable() {
        return !passive;
    }

    @Override
    public boolean hasValue() {
        return valid;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    public void setOffset(final double offset) {
        this.offset = offset;
    }

    @Override
    public double getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(final double endOffset) {
        this.endOffset = endOffset;
    }

    @Override
    public ClipSlot getClipSlot() {
        return clipSlot;
    }

    public void setClipSlot(final ClipSlot clipSlot) {
        this.clipSlot = clipSlot;
    }

    @Override
    public TimelineEditor getEditor() {
        return editor;
    }

    public void setEditor(final TimelineEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(final int trackIndex) {
        this.trackIndex = trackIndex;
    }

    @Override
    public int getClipIndex() {
        return clipIndex;
    }

    public void setClipIndex(final int clipIndex) {
        this.clipIndex = clipIndex;
    }

    @Override
    public LaneTrack getTrack() {
        return track;
    }

    public void setTrack(final LaneTrack track) {
        this.track = track;
    }

    @Override
    public CurveRef getCurve() {
        return curve;
    }

    @Override
    public Object getCurveRef() {
        return curve;
    }

    public void setCurve(final CurveRef curve) {
        this.curve = curve;
    }

    @Override
    public PathConnector getPathConnector() {
        return connector;
    }

    @Override
    public PathConnector getConnector() {
        return connector;
    }

    public void setConnector(final PathConnector connector) {
        this.connector = connector;
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    public void setModified(final boolean modified) {
        this.modified = modified;
    }

    @Override
    public int getDefaultShift() {
        return defaultShift;
    }

    public void setDefaultShift(final int defaultShift) {
        this.defaultShift = defaultShift;
    }

    @Override
    public double getNumber() {
        return number;
    }

    public void setNumber(final double number) {
        this.number = number;
    }

    @Override
    public SelectableList getSelection() {
        return selection;
    }

    public void setSelection(final SelectableList selection) {
        this.selection = selection;
    }

    @Override
    public LaneView getLane() {
        return lane;
    }

    public void setLane(final LaneView lane) {
        this.lane = lane;
    }

    /** The buffer that {@link #create} makes: one point of a note, equal to any other reference to the same point. */
    private static final class NotePoint extends PointBuffer {
        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof NotePoint)) {
                return false;
            }
            final NotePoint other = (NotePoint) o;
            return other.getNote() == getNote() && other.getIndex() == getIndex() && other.usesEndPosition() == usesEndPosition();
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(getNote()) * 31 + getIndex();
        }
    }
}
