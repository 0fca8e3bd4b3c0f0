/*
 * Adds to an AsyncTask a progress value, a message and a boolean flag, which may be written from
 * any thread but are read on the event dispatch thread. Each setter writes directly when it is
 * already on that thread. Otherwise it posts the write through dispatcher.asyncExec, so a read
 * right after a set from a worker thread can still see the old value.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AbstractDoubleParameter extends AsyncTask {
    /**
     * Starts at 0.0; setValue asserts that every new value lies between 0 and 1 inclusive.
     */
    private final DoubleVariable value = new DoubleVariable(0.0);
    /**
     * Starts true, and getBoolParameter returns it without checking the thread.
     */
    private final SimpleBooleanModel boolValue = new SimpleBooleanModel(true);
    private String message;

    protected AbstractDoubleParameter(TaskCallbacks view) {
        super(view);
    }

    protected AbstractDoubleParameter(TaskCallbacks view, Executor executor) {
        super(view, executor);
    }

    protected AbstractDoubleParameter(TaskCallbacks view, Executor executor, JobPriority elementJobPriority) {
        super(view, executor, elementJobPriority);
    }

    public SimpleBooleanModel getBoolParameter() {
        return this.boolValue;
    }

    public double getValue() {
        assert Invariants.assertTrue(dispatcher.isEventDispatchThread());
        return this.value.getDoubleValue();
    }

    public DoubleVariable getValueParameter() {
        assert Invariants.assertTrue(dispatcher.isEventDispatchThread());
        return this.value;
    }

    public void setValue(final double value) {
        // This check runs only when assertions are enabled; with them off, a value such as 1.5 is
        // stored unchanged.
        assert Invariants.assertTrue(value >= 0.0 && value <= 1.0);
        if (dispatcher.isEventDispatchThread()) {
            this.value.setDoubleValue(value);
        } else {
            // The write is deferred to the dispatch thread, so this setter never writes the field
            // from another thread.
            dispatcher.asyncExec(() -> this.value.setDoubleValue(value));
        }
    }

    /**
     * The progress, from 0 to 1: the same as {@link #setValue(double)}, under the name the tasks
     * that report progress call.
     */
    public void setProgress(final double progress) {
        setValue(progress);
    }

    /**
     * The text shown with the progress, such as the step being worked on; set like the value.
     */
    public void setMessage(final String message) {
        if (dispatcher.isEventDispatchThread()) {
            this.message = message;
        } else {
            dispatcher.asyncExec(() -> this.message = message);
        }
    }

    public String getMessage() {
        assert Invariants.assertTrue(dispatcher.isEventDispatchThread());
        return this.message;
    }

    public void setBoolValue(final boolean value) {
        if (dispatcher.isEventDispatchThread()) {
            this.boolValue.setBoolValue(value);
        } else {
            dispatcher.asyncExec(() -> this.boolValue.setBoolValue(value));
        }
    }
}
