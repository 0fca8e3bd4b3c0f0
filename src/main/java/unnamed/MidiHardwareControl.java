package unnamed;

import com.drarovan.base.sound.MidiValueMode;
import com.drarovan.extension.controller.api.AbsoluteHardwarControlBindable;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.extension.controller.api.HardwareBindable;
import com.drarovan.extension.controller.api.HardwareBinding;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.function.Consumer;

public abstract class MidiHardwareControl<T, U> {
    protected HardwareSurfaceImpl hardwareSurfaceImpl;

    protected String text;

    protected MidiHardwareControl(HardwareSurfaceImpl hardwareSurfaceImpl, String text)
    {
        this.hardwareSurfaceImpl = hardwareSurfaceImpl;
        this.text = text;
    }

    public abstract void onDeactivate();

    public abstract ReferenceMode getControlType();

    protected abstract AbsoluteControl createControl(long id);

    public abstract Class getTargetType();

    public abstract boolean canBindTo(Object target);

    public abstract HardwareBinding addBinding(HardwareBindable target);

    public abstract AbsoluteHardwareControlBinding addBindingWithRange(AbsoluteHardwarControlBindable target, double min, double max);

    public abstract AbsoluteHardwareControlBinding setBindingWithRange(AbsoluteHardwarControlBindable target, double min, double max);

    public abstract void clearBindings();

    protected abstract CoordinateMapper createMapper(TimelineEditor timelineEditor);

    public abstract Object getControl();

    public abstract void setAdjustValueMatcher(AbsoluteHardwareValueMatcher valueMatcher);

    protected abstract void visitChildren(Consumer visitor);

    public abstract DoubleValue value();

    public abstract void disableTakeOver();

    public abstract void checkIsInitializingDriver();

    public abstract boolean isDocumentThread();

    public abstract Object getTarget();

    public abstract boolean check(boolean flag);

    public abstract Object getTargetBindings();

    public abstract boolean isDirectBinding(TargetBinding targetBinding);

    public abstract Object getBindingSources();

    protected abstract void attachValueService(ValueService valueService);

    public abstract boolean getActivePageId();

    public abstract boolean isValueLocked();

    public abstract void beginPageUpdate(int index);

    public abstract void endPageUpdate(int index);

    public abstract Object getControlSurface();

    public abstract boolean isSyncEnabled();

    public abstract MidiEventResult handleMidiEvent(MidiInPort device, MidiEvent2 event);

    public abstract String getControlId();

    public abstract MidiValueMode getValueMode(MidiInPort device, MidiEvent2 event);

    public abstract ValuePageTarget getValueProvider();

    protected abstract void onTargetAttached(PageTarget targetType);

    protected abstract void onTargetDetached(PageTarget targetType);

    protected abstract void onValueSet(double value);

    public abstract boolean getLastPageId();
}
