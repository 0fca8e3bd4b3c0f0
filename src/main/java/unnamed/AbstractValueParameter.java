package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractValueParameter extends ModelObject implements ParameterNode, DeviceNode2, DeviceMapping {
    protected AbstractValueParameter() {}

    /**
     * Runs base setup before attaching.
     */
    protected final void refreshState() {
        super.setUp(); attach();
    }

    /**
     * Only the beginning of a state change is expected; a Project2 target then triggers
     * onTargetChanged.
     */
    @Override protected void onStateChanged( final ModelObject target, final boolean beginning ) { super.onStateChanged( target, beginning ); assert AssertUtil.expect( beginning ); if( beginning && ( target instanceof Project2 ) ) { onTargetChanged( ( Project2 ) target ); } }
    protected void onTargetChanged( final Project2 target ) {}
    /**
     * Expects a non-null object and a normalized value in 0..1.
     */
    @Override public void setValueFor( final ModelObject editable, final double value) { assert AssertUtil.expect( editable != null ); assert AssertUtil.expect( value >= 0.0 && value <= 1.0 ); onStateChanged( editable, updateValue( editable, value ) ); }
    /**
     * Commits only when the editor is transactional; other editors are left as they are.
     */
    protected void commitEdit() { final Editor editor = getEditor( ); if( editor instanceof TransactionalEditor ) { ( ( TransactionalEditor ) editor ).commit(); } }

    public abstract boolean isActive();

    /** The editor the value is edited in; commitEdit commits it when it is transactional. */
    protected abstract Editor getEditor();

    /** Sets the normalized value on the object; answers whether a change of its state begins. */
    protected abstract boolean updateValue(ModelObject editable, double value);

    /** Marks the node out of date, as an event it is told of does. */
    protected abstract void invalidate();

    @Override
    public void onEvent(final ModelEvent event, final ModelObject owner)
    {
        // Any event just invalidates the node.
        invalidate();
    }

    @Override
    public double scaleValue(final double value) { return value; }
}
