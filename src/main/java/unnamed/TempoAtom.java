package unnamed;

import com.drarovan.flt.document.core.iface.AutomationSpec;

/**
 * The tempo of a project's transport, in beats per minute: a decimal value over its BPM range, which
 * the DAWproject exporter writes as a real parameter (RealAtom) and its importer sets (RealParam),
 * and the extension API sets as a decimal value atom. It is the transport's tempo parameter too, and
 * says itself how it is automated.
 */
public class TempoAtom extends DecimalValue implements RealAtom, RealParam, TempoParameter, AutomationSpec {
    /** The tempo a new project starts at, in beats per minute. */
    public static final double DEFAULT_BPM = 120.0;
    /** The tempo's range, in beats per minute. */
    public static final ClipSettings RANGE = ClipSettings.create(20.0, 666.0, DEFAULT_BPM, CurveType.LINEAR,
            CurveType.LINEAR, CurveFlag.BPM);

    /** A tempo at the default, of the decimal value atom type, as the extension API wraps it. */
    public static TempoAtom create() {
        final TempoAtom tempo = new TempoAtom();
        tempo.setObjectType(DecimalValueAtom2.INSTANCE);
        return tempo;
    }

    protected TempoAtom() {
        value = DEFAULT_BPM;
        setMinimumValue(RANGE.getMin());
        setMaximumValue(RANGE.getMax());
        setDisplayUnit(CurveFlag.BPM);
    }

    /** Sets the tempo, in beats per minute, as one value edit. */
    @Override
    public void setValue(final double value) {
        beginEdit(true, false);
        writeValue(value);
        endEdit(true, false);
    }

    /** Back at the default: the project's tempo returns to its default. */
    @Override
    protected void onValueReset() {
        value = DEFAULT_BPM;
    }

    @Override
    public ClipSettings getUnitInfo() {
        return RANGE;
    }

    @Override
    public ClipSettings getRange() {
        return RANGE;
    }

    /** Attached while it lies in a project. */
    @Override
    public boolean isAttached() {
        return getProject() != null;
    }

    /** The root group's main track, which holds the project's tempo and signature lanes (ClipDocument). */
    @Override
    public Object getTrack() {
        final Project2 project = getProject();
        return project != null ? project.getRootGroup().getMainTrack() : null;
    }

    /** What the tempo shows of its lane is worked out again. */
    @Override
    public void refreshLane() {
        scheduleRefresh();
    }

    /** The listeners hear the tempo it holds again. */
    @Override
    public void refreshValue() {
        pushValue(value);
    }

    @Override
    public AutomationSpec getAutomationSpec() {
        return this;
    }

    /** The removal of its lane is one edit of the tempo: beforeLaneRemoved starts it, afterLaneRemoved ends it. */
    @Override
    public void beforeLaneRemoved() {
        beginEdit(false, false);
    }

    @Override
    public void afterLaneRemoved() {
        endEdit(false, false);
    }

    /** Read-only while its project was opened read-only. */
    @Override
    public boolean isReadOnly() {
        return isFrozen();
    }

    /** An empty curve onto the tempo. */
    @Override
    public AutomationCurve createCurve(final AutomationTimeMode mode, final BeatUnit unit) {
        final AutomationCurve curve = PointListCurve.create(mode, unit);
        curve.setTarget(this);
        return curve;
    }
}
