package unnamed;

import com.drarovan.ramona.core.UndoParticipant;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Holds up to three note expressions: transpose, panning and amplitude.
 */
public abstract class AbstractNoteExpressionBank extends ExpressionBank implements ExpressionContainer, BoundedValue, AutomationStore, HitContext {

    protected AbstractNoteExpressionBank() {
    }

    /**
     * Refresh runs after the beat unit is applied so it sees the new unit.
     */
    protected final void setBeatUnit(BeatUnit beatUnit) {
        super.applyBeatUnit(beatUnit);
        this.refresh();
    }

    /** The note the bank belongs to: the nearest control above it (its parent as a timeline is the note's lane). */
    @Override
    public CursorControl getCursorControl() {
        return ((CursorControl) findAncestorOfType(CursorControl.class));
    }

    /** The control a hit on the bank's points comes from, as a forwarding renderer asks for it: the note, {@link #getCursorControl}. */
    @Override
    public CursorControl getSource() {
        return getCursorControl();
    }

    @SuppressWarnings({"EmptyMethod"})
    public void onClipChanged(AbstractPlayableClip clip) {
    }

    /**
     * Whether the bank holds the expressions beyond transpose, panning and amplitude; a plain
     * note bank does not.
     */
    public boolean isExpressive() {
        return false;
    }

    public List getBankItems () {
        final List items = new ArrayList();
        collectParameters(items::add);
        return items;
    }

    /**
     * Only expressions that exist are passed on, always in the order panning, amplitude,
     * transpose.
     */
    protected void collectParameters(Consumer consumer) {
        final PanningDevice panningDevice = this.getPanningExpression();
        final VolumeExpressionValue volumeParameter = getAmplitudeExpression();
        final TransposeExpressionValue transposeParameter = getTransposeExpression();
        if( panningDevice != null ) {
            consumer.accept(panningDevice);
        }
        if(volumeParameter != null) {
            consumer.accept(volumeParameter);
        }
        if(transposeParameter != null) {
            consumer.accept(transposeParameter);
        }
    }

    @Override
    protected void collectChildren(Consumer consumer) {
        super.collectChildren(consumer);
        collectParameters(consumer);
    }

    @Override
    public double rootToBankTime(double timeInRoot) {
        final AbstractPlayableClip clip = ((AbstractPlayableClip) findAncestorOfType(AbstractPlayableClip.class));
        return timeInRoot - clip.getStartTime() + clip.getOffsetTime();
    }

    @Override
    public double bankToRootTime(double timeInBank) {
        final AbstractPlayableClip clip = ((AbstractPlayableClip) findAncestorOfType(AbstractPlayableClip.class));
        return timeInBank + clip.getStartTime() - clip.getOffsetTime();
    }

    @Override
    public Handle getExpression(String id, boolean create) {
        id = id.toLowerCase();
        if( id.equals("transpose")) {
            TransposeExpressionValue transposeParameter = getTransposeExpression();
            if (create && transposeParameter == null) {
                // Expressions created on demand always use beats as the unit.
                transposeParameter = TransposeExpressionValue.create( BeatUnit.BEATS);
                setTranspose((TransposeHandle) transposeParameter);
            }
            return transposeParameter;
        }
        if( id.equals("panning")) {
            PanningDevice panningDevice = getPanningExpression();
            if (create && panningDevice == null) {
                panningDevice = PanningDevice.create( BeatUnit.BEATS);
                setPanning((PanHandle) panningDevice);
            }
            return panningDevice;
        }
        if( id.equals("amplitude")) {
            VolumeExpressionValue volumeExpressionValue = getAmplitudeExpression();
            if (create && volumeExpressionValue == null) {
                volumeExpressionValue = VolumeExpressionValue.create( BeatUnit.BEATS);
                setAmplitude((VolumeHandle) volumeExpressionValue);
            }
            return volumeExpressionValue;
        }
        // An unknown id trips the assertion and otherwise returns null, even when create is true.
        assert AssertUtil.reportFailure("Unknown parameter.");
        return null;
    }

    /**
     * The lane of the named expression ("transpose", "panning" or "amplitude"), created when
     * absent if create is set.
     */
    public AutomationLane2 getOrCreateLane(final String id, final boolean create) {
        return (AutomationLane2) getExpression(id, create);
    }

    /**
     * Unlike getExpression, this always creates the amplitude expression when absent.
     */
    public VolumeExpressionValue getAmplitudeParameter() {
        if( getAmplitudeExpression() == null) {
            VolumeExpressionValue volumeExpressionValue = VolumeExpressionValue.create( BeatUnit.BEATS);
            setAmplitude((VolumeHandle) volumeExpressionValue);
        }
        return getAmplitudeExpression();
    }

    /**
     * The named expression's envelope, as getExpression gives it.
     */
    public Handle getEnvelope(final String id, final boolean create) {
        return getExpression(id, create);
    }

    /**
     * The transpose expression, or null when the note has none.
     */
    public TransposeExpressionValue getTranspose() {
        return getTransposeExpression();
    }

    /**
     * The panning expression, or null when the note has none.
     */
    public PanningDevice getPanning() {
        return getPanningExpression();
    }

    /**
     * The panning expression under the name the controller proxies read it by, or null when the
     * note has none.
     */
    public PanHandle getPan() {
        return getPanningExpression();
    }

    /**
     * The amplitude (gain) expression, or null when the note has none.
     */
    public VolumeExpressionValue getGain() {
        return getAmplitudeExpression();
    }

    @Override
    public void clearExpressions() {
        setTranspose((TransposeHandle) null);
        setPanning((PanHandle) null);
        setAmplitude((VolumeHandle) null);
    }

    @Override
    public void removeExpression(String id) {
        if( id.equals("transpose") ) {
            setTranspose((TransposeHandle) null);
        } else if( id.equals("panning") ) {
            setPanning((PanHandle) null);
        } else if( id.equals("amplitude") ) {
            setAmplitude((VolumeHandle) null);
        }
    }

    @Override
    protected void insertExpressionEvents(String id, double[] times, double[] values, double[] values2, boolean append, double predelay, CurveShape curve) {
        // Wrapping in a transaction makes creation and insertion one undoable step; an unknown id
        // gives null here and throws.
        beginTransaction("Insert Note Expresssion Events", new UndoParticipant[0]);
        try {
            getExpression(id, true).insertEvents(times, values, values2, curve);
        } finally {
            endTransaction();
        }
    }

    @Override
    protected void recordExpressionEvents(String id, double[] times, double[] values, double[] values2, boolean append, double predelay) {
        final Project2 project = getProject();
        final Object transaction = project.getActiveTransaction();
        // While an expression event transaction is active, events join it instead of issuing a
        // separate command; values2 is not passed on either way.
        if( transaction instanceof ExpressionEventTransaction) {
            ((ExpressionEventTransaction) transaction).addEvents(times, values);
        } else {
            project.execute(new ExpressionEventsCommand(this, id, times, values));
        }
    }

    @Override
    public ListItem findListItem(String name) {
        final List listItems = getBankItems();
        for(Object listItem1 : listItems) {
            // Returns the first list item of exactly that name, or null (the expression timelines are none).
            if( listItem1 instanceof ListItem listItem && listItem.getName().equals(name)) {
                return listItem;
            }
        }
        return null;
    }

    /**
     * Tells the note clip that holds this bank that what the key names changed here, with the
     * bank as the source.
     */
    @Override
    public void notifyChanged(Object key) {
        final AbstractNoteClip clip = (AbstractNoteClip) getAncestor(AbstractNoteClip.class);
        if (clip != null) {
            clip.onEventChanged(key, null, this);
        }
    }

    @Override
    protected void setPanningExpression(PanningDevice panningDevice) {
        super.setPanningExpression(panningDevice);
        // Each expression setter reports a change under the note marker after storing the value.
        notifyChanged(AbstractNoteClip.noteMarker);
    }

    @Override
    protected void setAmplitudeExpression(VolumeExpressionValue volumeExpressionValue) {
        super.setAmplitudeExpression(volumeExpressionValue);
        notifyChanged(AbstractNoteClip.noteMarker);
    }

    @Override
    protected void setTransposeExpression(TransposeExpressionValue transposeExpressionValue) {
        super.setTransposeExpression(transposeExpressionValue);
        notifyChanged(AbstractNoteClip.noteMarker);
    }

    @Override
    public ListItemRef getListItemRef(String name) {
        return findListItem(name);
    }

    @Override
    public ParameterResult getParameterResult(String id, boolean create) {
        return getExpression(id, create);
    }

    /** The lane of the expression, as a lane view paints it: {@link #getParameterResult}. */
    @Override
    public ParameterResult findParameterLane(String id, boolean create) {
        return getParameterResult(id, create);
    }

    /** The regions of the expression's lane, as a lane view paints them: {@link #getListItemRef}. */
    @Override
    public RegionListRef getItemRef(String name) {
        return getListItemRef(name) instanceof RegionListRef regions ? regions : null;
    }

    /** The expressions the bank holds, as envelopes (panning, amplitude, transpose; those that exist). */
    public List getEnvelopes() {
        return getBankItems();
    }

    /** The expressions the bank holds (panning, amplitude, transpose; those that exist). */
    public List getExpressions() {
        return getBankItems();
    }

    /** The bounds the note last gave the bank: the value limits, the midpoint, start and end. */
    private double minimumBound, maximumBound, midBound, startBound, endBound;

    /** The context the bounds were last given in (a curve context or the track's context). */
    private Object boundsContext;

    /**
     * Takes the note's bounds (value limits, midpoint, start and end) and reports the change under
     * the note marker, as the expression setters do.
     */
    public void updateBounds(double minimum, double maximum, double mid, double start, double end, Context context) {
        storeBounds(minimum, maximum, mid, start, end, context);
    }

    /** The same, with the track's context. */
    public void updateBounds(double minimum, double maximum, double mid, double start, double end, PhiIncoming context) {
        storeBounds(minimum, maximum, mid, start, end, context);
    }

    private void storeBounds(double minimum, double maximum, double mid, double start, double end, Object context) {
        this.minimumBound = minimum;
        this.maximumBound = maximum;
        this.midBound = mid;
        this.startBound = start;
        this.endBound = end;
        this.boundsContext = context;
        notifyChanged(AbstractNoteClip.noteMarker);
    }

    public double getMinimumBound() {
        return minimumBound;
    }

    public double getMaximumBound() {
        return maximumBound;
    }

    public double getMidBound() {
        return midBound;
    }

    public double getStartBound() {
        return startBound;
    }

    public double getEndBound() {
        return endBound;
    }

    public Object getBoundsContext() {
        return boundsContext;
    }
}
