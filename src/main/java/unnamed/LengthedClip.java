package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the clips that have a start and a length.
 */
public abstract class LengthedClip extends ModelObject {
    private double cachedEnd;
    private double start;
    private Object lane;
    private double end;
    private double duration;
    private Object length;
    private boolean partial;
    private NotesLane notesLane;
    private double time;
    private double endTime;
    private Object next;
    private Object points;
    private int count;
    private double startTime;
    private AbstractTrack track;
    private double lengthValue;
    private Object linked;
    private TimedEvent previous;
    private ModelSource model;

    public double getCachedEnd() {
        return cachedEnd;
    }

    /** A bypassed device slot or a frozen track above the clip blocks it. */
    public boolean hasBlockingState() {
        final DeviceSlot2 slot = findAncestor(DeviceSlot2.class);
        if (slot != null && slot.isBypassed()) {
            return true;
        }
        final ChannelTrack track = findAncestor(ChannelTrack.class);
        return track != null && track.isFrozen();
    }

    public double getStart() {
        return start;
    }

    public Object getLane() {
        return lane;
    }

    public double getEnd() {
        return end;
    }

    public void setEnd(final double value) {
        this.end = value;
    }

    public double getDuration() {
        return duration;
    }

    public double getLength() {
        return lengthValue;
    }

    public boolean isPartial() {
        return partial;
    }

    /** The notes lane set for the clip, else the editor of the document its track lies in, where a clipboard of its clips pastes. */
    public NotesLane getNotesLane() {
        final ChannelTrack track = findAncestor(ChannelTrack.class);
        return notesLane != null || track == null ? notesLane : (NotesLane) track.getDocument();
    }

    public double getTime() {
        return time;
    }

    public double getEndTime() {
        return endTime;
    }

    public void setLengthValue(final double value) {
        this.lengthValue = value;
    }

    /** The clip after this one, typed as the caller reads it (an event: the next event). */
    @SuppressWarnings("unchecked")
    public <T> T getNext() {
        return (T) next;
    }

    public TimedEvent getPrevious() {
        return previous;
    }

    public void setPrevious(final TimedEvent previous) {
        this.previous = previous;
    }

    /** The clip this one is linked to (plays the content of), or null. */
    public Object getLinked() {
        return linked;
    }

    public void setLinked(final Object linked) {
        this.linked = linked;
    }

    /** Sets the start and the end of the clip; its duration follows. */
    public void setBounds(final double start, final double end) {
        aboutToChangeRange(start, end - start);
        this.start = start;
        this.end = end;
        this.duration = end - start;
        changed(TimeRangeType.INSTANCE.getStartParam(), start);
        changed(TimeRangeType.INSTANCE.getDurationParam(), duration);
    }

    /**
     * The note container the clip lies in: its parent when that is one, else null. Generic, as
     * overrides return unrelated container types.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParentContainer() {
        final ModelObject parent = getParent();
        return parent instanceof AbstractNoteContainer ? (T) parent : null;
    }

    /** Checks the rules of the clip's state, as {@link ModelObject#validate()} does. */
    public void checkInvariants() throws com.drarovan.ramona.core.InvariantFailedException {
        validateState();
    }

    /** Sets the model source the clip shows. */
    public void setModel(final ModelSource model) {
        this.model = model;
    }

    public abstract void processSection(double value, boolean flag, Context context, double value3, int index);

    /**
     * Told before the clip's range changes, with its old and new length, so its content can follow
     * the new range (events answer it, as {@link TimedEvent} declares it).
     */
    public abstract void onRangeChanged(double delta, double playEnd, double length, Context curveContext);

    /**
     * Moves the start of the clip taken from a source to the time, as {@link #processSection} does,
     * before the clip is put into the container.
     */
    public void movePositionOfSource(final double start, final boolean flag, final Context context, final double grabbed,
                                     final int lane, final ClipContainer container) {
        processSection(start, flag, context, grabbed, lane);
    }

    /**
     * The clip's range has changed while it lies in the container: it stays the container's clip
     * (its lane).
     */
    public void updateParent(final ClipContainer container) {
        this.lane = container;
    }

    /**
     * The clip takes the container as its parent (its lane); a subclass sets up what a new parent
     * needs after calling this.
     */
    public void assertParent(final ClipContainer container) {
        this.lane = container;
    }

    public void setStart(final double value) {
        aboutToChangeRange(value, duration);
        this.start = value;
        changed(TimeRangeType.INSTANCE.getStartParam(), value);
    }

    public void setDuration(final double value) {
        aboutToChangeRange(start, value);
        this.duration = value;
        changed(TimeRangeType.INSTANCE.getDurationParam(), value);
    }

    /**
     * Tells the value listeners of the member (the start or the duration) that it has taken the value,
     * as a member set through its descriptor tells them (StoredMember.write).
     */
    private void changed(final DoubleSetting2 member, final double value) {
        for (final ParameterValue listener : getValueListeners(member.getId())) {
            listener.eventOccurred(value);
        }
    }

    /**
     * Tells the change listeners of the clip and of the objects it is stored under (an undo history
     * among them) that its start and duration are about to take the values, while they still hold
     * the present ones. A lane that lets a note go tells it with the note's present values, as the
     * note may be moved while it is in none (AbstractNoteHolder.shiftNotes).
     */
    void aboutToChangeRange(final double newStart, final double newDuration) {
        aboutToChange(TimeRangeType.INSTANCE.getStartParam(), newStart);
        aboutToChange(TimeRangeType.INSTANCE.getDurationParam(), newDuration);
    }

    /** Tells them, as aboutToChangeRange does, that the member of the clip is about to take the value. */
    void aboutToChange(final DoubleSetting2 member, final double value) {
        for (ModelObject object = this; object != null; object = object instanceof TimedObject
                ? (ModelObject) ((TimedObject) object).findAncestorOfType(ModelObject.class) : object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
                listener.aboutToChangeAttributeValue(member, this, value);
            }
        }
    }

    /** The start and duration members (TimeRangeType's 380 and 381) read the clip's own start and duration. */
    @Override
    public Object getMemberValue(final int memberId) {
        if (memberId == TimeRangeType.INSTANCE.getStartParam().getId()) {
            return start;
        }
        return memberId == TimeRangeType.INSTANCE.getDurationParam().getId() ? (Object) duration : super.getMemberValue(memberId);
    }

    /** The stored values with the clip's start and duration under their members (380 and 381). */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues() {
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        values.put(TimeRangeType.INSTANCE.getStartParam().getId(), start);
        values.put(TimeRangeType.INSTANCE.getDurationParam().getId(), duration);
        return values;
    }

    /** A clip read back takes the start and duration it was saved with. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        final Object savedStart = super.getMemberValue(TimeRangeType.INSTANCE.getStartParam().getId());
        final Object savedDuration = super.getMemberValue(TimeRangeType.INSTANCE.getDurationParam().getId());
        if (savedStart != null && savedDuration != null) {
            start = (Double) savedStart;
            duration = (Double) savedDuration;
            end = start + duration;
        }
    }

    /** A copy starts where the original starts and lasts as long. */
    @Override
    public void copyFrom(final ModelObject original) {
        super.copyFrom(original);
        start = ((LengthedClip) original).start;
        duration = ((LengthedClip) original).duration;
        end = ((LengthedClip) original).end;
    }

    /** A value given to the start or duration member (by undo or redo) becomes the clip's start or duration. */
    @Override
    public void setMemberValue(final int memberId, final Object value) {
        if (memberId == TimeRangeType.INSTANCE.getStartParam().getId()) {
            start = (Double) value;
        } else if (memberId == TimeRangeType.INSTANCE.getDurationParam().getId()) {
            duration = (Double) value;
        } else {
            super.setMemberValue(memberId, value);
        }
    }

    public Object getPoints() {
        return points;
    }

    public int getCount() {
        return count;
    }

    public double getStartTime() {
        return startTime;
    }

    /** The track that holds the clip, typed as the caller reads it (an event: its note holder). */
    @SuppressWarnings("unchecked")
    public <T> T getTrack() {
        return (T) track;
    }

    public void setCachedEnd(final double cachedEnd) {
        this.cachedEnd = cachedEnd;
    }

    public void setLane(final Object lane) {
        this.lane = lane;
    }

    public void setLength(final Object length) {
        this.length = length;
    }

    public void setPartial(final boolean partial) {
        this.partial = partial;
    }

    public void setNotesLane(final NotesLane notesLane) {
        this.notesLane = notesLane;
    }

    public void setTime(final double time) {
        this.time = time;
    }

    public void setEndTime(final double endTime) {
        this.endTime = endTime;
    }

    public void setNext(final Object next) {
        this.next = next;
    }

    public void setPoints(final Object points) {
        this.points = points;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setStartTime(final double startTime) {
        this.startTime = startTime;
    }

    public void setTrack(final AbstractTrack track) {
        this.track = track;
    }

    /** Sets the parent the clip lies under, given as the model source it is (AbstractBoolParameter: its track). */
    public void setParent(final ModelSource parent) {
        setParent((ModelObject) parent);
    }

    /*
     * The parent, the container, a deep copy and the descriptor, as each level of a clip's chain
     * under the names its subclasses override (AbstractBoolParameter); here each is the clip's own
     * seen as that level.
     */
    public LengthedClip getParentClip() {
        return (LengthedClip) getParent();
    }

    public TreeNode getParentTreeNode() {
        return (TreeNode) getParent();
    }

    public ModelSource getParentModelSource() {
        return (ModelSource) getParent();
    }

    public NoteContainerBase getNoteContainerBase() {
        return (NoteContainerBase) getContainer();
    }

    /** The container, typed as the override reads it (a container node, or a clip's Container). */
    @SuppressWarnings("unchecked")
    public <T> T getContainerNode() {
        return (T) getContainer();
    }

    public LengthedClip copyClip() {
        return (LengthedClip) copyModelObject();
    }

    public ItemBase copyItem() {
        return (ItemBase) copyModelObject();
    }

    public ModelElement copyElement() {
        return (ModelElement) copyModelObject();
    }

    public com.drarovan.ramona.core.ValueObject copyValueObject() {
        return (com.drarovan.ramona.core.ValueObject) copyModelObject();
    }

    public TypeDescriptor getTypeDescriptor() {
        return (TypeDescriptor) getDescriptor();
    }

    public SourceType getSourceType() {
        return (SourceType) getDescriptor();
    }

    public ClipSourceType getClipSourceType() {
        return (ClipSourceType) getDescriptor();
    }

    public ParameterSourceType getParameterSourceType() {
        return (ParameterSourceType) getDescriptor();
    }

    public ObjectClass getObjectClass() {
        return (ObjectClass) getDescriptor();
    }
}
