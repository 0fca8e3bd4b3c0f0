/*
 * Widget side of a slot-or-scene cell. bind initializes the widget and stores the model; pointer
 * input gives the cell focus, selects the model and moves the matrix cursor onto it. A change of
 * the selected or cursor state repaints the cell with an outline whose opacity shows cursor,
 * selection and focus. It also keeps listener sets under the ids of the enabled, active and
 * visible properties and notifies them from changed.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.ModelObject;

public abstract class SlotOrSceneWidget
    extends AbstractSlotOrScene
    implements InspectableView, MatrixCellView
{
    protected SlotOrSceneWidget() {
    }

    protected final void bind( SlotOrScene model ) {
        // initWidget runs before the model is stored, so the widget is set up before any bound
        // object is visible through it.
        super.initWidget();
        setBoundObject( model );
    }

    @Override
    public ModelObject getInspectorTarget() {
        // Requires a bound object; the inspector looks at whatever object the model reports, not
        // at the model itself.
        return m_BoundObject.getInspectedObject();
    }

    @Override
    public ChangeListener getChangeListener() {
        // The change listener is looked up in the application by the key of the bound object's
        // container, so it also requires a bound object.
        return com.drarovan.flt.app.App.get().getChangeListener( m_BoundObject.getContainer().getKey() );
    }

    @Override
    public DeviceNode2 getDeviceNode() {
        return null;
    }

    @Override
    protected void onCursorChanged( boolean oldValue ) {
        super.onCursorChanged( oldValue );
        // The super hook runs first, then the cell is repainted so the outline in paint matches
        // the new state.
        repaint();
    }

    @Override
    protected void onSelectedChanged( boolean oldValue ) {
        super.onSelectedChanged( oldValue );
        repaint();
    }

    public TimelineEditor getDocumentView() {
        SlotOrScene model = getBoundObject();

        if ( model == null ) {
            // An unbound cell has no document view.
            return null;
        }
        else {
            return (TimelineEditor)model.lookup( TimelineEditor.class );
        }
    }

    @Override
    protected boolean isDrawable() {
        // Drawn even when not visible, unlike the base rule.
        return true;
    }

    @Override
    protected void paint( final GraphicsContext gc ) {
        super.paint( gc );

        // Example: the cursor cell with focus gets alpha 1.0 and a selected non-cursor cell 0.6;
        // without focus these drop to 0.4 and 0.24. The rectangle is inset by half the line width
        // so a line centred on its edge stays inside the cell.
        if ( isCursor() || isSelected() ) {
            final double scale = 1.0 * gc.getScale();
            DoubleRectangle r = new DoubleRectangle( 0.0, 0.0, getWidth(), getHeight() );
            r.inset( scale * 0.5 );
            gc.addRectangle( r );
            gc.setLineWidth( scale );

            float alpha = isCursor() ? 1.f : 0.6f;
            if ( !hasFocus() ) {
                alpha *= 0.4f;
            }
            gc.setColor( Color2.WHITE.scaleAlpha( alpha ) );
            gc.endLayer();
        }
    }

    @Override
    protected boolean contains( final double x,final double y,final DragPoint dragPoint,final DoubleRectangle bounds ) {
        // Every point counts as inside, so the cell takes each pointer event that reaches it,
        // whatever the bounds.
        return true;
    }

    @Override
    protected void onPointerEvent(final DragEvent event) {
        super.onPointerEvent( event );

        final DragPoint dragPoint = event.getDragPoint();

        // Needs a bound object. The first argument is true unless the drag point asks for
        // multi-select, and the second tells the model whether the primary button was used.
        getBoundObject().select( !dragPoint.isMultiSelect(), dragPoint.isPrimaryButton() );

        // The matrix cursor is moved to the object only after the selection has been updated.
        getBoundObject().getMatrix().getSelection().getCursor().moveTo(
            getBoundObject() );
    }

    // =================================================
    //
    // Enabled (7600), active (7601) and visible (7602): the listeners of each are kept under the
    // property's id and told when the property changes.
    //
    // =================================================

    public void addActiveListener( ParameterValue listener ) {
        getValueListeners( 7601 ).add( listener );
    }

    public void removeActiveListener( ParameterValue listener ) {
        getValueListeners( 7601 ).remove( listener );
    }

    public void addVisibleListener( ParameterValue listener ) {
        getValueListeners( 7602 ).add( listener );
    }

    public void removeVisibleListener( ParameterValue listener ) {
        getValueListeners( 7602 ).remove( listener );
    }

    public void addEnabledListener( ParameterValue listener ) {
        getValueListeners( 7600 ).add( listener );
    }

    public void removeEnabledListener( ParameterValue listener ) {
        getValueListeners( 7600 ).remove( listener );
    }

    @Override
    protected void changed( final String property ) {
        super.changed( property );
        // Example: "visible" gives 7602, "enabled" 7600 and "shown" 7601; any other property gives
        // 0 and notifies nobody.
        final int id = "visible".equals( property ) ? 7602 : "enabled".equals( property ) ? 7600 : "shown".equals( property ) ? 7601 : 0;
        if ( id != 0 ) {
            for ( final ParameterValue listener : getValueListeners( id ) ) {
                listener.eventOccurred( this );
            }
        }
    }

    /** The widget this cell is placed in (property 7598). */
    public ModelObject getParentObject() {
        return getParent();
    }

    /** The object that owns this cell (property 7605), or null when that is no model object. */
    public ModelObject getOwnerObject() {
        final Object owner = getOwner();
        return owner instanceof ModelObject ? (ModelObject) owner : null;
    }

}
