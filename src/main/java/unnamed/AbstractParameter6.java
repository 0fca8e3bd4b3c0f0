/*
 * Keeps the observable state of a chained device parameter: four double properties (value, display
 * value, normalized value, modulation) and twelve boolean flags, each paired with a listener
 * support that is created only when needed. Every property change goes through a
 * compare-then-store setter. That setter reports the pending change through beforeChange, writes
 * the field, calls an overridable on...Changed hook with the old value, and then fires the
 * registered listeners with a newly built event object. Most of the remaining public operations
 * are final wrappers that assert isValidState and hand off to a protected abstract hook, casting
 * Res, AutomationTarget, Breakpoint and similar arguments to the narrower types those hooks
 * declare. Copies come from getPeer, which duplicates the object, and the descriptor-style
 * accessors all return the single EventSelectionFactory instance.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.Duplicator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A concrete subclass has to implement every protected abstract on... hook, plus the accepts...
 * and is...Valid checks. The property bookkeeping and the final public wrappers are fixed here, so
 * a subclass can change what an operation does but not the isValidState assertion that runs first.
 */
public abstract class AbstractParameter6 extends AbstractChainedDevice implements ParameterOwner
{
    /**
     * There are sixteen ValueChangeSupport fields, one per property. Each stays null until the
     * matching add...Listener call creates it. Every setter tests for null before firing, so a
     * change made while no listener was ever registered builds no event object. The remove methods
     * never set a field back to null, so once created a support object stays for the life of the
     * instance.
     */
    protected ValueChangeSupport valueListeners;
    /**
     * Backing store for getValue. After construction it is written only by setModulation, which
     * setValue forwards to. The public modulate path writes the separate modulation field instead.
     */
    protected double value;
    protected ValueChangeSupport displayValueListeners;
    /**
     * Changed only through setDisplayValue and updateDisplayValue. Nothing in this class derives
     * it from value or normalizedValue, so the two can differ until a subclass sets both.
     */
    protected double displayValue;
    protected ValueChangeSupport enabledListeners;
    /**
     * Read through isEnabled3. A change runs applyEnabled, then updateEnabled, then setEnabled,
     * and only the last of these compares, stores and notifies.
     */
    protected boolean enabled;
    protected ValueChangeSupport normalizedValueListeners;
    /**
     * Set from outside through the final applyNormalizedValue. No clamping happens anywhere in
     * this class, so a call with 1.5 or -0.2 stores and reports that number unchanged.
     */
    protected double normalizedValue;
    protected ValueChangeSupport modulationListeners;
    /**
     * Written by updateModulation, which is reached from the public final modulate. It is held
     * apart from value, so modulating does not move getValue.
     */
    protected double modulation;
    protected ValueChangeSupport activeListeners;
    /**
     * The eleven flags from active to automated follow the same shape as enabled: a three-step
     * apply, update, set chain where only the set method compares and fires. setVisible and
     * setSelected are public, so outside code can skip the apply and update layers for those two;
     * the other set methods are protected.
     */
    protected boolean active;
    protected ValueChangeSupport visibleListeners;
    protected boolean visible;
    protected ValueChangeSupport touchedListeners;
    protected boolean touched;
    protected ValueChangeSupport pendingListeners;
    protected boolean pending;
    protected ValueChangeSupport lockedListeners;
    protected boolean locked;
    protected ValueChangeSupport bypassedListeners;
    protected boolean bypassed;
    protected ValueChangeSupport mappedListeners;
    protected boolean mapped;
    protected ValueChangeSupport armedListeners;
    protected boolean armed;
    protected ValueChangeSupport selectedListeners;
    protected boolean selected;
    protected ValueChangeSupport recordingListeners;
    protected boolean recording;
    protected ValueChangeSupport automatedListeners;
    protected boolean automated;
    
    /**
     * Each property starts at 0.0 or false, the values the fields would get by default anyway. So
     * the first call that sets a property to a non-zero or true value is the first one that passes
     * the change check and fires. For example, setEnabled(false) on a new instance does nothing,
     * while setEnabled(true) notifies.
     */
    protected AbstractParameter6() {
        super();
        this.value = 0.0;
        this.displayValue = 0.0;
        this.enabled = false;
        this.normalizedValue = 0.0;
        this.modulation = 0.0;
        this.active = false;
        this.visible = false;
        this.touched = false;
        this.pending = false;
        this.locked = false;
        this.bypassed = false;
        this.mapped = false;
        this.armed = false;
        this.selected = false;
        this.recording = false;
        this.automated = false;
    }
    
    /**
     * Final with an empty body. A call leaves every property value and every listener registration
     * as it is, and subclasses cannot attach behaviour to it.
     */
    public final void reset() {
    }
    
    /**
     * Each call builds a fresh duplicate through Duplicator, so repeated calls never return the
     * same instance. The cast throws ClassCastException unless the runtime type is also a
     * ChainedDevicePeer.
     */
    public ChainedDevicePeer getPeer() {
        return (ChainedDevicePeer)new Duplicator().duplicate((ChainedDevicePeer)this);
    }
    
    /**
     * Every event key used in this class comes from this object: valueEvent, enabledEvent,
     * modulationEvent and the rest. Because all create...Event methods and every beforeChange call
     * go through getDescriptor rather than the INSTANCE field, a subclass that overrides it
     * changes the keys on every outgoing event at once.
     */
    public EventSelectionFactory getDescriptor() {
        return EventSelectionFactory.INSTANCE;
    }
    
    /**
     * Builds a new DoubleValueParameter on each call, pairing this owner with the valueEvent key.
     * setModulation calls it only when valueListeners exists, so each change that is fired carries
     * its own event instance rather than a shared one.
     */
    public DoubleValueParameter createValueEvent() {
        assert this.isValidState();
        return new DoubleValueParameter(this, this.getDescriptor().valueEvent());
    }
    
    public double getValue() {
        assert this.isValidState();
        return this.value;
    }
    
    /**
     * Forwards to setModulation, and that method does the comparison, the store into the value
     * field and the notification. A subclass that overrides setModulation therefore changes what
     * setValue does as well.
     */
    protected void setValue(final double value) {
        assert this.isValidState();
        assert this.isValidState();
        this.setModulation(value);
    }
    
    /**
     * Trace with value at 0.0 and setValue(0.5): 0.5 differs from 0.0, so beforeChange sees 0.5,
     * oldValue becomes 0.0, the field becomes 0.5, onValueChanged receives 0.0, and the listeners
     * get (event, 0.5, 0.0). A second setValue(0.5) fails the comparison and does nothing at all.
     */
    protected void setModulation(final double value) {
        assert this.isValidState();
        // This is plain double inequality. NaN compares unequal to itself, so setting NaN again
        // while the field already holds NaN fires every time. Going from 0.0 to -0.0 compares
        // equal, so nothing is stored and the sign change is lost.
        if (value != this.value) {
            // reports the change to the base class before the field is updated
            this.beforeChange(this.getDescriptor().valueEvent(), this, value);
            // The old value is captured before the overwrite so that both the hook and the
            // listeners can be told what the property held before.
            final double oldValue = this.value;
            this.value = value;
            // The subclass hook runs before any listener is notified, so a subclass can react to,
            // or adjust state for, the change before outside observers see it. It gets only the
            // old value; the new one is already readable from the field.
            this.onValueChanged(oldValue);
            // Without this check a parameter with no registered listeners would dereference a null
            // support object; with it, such a change finishes after the hook.
            if (this.valueListeners != null) {
                final DoubleValueParameter createValueEvent = this.createValueEvent();
                this.valueListeners.fireValueChanged(createValueEvent, value, oldValue);
            }
        }
    }
    
    /**
     * Default hook that does nothing beyond the state assertion. The argument is the previous
     * value, not the new one.
     */
    protected void onValueChanged(final double n) {
        assert this.isValidState();
    }
    
    /**
     * Both the non-null and the not-frozen requirements are checked only as assertions. With
     * assertions disabled, a null listener or a registration on a frozen object reaches
     * addListener unchecked. The support object is created here on the first registration.
     */
    public void addValueListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.valueListeners == null) {
            this.valueListeners = new ValueChangeSupport();
        }
        this.valueListeners.addListener(parameterValue);
    }
    
    /**
     * The assertion expects at least one earlier add. With assertions off, removing before any
     * listener was added finds a null support and returns quietly.
     */
    public void removeValueListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.valueListeners != null);
        if (this.valueListeners != null) {
            this.valueListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Same pattern as createValueEvent, but keyed by displayValueEvent. It is called once per
     * fired display-value change.
     */
    public DoubleValueParameter createDisplayValueEvent() {
        assert this.isValidState();
        return new DoubleValueParameter(this, this.getDescriptor().displayValueEvent());
    }
    
    public double getDisplayValue() {
        assert this.isValidState();
        return this.displayValue;
    }
    
    /**
     * Entry point for display-value changes; updateDisplayValue does the comparison and
     * notification.
     */
    protected void setDisplayValue(final double n) {
        assert this.isValidState();
        assert this.isValidState();
        this.updateDisplayValue(n);
    }
    
    /**
     * Example: displayValue at 0.0 and updateDisplayValue(3.0). beforeChange sees 3.0,
     * onDisplayValueChanged gets 0.0, and listeners get (event, 3.0, 0.0). The same NaN and -0.0
     * comparison rules as setModulation apply.
     */
    protected void updateDisplayValue(final double n) {
        assert this.isValidState();
        if (n != this.displayValue) {
            this.beforeChange(this.getDescriptor().displayValueEvent(), this, n);
            final double oldValue = this.displayValue;
            this.displayValue = n;
            this.onDisplayValueChanged(oldValue);
            if (this.displayValueListeners != null) {
                final DoubleValueParameter createDisplayValueEvent = this.createDisplayValueEvent();
                this.displayValueListeners.fireValueChanged(createDisplayValueEvent, n, oldValue);
            }
        }
    }
    
    /**
     * Receives the previous display value; the new one is already stored.
     */
    protected void onDisplayValueChanged(final double n) {
        assert this.isValidState();
    }
    
    /**
     * Lazily creates displayValueListeners on the first registration; the null and frozen checks
     * are assertions only.
     */
    public void addDisplayValueListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.displayValueListeners == null) {
            this.displayValueListeners = new ValueChangeSupport();
        }
        this.displayValueListeners.addListener(parameterValue);
    }
    
    /**
     * Tolerates a call before any add when assertions are disabled, because the null check turns
     * it into a no-op.
     */
    public void removeDisplayValueListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.displayValueListeners != null);
        if (this.displayValueListeners != null) {
            this.displayValueListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Creates a new BooleanValueParameter keyed by enabledEvent; setEnabled calls it once per
     * change that reaches listeners.
     */
    @Override
    public BooleanValueParameter createEnabledEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().enabledEvent());
    }
    
    @Override
    public boolean isEnabled3() {
        assert this.isValidState();
        return this.enabled;
    }
    
    /**
     * First of three layers. A subclass can override applyEnabled or updateEnabled to filter or
     * redirect a change, and only setEnabled performs the comparison, store and notification.
     */
    protected void applyEnabled(final boolean b) {
        assert this.isValidState();
        this.updateEnabled(b);
    }
    
    protected void updateEnabled(final boolean b) {
        assert this.isValidState();
        this.setEnabled(b);
    }
    
    /**
     * Trace on a new instance: setEnabled(true) differs from false, so beforeChange gets true,
     * oldValue is false, the field becomes true, onEnabledChanged(false) runs, and listeners
     * receive (event, true, false). Calling setEnabled(true) again changes nothing and fires
     * nothing.
     */
    protected void setEnabled(final boolean enabled) {
        assert this.isValidState();
        if (enabled != this.enabled) {
            this.beforeChange(this.getDescriptor().enabledEvent(), this, enabled);
            final boolean oldValue = this.enabled;
            this.enabled = enabled;
            this.onEnabledChanged(oldValue);
            if (this.enabledListeners != null) {
                final BooleanValueParameter createEnabledEvent = this.createEnabledEvent();
                this.enabledListeners.fireValueChanged(createEnabledEvent, enabled, oldValue);
            }
        }
    }
    
    /**
     * Gets the previous flag; the new state is already in the field.
     */
    protected void onEnabledChanged(final boolean b) {
        assert this.isValidState();
    }
    
    /**
     * The enabled support object comes into being here; both preconditions are assertion-only.
     */
    public void addEnabledListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.enabledListeners == null) {
            this.enabledListeners = new ValueChangeSupport();
        }
        this.enabledListeners.addListener(parameterValue);
    }
    
    /**
     * Removing with no support object present is silently ignored when assertions are off.
     */
    public void removeEnabledListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.enabledListeners != null);
        if (this.enabledListeners != null) {
            this.enabledListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for normalized-value changes, keyed by normalizedValueEvent.
     */
    @Override
    public DoubleValueParameter createNormalizedValueEvent() {
        assert this.isValidState();
        return new DoubleValueParameter(this, this.getDescriptor().normalizedValueEvent());
    }
    
    @Override
    public double getNormalizedValue() {
        assert this.isValidState();
        return this.normalizedValue;
    }
    
    /**
     * Final public entry point. A subclass can still change the behaviour by overriding
     * setNormalizedValue or updateNormalizedValue, which it reaches in that order.
     */
    @Override
    public final void applyNormalizedValue(final double n) {
        assert this.isValidState();
        this.setNormalizedValue(n);
    }
    
    protected void setNormalizedValue(final double n) {
        assert this.isValidState();
        assert this.isValidState();
        this.updateNormalizedValue(n);
    }
    
    /**
     * Example: normalizedValue at 0.0 and applyNormalizedValue(0.75). The value passes the
     * inequality check, beforeChange sees 0.75, the hook gets 0.0, and listeners get (event, 0.75,
     * 0.0). No range is enforced at any step.
     */
    protected void updateNormalizedValue(final double n) {
        assert this.isValidState();
        if (n != this.normalizedValue) {
            this.beforeChange(this.getDescriptor().normalizedValueEvent(), this, n);
            final double oldValue = this.normalizedValue;
            this.normalizedValue = n;
            this.onNormalizedValueChanged(oldValue);
            if (this.normalizedValueListeners != null) {
                final DoubleValueParameter createNormalizedValueEvent = this.createNormalizedValueEvent();
                this.normalizedValueListeners.fireValueChanged(createNormalizedValueEvent, n, oldValue);
            }
        }
    }
    
    /**
     * Previous normalized value; the new one is in the field.
     */
    protected void onNormalizedValueChanged(final double n) {
        assert this.isValidState();
    }
    
    /**
     * Creates normalizedValueListeners on first use.
     */
    public void addNormalizedValueListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.normalizedValueListeners == null) {
            this.normalizedValueListeners = new ValueChangeSupport();
        }
        this.normalizedValueListeners.addListener(parameterValue);
    }
    
    /**
     * A no-op when nothing was ever registered and assertions are off.
     */
    public void removeNormalizedValueListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.normalizedValueListeners != null);
        if (this.normalizedValueListeners != null) {
            this.normalizedValueListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Despite the get prefix, this builds a new DoubleValueParameter keyed by modulationEvent on
     * each call, exactly like the create...Event methods.
     */
    @Override
    public DoubleValueParameter getModulationParameter() {
        assert this.isValidState();
        return new DoubleValueParameter(this, this.getDescriptor().modulationEvent());
    }
    
    @Override
    public double getModulation() {
        assert this.isValidState();
        return this.modulation;
    }
    
    /**
     * Final public entry point for modulation; it runs through applyModulation and then
     * updateModulation.
     */
    @Override
    public final void modulate(final double n) {
        assert this.isValidState();
        this.applyModulation(n);
    }
    
    protected void applyModulation(final double n) {
        assert this.isValidState();
        assert this.isValidState();
        this.updateModulation(n);
    }
    
    /**
     * Example: modulation at 0.0 and modulate(0.25). beforeChange sees 0.25, oldValue is 0.0, the
     * field becomes 0.25, onModulationChanged(0.0) runs, and listeners get (event, 0.25, 0.0). The
     * value field is untouched, so getValue still returns what it did before.
     */
    protected void updateModulation(final double modulation) {
        assert this.isValidState();
        if (modulation != this.modulation) {
            this.beforeChange(this.getDescriptor().modulationEvent(), this, modulation);
            final double oldValue = this.modulation;
            this.modulation = modulation;
            this.onModulationChanged(oldValue);
            if (this.modulationListeners != null) {
                final DoubleValueParameter modulationParameter = this.getModulationParameter();
                this.modulationListeners.fireValueChanged(modulationParameter, modulation, oldValue);
            }
        }
    }
    
    /**
     * Previous modulation amount; the new one is already stored.
     */
    protected void onModulationChanged(final double n) {
        assert this.isValidState();
    }
    
    /**
     * Creates modulationListeners on the first registration.
     */
    public void addModulationListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.modulationListeners == null) {
            this.modulationListeners = new ValueChangeSupport();
        }
        this.modulationListeners.addListener(parameterValue);
    }
    
    /**
     * A no-op when no modulation listener was ever added and assertions are off.
     */
    public void removeModulationListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.modulationListeners != null);
        if (this.modulationListeners != null) {
            this.modulationListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Casts the base-class parent to TrackBase. A parent of another type throws
     * ClassCastException, while a null parent passes through as null. getTrackNode, getGroup and
     * getParent below all depend on this.
     */
    public TrackBase getTrack() {
        return (TrackBase)super.getParent();
    }
    
    /**
     * Event factory for the active flag, keyed by activeEvent.
     */
    @Override
    public BooleanValueParameter createActiveFlagEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().activeEvent());
    }
    
    public boolean isActive3() {
        assert this.isValidState();
        return this.active;
    }
    
    /**
     * The activation change runs applyActive, then updateActive, then setActive; override an
     * earlier layer to intercept it.
     */
    protected void applyActive(final boolean b) {
        assert this.isValidState();
        this.updateActive(b);
    }
    
    protected void updateActive(final boolean b) {
        assert this.isValidState();
        this.setActive(b);
    }
    
    /**
     * Fires only on a real transition: false to true, or true to false. Repeated calls with the
     * same flag stay silent.
     */
    protected void setActive(final boolean active) {
        assert this.isValidState();
        if (active != this.active) {
            this.beforeChange(this.getDescriptor().activeEvent(), this, active);
            final boolean oldValue = this.active;
            this.active = active;
            this.onActiveChanged(oldValue);
            if (this.activeListeners != null) {
                final BooleanValueParameter createActiveFlagEvent = this.createActiveFlagEvent();
                this.activeListeners.fireValueChanged(createActiveFlagEvent, active, oldValue);
            }
        }
    }
    
    protected void onActiveChanged(final boolean b) {
        assert this.isValidState();
    }
    
    /**
     * Creates activeListeners lazily.
     */
    public void addActiveListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.activeListeners == null) {
            this.activeListeners = new ValueChangeSupport();
        }
        this.activeListeners.addListener(parameterValue);
    }
    
    /**
     * Silently ignores a removal before any add when assertions are off.
     */
    public void removeActiveListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.activeListeners != null);
        if (this.activeListeners != null) {
            this.activeListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the visible flag, keyed by visibleEvent.
     */
    @Override
    public BooleanValueParameter createVisibleEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().visibleEvent());
    }
    
    public boolean isVisible2() {
        assert this.isValidState();
        return this.visible;
    }
    
    protected void applyVisible(final boolean b) {
        assert this.isValidState();
        this.updateVisible(b);
    }
    
    protected void updateVisible(final boolean b) {
        assert this.isValidState();
        this.setVisible(b);
    }
    
    /**
     * Public, unlike most flag setters, so callers outside the class hierarchy can change
     * visibility directly. applyVisible and updateVisible are then skipped, and any subclass
     * override of those two is not consulted.
     */
    public void setVisible(final boolean visible) {
        assert this.isValidState();
        if (visible != this.visible) {
            this.beforeChange(this.getDescriptor().visibleEvent(), this, visible);
            final boolean oldValue = this.visible;
            this.visible = visible;
            this.onVisibleChanged(oldValue);
            if (this.visibleListeners != null) {
                final BooleanValueParameter createVisibleEvent = this.createVisibleEvent();
                this.visibleListeners.fireValueChanged(createVisibleEvent, visible, oldValue);
            }
        }
    }
    
    protected void onVisibleChanged(final boolean b) {
        assert this.isValidState();
    }
    
    /**
     * Creates visibleListeners lazily.
     */
    public void addVisibleListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.visibleListeners == null) {
            this.visibleListeners = new ValueChangeSupport();
        }
        this.visibleListeners.addListener(parameterValue);
    }
    
    public void removeVisibleListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.visibleListeners != null);
        if (this.visibleListeners != null) {
            this.visibleListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the touched flag.
     */
    @Override
    public BooleanValueParameter createTouchedEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().touchedEvent());
    }
    
    public boolean isTouched() {
        assert this.isValidState();
        return this.touched;
    }
    
    protected void applyTouched(final boolean b) {
        assert this.isValidState();
        this.updateTouched(b);
    }
    
    protected void updateTouched(final boolean b) {
        assert this.isValidState();
        this.setTouched(b);
    }
    
    /**
     * Same compare, hook, fire sequence; the touched flag starts false, so the first
     * setTouched(true) notifies.
     */
    protected void setTouched(final boolean touched) {
        assert this.isValidState();
        if (touched != this.touched) {
            this.beforeChange(this.getDescriptor().touchedEvent(), this, touched);
            final boolean oldValue = this.touched;
            this.touched = touched;
            this.onTouchedChanged(oldValue);
            if (this.touchedListeners != null) {
                final BooleanValueParameter createTouchedEvent = this.createTouchedEvent();
                this.touchedListeners.fireValueChanged(createTouchedEvent, touched, oldValue);
            }
        }
    }
    
    protected void onTouchedChanged(final boolean b) {
        assert this.isValidState();
    }
    
    /**
     * Lazily creates touchedListeners.
     */
    public void addTouchedListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.touchedListeners == null) {
            this.touchedListeners = new ValueChangeSupport();
        }
        this.touchedListeners.addListener(parameterValue);
    }
    
    public void removeTouchedListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.touchedListeners != null);
        if (this.touchedListeners != null) {
            this.touchedListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the pending flag.
     */
    @Override
    public BooleanValueParameter createPendingEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().pendingEvent());
    }
    
    public boolean isPending() {
        assert this.isValidState();
        return this.pending;
    }
    
    protected void applyPending(final boolean b) {
        assert this.isValidState();
        this.updatePending(b);
    }
    
    protected void updatePending(final boolean b) {
        assert this.isValidState();
        this.setPending(b);
    }
    
    /**
     * Notifies only on a change of the pending flag; beforeChange receives the new value first.
     */
    protected void setPending(final boolean pending) {
        assert this.isValidState();
        if (pending != this.pending) {
            this.beforeChange(this.getDescriptor().pendingEvent(), this, pending);
            final boolean oldValue = this.pending;
            this.pending = pending;
            this.onPendingChanged(oldValue);
            if (this.pendingListeners != null) {
                final BooleanValueParameter createPendingEvent = this.createPendingEvent();
                this.pendingListeners.fireValueChanged(createPendingEvent, pending, oldValue);
            }
        }
    }
    
    protected void onPendingChanged(final boolean b) {
        assert this.isValidState();
    }
    
    /**
     * Registers for pending-flag changes; the support object is created on the first call.
     */
    public void addPendingStateListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.pendingListeners == null) {
            this.pendingListeners = new ValueChangeSupport();
        }
        this.pendingListeners.addListener(parameterValue);
    }
    
    public void removePendingStateListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.pendingListeners != null);
        if (this.pendingListeners != null) {
            this.pendingListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the locked flag.
     */
    @Override
    public BooleanValueParameter createLockedEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().lockedEvent());
    }
    
    public boolean isLocked2() {
        assert this.isValidState();
        return this.locked;
    }
    
    protected void applyLocked(final boolean b) {
        assert this.isValidState();
        this.updateLocked(b);
    }
    
    protected void updateLocked(final boolean b) {
        assert this.isValidState();
        this.setLocked(b);
    }
    
    /**
     * Changing the locked flag here does not stop other setters in this class: setModulation,
     * updateModulation and the rest do not read locked.
     */
    protected void setLocked(final boolean locked) {
        assert this.isValidState();
        if (locked != this.locked) {
            this.beforeChange(this.getDescriptor().lockedEvent(), this, locked);
            final boolean oldValue = this.locked;
            this.locked = locked;
            this.onLockedChanged(oldValue);
            if (this.lockedListeners != null) {
                final BooleanValueParameter createLockedEvent = this.createLockedEvent();
                this.lockedListeners.fireValueChanged(createLockedEvent, locked, oldValue);
            }
        }
    }
    
    protected void onLockedChanged(final boolean b) {
        assert this.isValidState();
    }
    
    /**
     * Lazily creates lockedListeners.
     */
    public void addLockedListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.lockedListeners == null) {
            this.lockedListeners = new ValueChangeSupport();
        }
        this.lockedListeners.addListener(parameterValue);
    }
    
    public void removeLockedListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.lockedListeners != null);
        if (this.lockedListeners != null) {
            this.lockedListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the bypassed flag.
     */
    @Override
    public BooleanValueParameter createBypassedEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().bypassedEvent());
    }
    
    public boolean isBypassed() {
        assert this.isValidState();
        return this.bypassed;
    }
    
    protected void applyBypassed(final boolean b) {
        assert this.isValidState();
        this.updateBypassed(b);
    }
    
    protected void updateBypassed(final boolean b) {
        assert this.isValidState();
        this.setBypassed(b);
    }
    
    /**
     * The bypassed flag is only stored and reported; none of the wrappers below, mute or solo
     * included, read or change it.
     */
    protected void setBypassed(final boolean bypassed) {
        assert this.isValidState();
        if (bypassed != this.bypassed) {
            this.beforeChange(this.getDescriptor().bypassedEvent(), this, bypassed);
            final boolean oldValue = this.bypassed;
            this.bypassed = bypassed;
            this.onBypassedChanged(oldValue);
            if (this.bypassedListeners != null) {
                final BooleanValueParameter createBypassedEvent = this.createBypassedEvent();
                this.bypassedListeners.fireValueChanged(createBypassedEvent, bypassed, oldValue);
            }
        }
    }
    
    protected void onBypassedChanged(final boolean b) {
        assert this.isValidState();
    }
    
    /**
     * Lazily creates bypassedListeners.
     */
    public void addBypassedListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.bypassedListeners == null) {
            this.bypassedListeners = new ValueChangeSupport();
        }
        this.bypassedListeners.addListener(parameterValue);
    }
    
    public void removeBypassedListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.bypassedListeners != null);
        if (this.bypassedListeners != null) {
            this.bypassedListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the mapped flag.
     */
    @Override
    public BooleanValueParameter createMappedEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().mappedEvent());
    }
    
    public boolean isMapped() {
        assert this.isValidState();
        return this.mapped;
    }
    
    protected void applyMapped(final boolean b) {
        assert this.isValidState();
        this.updateMapped(b);
    }
    
    protected void updateMapped(final boolean b) {
        assert this.isValidState();
        this.setMapped(b);
    }
    
    /**
     * Notifies only when the mapped flag actually changes.
     */
    protected void setMapped(final boolean mapped) {
        assert this.isValidState();
        if (mapped != this.mapped) {
            this.beforeChange(this.getDescriptor().mappedEvent(), this, mapped);
            final boolean oldValue = this.mapped;
            this.mapped = mapped;
            this.onMappedChanged(oldValue);
            if (this.mappedListeners != null) {
                final BooleanValueParameter createMappedEvent = this.createMappedEvent();
                this.mappedListeners.fireValueChanged(createMappedEvent, mapped, oldValue);
            }
        }
    }
    
    protected void onMappedChanged(final boolean b) {
        assert this.isValidState();
    }
    
    public void addMappedListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.mappedListeners == null) {
            this.mappedListeners = new ValueChangeSupport();
        }
        this.mappedListeners.addListener(parameterValue);
    }
    
    public void removeMappedListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.mappedListeners != null);
        if (this.mappedListeners != null) {
            this.mappedListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the armed flag.
     */
    @Override
    public BooleanValueParameter createArmedEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().armedEvent());
    }
    
    public boolean isArmed() {
        assert this.isValidState();
        return this.armed;
    }
    
    protected void applyArmed(final boolean b) {
        assert this.isValidState();
        this.updateArmed(b);
    }
    
    protected void updateArmed(final boolean b) {
        assert this.isValidState();
        this.setArmed(b);
    }
    
    /**
     * Notifies only on a transition of the armed flag. The recording flag is separate, and neither
     * setter changes the other.
     */
    protected void setArmed(final boolean armed) {
        assert this.isValidState();
        if (armed != this.armed) {
            this.beforeChange(this.getDescriptor().armedEvent(), this, armed);
            final boolean oldValue = this.armed;
            this.armed = armed;
            this.onArmedChanged(oldValue);
            if (this.armedListeners != null) {
                final BooleanValueParameter createArmedEvent = this.createArmedEvent();
                this.armedListeners.fireValueChanged(createArmedEvent, armed, oldValue);
            }
        }
    }
    
    protected void onArmedChanged(final boolean b) {
        assert this.isValidState();
    }
    
    public void addArmedListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.armedListeners == null) {
            this.armedListeners = new ValueChangeSupport();
        }
        this.armedListeners.addListener(parameterValue);
    }
    
    public void removeArmedListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.armedListeners != null);
        if (this.armedListeners != null) {
            this.armedListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Protected route through updateSelected to the public setSelected; subclasses can intercept
     * at either of the first two layers.
     */
    protected void applySelected(final boolean b) {
        assert this.isValidState();
        this.updateSelected(b);
    }
    
    protected void updateSelected(final boolean b) {
        assert this.isValidState();
        this.setSelected(b);
    }
    
    /**
     * Public, so outside callers can change selection directly. selectItem and its variants below
     * do not go through this method, so they leave the selected flag alone unless their hooks call
     * it.
     */
    public void setSelected(final boolean selected) {
        assert this.isValidState();
        if (selected != this.selected) {
            this.beforeChange(this.getDescriptor().selectedEvent(), this, selected);
            final boolean oldValue = this.selected;
            this.selected = selected;
            this.onSelectedChanged(oldValue);
            if (this.selectedListeners != null) {
                final BooleanValueParameter createSelectedEvent = this.createSelectedEvent();
                this.selectedListeners.fireValueChanged(createSelectedEvent, selected, oldValue);
            }
        }
    }
    
    protected void onSelectedChanged(final boolean b) {
        assert this.isValidState();
    }
    
    public void addSelectedListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.selectedListeners == null) {
            this.selectedListeners = new ValueChangeSupport();
        }
        this.selectedListeners.addListener(parameterValue);
    }
    
    public void removeSelectedListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.selectedListeners != null);
        if (this.selectedListeners != null) {
            this.selectedListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the selected flag, keyed by selectedEvent; setSelected calls it once per
     * fired change.
     */
    @Override
    public BooleanValueParameter createSelectedEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().selectedEvent());
    }
    
    public boolean isSelected() {
        assert this.isValidState();
        return this.selected;
    }
    
    protected void applyRecording(final boolean b) {
        assert this.isValidState();
        this.updateRecording(b);
    }
    
    protected void updateRecording(final boolean b) {
        assert this.isValidState();
        this.setRecording(b);
    }
    
    /**
     * Notifies only when the recording flag changes, using recordingEvent as the key.
     */
    protected void setRecording(final boolean recording) {
        assert this.isValidState();
        if (recording != this.recording) {
            this.beforeChange(this.getDescriptor().recordingEvent(), this, recording);
            final boolean oldValue = this.recording;
            this.recording = recording;
            this.onRecordingChanged(oldValue);
            if (this.recordingListeners != null) {
                final BooleanValueParameter createRecordingEvent = this.createRecordingEvent();
                this.recordingListeners.fireValueChanged(createRecordingEvent, recording, oldValue);
            }
        }
    }
    
    protected void onRecordingChanged(final boolean b) {
        assert this.isValidState();
    }
    
    public void addRecordingListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.recordingListeners == null) {
            this.recordingListeners = new ValueChangeSupport();
        }
        this.recordingListeners.addListener(parameterValue);
    }
    
    public void removeRecordingListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.recordingListeners != null);
        if (this.recordingListeners != null) {
            this.recordingListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the recording flag; each fired change gets a new instance.
     */
    public BooleanValueParameter createRecordingEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().recordingEvent());
    }
    
    public boolean isRecording() {
        assert this.isValidState();
        return this.recording;
    }
    
    protected void applyAutomated(final boolean b) {
        assert this.isValidState();
        this.updateAutomated(b);
    }
    
    protected void updateAutomated(final boolean b) {
        assert this.isValidState();
        this.setAutomated(b);
    }
    
    /**
     * Notifies only when the automated flag changes; the wrappers below that accept automation
     * targets do not set it.
     */
    protected void setAutomated(final boolean automated) {
        assert this.isValidState();
        if (automated != this.automated) {
            this.beforeChange(this.getDescriptor().automatedEvent(), this, automated);
            final boolean oldValue = this.automated;
            this.automated = automated;
            this.onAutomatedChanged(oldValue);
            if (this.automatedListeners != null) {
                final BooleanValueParameter createAutomatedEvent = this.createAutomatedEvent();
                this.automatedListeners.fireValueChanged(createAutomatedEvent, automated, oldValue);
            }
        }
    }
    
    protected void onAutomatedChanged(final boolean b) {
        assert this.isValidState();
    }
    
    public void addAutomatedListener(final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isFrozen());
        if (this.automatedListeners == null) {
            this.automatedListeners = new ValueChangeSupport();
        }
        this.automatedListeners.addListener(parameterValue);
    }
    
    public void removeAutomatedListener(final ParameterValue parameterValue) {
        assert this.isValidState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.automatedListeners != null);
        if (this.automatedListeners != null) {
            this.automatedListeners.removeListener(parameterValue);
        }
    }
    
    /**
     * Event factory for the automated flag.
     */
    public BooleanValueParameter createAutomatedEvent() {
        assert this.isValidState();
        return new BooleanValueParameter(this, this.getDescriptor().automatedEvent());
    }
    
    public boolean isAutomated() {
        assert this.isValidState();
        return this.automated;
    }
    
    /**
     * Only delegates. This wrapper does not clear any listener support field or reset any
     * property, so whatever cleanup happens is up to onDispose.
     */
    @Override
    public final void dispose() {
        assert this.isValidState();
        this.onDispose();
    }
    
    protected abstract void onDispose();
    
    /**
     * No ordering or validity check is made on min and max here. A call with min greater than max
     * reaches applyRange unchanged, and the stored value, normalizedValue and modulation are not
     * adjusted.
     */
    @Override
    public final void setRange(final double min, final double max) {
        assert this.isValidState();
        this.applyRange(min, max);
    }
    
    protected abstract void applyRange(final double min, final double max);
    
    /**
     * Passes the flag straight to applyFlag; none of the twelve boolean properties is changed by
     * this method itself.
     */
    public final void setFlag(final boolean b) {
        assert this.isValidState();
        this.applyFlag(b);
    }
    
    protected abstract void applyFlag(final boolean b);
    
    /**
     * The cast means any target that is not an AbstractPlayableClip throws ClassCastException
     * before acceptsClip runs, while null passes through as null.
     */
    @Override
    public boolean acceptsTarget(final AutomationTarget automationTarget) {
        return this.acceptsClip((AbstractPlayableClip)automationTarget);
    }
    
    protected abstract boolean acceptsClip(final AbstractPlayableClip clip);
    
    /**
     * Same cast as the one-argument form; the int is passed along unchanged to acceptsClipAt.
     */
    @Override
    public boolean acceptsTarget(final AutomationTarget automationTarget, final int n) {
        return this.acceptsClipAt((AbstractPlayableClip)automationTarget, n);
    }
    
    protected abstract boolean acceptsClipAt(final AbstractPlayableClip clip, final int n);
    
    /**
     * The validity check applies the same AbstractPlayableClip cast and hands both arguments to
     * isClipValid.
     */
    @Override
    public boolean isTargetValid(final AutomationTarget automationTarget, final int n) {
        return this.isClipValid((AbstractPlayableClip)automationTarget, n);
    }
    
    protected abstract boolean isClipValid(final AbstractPlayableClip clip, final int n);
    
    /**
     * Only PercentValueParameter instances can be judged; any other ParameterLike throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean acceptsParameter(final ParameterLike parameterLike) {
        return this.acceptsPercentParameter((PercentValueParameter)parameterLike);
    }
    
    protected abstract boolean acceptsPercentParameter(final PercentValueParameter parameter);
    
    /**
     * Narrows the timed item to BeatMarker; other TimedItem types throw ClassCastException.
     */
    @Override
    public boolean acceptsTimedItem(final TimedItem timedItem) {
        return this.acceptsBeatMarker((BeatMarker)timedItem);
    }
    
    protected abstract boolean acceptsBeatMarker(final BeatMarker beatMarker);
    
    /**
     * Narrows to Breakpoint2 before asking the subclass; a plain Breakpoint of another type throws
     * ClassCastException.
     */
    @Override
    public boolean acceptsBreakpoint(final Breakpoint breakpoint) {
        return this.acceptsBreakpoint2((Breakpoint2)breakpoint);
    }
    
    protected abstract boolean acceptsBreakpoint2(final Breakpoint2 breakpoint);
    
    /**
     * Uses the same Breakpoint2 narrowing as acceptsBreakpoint.
     */
    @Override
    public boolean isBreakpointValid(final Breakpoint breakpoint) {
        return this.isBreakpoint2Valid((Breakpoint2)breakpoint);
    }
    
    protected abstract boolean isBreakpoint2Valid(final Breakpoint2 breakpoint);
    
    /**
     * Adapter from the Res-based interface method. The Res must also be a ModelObject or the cast
     * throws before bindAll runs.
     */
    @Override
    public void attachAll(final List list, final Res res) {
        this.bindAll(list, (ModelObject)res);
    }
    
    /**
     * The list is raw and passed through untouched, so its element type and contents are whatever
     * onBindAll expects.
     */
    public final void bindAll(final List list, final ModelObject modelObject) {
        assert this.isValidState();
        this.onBindAll(list, modelObject);
    }
    
    protected abstract void onBindAll(final List list, final ModelObject modelObject);
    
    /**
     * No running flag is kept here. Two start calls in a row call onStart twice, and stop before
     * start still reaches onStop.
     */
    @Override
    public final void start() {
        assert this.isValidState();
        this.onStart();
    }
    
    protected abstract void onStart();
    
    @Override
    public final void stop() {
        assert this.isValidState();
        this.onStop();
    }
    
    protected abstract void onStop();
    
    /**
     * The tempo is not stored in this class; onTempoChanged alone decides what happens with it.
     */
    @Override
    public final void setTempo(final double n) {
        assert this.isValidState();
        this.onTempoChanged(n);
    }
    
    protected abstract void onTempoChanged(final double n);
    
    /**
     * Same Res to ModelObject narrowing as attachAll, with the boolean forwarded unchanged.
     */
    @Override
    public void attachAllFlagged(final List list, final Res res, final boolean b) {
        this.bindAllFlagged(list, (ModelObject)res, b);
    }
    
    public final void bindAllFlagged(final List list, final ModelObject modelObject, final boolean b) {
        assert this.isValidState();
        this.onBindAllFlagged(list, modelObject, b);
    }
    
    protected abstract void onBindAllFlagged(final List list, final ModelObject modelObject, final boolean b);
    
    /**
     * Delegates straight to onFlush; no property here is touched.
     */
    @Override
    public final void flush() {
        assert this.isValidState();
        this.onFlush();
    }
    
    protected abstract void onFlush();
    
    /**
     * Delegates straight to onCommit. It is separate from commitEdit further down, and neither
     * calls the other.
     */
    @Override
    public final void commit() {
        assert this.isValidState();
        this.onCommit();
    }
    
    protected abstract void onCommit();
    
    /**
     * The level is not written to value or displayValue; only onLevelChanged sees it.
     */
    @Override
    public final void setLevel(final double n) {
        assert this.isValidState();
        this.onLevelChanged(n);
    }
    
    protected abstract void onLevelChanged(final double n);
    
    /**
     * Both Res arguments must also be ModelObjects; the first failing cast throws before
     * swapValues runs.
     */
    @Override
    public void swapValue(final Res res, final Res res2, final double n) {
        this.swapValues((ModelObject)res, (ModelObject)res2, n);
    }
    
    public final void swapValues(final ModelObject modelObject, final ModelObject modelObject2, final double n) {
        assert this.isValidState();
        this.onSwapValues(modelObject, modelObject2, n);
    }
    
    protected abstract void onSwapValues(final ModelObject modelObject, final ModelObject modelObject2, final double n);
    
    /**
     * Same double cast as swapValue, passing the number along to moveValues.
     */
    @Override
    public void moveValue(final Res res, final Res res2, final double n) {
        this.moveValues((ModelObject)res, (ModelObject)res2, n);
    }
    
    public final void moveValues(final ModelObject modelObject, final ModelObject modelObject2, final double n) {
        assert this.isValidState();
        this.onMoveValues(modelObject, modelObject2, n);
    }
    
    protected abstract void onMoveValues(final ModelObject modelObject, final ModelObject modelObject2, final double n);
    
    /**
     * Unlike the attach methods, this takes only a raw list, so no cast is involved.
     */
    @Override
    public final void detachAll(final List list) {
        assert this.isValidState();
        this.onDetachAll(list);
    }
    
    protected abstract void onDetachAll(final List list);
    
    /**
     * Only delegates. Whether isFrozen, which the add...Listener assertions check, reports true
     * afterwards depends on onFreeze and the base class, not on this wrapper.
     */
    @Override
    public final void freeze() {
        assert this.isValidState();
        this.onFreeze();
    }
    
    protected abstract void onFreeze();
    
    /**
     * Counterpart to freeze; it only calls onThaw.
     */
    @Override
    public final void thaw() {
        assert this.isValidState();
        this.onThaw();
    }
    
    protected abstract void onThaw();
    
    /**
     * The progress number is not stored here; onProgressChanged receives it unchanged.
     */
    @Override
    public final void setProgress(final double n) {
        assert this.isValidState();
        this.onProgressChanged(n);
    }
    
    protected abstract void onProgressChanged(final double n);
    
    /**
     * No nesting or pairing with end is tracked; each call reaches onBegin.
     */
    @Override
    public final void begin() {
        assert this.isValidState();
        this.onBegin();
    }
    
    protected abstract void onBegin();
    
    @Override
    public final void end() {
        assert this.isValidState();
        this.onEnd();
    }
    
    protected abstract void onEnd();
    
    /**
     * Pause and resume keep no state here; the hooks alone decide what a pause means.
     */
    @Override
    public final void pause() {
        assert this.isValidState();
        this.onPause();
    }
    
    protected abstract void onPause();
    
    @Override
    public final void resume() {
        assert this.isValidState();
        this.onResume();
    }
    
    protected abstract void onResume();
    
    /**
     * Mute and unmute do not touch the enabled, active or bypassed flags; only the hooks act.
     */
    @Override
    public final void mute() {
        assert this.isValidState();
        this.onMute();
    }
    
    protected abstract void onMute();
    
    @Override
    public final void unmute() {
        assert this.isValidState();
        this.onUnmute();
    }
    
    protected abstract void onUnmute();
    
    /**
     * Solo and unsolo likewise change no property in this class.
     */
    @Override
    public final void solo() {
        assert this.isValidState();
        this.onSolo();
    }
    
    protected abstract void onSolo();
    
    @Override
    public final void unsolo() {
        assert this.isValidState();
        this.onUnsolo();
    }
    
    protected abstract void onUnsolo();
    
    /**
     * Hands the boolean to the hook without storing it in any of the twelve flag fields.
     */
    @Override
    public final void setBoolean(final boolean b) {
        assert this.isValidState();
        this.onBooleanChanged(b);
    }
    
    protected abstract void onBooleanChanged(final boolean b);
    
    /**
     * Takes the target state as an argument instead of flipping a field; nothing here is inverted.
     */
    @Override
    public final void toggle(final boolean b) {
        assert this.isValidState();
        this.onToggle(b);
    }
    
    protected abstract void onToggle(final boolean b);
    
    /**
     * The marker must also be a CurvePoint, otherwise the cast throws ClassCastException before
     * addCurvePoints runs.
     */
    @Override
    public void addPoint(final List list, final EvaluatorMarkerF evaluatorMarkerF, final double n, final boolean b) {
        this.addCurvePoints(list, (CurvePoint)evaluatorMarkerF, n, b);
    }
    
    public final void addCurvePoints(final List list, final CurvePoint curvePoint, final double n, final boolean b) {
        assert this.isValidState();
        this.onAddCurvePoints(list, curvePoint, n, b);
    }
    
    protected abstract void onAddCurvePoints(final List list, final CurvePoint curvePoint, final double n, final boolean b);
    
    /**
     * Clear only calls onClear; listener registrations and property values stay as they are.
     */
    @Override
    public final void clear() {
        assert this.isValidState();
        this.onClear();
    }
    
    protected abstract void onClear();
    
    /**
     * Reverse only calls onReverse.
     */
    @Override
    public final void reverse() {
        assert this.isValidState();
        this.onReverse();
    }
    
    protected abstract void onReverse();
    
    /**
     * The position is not stored in this class; onPositionChanged receives it unchanged.
     */
    @Override
    public final void setPosition(final double n) {
        assert this.isValidState();
        this.onPositionChanged(n);
    }
    
    protected abstract void onPositionChanged(final double n);
    
    /**
     * Narrows the Res to ModelObject and forwards the number and flag to placeAtPosition.
     */
    @Override
    public void placeAt(final Res res, final double n, final boolean b) {
        this.placeAtPosition((ModelObject)res, n, b);
    }
    
    public final void placeAtPosition(final ModelObject modelObject, final double n, final boolean b) {
        assert this.isValidState();
        this.onPlaceAt(modelObject, n, b);
    }
    
    protected abstract void onPlaceAt(final ModelObject modelObject, final double n, final boolean b);
    
    /**
     * Same narrowing as placeAt, ending in onPlaceAfter.
     */
    @Override
    public void placeAfter(final Res res, final double n, final boolean b) {
        this.placeAfterPosition((ModelObject)res, n, b);
    }
    
    public final void placeAfterPosition(final ModelObject modelObject, final double n, final boolean b) {
        assert this.isValidState();
        this.onPlaceAfter(modelObject, n, b);
    }
    
    protected abstract void onPlaceAfter(final ModelObject modelObject, final double n, final boolean b);
    
    /**
     * Despite the name, this does not write this object's value field and does not fire value
     * listeners. The number goes with the given model object to onAssignValue.
     */
    @Override
    public void assignValue(final Res res, final double n) {
        this.applyValueTo((ModelObject)res, n);
    }
    
    public final void applyValueTo(final ModelObject modelObject, final double n) {
        assert this.isValidState();
        this.onAssignValue(modelObject, n);
    }
    
    protected abstract void onAssignValue(final ModelObject modelObject, final double n);
    
    /**
     * Narrows the Res and forwards to onPushValue; this parameter's own properties are unchanged.
     */
    @Override
    public void pushValue(final Res res, final double n) {
        this.pushValueTo((ModelObject)res, n);
    }
    
    public final void pushValueTo(final ModelObject modelObject, final double n) {
        assert this.isValidState();
        this.onPushValue(modelObject, n);
    }
    
    protected abstract void onPushValue(final ModelObject modelObject, final double n);
    
    /**
     * Flagged variant of pushValue, with the same Res to ModelObject cast.
     */
    @Override
    public void pushValueFlagged(final Res res, final double n, final boolean b) {
        this.pushValueFlaggedTo((ModelObject)res, n, b);
    }
    
    public final void pushValueFlaggedTo(final ModelObject modelObject, final double n, final boolean b) {
        assert this.isValidState();
        this.onPushValueFlagged(modelObject, n, b);
    }
    
    protected abstract void onPushValueFlagged(final ModelObject modelObject, final double n, final boolean b);
    
    /**
     * Forwards to onPullValue. Any change to this object's value has to come from the hook calling
     * setValue.
     */
    @Override
    public void pullValue(final Res res, final double n, final boolean b) {
        this.pullValueFrom((ModelObject)res, n, b);
    }
    
    public final void pullValueFrom(final ModelObject modelObject, final double n, final boolean b) {
        assert this.isValidState();
        this.onPullValue(modelObject, n, b);
    }
    
    protected abstract void onPullValue(final ModelObject modelObject, final double n, final boolean b);
    
    /**
     * Narrows and forwards to onStoreValue; nothing is stored by this class itself.
     */
    @Override
    public void storeValue(final Res res, final double n, final boolean b) {
        this.storeValueTo((ModelObject)res, n, b);
    }
    
    public final void storeValueTo(final ModelObject modelObject, final double n, final boolean b) {
        assert this.isValidState();
        this.onStoreValue(modelObject, n, b);
    }
    
    protected abstract void onStoreValue(final ModelObject modelObject, final double n, final boolean b);
    
    /**
     * Separate from the protected setValue. It does not compare against or write the value field,
     * so no value listener fires unless onSetValueFlagged triggers one.
     */
    @Override
    public void setValueFlagged(final Res res, final double n, final boolean b) {
        this.setValueFlaggedTo((ModelObject)res, n, b);
    }
    
    public final void setValueFlaggedTo(final ModelObject modelObject, final double n, final boolean b) {
        assert this.isValidState();
        this.onSetValueFlagged(modelObject, n, b);
    }
    
    protected abstract void onSetValueFlagged(final ModelObject modelObject, final double n, final boolean b);
    
    /**
     * Narrows the Res and forwards to onFillValue.
     */
    @Override
    public void fillValue(final Res res, final double n) {
        this.fillValueTo((ModelObject)res, n);
    }
    
    public final void fillValueTo(final ModelObject modelObject, final double n) {
        assert this.isValidState();
        this.onFillValue(modelObject, n);
    }
    
    protected abstract void onFillValue(final ModelObject modelObject, final double n);
    
    /**
     * Forwards to onResetValue. It does not call the empty reset above and does not restore the
     * constructor defaults.
     */
    @Override
    public void resetValue(final Res res, final double n) {
        this.resetValueTo((ModelObject)res, n);
    }
    
    public final void resetValueTo(final ModelObject modelObject, final double n) {
        assert this.isValidState();
        this.onResetValue(modelObject, n);
    }
    
    protected abstract void onResetValue(final ModelObject modelObject, final double n);
    
    /**
     * Narrows and forwards to onRemoveItem; no listener is removed here.
     */
    @Override
    public void removeItem(final Res res) {
        this.removeItemFrom((ModelObject)res);
    }
    
    public final void removeItemFrom(final ModelObject modelObject) {
        assert this.isValidState();
        this.onRemoveItem(modelObject);
    }
    
    protected abstract void onRemoveItem(final ModelObject modelObject);
    
    /**
     * Flagged removal, with the same cast as removeItem.
     */
    @Override
    public void removeItemFlagged(final Res res, final boolean b) {
        this.removeItemFlaggedFrom((ModelObject)res, b);
    }
    
    public final void removeItemFlaggedFrom(final ModelObject modelObject, final boolean b) {
        assert this.isValidState();
        this.onRemoveItemFlagged(modelObject, b);
    }
    
    protected abstract void onRemoveItemFlagged(final ModelObject modelObject, final boolean b);
    
    /**
     * Narrows and forwards to onAddItem.
     */
    @Override
    public void addItem(final Res res) {
        this.addItemTo((ModelObject)res);
    }
    
    public final void addItemTo(final ModelObject modelObject) {
        assert this.isValidState();
        this.onAddItem(modelObject);
    }
    
    protected abstract void onAddItem(final ModelObject modelObject);
    
    /**
     * Flagged addition, with the same cast as addItem.
     */
    @Override
    public void addItemFlagged(final Res res, final boolean b) {
        this.addItemFlaggedTo((ModelObject)res, b);
    }
    
    public final void addItemFlaggedTo(final ModelObject modelObject, final boolean b) {
        assert this.isValidState();
        this.onAddItemFlagged(modelObject, b);
    }
    
    protected abstract void onAddItemFlagged(final ModelObject modelObject, final boolean b);
    
    /**
     * Selecting an item does not change this object's selected flag; only onSelectItem acts.
     */
    @Override
    public void selectItem(final Res res) {
        this.selectItemFrom((ModelObject)res);
    }
    
    public final void selectItemFrom(final ModelObject modelObject) {
        assert this.isValidState();
        this.onSelectItem(modelObject);
    }
    
    protected abstract void onSelectItem(final ModelObject modelObject);
    
    /**
     * Flagged selection, with the same Res to ModelObject cast.
     */
    @Override
    public void selectItemFlagged(final Res res, final boolean b) {
        this.selectItemFlaggedFrom((ModelObject)res, b);
    }
    
    public final void selectItemFlaggedFrom(final ModelObject modelObject, final boolean b) {
        assert this.isValidState();
        this.onSelectItemFlagged(modelObject, b);
    }
    
    protected abstract void onSelectItemFlagged(final ModelObject modelObject, final boolean b);
    
    /**
     * No edit depth or open-edit state is kept. beginEdit, endEdit and commitEdit can be called in
     * any order, and each reaches its hook.
     */
    @Override
    public final void beginEdit() {
        assert this.isValidState();
        this.onBeginEdit();
    }
    
    protected abstract void onBeginEdit();
    
    @Override
    public final void endEdit() {
        assert this.isValidState();
        this.onEndEdit();
    }
    
    protected abstract void onEndEdit();
    
    @Override
    public final void commitEdit() {
        assert this.isValidState();
        this.onCommitEdit();
    }
    
    protected abstract void onCommitEdit();
    
    /**
     * The base value is passed on without being stored; value, displayValue and normalizedValue
     * are not changed by this wrapper.
     */
    @Override
    public final void setBaseValue(final double n) {
        assert this.isValidState();
        this.onBaseValueChanged(n);
    }
    
    protected abstract void onBaseValueChanged(final double n);
    
    /**
     * The offset is not stored here and is not combined with value.
     */
    @Override
    public final void setOffset(final double n) {
        assert this.isValidState();
        this.onOffsetChanged(n);
    }
    
    protected abstract void onOffsetChanged(final double n);
    
    /**
     * The span is only handed to onSpanChanged.
     */
    @Override
    public final void setSpan(final double n) {
        assert this.isValidState();
        this.onSpanChanged(n);
    }
    
    protected abstract void onSpanChanged(final double n);
    
    /**
     * The limit is not applied to any stored property in this class.
     */
    @Override
    public final void setLimit(final double n) {
        assert this.isValidState();
        this.onLimitChanged(n);
    }
    
    protected abstract void onLimitChanged(final double n);
    
    /**
     * Returns the same shared descriptor as getDescriptor, so the EventSelectionFactory must also
     * be an ItemDescriptor for this to compile.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDescriptor();
    }
    
    /**
     * Same object and the same cast behaviour as getTrack.
     */
    @Override
    public TrackBase getTrackNode() {
        return this.getTrack();
    }
    
    /**
     * Each call produces a new duplicate through getPeer, so two calls give distinct copies.
     */
    @Override
    public Res copyAsResource() {
        return this.getPeer();
    }
    
    /**
     * The note layer is the shared descriptor singleton, not a per-instance object.
     */
    @Override
    public NoteEditorLayerBase getNoteLayer() {
        return this.getDescriptor();
    }
    
    /**
     * Returns a new duplicate, so changes to the result do not reach this instance's fields.
     */
    @Override
    public AbstractChainedDevice getChainPeer() {
        return this.getPeer();
    }
    
    /**
     * Casts the same parent that getTrack returns, going through Object to reach ClipTemplate. A
     * null parent yields null; a parent that is a TrackBase but not a ClipTemplate throws
     * ClassCastException.
     */
    @Override
    public ClipTemplate getParent() {
        return (ClipTemplate) (Object) this.getTrack();
    }
    
    /**
     * Returns the shared descriptor; all instances of this class share one selection definition
     * object.
     */
    @Override
    public SelectionDefinition getSelection() {
        return this.getDescriptor();
    }
    
    /**
     * A new duplicate is produced on each call.
     */
    @Override
    public SelectionTarget getSelectionTarget() {
        return this.getPeer();
    }
    
    /**
     * A new duplicate is produced on each call.
     */
    @Override
    public ModelObject copyAsModelObject() {
        return this.getPeer();
    }
    
    /**
     * The item factory is the same descriptor singleton.
     */
    @Override
    public ItemFactory getItemFactory() {
        return this.getDescriptor();
    }
    
    /**
     * Does not call super.clone and throws no CloneNotSupportedException. The copy comes from
     * getPeer, so it carries the ChainedDevicePeer cast requirement described there.
     */
    @Override
    public Object clone() {
        return this.getPeer();
    }
    
    /**
     * Returns the TrackBase parent as the group, with the same null and cast behaviour as
     * getTrack.
     */
    @Override
    public ParameterGroup getGroup() {
        return this.getTrack();
    }
}
