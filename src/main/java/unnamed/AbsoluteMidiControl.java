/*
 * Absolute MIDI hardware control whose normalized value (0 to 1) flows in two directions. Values
 * from a bound page target or from the value service go through applyValue. applyValue first tries
 * to echo the value to the hardware as a MIDI message; if none is sent, it stores the value in the
 * computed value and forwards it to the control and to bound devices or receivers. Incoming MIDI
 * events go through the optional adjust matcher before the superclass handler. Continuous
 * adjustment runs timer tasks on one daemon timer shared by all instances, keyed by control and
 * cancelled on deactivation.
 */
package unnamed;

import com.drarovan.base.sound.MidiValueMode;
import com.drarovan.extension.controller.api.AbsoluteHardwarControlBindable;
import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;
import com.drarovan.extension.controller.api.DoubleValue;
import com.drarovan.extension.controller.api.HardwareBindable;
import com.drarovan.extension.controller.api.HardwareBinding;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.ComputedDoubleValue;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.Consumer;

public abstract class AbsoluteMidiControl extends MidiHardwareControl<AbsoluteControl, CoordinateMapper> implements
        AbsoluteHardwareControl, ValueChangeHandler, ControlOwner {
    protected AbsoluteMidiControl(final HardwareSurfaceImpl hardwareSurface, final String name,
            final double normalizedValue) {
        super(hardwareSurface, name);
        // Starts from the given normalized value; getValue and value() both expose this same
        // object.
        value = new ComputedDoubleValue(hardwareSurface, normalizedValue);
    }

    @Override
    public void onDeactivate() {
        // Cancels any continuous-adjustment task before the superclass deactivates, so no task
        // scheduled for this control stays on the shared timer afterwards.
        cancelContinuousAdjustment();
        super.onDeactivate();
    }

    @Override
    public final ReferenceMode getControlType() {
        return ReferenceMode.ABSOLUTE;
    }

    @Override
    protected AbsoluteControl createControl(final long id) {
        // takeOverDisabled is read only here, so disableTakeOver affects only controls created
        // after it is called.
        return AbsoluteControl.create(id, takeOverDisabled);
    }

    // ----- Setup

    @Override
    public Class getTargetType() {
        return CoordinateMapper.class;
    }

    @Override
    public boolean canBindTo(final Object target) {
        return target instanceof AbsoluteHardwarControlBindable;
    }

    /**
     * Accepts only AbsoluteHardwarControlBindable targets and lets the target create the binding;
     * any other target throws BankStateException.
     */
    public AbsoluteHardwareControlBinding bindTo(final HardwareBindable target) {
        notNull(target, "target");
        if (!canBindTo(target)) {
            throw new BankStateException("Cannot bind to this target");
        }
        return ((AbsoluteHardwarControlBindable) target).addBinding(this);
    }

    @Override
    public HardwareBinding addBinding(final HardwareBindable target) {
        return bindTo(target);
    }

    @Override
    public AbsoluteHardwareControlBinding addBindingWithRange(final AbsoluteHardwarControlBindable target,
            final double min, final double max) {
        notNull(target, "target");
        return target.addBindingWithRange(this, min, max);
    }

    @Override
    public AbsoluteHardwareControlBinding setBindingWithRange(final AbsoluteHardwarControlBindable target,
            final double min, final double max) {
        notNull(target, "target");
        // Unlike addBindingWithRange, this drops every existing binding first, so the new ranged
        // binding is the only one.
        clearBindings();
        return target.addBindingWithRange(this, min, max);
    }

    @Override
    protected CoordinateMapper createMapper(final TimelineEditor timelineEditor) {
        // The mapper is looked up by the control's mapper key, so getControl must already return a
        // control when this runs.
        return timelineEditor.getMapper(getControl().getMapperKey());
    }

    @Override
    public void setAdjustValueMatcher(final AbsoluteHardwareValueMatcher valueMatcher) {
        // The same matcher reads incoming events in handleMidiEvent and echoes values back in
        // sendMidiValue; a matcher that is not a ValueMatcher fails the cast.
        adjustMatcher.set((ValueMatcher) valueMatcher);
    }

    @Override
    protected void visitChildren(final Consumer visitor) {
        super.visitChildren(visitor);
        // Adds the adjust matcher to the traversal after the superclass's children.
        visitor.accept(adjustMatcher);
    }

    // ----- Values

    public ComputedDoubleValue getValue() {
        return value;
    }

    @Override
    public DoubleValue value() {
        return getValue();
    }

    @Override
    public void disableTakeOver() {
        // Only allowed while the driver is initializing.
        checkIsInitializingDriver();
        takeOverDisabled = true;
    }

    /**
     * Each direct binding with a device and an unmapped device node gets the value set on that
     * node. If at least one direct binding exists, even one skipped for a null device or a mapped
     * node, binding sources are left alone; otherwise each source that is a DoubleReceiver gets
     * the value.
     */
    private void sendToDevices(final double value) {
        assert check(isDocumentThread());
        assert check(getTarget() != null);
        assert check(value >= 0.0 && value <= 1.0);

        boolean anyNonMappedDevice = false;
        for (final TargetBinding impl : (List<TargetBinding>) getTargetBindings()) {
            if (isDirectBinding(impl)) {
                anyNonMappedDevice = true;
                final ModelObject device = impl.getDevice();
                if (device != null) {
                    final DeviceNode2 node = impl.getDeviceNode();
                    if (node != null && node.getMapping() == null) {
                        node.setValue(device, value);
                    }
                }
            }
        }

        if (anyNonMappedDevice) {
            return;
        }
        for (final BindingSource source : (List<BindingSource>) getBindingSources()) {
            if (source instanceof DoubleReceiver) {
                ((DoubleReceiver) source).accept(value);
            }
        }
    }

    @Override
    protected void attachValueService(final ValueService valueService) {
        super.attachValueService(valueService);
        ((ValueServiceImpl) valueService).addListener(event -> applyValue(event.getValue(), false, getActivePageId()));
    }

    /**
     * Order matters: the value is first offered to the hardware through isDeferred, and if a MIDI
     * message went out, or the value is locked, nothing changes locally. Otherwise the computed
     * value is set inside a page-update bracket for pageId, then the control and the device
     * bindings receive it.
     */
    public void applyValue(final double value, final boolean takeOver, final int pageId) {
        assert check(isDocumentThread());
        assert check(getTarget() != null);
        assert check(value >= 0.0 && value <= 1.0);
        assert check(IdGenerator.isValid(pageId));

        if (isDeferred(value, pageId)) {
            return;
        }
        if (isValueLocked()) {
            return;
        }
        beginPageUpdate(pageId);
        this.value.setDoubleValue(value);
        endPageUpdate(pageId);
        getControl().setValue(pageId, value, takeOver);
        sendToDevices(value);
    }

    @Override
    public void onValueChanged(final double value, final int pageId) {
        // Same local update as applyValue but without the deferral and lock checks, and it also
        // passes the value to the value provider when one is attached.
        beginPageUpdate(pageId);
        this.value.setDoubleValue(value);
        endPageUpdate(pageId);
        sendToDevices(value);
        final ValuePageTarget valueProvider = getValueProvider();
        if (valueProvider != null) {
            valueProvider.updateValue(value);
        }
    }

    private boolean isDeferred(final double value, final int pageId) {
        assert check(isDocumentThread());
        // Returns false, so applyValue updates locally, when sync is disabled or the timeline
        // editor is absent, closed or read-only; otherwise the result is whether sendMidiValue
        // sent a message.
        final TimelineEditor document = getControlSurface().getTimelineEditor();
        if (!isSyncEnabled() && (pageId != getActivePageId() ||
                !isSyncEnabled()) ||
                document == null || !document.isOpen() || document.isReadOnly()) {
            return false;
        }
        return sendMidiValue(value);
    }

    private boolean sendMidiValue(final double values) {
        // Echoes only when the adjust matcher is a MidiValueMatcher whose template has a single
        // status byte; returns true only when a message was sent.
        final ValueMatcher matcher = (ValueMatcher) adjustMatcher.get();
        if (matcher instanceof MidiValueMatcher) {
            final MidiBinding binding = ((MidiValueMatcher) matcher).getBinding();
            final MidiMessageReceiver receiver = binding.getInputPort().getMidiReceiver();
            final MidiTemplate template = binding.getMessageMatcher().getTemplate();
            if (template.getStatusFrom() == template.getStatusTo()) {
                final int status = template.getStatusFrom();
                if ((status & 0xF0) == 0xE0) {
                    // pitch bend: 14-bit value split into LSB and MSB
                    final int maxValue = (0x80 * 0x80) - 1;
                    // Example: values 0.5 gives round(16383 * 0.5) = 8192, so data1 = 8192 & 0x7F
                    // = 0 and data2 = 8192 >> 7 = 64.
                    final int value = (int) Math.round(maxValue * values);
                    final int data1 = value & 0x07F;
                    final int data2 = (value & 0x3F80) >> 7;
                    try {
                        receiver.sendMidi(status, data1, data2);
                    } catch (final IOException e) {
                        ExceptionLog.DEFAULT.log(e);
                        return false;
                    }
                    // A failed send is logged and not deferred, so the value is applied locally.
                    return true;
                } else if (template.getData1From() == template.getData1To()) {
                    final int data1 = template.getData1From();
                    int dataFrom = template.getData2From();
                    if ((status & 0xF0) == 0x90) {
                        // For note-on status, data2 starts at 1, since MIDI treats a note-on with
                        // velocity 0 as note-off.
                        dataFrom = Math.max(1, dataFrom);
                    }
                    final int dataTo = template.getData2To();
                    // Example: range 0..127 and values 0.5 gives round(63.5) = 64; for note-on the
                    // range starts at 1 and 1 + 0.5 * 126 = 64. The clamp keeps the rounded result
                    // inside the range.
                    final int data2 = MathUtil.clamp((int) Math.round(dataFrom + (values * (dataTo - dataFrom))),
                            dataFrom, dataTo);
                    try {
                        receiver.sendMidi(status, data1, data2);
                    } catch (final IOException e) {
                        ExceptionLog.DEFAULT.log(e);
                        return false;
                    }
                    return true;
                }
            }
        }
        // Any other matcher or template shape sends nothing and returns false, so the value is
        // applied locally.
        return false;
    }

    public boolean isContinuousAdjusting() {
        // False until some control has started an adjustment, because the shared map is created
        // lazily.
        return continuousTasks != null && continuousTasks.containsKey(this);
    }

    public void startContinuousAdjustment() {
        // Creates the shared daemon timer and task map on first use. A call while this control
        // already has a task does nothing. A new task starts at once, repeats every millisecond
        // and receives its start time from System.nanoTime.
        assert check(isDocumentThread());
        if (continuousTimer == null) {
            continuousTimer = new Timer("Continuous MIDI adjustment", true);
        }
        if (continuousTasks == null) {
            continuousTasks = new HashMap<>();
        }
        final TimerTask existingTask = (TimerTask) continuousTasks.get(this);
        if (existingTask != null) {
            return;
        }
        final double rate = 2.0;
        final long start = System.nanoTime();
        final TimerTask task = new ContinuousAdjustmentTask(this, start);
        continuousTimer.schedule(task, 0, 1);
        continuousTasks.put(this, task);
    }

    public void cancelContinuousAdjustment() {
        // Does nothing when no adjustment was ever started or none is running for this control.
        if (continuousTasks == null) {
            return;
        }
        final TimerTask task = (TimerTask) continuousTasks.remove(this);
        if (task != null) {
            task.cancel();
        }
    }

    // -------------------------------------------------------------------------

    @Override
    public MidiEventResult handleMidiEvent(final MidiInPort device, final MidiEvent2 event) {
        // The adjust matcher sees each event first; only when it is absent or yields no value does
        // the superclass handle the event.
        final ValueMatcher matcher = (ValueMatcher) adjustMatcher.get();
        if (matcher != null) {
            final Double value = matcher.matchValue(device, event);
            if (value != null) {
                return new NormalizedValueBinding(this, getControlId(), value);
            }
        }
        return super.handleMidiEvent(device, event);
    }

    @Override
    public MidiValueMode getValueMode(final MidiInPort device, final MidiEvent2 event) {
        // Every event is reported as absolute, whatever the port or message.
        return MidiValueMode.ABSOLUTE;
    }

    // -------------------------------------------------------------------------

    @Override
    public ValuePageTarget getValueProvider() {
        return (ValuePageTarget) super.getValueProvider();
    }

    @Override
    protected void onTargetAttached(final PageTarget targetType) {
        super.onTargetAttached(targetType);
        final ValuePageTarget provider = (ValuePageTarget) targetType;
        // Values from this target apply to the target's own page with takeOver true. The field
        // keeps only the latest listener, and that is the one onTargetDetached removes.
        valueListener = change -> applyValue(change.getValue(), true, provider.getPageId());
        provider.addValueListener(valueListener);

        // Runs after the listener is registered, so any notification raised by setValue reaches
        // this control.
        if (provider.hasValue()) {
            provider.setValue(provider.getCurrentValue());
        }
    }

    @Override
    protected void onTargetDetached(final PageTarget targetType) {
        super.onTargetDetached(targetType);
        ((ValuePageTarget) targetType).removeValueListener(valueListener);
    }

    @Override
    protected void onValueSet(final double value) {
        super.onValueSet(value);
        final ValuePageTarget valueProvider = getValueProvider();
        if (valueProvider != null) {
            // The value goes to the provider only when the last page id differs from the
            // provider's page and no adjust matcher is set.
            if (getLastPageId() != valueProvider.getPageId()) {
                if (!adjustMatcher.isSet()) {
                    valueProvider.setValue(value);
                }
            }
        }
    }

    private final ComputedDoubleValue value;
    private boolean takeOverDisabled;
    private final MatcherSlot adjustMatcher = new MatcherSlot(this,
            (final ValueMatcher matcher,
                    final MatcherSlot slot) -> matcher.attachTo(slot));
    private ParameterValue<DoubleParameterValue> valueListener;

    /**
     * Static fields: one timer thread and one task map serve every instance, with tasks keyed by
     * control.
     */
    private static Timer continuousTimer;
    private static Map continuousTasks;
}
