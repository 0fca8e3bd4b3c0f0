/*
 * Holds the sixteen settable parameters of an abstract device model, each with its own field, a
 * range for the numeric ones, and a class-wide listener map. A setter hands input to an
 * overridable apply step, which clamps numeric values into range, and then to a commit step. The
 * commit step ignores equal values; otherwise it records the change, stores it, calls a
 * per-parameter hook and notifies this instance's listeners with the new and previous value. Three
 * child nodes (target, source and sink) come from abstract factory methods and are parented to
 * this device in bindChildren, copyFrom and reattach. Every identifier and registry lookup
 * resolves through getParameterIds, and every copy form goes through one duplication session.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.serial.SerialReader;
import java.util.HashMap;

/**
 * Subclasses must supply the three child factories and may override any apply, commit or
 * on-changed step. Every setter except setDivision is public and final, so outside callers always
 * go through the same guard chain before reaching the overridable steps.
 */
public abstract class ParameterizedDevice extends DeviceBase {

    // Listener lists live in static maps keyed by instance and are created on first use.
    static public final int VALUE_MAXIMUM_VALUE = Integer.MAX_VALUE;
    /**
     * The value bounds are the int limits themselves, so the clamp in applyValue returns every int
     * unchanged; for example, -7 commits as -7.
     */
    static public final int VALUE_MINIMUM_VALUE = Integer.MIN_VALUE;
    /**
     * Shared by all instances. It maps each device to its own ListenerList and stays null until
     * some instance first calls addValueListener.
     */
    static private HashMap valueListeners;
    /**
     * Kept as a full int, so commitValue stores it without the narrowing cast the byte and short
     * fields need.
     */
    protected int value;
    /**
     * Steps, gate and division share the range 1 to 64, which fits a signed byte (at most 127), so
     * the byte casts in their commit methods never wrap.
     */
    static public final int STEPS_MAXIMUM_VALUE = 64;
    static public final int STEPS_MINIMUM_VALUE = 1;
    static private HashMap stepsListeners;
    /**
     * Read back as int by getSteps; with the 1 to 64 range the widened value is never negative.
     */
    protected byte steps;
    static public final int GATE_MAXIMUM_VALUE = 64;
    static public final int GATE_MINIMUM_VALUE = 1;
    static private HashMap gateListeners;
    protected byte gate;
    static public final int DIVISION_MAXIMUM_VALUE = 64;
    static public final int DIVISION_MINIMUM_VALUE = 1;
    static private HashMap divisionListeners;
    protected byte division;
    /**
     * Velocity reaches 512, past byte's limit of 127, so its field is a short, which holds values
     * up to 32767.
     */
    static public final int VELOCITY_MAXIMUM_VALUE = 512;
    static public final int VELOCITY_MINIMUM_VALUE = 1;
    static private HashMap velocityListeners;
    protected short velocity;
    /**
     * Voices are limited to 1 to 5 and stored as a byte; applyVoices clamps 8 to 5 and 0 to 1.
     */
    static public final int VOICES_MAXIMUM_VALUE = 5;
    static public final int VOICES_MINIMUM_VALUE = 1;
    static private HashMap voicesListeners;
    protected byte voices;
    static private HashMap curveListeners;
    /**
     * Compared with equals in commitCurve; the new value must be non-null there, because equals is
     * called on it.
     */
    protected VoiceMode curve;
    static private HashMap targetListeners;
    /**
     * Null from construction until bindChildren runs; after that it is replaced only through
     * commitTarget, copyFrom or reattach.
     */
    protected TargetNode target;
    static private HashMap mutedListeners;
    /**
     * Boolean parameters have no range constants and skip the clamp step entirely.
     */
    protected boolean muted;
    static private HashMap enabledListeners;
    protected boolean enabled;
    /**
     * Decay accepts zero, while steps, gate, division, velocity and voices all have a floor of 1;
     * 0 to 1000 fits a short.
     */
    static public final int DECAY_MAXIMUM_VALUE = 1000;
    static public final int DECAY_MINIMUM_VALUE = 0;
    static private HashMap decayListeners;
    protected short decay;
    static private HashMap interpolationListeners;
    /**
     * Enum-typed like curve and mode, so it goes through the equals-based change test rather than
     * a range clamp.
     */
    protected InterpolationMode interpolation;
    static private HashMap modeListeners;
    /**
     * Starts as SelectionMode.LAST and must never be set to null, since commitMode calls equals on
     * the new value.
     */
    protected SelectionMode mode;
    static private HashMap linkedListeners;
    /**
     * Starts true; its setter chain has no ReferenceChecker tracking and no dirty marking.
     */
    protected boolean linked;
    static private HashMap sourceListeners;
    /**
     * Created by createSource and, when replaced, reparented in the same order as target.
     */
    protected DeviceConnection source;
    /**
     * The sink is owned like target and source, but it has no setter and no listener map; it is
     * replaced only by bindChildren, copyFrom and reattach.
     */
    protected SinkNode sink;
    static private HashMap bypassedListeners;
    /**
     * Starts false and, like linked, changes without ReferenceChecker tracking or dirty marking.
     */
    protected boolean bypassed;
    /**
     * True when the JVM runs this class with assertions off. Each guard starts with
     * !assertionsDisabled &&, so in that case neither isAccessAllowed nor Assertions7.check is
     * evaluated, and the method runs its plain body directly.
     */
    static final boolean assertionsDisabled = !ParameterizedDevice.class.desiredAssertionStatus();

    /**
     * Writes defaults straight into the fields instead of calling the setters, so nothing is
     * recorded and no listener fires. Every default lies inside its range; for example, decay 10
     * is within 0 to 1000 and velocity 1 is at the floor. Target, source and sink are left null
     * here.
     */
    protected ParameterizedDevice() {
        value = 0;
        steps = 1;
        gate = (byte) 1;
        division = (byte) 1;
        velocity = (short) 1;
        voices = (byte) 1;
        // Enum defaults are set here so that the first commitCurve, commitInterpolation or
        // commitMode compares against a non-null field.
        curve = VoiceMode.TRUE_MONO;
        muted = false;
        enabled = true;
        decay = (short) 10;
        interpolation = InterpolationMode.ALWAYS;
        mode = SelectionMode.LAST;
        linked = true;
        bypassed = false;
    }

    protected final void resetState() {
    }

    /**
     * Binds the base class first, then builds all three children through the factories before
     * giving any of them a parent. Each factory must return a non-null node, because setParent is
     * called on it right away. The relationship passed to setParent comes from getParameterIds, so
     * overriding that method changes the field each child records.
     */
    @Override
    protected void bindChildren() {
        super.bindChildren();
        target = createTarget();
        source = createSource();
        sink = createSink();
        target.setParent(getParameterIds().targetField(), this);
        source.setParent(getParameterIds().sourceField(), this);
        sink.setParent(getParameterIds().sinkField(), this);
    }

    /**
     * Called by bindChildren, copyFrom and reattach. The returned node is immediately parented to
     * this device under the target field id, so a null result throws NullPointerException.
     */
    protected abstract TargetNode createTarget();

    /**
     * Same contract as createTarget, for the source connection, whose relationship is sourceField.
     */
    protected abstract DeviceConnection createSource();

    /**
     * Same contract again for the sink. These three calls are the only places the sink field is
     * assigned a new node.
     */
    protected abstract SinkNode createSink();

    /**
     * After the base copy, the children are not taken from original. Each must still be null here,
     * and a fresh one is built by its factory and parented to this device. Copying therefore
     * depends on the children not having been bound before this call.
     */
    @Override
    public void copyFrom(ModelObject original) {
        super.copyFrom(original);
        // Target, then source, then sink: each precondition is checked only after the previous
        // child has been created and parented.
        if (!assertionsDisabled && !Assertions7.check(target == null)) {
            throw new AssertionError();
        } else {
            target = createTarget();
            target.setParent(getParameterIds().targetField(), this);
            if (!assertionsDisabled && !Assertions7.check(source == null)) {
                throw new AssertionError();
            } else {
                source = createSource();
                source.setParent(getParameterIds().sourceField(), this);
                if (!assertionsDisabled && !Assertions7.check(sink == null)) {
                    throw new AssertionError();
                } else {
                    sink = createSink();
                    sink.setParent(getParameterIds().sinkField(), this);
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds the children after the base class has restored its own state from serial. In this
     * method the three nodes are not read from serial; they come from the factories, in the same
     * order and under the same null preconditions as copyFrom.
     */
    @Override
    public void reattach(SerialReader serial) {
        super.reattach(serial);
        if (!assertionsDisabled && !Assertions7.check(target == null)) {
            throw new AssertionError();
        } else {
            target = createTarget();
            target.setParent(getParameterIds().targetField(), this);
            if (!assertionsDisabled && !Assertions7.check(source == null)) {
                throw new AssertionError();
            } else {
                source = createSource();
                source.setParent(getParameterIds().sourceField(), this);
                if (!assertionsDisabled && !Assertions7.check(sink == null)) {
                    throw new AssertionError();
                } else {
                    sink = createSink();
                    sink.setParent(getParameterIds().sinkField(), this);
                    return;
                }
            }
        }
    }

    /**
     * Requires an unfrozen device. It removes this instance's entry from each of the sixteen
     * class-wide listener maps before the base dispose, because those static maps hold strong
     * references and would otherwise keep the disposed device and its listeners reachable. Maps
     * that were never created are skipped.
     */
    @Override
    public void dispose() {
        if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (valueListeners != null) {
                valueListeners.remove(this);
            }
            if (stepsListeners != null) {
                stepsListeners.remove(this);
            }
            if (gateListeners != null) {
                gateListeners.remove(this);
            }
            if (divisionListeners != null) {
                divisionListeners.remove(this);
            }
            if (velocityListeners != null) {
                velocityListeners.remove(this);
            }
            if (voicesListeners != null) {
                voicesListeners.remove(this);
            }
            if (curveListeners != null) {
                curveListeners.remove(this);
            }
            if (targetListeners != null) {
                targetListeners.remove(this);
            }
            if (mutedListeners != null) {
                mutedListeners.remove(this);
            }
            if (enabledListeners != null) {
                enabledListeners.remove(this);
            }
            if (decayListeners != null) {
                decayListeners.remove(this);
            }
            if (interpolationListeners != null) {
                interpolationListeners.remove(this);
            }
            if (modeListeners != null) {
                modeListeners.remove(this);
            }
            if (linkedListeners != null) {
                linkedListeners.remove(this);
            }
            if (sourceListeners != null) {
                sourceListeners.remove(this);
            }
            if (bypassedListeners != null) {
                bypassedListeners.remove(this);
            }
            // Base cleanup runs last, after this class has dropped every listener entry keyed by
            // this device.
            super.dispose();
            return;
        }
    }

    /**
     * Duplicates this device through a new DuplicationSession. Both casts need the runtime object
     * to be a CopyableDevice; otherwise a ClassCastException is thrown. Every copyAs method and
     * clone return this same call's result.
     */
    public CopyableDevice copy() {
        return (CopyableDevice) (new DuplicationSession()).duplicate((CopyableDevice) this);
    }

    /**
     * This getter and the other registry getters all return getParameterIds(), so overriding that
     * one method switches every registry view together.
     */
    @Override
    public IdentifierSet getIdentifiers() {
        return getParameterIds();
    }

    /**
     * Returns the shared DeviceFields singleton. It is also the source of every field id this
     * class passes to recordChange, to the parameter wrappers and to setParent.
     */
    public DeviceFields getParameterIds() {
        return DeviceFields.INSTANCE;
    }

    /**
     * Each copyAs method below only narrows the declared return type; all of them call copy().
     */
    @Override
    public Res copyAsDevice() {
        return copy();
    }

    @Override
    public AltIdentifierSet getIdentifiersAlt() {
        return getParameterIds();
    }

    @Override
    public DeviceBase copyAsView() {
        return copy();
    }

    /**
     * One more view of the same DeviceFields object, typed as Registry.
     */
    @Override
    public Registry getRegistry() {
        return getParameterIds();
    }

    @Override
    public ModelBase copyAsModel() {
        return copy();
    }

    @Override
    public NameRegistry getNameRegistry() {
        return getParameterIds();
    }

    @Override
    public PresetObject copyAsPreset() {
        return copy();
    }

    @Override
    public LabelRegistry getLabelRegistry() {
        return getParameterIds();
    }

    @Override
    public TemplateObject copyAsTemplate() {
        return copy();
    }

    @Override
    public TimingRegistry getTimingRegistry() {
        return getParameterIds();
    }

    @Override
    public SnapshotObject copyAsSnapshot() {
        return copy();
    }

    @Override
    public EnvelopeRegistry getEnvelopeRegistry() {
        return getParameterIds();
    }

    @Override
    public StateObject copyAsState() {
        return copy();
    }

    @Override
    public ModelObject copyAsDocument() {
        return copy();
    }

    @Override
    public LookupRegistry getLookupRegistry() {
        return getParameterIds();
    }

    /**
     * Builds a new IntegerProperty bound to this device and the value field on each call.
     * commitValue passes one of these to listeners as the changed parameter.
     */
    @Override
    public IntegerProperty getValueParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new IntegerProperty(this, getParameterIds().valueField());
        }
    }

    /**
     * Returns the raw field after the access check; reading it never triggers tracking or events.
     */
    public int getValue() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return value;
        }
    }

    /**
     * Final entry point. Subclasses change what a set does by overriding applyValue or
     * commitValue, not this method.
     */
    public final void setValue(int newValue) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyValue(newValue);
            return;
        }
    }

    /**
     * Clamps into the value range and commits. Because the bounds are the int limits, 42 commits
     * as 42 and Integer.MIN_VALUE as itself. Unlike steps, no ReferenceChecker tracking surrounds
     * this commit.
     */
    protected void applyValue(int newValue) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !isAccessAllowed()) {
                throw new AssertionError();
            } else {
                commitValue(Math.min(Math.max(newValue, VALUE_MINIMUM_VALUE), VALUE_MAXIMUM_VALUE));
                return;
            }
        }
    }

    /**
     * Expects an in-range value. If it differs from the stored one, the change is recorded while
     * the field still holds the old number, then stored. After that, onValueChanged gets the
     * previous value and listeners are notified. An equal value returns without a record, hook
     * call or event.
     */
    protected void commitValue(int newValue) {
        if (!assertionsDisabled && !Assertions7.check(newValue >= VALUE_MINIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newValue <= VALUE_MAXIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            // Setting 5 twice records and fires only once, because the second call fails this
            // test.
            if (newValue != value) {
                recordChange(getParameterIds().valueField(), this, newValue);
                int previousValue = value;
                value = newValue;
                // The hook runs after the assignment, so inside it getValue() returns the new
                // number and the argument holds the old one.
                onValueChanged(previousValue);
                // Events reach only listeners registered on this instance; the map is still null
                // if no device has ever registered one.
                if (valueListeners != null) {
                    ListenerList listeners = (ListenerList) valueListeners.get(this);
                    if (listeners != null) {
                        // Argument order is the parameter wrapper, then the new value, then the
                        // previous one.
                        listeners.fireValueChanged(getValueParameter(), newValue, previousValue);
                    }
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, run between the store and the listener notification. An override
     * that throws leaves the field changed but stops the listeners from being notified.
     */
    protected void onValueChanged(int previousValue) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Requires a non-null listener, access and an unfrozen device. It creates the shared map on
     * first use and this instance's ListenerList on its first listener, then appends.
     */
    public void addValueListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            // Created once for the whole class; nothing in this class sets it back to null.
            if (valueListeners == null) {
                valueListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) valueListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                valueListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Asserts that the map exists, so with assertions on, calling it before any device has added a
     * value listener fails. When this instance's list becomes empty its entry is removed, so the
     * map never keeps empty lists, and a later add builds a new one.
     */
    public void removeValueListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(valueListeners != null)) {
            throw new AssertionError();
        } else {
            if (valueListeners != null) {
                ListenerList listeners = (ListenerList) valueListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        valueListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Same wrapper pattern as getValueParameter, bound to the steps field id.
     */
    @Override
    public IntegerProperty getStepsParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new IntegerProperty(this, getParameterIds().stepsField());
        }
    }

    public int getSteps() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return steps;
        }
    }

    /**
     * Final like setValue; overridable behaviour lives in applySteps and commitSteps.
     */
    public final void setSteps(int newSteps) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applySteps(newSteps);
            return;
        }
    }

    /**
     * Clamps, then commits between trackObject and untrackObject on this device. For example, 100
     * becomes min(max(100, 1), 64) = 64, and both 0 and -3 become 1.
     */
    protected void applySteps(int newSteps) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !isAccessAllowed()) {
                throw new AssertionError();
            } else {
                int min = Math.min(Math.max(newSteps, STEPS_MINIMUM_VALUE), STEPS_MAXIMUM_VALUE);
                // The tracking bracket covers only the commit, not the clamp above it.
                ReferenceChecker.trackObject(this);
                commitSteps(min);
                ReferenceChecker.untrackObject(this);
                return;
            }
        }
    }

    /**
     * markDirty runs before the equality test, so it happens even when nothing changes; setting 8
     * while steps is already 8 marks the device dirty but records and fires nothing.
     */
    protected void commitSteps(int newSteps) {
        if (!assertionsDisabled && !Assertions7.check(newSteps >= STEPS_MINIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newSteps <= STEPS_MAXIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (newSteps != steps) {
                recordChange(getParameterIds().stepsField(), this, newSteps);
                byte previousSteps = steps;
                // This narrowing cannot wrap, because the asserted range 1 to 64 fits a byte.
                steps = (byte) newSteps;
                onStepsChanged(previousSteps);
                if (stepsListeners != null) {
                    ListenerList listeners = (ListenerList) stepsListeners.get(this);
                    if (listeners != null) {
                        // The previous byte is widened back to int so that listeners get two ints.
                        listeners.fireValueChanged(getStepsParameter(), newSteps, (int) previousSteps);
                    }
                }
            }

        }
    }

    /**
     * Receives the old count widened from byte; the field already holds the new count.
     */
    protected void onStepsChanged(int previousSteps) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Registration is per instance: listeners added here hear only this device's steps changes,
     * even though all devices share the map.
     */
    public void addStepsListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (stepsListeners == null) {
                stepsListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) stepsListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                stepsListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Drops this instance's entry once its last steps listener is gone, and asserts that the steps
     * map has been created.
     */
    public void removeStepsListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(stepsListeners != null)) {
            throw new AssertionError();
        } else {
            if (stepsListeners != null) {
                ListenerList listeners = (ListenerList) stepsListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        stepsListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Builds a new IntegerProperty for the gate field id on every call, including each time
     * commitGate notifies listeners.
     */
    public IntegerProperty getGateParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new IntegerProperty(this, getParameterIds().gateField());
        }
    }

    public int getGate() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return gate;
        }
    }

    /**
     * Final entry point for gate; input of any int is accepted and clamped downstream.
     */
    public final void setGate(int newGate) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyGate(newGate);
            return;
        }
    }

    /**
     * Clamps to 1 to 64 but, unlike steps, commits without the ReferenceChecker bracket; 70
     * becomes 64 and -1 becomes 1.
     */
    protected void applyGate(int newGate) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !isAccessAllowed()) {
                throw new AssertionError();
            } else {
                commitGate(Math.min(Math.max(newGate, GATE_MINIMUM_VALUE), GATE_MAXIMUM_VALUE));
                return;
            }
        }
    }

    /**
     * No markDirty call here. A real change only records, stores, runs onGateChanged and notifies
     * gate listeners.
     */
    protected void commitGate(int newGate) {
        if (!assertionsDisabled && !Assertions7.check(newGate >= GATE_MINIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newGate <= GATE_MAXIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (newGate != gate) {
                recordChange(getParameterIds().gateField(), this, newGate);
                byte previousGate = gate;
                gate = (byte) newGate;
                onGateChanged(previousGate);
                if (gateListeners != null) {
                    ListenerList listeners = (ListenerList) gateListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getGateParameter(), newGate, (int) previousGate);
                    }
                }
            }

        }
    }

    /**
     * Hook for subclasses, given the old gate widened from byte.
     */
    protected void onGateChanged(int previousGate) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy map and per-instance list creation as the other add methods, against
     * gateListeners.
     */
    public void addGateListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (gateListeners == null) {
                gateListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) gateListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                gateListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Removing the last gate listener deletes this device's entry from the shared gate map.
     */
    public void removeGateListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(gateListeners != null)) {
            throw new AssertionError();
        } else {
            if (gateListeners != null) {
                ListenerList listeners = (ListenerList) gateListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        gateListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * The wrapper is bound to divisionField, the same id used by recordChange in commitDivision.
     */
    public IntegerProperty getDivisionParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new IntegerProperty(this, getParameterIds().divisionField());
        }
    }

    public int getDivision() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return division;
        }
    }

    /**
     * Protected and not final, unlike the other setters, so division can be set only from this
     * class, its subclasses or its package, and a subclass may replace this entry point.
     */
    protected void setDivision(int newDivision) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyDivision(newDivision);
            return;
        }
    }

    /**
     * Clamps to 1 to 64 without tracking; 0 becomes 1 and 128 becomes 64 before commitDivision
     * runs.
     */
    protected void applyDivision(int newDivision) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !isAccessAllowed()) {
                throw new AssertionError();
            } else {
                commitDivision(Math.min(Math.max(newDivision, DIVISION_MINIMUM_VALUE), DIVISION_MAXIMUM_VALUE));
                return;
            }
        }
    }

    /**
     * Asserts the range, then stores through a byte cast; like gate, it marks nothing dirty.
     */
    protected void commitDivision(int newDivision) {
        if (!assertionsDisabled && !Assertions7.check(newDivision >= DIVISION_MINIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newDivision <= DIVISION_MAXIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (newDivision != division) {
                recordChange(getParameterIds().divisionField(), this, newDivision);
                byte previousDivision = division;
                division = (byte) newDivision;
                onDivisionChanged(previousDivision);
                if (divisionListeners != null) {
                    ListenerList listeners = (ListenerList) divisionListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getDivisionParameter(), newDivision, (int) previousDivision);
                    }
                }
            }

        }
    }

    /**
     * Called with the previous division after the field holds the new one.
     */
    protected void onDivisionChanged(int previousDivision) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Requires an unfrozen device; with assertions on, adding to a frozen one throws
     * AssertionError.
     */
    public void addDivisionListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (divisionListeners == null) {
                divisionListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) divisionListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                divisionListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Asserts that divisionListeners exists before looking up this device's list in it.
     */
    public void removeDivisionListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(divisionListeners != null)) {
            throw new AssertionError();
        } else {
            if (divisionListeners != null) {
                ListenerList listeners = (ListenerList) divisionListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        divisionListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Builds a new IntegerProperty for the velocity field each call.
     */
    @Override
    public IntegerProperty getVelocityParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new IntegerProperty(this, getParameterIds().velocityField());
        }
    }

    /**
     * Widens the stored short to int.
     */
    public int getVelocity() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return velocity;
        }
    }

    /**
     * Final setter for velocity; any int is accepted and clamped in applyVelocity.
     */
    public final void setVelocity(int newVelocity) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyVelocity(newVelocity);
            return;
        }
    }

    /**
     * Clamps to 1 to 512 without tracking: 600 becomes 512 and 0 becomes 1.
     */
    protected void applyVelocity(int newVelocity) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !isAccessAllowed()) {
                throw new AssertionError();
            } else {
                commitVelocity(Math.min(Math.max(newVelocity, VELOCITY_MINIMUM_VALUE), VELOCITY_MAXIMUM_VALUE));
                return;
            }
        }
    }

    /**
     * Stores through a short cast that cannot wrap within 1 to 512, and marks nothing dirty, like
     * value and gate.
     */
    protected void commitVelocity(int newVelocity) {
        if (!assertionsDisabled && !Assertions7.check(newVelocity >= VELOCITY_MINIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newVelocity <= VELOCITY_MAXIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (newVelocity != velocity) {
                recordChange(getParameterIds().velocityField(), this, newVelocity);
                short previousVelocity = velocity;
                velocity = (short) newVelocity;
                onVelocityChanged(previousVelocity);
                if (velocityListeners != null) {
                    ListenerList listeners = (ListenerList) velocityListeners.get(this);
                    if (listeners != null) {
                        // The old short is widened to int for the event, matching the int new
                        // value.
                        listeners.fireValueChanged(getVelocityParameter(), newVelocity, (int) previousVelocity);
                    }
                }
            }

        }
    }

    /**
     * Hook given the previous velocity after the field changes.
     */
    protected void onVelocityChanged(int previousVelocity) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates velocityListeners and this device's list, then appends the listener.
     */
    public void addVelocityListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (velocityListeners == null) {
                velocityListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) velocityListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                velocityListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Clears this device's velocity entry when its list is empty.
     */
    public void removeVelocityListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(velocityListeners != null)) {
            throw new AssertionError();
        } else {
            if (velocityListeners != null) {
                ListenerList listeners = (ListenerList) velocityListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        velocityListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * New IntegerProperty per call, bound to voicesField.
     */
    @Override
    public IntegerProperty getVoicesParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new IntegerProperty(this, getParameterIds().voicesField());
        }
    }

    public int getVoices() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return voices;
        }
    }

    /**
     * Final setter; the clamp and tracking happen in applyVoices.
     */
    public final void setVoices(int newVoices) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyVoices(newVoices);
            return;
        }
    }

    /**
     * Clamps to 1 to 5, then commits inside a ReferenceChecker bracket; 8 becomes 5.
     */
    protected void applyVoices(int newVoices) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !isAccessAllowed()) {
                throw new AssertionError();
            } else {
                int min = Math.min(Math.max(newVoices, VOICES_MINIMUM_VALUE), VOICES_MAXIMUM_VALUE);
                ReferenceChecker.trackObject(this);
                commitVoices(min);
                ReferenceChecker.untrackObject(this);
                return;
            }
        }
    }

    /**
     * Marks the device dirty on every in-range call, then continues only on a real change. Going
     * from 1 to 3 records 3, stores byte 3, calls onVoicesChanged(1) and fires (parameter, 3, 1).
     */
    protected void commitVoices(int newVoices) {
        if (!assertionsDisabled && !Assertions7.check(newVoices >= VOICES_MINIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newVoices <= VOICES_MAXIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (newVoices != voices) {
                recordChange(getParameterIds().voicesField(), this, newVoices);
                byte previousVoices = voices;
                voices = (byte) newVoices;
                onVoicesChanged(previousVoices);
                if (voicesListeners != null) {
                    ListenerList listeners = (ListenerList) voicesListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getVoicesParameter(), newVoices, (int) previousVoices);
                    }
                }
            }

        }
    }

    /**
     * Receives the previous voice count, widened from byte.
     */
    protected void onVoicesChanged(int previousVoices) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Same registration guards as the other parameters: non-null listener, access, not frozen.
     */
    public void addVoicesListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (voicesListeners == null) {
                voicesListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) voicesListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                voicesListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Entry removal happens only when the voices list count reaches zero.
     */
    public void removeVoicesListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(voicesListeners != null)) {
            throw new AssertionError();
        } else {
            if (voicesListeners != null) {
                ListenerList listeners = (ListenerList) voicesListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        voicesListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Enum parameters are exposed through a PassThroughValue rather than an IntegerProperty.
     */
    @Override
    public PassThroughValue getCurveParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new PassThroughValue(this, getParameterIds().curveField());
        }
    }

    public VoiceMode getCurve() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return curve;
        }
    }

    /**
     * Final setter for curve; there is no range, so the value goes through as given.
     */
    public final void setCurve(VoiceMode newCurve) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyCurve(newCurve);
            return;
        }
    }

    /**
     * Has no clamp step; it only brackets the commit with ReferenceChecker tracking.
     */
    protected void applyCurve(VoiceMode newCurve) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.trackObject(this);
            commitCurve(newCurve);
            ReferenceChecker.untrackObject(this);
            return;
        }
    }

    /**
     * Checks access and marks dirty before the null check, so a null curve still marks the device
     * dirty before its assertion fails. With assertions off, a null reaches equals and throws
     * NullPointerException.
     */
    protected void commitCurve(VoiceMode newCurve) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (!assertionsDisabled && !Assertions7.check(newCurve != null)) {
                throw new AssertionError();
            } else {
                // Uses equals rather than identity, so a value equal to the current curve counts
                // as no change.
                if (!newCurve.equals(curve)) {
                    recordChange(getParameterIds().curveField(), this, newCurve);
                    VoiceMode previousCurve = curve;
                    curve = newCurve;
                    onCurveChanged(previousCurve);
                    if (curveListeners != null) {
                        ListenerList listeners = (ListenerList) curveListeners.get(this);
                        if (listeners != null) {
                            // Listeners get the new curve and the previous one as objects, in that
                            // order.
                            listeners.fireValueChanged(getCurveParameter(), newCurve, previousCurve);
                        }
                    }
                }

            }
        }
    }

    /**
     * Hook given the previous curve; the field already holds the new one.
     */
    protected void onCurveChanged(VoiceMode previousCurve) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Appends to this device's curve list, creating the map and the list if needed.
     */
    public void addCurveListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (curveListeners == null) {
                curveListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) curveListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                curveListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Deletes this device's curve entry once its list is empty.
     */
    public void removeCurveListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(curveListeners != null)) {
            throw new AssertionError();
        } else {
            if (curveListeners != null) {
                ListenerList listeners = (ListenerList) curveListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        curveListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns null before bindChildren and the current owned node afterwards.
     */
    public TargetNode getTarget() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return target;
        }
    }

    /**
     * Takes the wider DoubleValueObserver type, but the value must be a TargetNode: the cast in
     * setTargetBase throws ClassCastException for anything else.
     */
    public final void setTarget(DoubleValueObserver newTarget) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            setTargetBase(newTarget);
            return;
        }
    }

    /**
     * Asserts the TargetNode type, then commits inside a ReferenceChecker bracket.
     */
    protected void setTargetBase(DoubleValueObserver newTarget) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newTarget instanceof TargetNode)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.trackObject(this);
            commitTarget((TargetNode) newTarget);
            ReferenceChecker.untrackObject(this);
            return;
        }
    }

    /**
     * On a real change the order is: record, store, parent and adopt the new node, run the hook,
     * notify listeners, and only then clear the previous node's parent. Because the old node is
     * unparented last, the hook and listeners still see it attached to this device.
     */
    protected void commitTarget(TargetNode newTarget) {
        if (!assertionsDisabled && !Assertions7.check(newTarget != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newTarget instanceof TargetNode)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            // Marks dirty before comparing, so assigning an equal target still marks the device
            // dirty.
            ReferenceChecker.markDirty(this);
            if (!newTarget.equals(target)) {
                // The extra true argument appears only in the commits of the two owned child
                // fields, target and source.
                recordChange(getParameterIds().targetField(), this, newTarget, true);
                TargetNode previousTarget = target;
                target = newTarget;
                if (newTarget != null) {
                    newTarget.setParent(getParameterIds().targetField(), this);
                    // adoptChild follows setParent, so the node already carries its parent
                    // relationship when it is adopted.
                    adoptChild(newTarget);
                }
                onTargetChanged(previousTarget);
                if (targetListeners != null) {
                    ListenerList listeners = (ListenerList) targetListeners.get(this);
                    if (listeners != null) {
                        // Unlike the scalar parameters, the event wraps the field in a new
                        // ResParameter instead of calling a getter.
                        listeners.fireValueChanged(new ResParameter(this, getParameterIds().targetField()), newTarget, previousTarget);
                    }
                }
                if (previousTarget != null) {
                    // The old node is detached with a null relationship and a null parent once the
                    // hook and listeners have run.
                    previousTarget.setParent((Relationship) null, (ModelObject) null);
                }
            }

        }
    }

    /**
     * Hook receiving the replaced node, which is still parented to this device at that point.
     */
    protected void onTargetChanged(TargetNode previousTarget) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Per-device registration in the shared target map, created lazily.
     */
    public void addTargetListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (targetListeners == null) {
                targetListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) targetListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                targetListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Unlike most remove methods here, this one also asserts a non-null listener before touching
     * the map.
     */
    public void removeTargetListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(targetListeners != null)) {
            throw new AssertionError();
        } else {
            if (targetListeners != null) {
                ListenerList listeners = (ListenerList) targetListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        targetListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Boolean parameters are exposed through a new BooleanValueParameter on each call.
     */
    public BooleanValueParameter getMutedParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new BooleanValueParameter(this, getParameterIds().mutedField());
        }
    }

    public boolean isMuted() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return muted;
        }
    }

    /**
     * Final setter for muted.
     */
    public final void setMuted(boolean newMuted) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyMuted(newMuted);
            return;
        }
    }

    /**
     * Has no clamp; it only wraps the commit in trackObject and untrackObject.
     */
    protected void applyMuted(boolean newMuted) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.trackObject(this);
            commitMuted(newMuted);
            ReferenceChecker.untrackObject(this);
            return;
        }
    }

    /**
     * Marks dirty first, then acts only on a toggle; going from false to true records true, calls
     * onMutedChanged(false) and fires (parameter, true, false).
     */
    protected void commitMuted(boolean newMuted) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (newMuted != muted) {
                recordChange(getParameterIds().mutedField(), this, newMuted);
                boolean previousMuted = muted;
                muted = newMuted;
                onMutedChanged(previousMuted);
                if (mutedListeners != null) {
                    ListenerList listeners = (ListenerList) mutedListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getMutedParameter(), newMuted, previousMuted);
                    }
                }
            }

        }
    }

    /**
     * Hook given the previous muted flag.
     */
    protected void onMutedChanged(boolean previousMuted) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a muted listener for this device only.
     */
    public void addMutedListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (mutedListeners == null) {
                mutedListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) mutedListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                mutedListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Removes the listener and deletes the entry when none remain.
     */
    public void removeMutedListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(mutedListeners != null)) {
            throw new AssertionError();
        } else {
            if (mutedListeners != null) {
                ListenerList listeners = (ListenerList) mutedListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        mutedListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * New BooleanValueParameter per call, bound to enabledField.
     */
    @Override
    public BooleanValueParameter getEnabledParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new BooleanValueParameter(this, getParameterIds().enabledField());
        }
    }

    public boolean isEnabled() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return enabled;
        }
    }

    /**
     * Final setter; enabled starts true in the constructor.
     */
    public final void setEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyEnabled(newEnabled);
            return;
        }
    }

    /**
     * Brackets the commit with ReferenceChecker tracking, like muted.
     */
    protected void applyEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.trackObject(this);
            commitEnabled(newEnabled);
            ReferenceChecker.untrackObject(this);
            return;
        }
    }

    /**
     * Marks dirty on every call; only a change from the stored flag records, runs the hook and
     * notifies.
     */
    protected void commitEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (newEnabled != enabled) {
                recordChange(getParameterIds().enabledField(), this, newEnabled);
                boolean previousEnabled = enabled;
                enabled = newEnabled;
                onEnabledChanged(previousEnabled);
                if (enabledListeners != null) {
                    ListenerList listeners = (ListenerList) enabledListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getEnabledParameter(), newEnabled, previousEnabled);
                    }
                }
            }

        }
    }

    /**
     * Hook given the previous enabled flag after the field flips.
     */
    protected void onEnabledChanged(boolean previousEnabled) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates enabledListeners and this device's list.
     */
    public void addEnabledListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (enabledListeners == null) {
                enabledListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) enabledListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                enabledListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Asserts that the enabled map exists, then removes and prunes an empty list.
     */
    public void removeEnabledListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(enabledListeners != null)) {
            throw new AssertionError();
        } else {
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        enabledListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * IntegerProperty for decay, created fresh on each call.
     */
    @Override
    public IntegerProperty getDecayParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new IntegerProperty(this, getParameterIds().decayField());
        }
    }

    public int getDecay() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return decay;
        }
    }

    /**
     * Final setter for decay; any int is accepted and clamped downstream.
     */
    public final void setDecay(int newDecay) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyDecay(newDecay);
            return;
        }
    }

    /**
     * Clamps to 0 to 1000 inside the tracking bracket: -20 becomes 0 and 1500 becomes 1000, while
     * 0 itself is kept.
     */
    protected void applyDecay(int newDecay) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !isAccessAllowed()) {
                throw new AssertionError();
            } else {
                int min = Math.min(Math.max(newDecay, DECAY_MINIMUM_VALUE), DECAY_MAXIMUM_VALUE);
                ReferenceChecker.trackObject(this);
                commitDecay(min);
                ReferenceChecker.untrackObject(this);
                return;
            }
        }
    }

    /**
     * Asserts the range, marks dirty, and stores through a short cast that cannot wrap within 0 to
     * 1000.
     */
    protected void commitDecay(int newDecay) {
        if (!assertionsDisabled && !Assertions7.check(newDecay >= DECAY_MINIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newDecay <= DECAY_MAXIMUM_VALUE)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (newDecay != decay) {
                recordChange(getParameterIds().decayField(), this, newDecay);
                short previousDecay = decay;
                decay = (short) newDecay;
                onDecayChanged(previousDecay);
                if (decayListeners != null) {
                    ListenerList listeners = (ListenerList) decayListeners.get(this);
                    if (listeners != null) {
                        // The previous short is widened to int for the event.
                        listeners.fireValueChanged(getDecayParameter(), newDecay, (int) previousDecay);
                    }
                }
            }

        }
    }

    /**
     * Hook given the previous decay.
     */
    protected void onDecayChanged(int previousDecay) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Same guarded lazy registration, against decayListeners.
     */
    public void addDecayListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (decayListeners == null) {
                decayListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) decayListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                decayListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Removes the listener and drops the empty entry.
     */
    public void removeDecayListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(decayListeners != null)) {
            throw new AssertionError();
        } else {
            if (decayListeners != null) {
                ListenerList listeners = (ListenerList) decayListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        decayListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Enum parameter exposed as a new PassThroughValue per call.
     */
    @Override
    public PassThroughValue getInterpolationParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new PassThroughValue(this, getParameterIds().interpolationField());
        }
    }

    public InterpolationMode getInterpolation() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return interpolation;
        }
    }

    /**
     * Final setter; the value must be non-null, because commitInterpolation calls equals on it.
     */
    public final void setInterpolation(InterpolationMode newInterpolation) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyInterpolation(newInterpolation);
            return;
        }
    }

    /**
     * Tracking bracket only; there is no range to clamp.
     */
    protected void applyInterpolation(InterpolationMode newInterpolation) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.trackObject(this);
            commitInterpolation(newInterpolation);
            ReferenceChecker.untrackObject(this);
            return;
        }
    }

    /**
     * Dirty marking happens before the null assertion and the equals test, as in commitCurve.
     */
    protected void commitInterpolation(InterpolationMode newInterpolation) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (!assertionsDisabled && !Assertions7.check(newInterpolation != null)) {
                throw new AssertionError();
            } else {
                if (!newInterpolation.equals(interpolation)) {
                    recordChange(getParameterIds().interpolationField(), this, newInterpolation);
                    InterpolationMode previousInterpolation = interpolation;
                    interpolation = newInterpolation;
                    onInterpolationChanged(previousInterpolation);
                    if (interpolationListeners != null) {
                        ListenerList listeners = (ListenerList) interpolationListeners.get(this);
                        if (listeners != null) {
                            listeners.fireValueChanged(getInterpolationParameter(), newInterpolation, previousInterpolation);
                        }
                    }
                }

            }
        }
    }

    /**
     * Hook given the previous interpolation mode.
     */
    protected void onInterpolationChanged(InterpolationMode previousInterpolation) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Per-device registration in the interpolation map.
     */
    public void addInterpolationListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (interpolationListeners == null) {
                interpolationListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) interpolationListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                interpolationListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Prunes this device's interpolation entry when it empties.
     */
    public void removeInterpolationListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(interpolationListeners != null)) {
            throw new AssertionError();
        } else {
            if (interpolationListeners != null) {
                ListenerList listeners = (ListenerList) interpolationListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        interpolationListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * PassThroughValue for the mode field, built on each call.
     */
    public PassThroughValue getModeParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new PassThroughValue(this, getParameterIds().modeField());
        }
    }

    public SelectionMode getMode() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return mode;
        }
    }

    /**
     * Final setter for mode; null is not accepted.
     */
    public final void setMode(SelectionMode newMode) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyMode(newMode);
            return;
        }
    }

    /**
     * Wraps commitMode in ReferenceChecker tracking.
     */
    protected void applyMode(SelectionMode newMode) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.trackObject(this);
            commitMode(newMode);
            ReferenceChecker.untrackObject(this);
            return;
        }
    }

    /**
     * Marks dirty, asserts non-null, and continues only when equals reports a different mode.
     */
    protected void commitMode(SelectionMode newMode) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (!assertionsDisabled && !Assertions7.check(newMode != null)) {
                throw new AssertionError();
            } else {
                if (!newMode.equals(mode)) {
                    recordChange(getParameterIds().modeField(), this, newMode);
                    SelectionMode previousMode = mode;
                    mode = newMode;
                    onModeChanged(previousMode);
                    if (modeListeners != null) {
                        ListenerList listeners = (ListenerList) modeListeners.get(this);
                        if (listeners != null) {
                            listeners.fireValueChanged(getModeParameter(), newMode, previousMode);
                        }
                    }
                }

            }
        }
    }

    /**
     * Hook given the previous selection mode.
     */
    protected void onModeChanged(SelectionMode previousMode) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a mode listener for this device only.
     */
    public void addModeListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (modeListeners == null) {
                modeListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) modeListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                modeListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Deletes the mode entry once no listeners remain.
     */
    public void removeModeListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(modeListeners != null)) {
            throw new AssertionError();
        } else {
            if (modeListeners != null) {
                ListenerList listeners = (ListenerList) modeListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        modeListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * New BooleanValueParameter per call for linked.
     */
    public BooleanValueParameter getLinkedParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new BooleanValueParameter(this, getParameterIds().linkedField());
        }
    }

    public boolean isLinked() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return linked;
        }
    }

    /**
     * Final setter for linked.
     */
    public final void setLinked(boolean newLinked) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyLinked(newLinked);
            return;
        }
    }

    /**
     * Commits directly, with no ReferenceChecker bracket, unlike muted and enabled.
     */
    protected void applyLinked(boolean newLinked) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            commitLinked(newLinked);
            return;
        }
    }

    /**
     * Has no dirty marking. A change from the default true to false records false, calls
     * onLinkedChanged(true) and fires (parameter, false, true).
     */
    protected void commitLinked(boolean newLinked) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (newLinked != linked) {
                recordChange(getParameterIds().linkedField(), this, newLinked);
                boolean previousLinked = linked;
                linked = newLinked;
                onLinkedChanged(previousLinked);
                if (linkedListeners != null) {
                    ListenerList listeners = (ListenerList) linkedListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getLinkedParameter(), newLinked, previousLinked);
                    }
                }
            }

        }
    }

    /**
     * Hook given the previous linked flag.
     */
    protected void onLinkedChanged(boolean previousLinked) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Guarded lazy registration for linked listeners.
     */
    public void addLinkedListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (linkedListeners == null) {
                linkedListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) linkedListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                linkedListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Removes the listener and prunes the empty list.
     */
    public void removeLinkedListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(linkedListeners != null)) {
            throw new AssertionError();
        } else {
            if (linkedListeners != null) {
                ListenerList listeners = (ListenerList) linkedListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        linkedListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Null until bindChildren, then the owned connection node.
     */
    public DeviceConnection getSource() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return source;
        }
    }

    /**
     * Accepts ModulationSource2, but the value must be a DeviceConnection, or the cast in
     * applySourceBase throws ClassCastException.
     */
    public final void setSourceBase(ModulationSource2 newSource) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applySourceBase(newSource);
            return;
        }
    }

    /**
     * Asserts the DeviceConnection type, then commits inside a ReferenceChecker bracket.
     */
    protected void applySourceBase(ModulationSource2 newSource) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newSource instanceof DeviceConnection)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.trackObject(this);
            commitSource((DeviceConnection) newSource);
            ReferenceChecker.untrackObject(this);
            return;
        }
    }

    /**
     * Mirrors commitTarget: record, store, parent and adopt the new node, run the hook, notify
     * listeners, then detach the previous connection last.
     */
    protected void commitSource(DeviceConnection newSource) {
        if (!assertionsDisabled && !Assertions7.check(newSource != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(newSource instanceof DeviceConnection)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            ReferenceChecker.markDirty(this);
            if (!newSource.equals(source)) {
                // Uses the same four-argument record as the target commit.
                recordChange(getParameterIds().sourceField(), this, newSource, true);
                DeviceConnection previousSource = source;
                source = newSource;
                if (newSource != null) {
                    newSource.setParent(getParameterIds().sourceField(), this);
                    adoptChild(newSource);
                }
                onSourceChanged(previousSource);
                if (sourceListeners != null) {
                    ListenerList listeners = (ListenerList) sourceListeners.get(this);
                    if (listeners != null) {
                        // The event carries a new ResParameter for the source field, the new
                        // connection and the old one.
                        listeners.fireValueChanged(new ResParameter(this, getParameterIds().sourceField()), newSource, previousSource);
                    }
                }
                if (previousSource != null) {
                    // The replaced connection loses its parent only after listeners have seen the
                    // change.
                    previousSource.setParent((Relationship) null, (ModelObject) null);
                }
            }

        }
    }

    /**
     * Hook given the replaced connection, which is still attached at this point.
     */
    protected void onSourceChanged(DeviceConnection previousSource) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Per-device registration in the source map.
     */
    public void addSourceListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (sourceListeners == null) {
                sourceListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) sourceListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                sourceListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Like removeTargetListener, it asserts a non-null listener as well as the map's existence.
     */
    public void removeSourceListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(sourceListeners != null)) {
            throw new AssertionError();
        } else {
            if (sourceListeners != null) {
                ListenerList listeners = (ListenerList) sourceListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        sourceListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * The only parameter getter here without the access assertion; returns null before
     * bindChildren.
     */
    public SinkNode getSink() {
        return sink;
    }

    /**
     * New BooleanValueParameter per call for bypassed.
     */
    public BooleanValueParameter getBypassedParameter() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return new BooleanValueParameter(this, getParameterIds().bypassedField());
        }
    }

    public boolean isBypassed() {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            return bypassed;
        }
    }

    /**
     * Final setter; bypassed starts false.
     */
    public final void setBypassed(boolean newBypassed) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            applyBypassed(newBypassed);
            return;
        }
    }

    /**
     * Commits directly, without ReferenceChecker tracking, as linked does.
     */
    protected void applyBypassed(boolean newBypassed) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            commitBypassed(newBypassed);
            return;
        }
    }

    /**
     * Has no dirty marking; only a real change records, runs the hook and notifies bypassed
     * listeners.
     */
    protected void commitBypassed(boolean newBypassed) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else {
            if (newBypassed != bypassed) {
                recordChange(getParameterIds().bypassedField(), this, newBypassed);
                boolean previousBypassed = bypassed;
                bypassed = newBypassed;
                onBypassedChanged(previousBypassed);
                if (bypassedListeners != null) {
                    ListenerList listeners = (ListenerList) bypassedListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(getBypassedParameter(), newBypassed, previousBypassed);
                    }
                }
            }

        }
    }

    /**
     * Hook given the previous bypassed flag.
     */
    protected void onBypassedChanged(boolean previousBypassed) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Guarded lazy registration for bypassed listeners.
     */
    public void addBypassedListener(ParameterValue listener) {
        if (!assertionsDisabled && !Assertions7.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(!isFrozen())) {
            throw new AssertionError();
        } else {
            if (bypassedListeners == null) {
                bypassedListeners = new HashMap();
            }
            ListenerList listeners = (ListenerList) bypassedListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                bypassedListeners.put(this, listeners);
            }
            listeners.addListener(listener);
        }
    }

    /**
     * Removes the listener and deletes the entry once the list is empty.
     */
    public void removeBypassedListener(ParameterValue listener) {
        if (!assertionsDisabled && !isAccessAllowed()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Assertions7.check(bypassedListeners != null)) {
            throw new AssertionError();
        } else {
            if (bypassedListeners != null) {
                ListenerList listeners = (ListenerList) bypassedListeners.get(this);
                if (listeners != null) {
                    listeners.removeListener(listener);
                    if (listeners.getListenerCount() == 0) {
                        bypassedListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns copy(), so cloning goes through the same DuplicationSession as the copyAs methods
     * rather than through super.clone.
     */
    @Override
    public Object clone() {
        return copy();
    }

}
