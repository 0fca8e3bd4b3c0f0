package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * An absolute knob of a controller script's hardware surface (HardwareSurfaceImpl makes it): its
 * adjust matcher picks its position out of the MIDI its port receives, and it drives the ranged
 * value it was last bound to. It is pressed and released like a button with a push function; its
 * page updates lock its value while they last. It owns its own background element.
 */
public class AbsoluteHardwareKnobImpl extends AbsoluteMidiControl implements ElementOwner {
    private final List<AbsoluteRangedBinding> bindings = new ArrayList<>();
    private final List<SurfaceHandle> handles = new ArrayList<>();
    private final ComputedBooleanValue pressed;
    private AbsoluteControl control;
    private AbsoluteHardwareControl aftertouchControl;
    private double cornerRadius;
    private int activePageId;
    private int lastPageId;
    private int updatingPageId = -1;

    public AbsoluteHardwareKnobImpl(final HardwareSurfaceImpl surface, final String id) {
        super(surface, id, 0.0);
        pressed = new ComputedBooleanValue(surface, false);
    }

    /** Binds the knob to the ranged value over the part of its range; the value's addBinding asks for it. */
    public AbsoluteRangedBinding bind(final RangedValueProxy value, final double min, final double max) {
        final AbsoluteRangedBinding binding = new AbsoluteRangedBinding(this, value, min, max);
        bindings.add(binding);
        return binding;
    }

    /** The ranged value the knob drives: that of its last binding, or null without one. */
    @Override
    public AbstractRangedValueProxy getControlId() {
        return bindings.isEmpty() ? null : (AbstractRangedValueProxy) bindings.get(bindings.size() - 1).getValueProxy();
    }

    @Override
    public void clearBindings() {
        bindings.clear();
    }

    @Override
    public Object getTargetBindings() {
        return new ArrayList<>(bindings);
    }

    /** A binding the knob holds is direct. */
    @Override
    public boolean isDirectBinding(final TargetBinding targetBinding) {
        return bindings.contains(targetBinding);
    }

    @Override
    public Object getBindingSources() {
        return new ArrayList<>(handles);
    }

    /** The knob's control in the engine, made once under the knob's instance id. */
    @Override
    public AbsoluteControl getControl() {
        if (control == null) {
            control = createControl(getInstanceId());
        }
        return control;
    }

    @Override
    public int getActivePageId() {
        return activePageId;
    }

    @Override
    public int getLastPageId() {
        return lastPageId;
    }

    @Override
    public void beginPageUpdate(final int index) {
        updatingPageId = index;
    }

    @Override
    public void endPageUpdate(final int index) {
        lastPageId = index;
        activePageId = index;
        updatingPageId = -1;
    }

    /** The value is locked while a page updates it. */
    @Override
    public boolean isValueLocked() {
        return updatingPageId >= 0;
    }

    /** The knob follows its value while it is bound. */
    @Override
    public boolean isSyncEnabled() {
        return !bindings.isEmpty();
    }

    @Override
    public BooleanValue isPressed() {
        return pressed;
    }

    @Override
    public void press(final double value) {
        pressed.setBoolValue(true);
    }

    @Override
    public void release(final double value) {
        pressed.setBoolValue(false);
    }

    @Override
    public HardwareAction pressedAction() {
        return beginTouchAction();
    }

    @Override
    public HardwareAction releasedAction() {
        return endTouchAction();
    }

    /** Whether the knob is pressed, or the flag asks for it regardless. */
    @Override
    public boolean trueOrAbove(final boolean flag) {
        return flag || pressed.getBoolValue();
    }

    @Override
    public void setAftertouchControl(final AbsoluteHardwareControl control) {
        aftertouchControl = control;
    }

    public AbsoluteHardwareControl getAftertouchControl() {
        return aftertouchControl;
    }

    @Override
    public void setRoundedCornerRadius(final double radius) {
        cornerRadius = radius;
    }

    public double getRoundedCornerRadius() {
        return cornerRadius;
    }

    @Override
    protected BaseState createTarget(final long targetId) {
        return new BaseState() {
        };
    }

    /** The knob's touches are bound to nothing of the document. */
    @Override
    protected ResultListener resolveTarget(final TimelineEditor timelineEditor) {
        return new ResultListener() {
            @Override
            public void onResult(final Touchable object) {
                assert object == AbsoluteHardwareKnobImpl.this;
            }

            @Override
            public com.drarovan.extension.controller.api.HardwareActionBindable getBeginTouchTarget() {
                return null;
            }

            @Override
            public com.drarovan.extension.controller.api.HardwareActionBindable getEndTouchTarget() {
                return null;
            }
        };
    }

    @Override
    protected ControlBinding createElementSnapshot() {
        final ControlBinding snapshot = new ControlBinding() {
            @Override
            public ControlBinding self() {
                return this;
            }
        };
        fillSnapshot(snapshot);
        return snapshot;
    }

    /** The knob's binding, for a touch that begins or ends alike. */
    @Override
    public MidiBinding createBinding(final boolean isBeginTouch) {
        return createMidiBinding();
    }

    @Override
    public Class getBindingType() {
        return AbsoluteHardwareControlBinding.class;
    }

    @Override
    protected void connectHandle(final SurfaceHandle binding) {
        handles.add(binding);
    }

    @Override
    protected void disconnectHandle(final SurfaceHandle binding) {
        handles.remove(binding);
    }

    @Override
    protected ElementOwner createBackgroundOwner() {
        return this;
    }

    /** The MIDI binding the knob makes of itself. */
    @Override
    protected MidiBinding createMidiBinding() {
        return new ControlMidiBinding(this);
    }
}
