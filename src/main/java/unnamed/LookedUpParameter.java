package unnamed;

import com.drarovan.ramona.core.SampleHandle;

/**
 * A parameter whose value is looked up by id: the id asked for, the value the lookup answered,
 * and whether a lookup is in flight (pending) or another one is wanted (needsRefresh).
 * ParameterCallback applies each answer to it.
 */
abstract class LookedUpParameter {
    String paramId;
    Value value;
    boolean pending;
    boolean needsRefresh;
    private boolean registered;
    private Object target;
    private SampleHandle sample;

    boolean isRegistered() {
        return registered;
    }

    void setRegistered(final boolean registered) {
        this.registered = registered;
    }

    Object getTarget() {
        return target;
    }

    void setTarget(final Object target) {
        this.target = target;
    }

    /** The sample whose thread runs the refresh, or null to run it at once. */
    SampleHandle findSample() {
        return sample;
    }

    void setSample(final SampleHandle sample) {
        this.sample = sample;
    }

    /** Sets the id to look up; while a lookup is in flight the new one waits for its answer. */
    void setParamId(final String paramId) {
        this.paramId = paramId;
        if (pending) {
            needsRefresh = true;
        } else {
            refresh();
        }
    }

    /** Starts a lookup of the current id. */
    void refresh() {
        needsRefresh = false;
        if (paramId != null) {
            pending = true;
            request(paramId);
        }
    }

    /** Drops the value held for an id that is no longer current and looks the current one up. */
    void reset() {
        value = null;
        refresh();
    }

    /** Asks for the value of the id; the answer comes back through a ParameterCallback. */
    protected abstract void request(String paramId);

    /** Hands an answered value to the target. */
    protected abstract void applyValue(ParamValue value);
}
