/*
 * Holds a parameter's object value (a DeviceEventSink), an enabled flag, and a separately stored
 * number with its range. Changes to the value or the flag pass through a final public setter, then
 * an overridable internal step, then an apply method that acts only when the new value differs. On
 * a change, the apply method records it through recordObjectChange or recordBooleanChange,
 * replaces the field, calls the onValueChanged or onEnabledChanged hook with the old value, and
 * then notifies any registered listeners. Copy methods and clone delegate to refreshNow, and type
 * getters delegate to getArrangementEditorType; most methods also check isAccessAllowed when
 * assertions are enabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;

public abstract class AbstractParameter extends AbstractCompingTrack implements EnabledParameterSource {
    /**
     * Listeners for the object value. This stays null until the first addObjectListener, and
     * applyValue builds no notification while it is null.
     */
    protected ListenerList objectListeners;
    protected DeviceEventSink value;
    /**
     * Listeners for the enabled flag, created lazily by addEnabledListener; applyEnabled notifies
     * only when this list is non-null.
     */
    protected ListenerList boolListeners;
    /**
     * A new parameter starts enabled, and applyEnabled records and notifies only when the flag
     * actually flips.
     */
    protected boolean enabled = true;
    protected ClipSettings valueRange;
    protected double doubleValue;
    /**
     * True when assertions are disabled for this class, read once at class initialization; every
     * guarded check in this class is skipped in that case.
     */
    static final boolean assertionsDisabled = !AbstractParameter.class.desiredAssertionStatus();

    protected AbstractParameter() {
    }

    /**
     * Assigns the field directly, with no change recording, hook call or listener notification,
     * unlike applyValue; under assertions the only check is for a non-null value.
     */
    protected final void setValue(final DeviceEventSink value) {
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
            throw new AssertionError();
        }
        this.value = value;
    }

    /**
     * Sets the value as a number written through the range it is given (a double parameter's
     * envelope): the parameter keeps the range and the value.
     */
    protected void setValue(final ClipSettings range, final double value) {
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(range != null)) {
            throw new AssertionError();
        }
        this.valueRange = range;
        this.doubleValue = value;
    }

    /** The range the value was last written through; null before a number is set. */
    public ClipSettings getValueRange() {
        return this.valueRange;
    }

    /** The value last written through a range. */
    public double getDoubleValue() {
        return this.doubleValue;
    }

    /**
     * Copies this object through a fresh DuplicationSession. The casts require the runtime object
     * to be an ArrangementEditor, otherwise a ClassCastException is thrown.
     */
    public ArrangementEditor refreshNow() {
        return (ArrangementEditor) new DuplicationSession().duplicate((ArrangementEditor) this);
    }

    public ArrangementEditorType getArrangementEditorType() {
        return ArrangementEditorType.INSTANCE;
    }

    /**
     * Returns the current object value after an access check under assertions; it is null until a
     * value has been set.
     */
    public DeviceEventSink checkAllItems() {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        return this.value;
    }

    /**
     * Entry point for document value changes. It is final, so subclasses change behaviour by
     * overriding setValueInternal or applyValue instead.
     */
    public final void setValueFromDocument(final TrackGroup2 value) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.setValueInternal(value);
    }

    /**
     * Narrows the document value to DeviceEventSink before applying it. The type check is only an
     * assertion, so with assertions off a value of another type fails at the cast with
     * ClassCastException.
     */
    protected void setValueInternal(final TrackGroup2 o) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(o instanceof DeviceEventSink)) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyValue((DeviceEventSink) o);
    }

    protected void applyValue(final DeviceEventSink deviceEventSink) {
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deviceEventSink != null)) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deviceEventSink instanceof DeviceEventSink)) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // A null argument reaches this equals call when assertions are off and throws
        // NullPointerException. An equal value records nothing and fires nothing.
        if (!deviceEventSink.equals(this.value)) {
            // The change is recorded before the field is replaced, then the hook runs, then
            // listeners fire. Example: with value A, applying B records B, sets the value to B,
            // calls onValueChanged(A), and listeners get (B, A); applying B again does nothing.
            recordObjectChange(this.getArrangementEditorType().getValueField(), this, deviceEventSink, false);
            final DeviceEventSink value = this.value;
            this.value = deviceEventSink;
            this.onValueChanged(value);
            if (this.objectListeners != null) {
                // The ResParameter pairing this object with its value field is built per
                // notification, and only when listeners exist.
                final ResParameter resParameter = new ResParameter(this, this.getArrangementEditorType().getValueField());
                this.objectListeners.fireValueChanged(resParameter, deviceEventSink, value);
            }
        }
    }

    /**
     * Hook called once the field already holds the new value, with the previous value as its
     * argument; the base version only checks access.
     */
    protected void onValueChanged(final DeviceEventSink deviceEventSink) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a listener and creates the list on first use; under assertions the listener must be
     * non-null and the object must not be disposed.
     */
    public void addObjectListener(final ParameterValue parameterValue) {
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null)) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (this.objectListeners == null) {
            this.objectListeners = new ListenerList();
        }
        this.objectListeners.addListener(parameterValue);
    }

    /**
     * Under assertions, removing a listener before any was added fails; without assertions a null
     * list is simply ignored.
     */
    public void removeObjectListener(final ParameterValue parameterValue) {
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null)) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(this.objectListeners != null)) {
            throw new AssertionError();
        }
        if (this.objectListeners != null) {
            this.objectListeners.removeListener(parameterValue);
        }
    }

    /**
     * Builds a new BooleanValueParameter for this object's enabled field on each call, so callers
     * receive distinct wrapper instances.
     */
    @Override
    public BooleanValueParameter getEnabledParameter() {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        return new BooleanValueParameter(this, this.getArrangementEditorType().getEnabledField());
    }

    public boolean isEnabled() {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        return this.enabled;
    }

    /**
     * Entry point for the enabled flag, final like setValueFromDocument; changes flow through
     * setEnabledInternal into applyEnabled.
     */
    public final void setEnabled(final boolean enabled) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.setEnabledInternal(enabled);
    }

    protected void setEnabledInternal(final boolean b) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        this.applyEnabled(b);
    }

    protected void applyEnabled(final boolean b) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        // Example: with enabled true, applyEnabled(false) records false, sets the field, calls
        // onEnabledChanged(true), and listeners receive (false, true); applyEnabled(true) on an
        // enabled object does nothing.
        if (b != this.enabled) {
            recordBooleanChange(this.getArrangementEditorType().getEnabledField(), this, b);
            final boolean enabled = this.enabled;
            this.enabled = b;
            this.onEnabledChanged(enabled);
            if (this.boolListeners != null) {
                // The notification source is a fresh wrapper obtained from getEnabledParameter.
                final BooleanValueParameter enabledParameter = this.getEnabledParameter();
                this.boolListeners.fireValueChanged(enabledParameter, b, enabled);
            }
        }
    }

    /**
     * Hook called after the flag has changed, with the previous flag as its argument; the base
     * version only checks access.
     */
    protected void onEnabledChanged(final boolean b) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds an enabled-flag listener and creates the list on first use; under assertions the object
     * must not be disposed.
     */
    public void addEnabledListener(final ParameterValue parameterValue) {
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null)) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (this.boolListeners == null) {
            this.boolListeners = new ListenerList();
        }
        this.boolListeners.addListener(parameterValue);
    }

    /**
     * Unlike removeObjectListener, this has no non-null check on the listener; under assertions
     * the list must already exist.
     */
    public void removeEnabledListener(final ParameterValue parameterValue) {
        if (!AbstractParameter.assertionsDisabled && !this.isAccessAllowed()) {
            throw new AssertionError();
        }
        if (!AbstractParameter.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(this.boolListeners != null)) {
            throw new AssertionError();
        }
        if (this.boolListeners != null) {
            this.boolListeners.removeListener(parameterValue);
        }
    }

    /**
     * Each type and descriptor getter below returns getArrangementEditorType, so overriding that
     * one method changes all of them.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getArrangementEditorType();
    }

    /**
     * Each copy method below, and clone, delegates to refreshNow, so every copy takes the same
     * DuplicationSession path.
     */
    @Override
    public Res copyRes() {
        return this.refreshNow();
    }

    @Override
    public CompingTrackType getCompingTrackType() {
        return this.getArrangementEditorType();
    }

    @Override
    public AbstractCompingTrack copyCompingTrack() {
        return this.refreshNow();
    }

    @Override
    public EditorSelection getEditorSelection() {
        return this.getArrangementEditorType();
    }

    @Override
    public ActionContext copyActionContext() {
        return this.refreshNow();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.refreshNow();
    }

    @Override
    public ModelObjectType getModelType() {
        return this.getArrangementEditorType();
    }

    @Override
    public Object clone() {
        return this.refreshNow();
    }
}
