package unnamed;

import java.util.List;

import com.drarovan.ramona.core.BooleanValueParameter;

public abstract class ControlBase extends Target {
    /** The visitor the control binds its target with. */
    protected ItemVisitor visitor;

    /** Who is told when the control toggles; none while null. */
    protected ListenerList listeners;

    protected boolean toggled;

    protected String customLabel;

    protected double rawValue;

    protected List sourceList;

    /** The reference of the control's text, resolved through resolveText; null when it has none. */
    protected Object textRef;

    /** The selection the control works on and its project, kept by the two-argument initialize. */
    protected SelectionTarget selectionTarget;

    protected Project2 project;

    public abstract boolean isDisposed();

    public abstract boolean isValid();

    public abstract KeyHandle findKey(String text);

    public abstract void attachValue(ValueModel valueModel);

    public abstract void bind(Target target, ItemVisitor itemVisitor);

    public abstract Target getTarget();

    public abstract void refreshDisplay();

    /** Switches the control on or off (toggled, which the toggle bindings read). */
    public void toggle() {
        toggled = !toggled;
    }

    public abstract Object getPendingOwner();

    public abstract DragSource getDragSource();

    protected abstract String getDefaultLabel();

    /** The look the control shows in its present state. */
    public abstract AudioModel getVisual();

    /** How the control is offered as an on/off switch. */
    public abstract SwitchOptions createSwitchOptions();

    /** The user confirmed the control (a press that ends on it). */
    protected abstract void onCommit();

    /** The value the control stands for. */
    public abstract Object getValueObject();

    public abstract String getLabelText();

    public abstract Object lookupValue(BooleanValueParameter booleanValueParameter);

    /** The look the control is set to (normal, pressed, …): held until set again. */
    private Object visualState;

    public void setVisualState(Object value) {
        this.visualState = value;
    }

    public Object getVisualState() {
        return visualState;
    }

    public abstract boolean isEngaged();

    public abstract void complete();

    public abstract boolean isInitialized();

    public abstract void refreshState();

    /** Keeps the selection the control works on and its project, then runs the base initialization. */
    protected void initialize(final SelectionTarget selectionTarget, final Project2 project) {
        this.selectionTarget = selectionTarget;
        this.project = project;
        initialize();
    }

    /** Runs when the control starts being used; a subclass acts there, after calling this. */
    protected void onStart() {
    }

    /** Switches the control's enabled state: the target's, which {@link #isEnabled()} reports. */
    protected void setEnabledState(boolean enable) {
        setEnabled(enable);
    }

    /**
     * Loads the sources the control works on; a range control's current value is their minimum.
     */
    protected void loadState(List vector) {
        this.sourceList = vector;
    }

    /** Runs when the control stops being used; a subclass acts there, after calling this. */
    protected void onStop() {
    }

    /**
     * Applies a raw value to the control: it becomes the control's rawValue, which a range control
     * saves while it is enabled.
     */
    protected void applyRawValue(double value) {
        this.rawValue = value;
    }

    /** Runs when the control is reset; a subclass acts there, after calling this. */
    protected void onReset() {
    }

    protected abstract void setClampedValue(double value);

    public abstract void applyDelta(double value);

    public abstract void storeValue(double value);

    public abstract AbstractClipAction getParameter();

    public abstract SelectionBehaviorRange getRange();

    public abstract String resolveText(Object textRef, boolean flag2);

    // The control's descriptor and the control itself, under the names and types its kinds read
    // them by.

    /** The descriptor of this control, as the {@link ItemDescriptor} it is described by. */
    public ItemDescriptor getModelRef() {
        return getDescriptor();
    }

    /** The descriptor of this control, as the {@link HostModel} it is hosted by. */
    public HostModel getHostModel() {
        return (HostModel) getDescriptor();
    }

    /** The descriptor of this control, as the {@link WidgetSpec} it is described by. */
    public WidgetSpec getSelectionModel() {
        return (WidgetSpec) getDescriptor();
    }

    /** The descriptor of this control, as the {@link AbstractSpec} it is described by. */
    public AbstractSpec getValueModel() {
        return (AbstractSpec) getDescriptor();
    }

    /** The descriptor of this control, as the {@link ItemFactory} it is described by. */
    public ItemFactory getTypeModel() {
        return getDescriptor();
    }

    /** This control, as a resource. */
    public com.drarovan.ramona.core.Res getBaseControl() {
        return this;
    }

    public ControlBase getControlBase() {
        return this;
    }

    /** This control, as the widget that shows its highlight. */
    public Target getHighlightOwner() {
        return this;
    }

    /** This control, as the item link that holds its selection. */
    public ItemLink getSelectedOwner() {
        return this;
    }

    /** This control, as a model object. */
    public com.drarovan.ramona.core.ModelObject getWidgetBase() {
        return this;
    }
}
