/*
 * Hardware button that turns MIDI input, page-target callbacks and direct calls into press and
 * release actions. Two bindings do the work: pressedSource pairs a press-matching channel with a
 * release action, and releaseBinding pairs a release-matching channel with a second release
 * action, and findBinding tries them in that order. press and release set the pressed flag and
 * invoke a binding. pressAt and releaseAt instead try the binding and, if it declines, record the
 * value per instance in the ControlButtonState that buildTarget creates. Each of these four
 * methods asserts the document thread and a value of -1 or within 0 to 1.
 */
package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareButton;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.SettableDoubleValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.function.Consumer;
import com.drarovan.ramona.core.ActionSource;

public class ControlButton extends AbstractHardwareControl implements HardwareButton, PressableControl {
    /**
     * Set to true by press and to false by release; pressAt and releaseAt leave it unchanged.
     */
    private final ComputedBooleanValue valueSource;
    /**
     * Initial value handed to each ButtonModel built by createActionMapping; starts at 0.0.
     */
    private double lastValue = 0.0;
    private AbsoluteMidiControl aftertouchControl;
    /**
     * Press channel whose matcher callback calls matchPress; it is built with flag true, while the
     * release channel uses false.
     */
    private final FlaggedChannel pressAction = new FlaggedChannel(this, (matcher, channel) ->
    {
        ((HardwareMidiMatcher) matcher).matchPress((FlaggedChannel) channel);
    }, true);
    private final ActionSource releaseAction = new ActionSource(this, (handler, source) ->
    {
        ((ActionSourceHandler) handler).onRelease((ActionSource) source);
    });
    private final TouchBinding pressedSource;
    private final FlaggedChannel releaseSource;
    private final ActionSource releaseAction2;
    private final TouchBinding releaseBinding;
    private ListenerSlot target2;
    private final SettableDoubleValueProxy doubleValueProxy;
    private final SettableIntegerValueProxy intValueProxy;
    private ParameterValue pressListener;
    private ParameterValue releaseListener;

    public ControlButton(HardwareSurfaceImpl surface, String id) {
        super(surface, id);
        // The field initializers for pressAction and releaseAction run before this constructor
        // body, so both exist when they are paired here.
        this.pressedSource = new TouchBinding(this.pressAction, this.releaseAction);
        this.releaseSource = new FlaggedChannel(this, (matcher, channel) ->
        {
            ((HardwareMidiMatcher) matcher).matchRelease((FlaggedChannel) channel);
        }, false);
        this.releaseAction2 = new ActionSource(this, (handler, source) ->
        {
            ((ActionSourceHandler) handler).onReleaseAlt((ActionSource) source);
        });
        // Pairs the release-matching channel with the action whose handler callback is
        // onReleaseAlt.
        this.releaseBinding = new ReleaseTouchBinding(this, this.releaseSource, this.releaseAction2);
        this.valueSource = new ComputedBooleanValue(this, false);
        // The proxies start at 1.0 and 100 and keep those values until buildTarget points them at
        // a state's targets.
        this.doubleValueProxy = new SettableDoubleValueProxy(this, 1.0D);
        this.intValueProxy = new SettableIntegerValueProxy(this, 100);
    }

    protected ControlButtonState buildTarget(long targetId) {
        // Builds a fresh state for the id, retargets both value proxies to it and attaches target2
        // only when that field is set.
        ControlButtonState state = ControlButtonState.of(targetId);
        this.doubleValueProxy.setTarget(state.getDoubleTarget());
        this.intValueProxy.setTarget(state.getIntTarget());
        if (this.target2 != null) {
            state.setListener((ItemListener2) this.target2);
        }

        return state;
    }

    protected void connectTarget(ButtonTarget target) {
        // Runs the base class hook first, then hands the press and release targets to their
        // bindings.
        super.connectResult(target);
        this.pressedSource.setTarget(target.getPressTarget());
        this.releaseBinding.setTarget(target.getReleaseTarget());
    }

    protected void disconnectTarget(ButtonTarget target) {
        super.disconnectResult(target);
        this.pressedSource.clearTarget();
        this.releaseBinding.clearTarget();
    }

    protected void connectRouting(ButtonRouting routing) {
        // Both bindings are attached before setTargets, so the routing receives their current
        // targets; disconnectRouting detaches them and clears both targets to null.
        this.pressedSource.attach(routing);
        this.releaseBinding.attach(routing);
        routing.setTargets((RoutingTarget) this.pressedSource.getTarget(), (RoutingTarget) this.releaseBinding.getTarget());
    }

    protected void disconnectRouting(ButtonRouting routing) {
        this.pressedSource.detach(routing);
        this.releaseBinding.detach(routing);
        routing.setTargets((RoutingTarget) null, (RoutingTarget) null);
    }

    public void pressControl() {
        // Synthetic full press: the value 1.0 wrapped in a ValueMidiBinding.
        this.pressedSource.invoke(new ValueMidiBinding(this, 1.0D));
    }

    public void releaseControl() {
        // Goes through pressedSource's release, not through releaseBinding.
        this.pressedSource.release();
    }

    public boolean trueOrAbove(boolean flag) {
        return Asserts.check(flag);
    }

    public ControlMidiBinding createControlBinding(boolean enabled) {
        return new ControlMidiBinding(this, enabled);
    }

    public void pressAt(double value, int instanceId) {
        assert trueOrAbove(this.isDocumentThread());

        // Besides 0 to 1, the value -1 is accepted: 0.5 passes, 1.2 fails.
        assert trueOrAbove(value == -1.0D || value >= 0.0D && value <= 1.0D);

        assert trueOrAbove(!this.getControlSurface().isBusy());

        assert trueOrAbove(IdGenerator.isValid(instanceId));

        // When the binding does not take the value, it is stored under instanceId in the target
        // state, so getTarget4 must hold a ControlButtonState.
        if (!this.pressedSource.tryInvoke(value)) {
            ((ControlButtonState) this.getTarget4()).setValue(instanceId, value);
        }

    }

    @Override
    public void press(double value) {
        assert trueOrAbove(this.isDocumentThread());

        assert trueOrAbove(value == -1.0D || value >= 0.0D && value <= 1.0D);

        assert trueOrAbove(!this.getControlSurface().isBusy());

        this.valueSource.setBoolValue(true);
        this.pressedSource.invoke(value);
    }

    public void releaseAt(double value, int instanceId) {
        assert trueOrAbove(this.isDocumentThread());

        assert trueOrAbove(value == -1.0D || value >= 0.0D && value <= 1.0D);

        if (!this.releaseBinding.tryInvoke(value)) {
            ((ControlButtonState) this.getTarget4()).setReleaseValue(instanceId, value);
        }

    }

    @Override
    public void release(double value) {
        assert trueOrAbove(this.isDocumentThread());

        assert trueOrAbove(value == -1.0D || value >= 0.0D && value <= 1.0D);

        this.valueSource.setBoolValue(false);
        this.releaseBinding.invoke(value);
    }

    @Override
    protected void forEachChild(Consumer consumer) {
        super.forEachChild(consumer);
        // Reports only the four channel and action objects, press side first; the bindings and
        // value proxies are not included.
        consumer.accept(this.pressAction);
        consumer.accept(this.releaseAction);
        consumer.accept(this.releaseSource);
        consumer.accept(this.releaseAction2);
    }

    protected ButtonTarget resolveButtonTarget(TimelineEditor editor) {
        // Looks up the target by the id stored in the current ControlButtonState.
        return editor.findButtonTarget(((ControlButtonState) this.getTarget4()).getTargetId());
    }

    @Override
    public Class<?> getTargetType() {
        return ButtonTarget.class;
    }

    public ButtonModel createActionMapping() {
        ButtonModel mapping = new ButtonModel();
        // The handlers call getInstanceId when an event fires, not when the mapping is built.
        mapping.onPress((event) -> {
            this.pressAt(((PressEvent) event).getValue(), this.getInstanceId());
        });
        mapping.onRelease((event) -> {
            this.releaseAt(((ReleaseEvent) event).getValue(), this.getInstanceId());
        });
        // The aftertouch handler is added only if setAftertouchControl ran before this mapping was
        // built.
        if (this.aftertouchControl != null) {
            mapping.onAftertouch((event) -> {
                this.aftertouchControl.applyValue(((AbstractEvent) event).getValue(), true, this.getInstanceId());
            });
        }

        mapping.setInitialValue(this.lastValue);
        return mapping;
    }

    @Override
    protected void fillSnapshot(ControlBinding module) {
        super.fillSnapshot(module);
        // The control's own id is set only when the snapshot has no ids, so existing ids are kept.
        if (module.getIds().isEmpty()) {
            module.setId(this.getId());
        }

    }

    @Override
    public void setAftertouchControl(AbsoluteHardwareControl control) {
        this.checkIsInitializingDriver();
        // The cast throws ClassCastException for an AbsoluteHardwareControl that is not an
        // AbsoluteMidiControl.
        this.aftertouchControl = (AbsoluteMidiControl) control;
    }

    @Override
    public void setRoundedCornerRadius(double radius) {
        this.checkIsInitializingDriver();
        greaterThan(radius, 0.0D, "radiusInMM");
        this.lastValue = radius;
    }

    @Override
    public MidiBinding findBinding(MidiInPort port, MidiEvent2 event) {
        Double value;
        // A press match wins; the release binding is asked only when the press match gives null,
        // and the matched Double becomes the binding's value.
        if ((value = this.pressedSource.match(port, event)) != null) {
            return new ValueMidiBinding(this, value);
        } else {
            return (value = this.releaseBinding.match(port, event)) != null ? new ConstantParameterNode(this, value) : super.findBinding(port, event);
        }
    }

    final void finishInit() {
        assert trueOrAbove(this.isDocumentThread());

        // Only the press binding is finished here.
        this.pressedSource.finish();
    }

    /**
     * This hook and the ones below narrow the base class's generic arguments to button types by
     * casting, so a handle or target of another type throws ClassCastException.
     */
    @Override
    protected void disconnectHandle(SurfaceHandle handle) {
        this.disconnectRouting((ButtonRouting) handle);
    }

    @Override
    protected void connectHandle(SurfaceHandle handle) {
        this.connectRouting((ButtonRouting) handle);
    }

    @Override
    public Class<?> getBindingType() {
        return ButtonRouting.class;
    }

    @Override
    protected ResultListener resolveTarget(TimelineEditor editor) {
        return this.resolveButtonTarget(editor);
    }

    @Override
    protected BaseState createTarget(long targetId) {
        return this.buildTarget(targetId);
    }

    @Override
    protected void disconnectFromTarget(Object target) {
        this.disconnectTarget((ButtonTarget) target);
    }

    @Override
    protected void connectToTarget(Object target) {
        this.connectTarget((ButtonTarget) target);
    }

    @Override
    protected void disconnectResult(ResultListener target) {
        this.disconnectTarget((ButtonTarget) target);
    }

    @Override
    protected void connectResult(ResultListener target) {
        this.connectTarget((ButtonTarget) target);
    }

    @Override
    public MidiBinding createBinding(boolean enabled) {
        return this.createControlBinding(enabled);
    }

    @Override
    public ControlBinding createElementSnapshot() {
        return this.createActionMapping();
    }

    @Override
    protected void attachPageTarget(PageTarget target) {
        super.attachPageTarget(target);
        PageTargetOwner owner = (PageTargetOwner) target;
        // The listeners are kept in fields because detachPageTarget must pass the same instances
        // to the remove calls; the page target's index serves as the instance id.
        this.pressListener = (value) -> {
            this.pressAt(((NumericValueHolder) value).getValue(), target.getIndex());
        };

        owner.addPressListener(this.pressListener);
        this.releaseListener = (value) -> {
            this.releaseAt(((ConstantDoubleSource) value).getValue(), target.getIndex());
        };
        owner.addReleaseListener(this.releaseListener);
    }

    @Override
    protected void detachPageTarget(PageTarget target) {
        super.detachPageTarget(target);
        PageTargetOwner owner = (PageTargetOwner) target;
        owner.removePressListener(this.pressListener);
        owner.removeReleaseListener(this.releaseListener);
    }

    @Override
    public HardwareAction pressedAction() {
        return this.getPressedAction();
    }

    @Override
    public BooleanValue isPressed() {
        return this.getPressedValue();
    }

    @Override
    public HardwareAction releasedAction() {
        return this.getReleasedAction();
    }


    public TouchBinding getPressedAction() {
        return this.pressedSource;
    }

    public TouchBinding getReleasedAction() {
        return this.releaseBinding;
    }

    public ComputedBooleanValue getPressedValue() {
        return this.valueSource;
    }

    @Override
    protected ElementOwner createBackgroundOwner() {
        return this.pressedSource;
    }

    @Override
    protected MidiBinding createMidiBinding() {
        // Always enabled, unlike createBinding, which passes on the caller's flag.
        return new ControlMidiBinding(this, true);
    }
}
