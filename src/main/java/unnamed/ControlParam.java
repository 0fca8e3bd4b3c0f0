package unnamed;

import com.drarovan.ramona.core.EventExecutor;

/**
 * The parameter a hardware control is switched to, as the engine names it: its id, the control it
 * belongs to, the value waiting to be taken (dirty until refresh takes it, changed once it has) and
 * the target that value resolved to. Refreshes run on its executor when it has one.
 */
class ControlParam {
    ControlParam(final AbstractHardwareControl control, final String paramId, final EventExecutor executor) {
        this.control = control;
        this.paramId = paramId;
        this.executor = executor;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public Object getEngineParam() {
        return this.engineParam;
    }

    public void setEngineParam(final Object engineParam) {
        this.engineParam = engineParam;
    }

    public Target getTarget() {
        return this.target;
    }

    public void setTarget(final Target target) {
        this.target = target;
    }

    public EventExecutor getExecutor() {
        return this.executor;
    }

    /** The value taken by the last refresh. */
    public Value getValue() {
        return this.value;
    }

    /** Takes the pending value: the parameter is no longer dirty and has changed. */
    public void refresh() {
        this.value = this.pendingValue;
        this.dirty = false;
        this.changed = true;
    }

    /** Keeps the value taken so far and drops the pending one. */
    public void commit() {
        this.pendingValue = null;
        this.dirty = false;
    }

    final AbstractHardwareControl control;
    final String paramId;
    Value pendingValue;
    boolean changed;
    boolean dirty;
    private final EventExecutor executor;
    private boolean active;
    private Object engineParam;
    private Target target;
    private Value value;
}
