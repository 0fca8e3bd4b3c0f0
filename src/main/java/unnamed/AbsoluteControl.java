package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AbsoluteControl extends AbstractControl2 implements ButtonBinding2 {

    /**
     * Factory; init must run before finishSetup, and the handle must be registered afterwards.
     */
    public static AbsoluteControl create(long high, boolean active) {
        final AbsoluteControl result = new AbsoluteControl();
        result.init(high, active);
        result.finishSetup();
        assert (com.drarovan.controlsurface.prefs.HandleRegistry.isRegistered(result.getHandle()));
        return result;
    }

    protected AbsoluteControl() {
    }

    /** The binders the control can be switched between, and the one it uses now. */
    private final List binders = new ArrayList();
    private ButtonBinder binder;

    @Override
    public ButtonBinder getBinder() {
        return binder;
    }

    @Override
    public List getBinders() {
        return binders;
    }

    @Override
    public void setBinder(final ButtonBinder binder) {
        this.binder = binder;
    }

    protected final void init(long high, boolean active) {
        super.setup(high);
        setActive(active);
    }

    public void setValue(double a, int b) {
        // Must be attached; the handler is initialised lazily before it is used.
        assert (Checks.verify(isAttached()));
        ensureInit();
        ((ValueChangeHandler) handler).onValueChanged(a, b);
    }

    /** The key the editor keeps the control's coordinate mapper under: the index it was set up with. */
    public long getMapperKey() {
        return controlIndex;
    }

    /**
     * Tells the engine the value the control took on the page; without take-over the value is an
     * absolute one, which the parameter jumps to.
     */
    public void setValue(int pageId, double value, boolean takeOver) {
        sendAdjustment(pageId, value, !takeOver);
    }

    public void sendAdjustment(int channel, double adjustment, boolean isAbsolute) {
        final EngineConnection eng = EngineConnection.current();
        // When no engine connection exists, the call does nothing; I/O failures are logged and not
        // rethrown.
        if (eng != null) {
            try {
                eng.sendAbsoluteAdjustment(getAccessor()
                                           .getId(), controlIndex,
                                             channel, adjustment, isAbsolute);
            } catch (IOException e) {
                Checks.log.warn("Error telling engine about "
                                   + "absolute control value adjustment", 
                                             e);
            }
        }
    }
}
