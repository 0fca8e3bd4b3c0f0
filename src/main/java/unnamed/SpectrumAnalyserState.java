/*
 * Holds the analyser settings as plain fields, each with its own listener list in a map keyed by
 * the member's name. Observers are added and removed per member. Each setter or change method
 * first stores the value and then calls fire, which passes this object to that member's listeners
 * so they can read the new value through the getters.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that SpectrumAnalyserComponent describes; the descriptor reaches its members by id. A
 * setter stores the value and tells the member's listeners; an action or event keeps its arguments
 * and tells its listeners.
 */
public class SpectrumAnalyserState extends ModelObject implements ComponentState {
    double overlap;
    float effectiveFftFallSpeed;
    WindowFunctionParam windowFunction;
    OversamplingMode oversamplingMode;
    NamedBinding contentRef;
    double overlapValue;
    /**
     * Built once at class load; every getDefault caller gets this one object, so values and
     * listeners set through it are seen by all of them.
     */
    private static final SpectrumAnalyserState SHARED = new SpectrumAnalyserState();

    /** The shared default state, the same object on every call. */
    public static SpectrumAnalyserState getDefault() {
        return SHARED;
    }

    /**
     * Maps a member name to its listeners; a list appears when a member is first observed or
     * fired.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    /**
     * Adding the same observer twice keeps two entries, so it is told twice per change.
     */
    public void addEffectiveFftFallSpeedObserver(final ParameterValue value) {
        listeners("effectiveFftFallSpeed").add(value);
    }

    public void addOverlapObserver(final ParameterValue value) {
        listeners("overlap").add(value);
    }

    public void addOversamplingModeObserver(final ParameterValue value) {
        listeners("oversamplingMode").add(value);
    }

    public void addWindowFunctionObserver(final ParameterValue value) {
        listeners("windowFunction").add(value);
    }

    /**
     * Does what setOversamplingMode does: stores the value, then notifies.
     */
    public void changeOversamplingMode(final OversamplingMode value) {
        oversamplingMode = value;
        fire("oversamplingMode");
    }

    public void changeWindowFunction(final WindowFunctionParam value) {
        windowFunction = value;
        fire("windowFunction");
    }

    public NamedBinding getContentRef() {
        return contentRef;
    }

    public float getEffectiveFftFallSpeed() {
        return effectiveFftFallSpeed;
    }

    public double getOverlap() {
        return overlap;
    }

    /**
     * Cast on read; null passes through, and a value not implementing NamedBinding throws
     * ClassCastException.
     */
    public NamedBinding getOversamplingMode() {
        return (NamedBinding) oversamplingMode;
    }

    public NamedBinding getWindowFunction() {
        return (NamedBinding) windowFunction;
    }

    /**
     * List.remove drops only the first matching entry; removing an observer never added changes
     * nothing.
     */
    public void removeEffectiveFftFallSpeedObserver(final ParameterValue value) {
        listeners("effectiveFftFallSpeed").remove(value);
    }

    public void removeOverlapObserver(final ParameterValue value) {
        listeners("overlap").remove(value);
    }

    public void removeOversamplingModeObserver(final ParameterValue value) {
        listeners("oversamplingMode").remove(value);
    }

    public void removeWindowFunctionObserver(final ParameterValue value) {
        listeners("windowFunction").remove(value);
    }

    public void setContentRef(final ContentRef value) {
        contentRef = (NamedBinding) value;
        fire("contentRef");
    }

    public void setEffectiveFftFallSpeed(final float value) {
        effectiveFftFallSpeed = value;
        fire("effectiveFftFallSpeed");
    }

    public void setOverlap(final double value) {
        overlap = value;
        fire("overlap");
    }

    public void setOverlapValue(final double value) {
        overlapValue = value;
        fire("overlapValue");
    }

    public void setOversamplingMode(final OversamplingMode value) {
        oversamplingMode = value;
        fire("oversamplingMode");
    }

    public void setWindowFunction(final WindowFunctionParam value) {
        windowFunction = value;
        fire("windowFunction");
    }

    /**
     * computeIfAbsent stores an empty list on first use, so callers never get null.
     */
    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterates over a copy, so a listener adding or removing observers during notification
        // neither disturbs this loop nor causes ConcurrentModificationException; such changes
        // apply from the next fire.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
