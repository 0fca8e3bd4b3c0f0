/*
 * Base for a matrix cell bound to a SlotOrScene, holding that bound object and three boolean
 * states: selected, cursor and focus. Each state changes through its apply method, which updates
 * the field, calls an overridable hook and then notifies the listeners registered for this cell.
 * Those listeners live in static maps shared by every cell and keyed by the cell instance; each
 * map is created on the first add, and dispose removes the cell from it. The bound object is
 * stored before attach, which passes it to onBound, and dispose passes it to onUnbound.
 * Type-related accessors and handles come from getWidgetType(); resource and model accessors come
 * from getWidget().
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.HashMap;

public abstract class AbstractSlotOrScene
    extends Target
    implements MatrixCellComponent
{
    // =================================================
    //
    // object data
    //
    // =================================================

    protected SlotOrScene m_BoundObject;

    // =================================================
    //
    // selected
    //
    // =================================================

    protected boolean m_Selected = false;
    /**
     * Selected listener lists, one ListenerList per cell. The map is static, so one map serves
     * every instance, and it stays null until the first addSelectedListener.
     */
    private static HashMap sm_SelectedListeners;

    // =================================================
    //
    // cursor
    //
    // =================================================

    protected boolean m_Cursor = false;
    /**
     * Cursor listener lists per cell, kept the same way as the selected ones and created on the
     * first addCursorListener.
     */
    private static HashMap sm_CursorListeners;

    // =================================================
    //
    // hasFocus
    //
    // =================================================

    protected boolean m_HasFocus = false;
    /**
     * Focus listener lists per cell, created on the first addFocusListener and cleared of the cell
     * in dispose.
     */
    private static HashMap sm_FocusListeners;

    // =================================================
    //
    // expression evaluation
    //
    // =================================================

    private EvaluationContext m_ExpressionContext;

    // =================================================
    //
    // Initialisation
    //
    // =================================================

    protected AbstractSlotOrScene() {
    }

    /** The cell's view, as the widget stored it, typed as {@link MatrixCellComponent} gives it. */
    @Override
    public ModuleView getView() {
        return super.getView();
    }

    // =================================================
    //
    // Binding Operations
    //
    // =================================================

    protected final void setBoundObject( SlotOrScene newObject ) {
        // Null is refused only while assertions run; with them off a null is stored and attach
        // then skips onBound.
        assert Assertions.check( newObject != null );
        m_BoundObject = newObject;
    }

    @Override
    public void attach() {
        // The superclass attach runs first, so onBound is called only after that work is done.
        super.attach();

        // A cell attached before setBoundObject gets no onBound call, and setBoundObject does not
        // make up for it later.
        if ( m_BoundObject != null ) {
            onBound( m_BoundObject );
        }
    }

    @Override
    public void dispose() {
        // Disposing the same cell twice trips this assertion.
        assert Assertions.check( !isDisposed() );

        // onUnbound still receives the object before the field is cleared, pairing with the
        // onBound call in attach; afterwards getBoundObject returns null.
        if ( m_BoundObject != null ) {
            onUnbound( m_BoundObject );
            m_BoundObject = null;
        }

        // The listener maps are static and keyed by this cell, so without these removals they
        // would keep the disposed cell and its listeners reachable for as long as the class is
        // loaded.
        if ( sm_SelectedListeners != null ) {
            sm_SelectedListeners.remove( this );
        }

        if ( sm_CursorListeners != null ) {
            sm_CursorListeners.remove( this );
        }

        if ( sm_FocusListeners != null ) {
            sm_FocusListeners.remove( this );
        }

        // The superclass is disposed last, once this class has released its own state.
        super.dispose();
    }

    // =================================================
    //
    // Handle
    //
    // =================================================

    public abstract SlotOrSceneWidget getWidget();

    /**
     * A cell is drawn while it is visible.
     */
    protected boolean isDrawable() {
        return isVisible();
    }

    /**
     * Whether the point lies in the cell's bounds; the drag point does not change that here.
     */
    protected boolean contains( final double x,final double y,final DragPoint dragPoint,final com.drarovan.base.geom.DoubleRectangle bounds ) {
        return bounds.contains( x, y );
    }

    /**
     * A pointer event on the cell gives it the focus.
     */
    protected void onPointerEvent( final DragEvent event ) {
        setFocus( true );
    }

    /**
     * The pointer entering the cell draws it anew, with its hover look.
     */
    protected void onPointerEnter( final EnterEvent event ) {
        repaint();
    }

    /**
     * The pointer leaving the cell draws it anew, without its hover look.
     */
    protected void onPointerExit( final ExitEvent event ) {
        repaint();
    }

    /**
     * A change of a value the cell listens to makes it out of date until it is drawn anew.
     */
    protected void onChange( final ChangeEvent event ) {
        invalidate();
    }

    public SlotOrSceneWidgetType getWidgetType() {
        // The base has no widget type of its own. getSlotOrSceneHandle, the other handle getters,
        // getDescriptor, getWidgetSpec, getSpec and getItemFactory all end in this call, so each
        // of them throws unless a subclass overrides it.
        throw new IllegalStateException();
    }

    // =================================================
    //
    // Binding support
    //
    // =================================================

    @Override
    public AbstractBinding getBinding() {
        // Each call builds a new ResParameter through getSlotOrSceneHandle, so two calls never
        // return the same object.
        return getSlotOrSceneHandle();
    }

    // =================================================
    //
    // Template methods
    //
    // =================================================

    protected void onBound( SlotOrScene o ) {
        // Hook called from attach with the bound object; the base version only checks that it is
        // non-null.
        assert o != null;
    }

    /**
     * Hook called from dispose while the field still holds the object, just before it is cleared.
     */
    protected void onUnbound( SlotOrScene o ) {
        assert o != null;
    }

    // =================================================
    //
    // SlotOrSceneHandle
    //
    // =================================================

    public SlotOrScene getBoundObject() {
        // Null before setBoundObject has run and after dispose.
        return m_BoundObject;
    }

    public ResParameter getSlotOrSceneHandle() {
        assert isValid();
        // A fresh handle is built on each call, pairing this cell with the type's slot_or_scene
        // property.
        return new ResParameter( this,
                getWidgetType().getSlotOrSceneProperty() );
    }

    // =================================================
    //
    // Selected
    //
    // =================================================

    public BooleanValueParameter getSelectedHandle() {
        assert isValid();
        // Like the other handles, it pairs this cell with a property taken from getWidgetType(),
        // so it depends on that method being overridden.
        return new BooleanValueParameter( this,
                getWidgetType().getIsSelectedProperty() );
    }

    public boolean isSelected() {
        assert isValid();
        return m_Selected;
    }

    public void setSelected( boolean newValue ) {
        assert isValid();
        applySelected( newValue );
    }

    /**
     * Nothing happens when the value is unchanged, so the hook and listeners never hear repeated
     * sets. Example: with m_Selected false, applySelected(true) sets the field, calls
     * onSelectedChanged(false) and fires (handle, true, false); a second applySelected(true)
     * returns at once.
     */
    protected void applySelected( boolean newValue ) {
        assert isValid();

        if ( newValue != m_Selected ) {
            boolean oldValue = m_Selected;
            m_Selected = newValue;
            // The field already holds the new value when the hook runs, so an override reads the
            // new state through isSelected and gets the previous one as its argument.
            onSelectedChanged( oldValue );

            // A missing map or a missing entry for this cell means nobody is listening; the field
            // has still changed.
            if ( sm_SelectedListeners != null ) {
                ListenerList listeners = (ListenerList)sm_SelectedListeners
                        .get( this );

                if ( listeners != null ) {
                    // Listeners are called after the hook, so a repaint triggered by the hook is
                    // already requested when they run.
                    listeners.fireValueChanged( getSelectedHandle(), newValue,
                            oldValue );
                }
            }
        }
    }

    /**
     * Hook for subclasses, called only on a real change; the base only asserts validity.
     */
    protected void onSelectedChanged( boolean oldValue ) {
        assert isValid();
    }

    /**
     * Creates the shared map and this cell's list on demand; assertions refuse a null listener and
     * adding to a disposed cell.
     */
    public void addSelectedListener( ParameterValue listener ) {
        assert Assertions.check( listener != null );
        assert isValid();
        assert Assertions.check( !isDisposed() );

        if ( sm_SelectedListeners == null ) {
            sm_SelectedListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)sm_SelectedListeners.get( this );

        if ( listeners == null ) {
            listeners = new ListenerList();
            sm_SelectedListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    public void removeSelectedListener( ParameterValue listener ) {
        assert isValid();
        // With assertions on, removing before any selected listener was ever added anywhere fails;
        // with them off, the null check below makes it a no-op.
        assert Assertions.check( sm_SelectedListeners != null );

        if ( sm_SelectedListeners != null ) {
            ListenerList listeners = (ListenerList)sm_SelectedListeners
                    .get( this );

            if ( listeners != null ) {
                listeners.removeListener( listener );

                // An emptied list is dropped, so the map keeps entries only for cells that still
                // have listeners; the next add creates a new list.
                if ( listeners.getListenerCount() == 0 ) {
                    sm_SelectedListeners.remove( this );
                }
            }
        }
    }

    // =================================================
    //
    // Cursor
    //
    // =================================================

    public BooleanValueParameter getCursorHandle() {
        assert isValid();
        return new BooleanValueParameter( this,
                getWidgetType().getIsCursorProperty() );
    }

    public boolean isCursor() {
        assert isValid();
        return m_Cursor;
    }

    public void setCursor( boolean newValue ) {
        assert isValid();
        applyCursor( newValue );
    }

    /**
     * Same rule as applySelected: only a real change updates m_Cursor, calls onCursorChanged with
     * the old value and then fires the cursor listeners with the new and old values.
     */
    protected void applyCursor( boolean newValue ) {
        assert isValid();

        if ( newValue != m_Cursor ) {
            boolean oldValue = m_Cursor;
            m_Cursor = newValue;
            onCursorChanged( oldValue );

            if ( sm_CursorListeners != null ) {
                ListenerList listeners = (ListenerList)sm_CursorListeners
                        .get( this );

                if ( listeners != null ) {
                    listeners.fireValueChanged( getCursorHandle(), newValue,
                            oldValue );
                }
            }
        }
    }

    protected void onCursorChanged( boolean oldValue ) {
        assert isValid();
    }

    /**
     * Lazy creation of map and list as in addSelectedListener, with the same assertions.
     */
    public void addCursorListener( ParameterValue listener ) {
        assert Assertions.check( listener != null );
        assert isValid();
        assert Assertions.check( !isDisposed() );

        if ( sm_CursorListeners == null ) {
            sm_CursorListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)sm_CursorListeners.get( this );

        if ( listeners == null ) {
            listeners = new ListenerList();
            sm_CursorListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    public void removeCursorListener( ParameterValue listener ) {
        assert isValid();
        assert Assertions.check( sm_CursorListeners != null );

        if ( sm_CursorListeners != null ) {
            ListenerList listeners = (ListenerList)sm_CursorListeners
                    .get( this );

            if ( listeners != null ) {
                listeners.removeListener( listener );

                // An emptied cursor list is removed from the map, as for the selected listeners.
                if ( listeners.getListenerCount() == 0 ) {
                    sm_CursorListeners.remove( this );
                }
            }
        }
    }

    // =================================================
    //
    // Has Focus
    //
    // =================================================

    public BooleanValueParameter getFocusHandle() {
        assert isValid();
        return new BooleanValueParameter( this,
                getWidgetType().getSlotSelectionHasFocusProperty() );
    }

    public boolean hasFocus() {
        assert isValid();
        return m_HasFocus;
    }

    public void setFocus( boolean newValue ) {
        assert isValid();
        applyFocus( newValue );
    }

    /**
     * Same change-only rule as the other two states; onPointerEvent reaches this through
     * setFocus(true), so a pointer event on a cell that already has focus fires nothing.
     */
    protected void applyFocus( boolean newValue ) {
        assert isValid();

        if ( newValue != m_HasFocus ) {
            boolean oldValue = m_HasFocus;
            m_HasFocus = newValue;
            onFocusChanged( oldValue );

            if ( sm_FocusListeners != null ) {
                ListenerList listeners = (ListenerList)sm_FocusListeners
                        .get( this );

                if ( listeners != null ) {
                    listeners.fireValueChanged( getFocusHandle(), newValue,
                            oldValue );
                }
            }
        }
    }

    protected void onFocusChanged( boolean oldValue ) {
        assert isValid();
    }

    public void addFocusListener( ParameterValue listener ) {
        assert Assertions.check( listener != null );
        assert isValid();
        assert Assertions.check( !isDisposed() );

        if ( sm_FocusListeners == null ) {
            sm_FocusListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList)sm_FocusListeners.get( this );

        if ( listeners == null ) {
            listeners = new ListenerList();
            sm_FocusListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    public void removeFocusListener( ParameterValue listener ) {
        assert isValid();
        assert Assertions.check( sm_FocusListeners != null );

        if ( sm_FocusListeners != null ) {
            ListenerList listeners = (ListenerList)sm_FocusListeners
                    .get( this );

            if ( listeners != null ) {
                listeners.removeListener( listener );

                // Dropping the empty list keeps the focus map free of cells with no listeners.
                if ( listeners.getListenerCount() == 0 ) {
                    sm_FocusListeners.remove( this );
                }
            }
        }
    }

    // =================================================
    //
    // Expression Evaluation
    //
    // =================================================

    @Override
    public boolean supportsEvaluation() {
        // Always true, so the supportsEvaluation assertions in getEvaluationContext and
        // resetEvaluationContext hold for every cell.
        return true;
    }

    @Override
    public EvaluationContext getEvaluationContext() {
        // The context may only be requested while the cell is attached.
        assert isAttached();
        assert supportsEvaluation();

        // The context is built on first use and then cached; resetEvaluationContext clears it
        // after the superclass reset, so the next call builds a new one.
        if ( m_ExpressionContext == null ) {
            m_ExpressionContext = createEvaluationContext();
        }

        return m_ExpressionContext;
    }

    @Override
    protected void resetEvaluationContext() {
        assert supportsEvaluation();

        super.resetEvaluationContext();
        m_ExpressionContext = null;
    }

    @Override
    protected void populateEvaluationContext( EvaluationContext context ) {
        super.populateEvaluationContext( context );
        // Expressions evaluated for this cell can refer to the slot-or-scene handle by this name.
        // Building the handle calls getWidgetType(), so populating fails wherever that method is
        // not overridden.
        context.define( "slot_or_scene",
                getSlotOrSceneHandle() );
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // An active cell must be bound; an inactive cell may have no bound object.
        assert Assertions.check( isActive() ? getBoundObject() != null : true );
    }

    @Override
    public ItemDescriptor getDescriptor() {
        // Descriptor, spec, widget spec and item factory all answer with getWidgetType().
        return getWidgetType();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        // Resource, target, item link and model object all answer with getWidget().
        return getWidget();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getWidgetType();
    }

    @Override
    public Target getTarget() {
        return getWidget();
    }

    @Override
    public AbstractSpec getSpec() {
        return getWidgetType();
    }

    @Override
    public ItemLink getItemLink() {
        return getWidget();
    }

    @Override
    public ModelObject getModelObject() {
        return getWidget();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        return getWidget();
    }
}
