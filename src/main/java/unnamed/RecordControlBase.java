package unnamed;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.Transport;

/**
 * A control that starts recording on a transport: its kind says which record action it runs and
 * which record-enabled flag it shows (the arranger's or the launcher's).
 */
public abstract class RecordControlBase extends Target {
    private Transport transport;

    private HardwareActionBindable recordAction;

    private boolean recordEnabled;

    /** The transport whose recording the control runs, as {@link #setTransport} stores it. */
    public Transport getTransport() {
        return transport;
    }

    public void setTransport(final Transport transport) {
        this.transport = transport;
    }

    /**
     * Binds the control to its transport: it keeps the record action of its kind, and its shown
     * state follows the record-enabled flag of its kind. Nothing is bound while there is no
     * transport.
     */
    protected void bindControls() {
        if (transport == null) {
            return;
        }
        recordAction = getRecordAction(transport);
        final BooleanValue enabled = getRecordEnabledValue(transport);
        recordEnabled = enabled.getBoolValue();
        enabled.addValueObserver(value -> {
            recordEnabled = value;
            repaint();
        });
    }

    /** Ends the control's construction: the widget's last create step. */
    public void complete() {
        completeInit();
    }

    /** Runs the bound record action; nothing while the control is not bound. */
    public void record() {
        if (recordAction != null) {
            recordAction.invoke();
        }
    }

    /** Whether recording is enabled, as the bound flag last told it. */
    public boolean isRecordEnabled() {
        return recordEnabled;
    }

    protected abstract HardwareActionBindable getRecordAction(Transport transport);

    protected abstract BooleanValue getRecordEnabledValue(Transport transport);
}
