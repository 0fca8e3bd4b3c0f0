package unnamed;

import com.drarovan.base.sound.MidiValueMode;
import com.drarovan.extension.controller.api.AbsoluteHardwarControlBindable;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.extension.controller.api.DoubleValue;
import com.drarovan.extension.controller.api.HardwareBindable;
import com.drarovan.extension.controller.api.HardwareBinding;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.function.Consumer;

/**
 * A hardware control read from MIDI, between the plain hardware control and its absolute and
 * relative kinds: T is the control it creates per target, U the mapper it binds through.
 */
public abstract class MidiHardwareControl<T, U> extends AbstractHardwareControl {
    private ValueService valueService;

    protected MidiHardwareControl(HardwareSurfaceImpl hardwareSurfaceImpl, String text)
    {
        super(hardwareSurfaceImpl, text);
    }

    /**
     * Lets go of the page target the control is showing, if any.
     */
    public void onDeactivate()
    {
        if (getPageTarget() != null) {
            setActiveWrapper(null);
        }
    }

    public abstract ReferenceMode getControlType();

    protected abstract T createControl(long id);

    public abstract boolean canBindTo(Object target);

    public abstract HardwareBinding addBinding(HardwareBindable target);

    public abstract AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwarControlBindable target, double min, double max);

    public abstract AbsoluteHardwareControlBinding setBindingWithRange(AbsoluteHardwarControlBindable target, double min, double max);

    public abstract void clearBindings();

    protected abstract U createMapper(TimelineEditor timelineEditor);

    public abstract T getControl();

    public abstract void setAdjustValueMatcher(AbsoluteHardwareValueMatcher valueMatcher);

    /**
     * The children of a control are its touch actions.
     */
    protected void visitChildren(Consumer visitor)
    {
        forEachBinding(visitor);
    }

    public abstract DoubleValue value();

    public abstract void disableTakeOver();

    public abstract Object getTargetBindings();

    public abstract boolean isDirectBinding(TargetBinding targetBinding);

    public abstract Object getBindingSources();

    protected void attachValueService(ValueService valueService)
    {
        this.valueService = valueService;
    }

    public abstract int getActivePageId();

    public abstract boolean isValueLocked();

    public abstract void beginPageUpdate(int index);

    public abstract void endPageUpdate(int index);

    public abstract boolean isSyncEnabled();

    /**
     * Without a more specific match, an event is handled by the control's touch bindings; null
     * when neither matches.
     */
    public MidiEventResult handleMidiEvent(MidiInPort device, MidiEvent2 event)
    {
        return findBinding(device, event);
    }

    /**
     * The ranged value proxy the control drives; AbsoluteMidiControl hands it to the
     * NormalizedValueBinding its adjust matcher makes.
     */
    public abstract AbstractRangedValueProxy getControlId();

    public abstract MidiValueMode getValueMode(MidiInPort device, MidiEvent2 event);

    /**
     * The page target the control shows values of, null while none is attached.
     */
    public PageTarget getValueProvider()
    {
        return getPageTarget();
    }

    @Override
    protected final void attachWrapper(PageTarget wrapper)
    {
        onTargetAttached(wrapper);
    }

    @Override
    protected final void detachWrapper(PageTarget wrapper)
    {
        onTargetDetached(wrapper);
    }

    /**
     * Gives the page target its id; subclasses then start listening to it.
     */
    protected void onTargetAttached(PageTarget targetType)
    {
        super.attachWrapper(targetType);
    }

    protected void onTargetDetached(PageTarget targetType)
    {
        super.detachWrapper(targetType);
    }

    /** The value last set on the control, NaN until one is. */
    private double lastSetValue = Double.NaN;

    /**
     * Told after a value was set on the control; the base keeps it as the last set value.
     */
    protected void onValueSet(double value)
    {
        lastSetValue = value;
    }

    public abstract int getLastPageId();
}
