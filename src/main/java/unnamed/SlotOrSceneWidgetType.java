/*
 * Describes the slot-or-scene cell widget type: a singleton WIDGET_TYPE, four lazily built
 * property descriptors with ids 8866 to 8869, and switch tables that map a property id to the
 * matching field, getter, setter or listener method of a SlotOrSceneWidget. The generic Target and
 * Res entry points at the end cast their argument to SlotOrSceneWidget and forward to those
 * tables. Ids a table does not match go to the WidgetSpec version of the method. The boolean
 * tables also handle 7600, 7601 and 7602 (enabled, active and visible), and the object table
 * handles 7598 and 7605 (parent and owner).
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class SlotOrSceneWidgetType extends WidgetSpec {
    // =================================================
    //
    // Static Fields
    //
    // =================================================

    public static final SlotOrSceneWidgetType WIDGET_TYPE = new SlotOrSceneWidgetType();

    /**
     * The descriptors are static and built on first request by their getters, so every instance of
     * this class and its subclasses shares them, and each descriptor names WIDGET_TYPE as its
     * owner.
     */
    private static ObjectParameter slotOrSceneProperty = null;
    private static BooleanParameter2 isSelectedProperty = null;
    private static BooleanParameter2 isCursorProperty = null;
    private static BooleanParameter2 slotSelectionHasFocusProperty = null;

    // =================================================
    //
    // Initialization
    //
    // =================================================

    private SlotOrSceneWidgetType() {
        // Name and id of the one shared instance; subclasses pass their own through the protected
        // constructor.
        super( "matrix_slot_or_scene_widget", 2685 );
    }

    protected SlotOrSceneWidgetType( String name, int id ) {
        super( name, id );
    }

    // =================================================
    //
    // Properties
    //
    // =================================================

    @Override
    public void initProperties() {
        addProperties( INSTANCE );
    }

    @Override
    protected void addProperties( List list ) {
        super.addProperties( list );

        // Added after the inherited properties, in id order 8866 to 8869.
        registerProperty( getSlotOrSceneProperty(), list );
        registerProperty( getIsSelectedProperty(), list );
        registerProperty( getIsCursorProperty(), list );
        registerProperty( getSlotSelectionHasFocusProperty(), list );
    }

    @Override
    public void reset() {
        super.reset();
    }

    // =================================================
    //
    // Attributes
    //
    // =================================================

    @Override
    public Class getInstanceClass() {
        return SlotOrSceneWidget.class;
    }

    @Override
    public String getCategoryPath() {
        return "core/matrix";
    }

    // =================================================
    //
    // Properties
    //
    // =================================================

    public ObjectParameter getSlotOrSceneProperty() {
        if ( slotOrSceneProperty == null ) {
            // Built once; id 8866 is the one the object-property switches below map to the bound
            // object.
            slotOrSceneProperty = new ResourceParameter( "slot_or_scene", 8866,
                    WIDGET_TYPE, "float_core.slot_or_scene",
                    "slot_or_scene", false, 257 );
        }

        assert Assertions.check( slotOrSceneProperty != null );
        return slotOrSceneProperty;
    }

    public BooleanParameter2 getIsSelectedProperty() {
        if ( isSelectedProperty == null ) {
            // Id 8867 is matched in the boolean switches below to the selected state.
            isSelectedProperty = new BooleanParameter2(
                    "is_selected", 8867, WIDGET_TYPE,
                    false, 394 );
        }

        assert Assertions.check( isSelectedProperty != null );
        return isSelectedProperty;
    }

    public BooleanParameter2 getIsCursorProperty() {
        if ( isCursorProperty == null ) {
            // Id 8868 is matched in the boolean switches below to the cursor state.
            isCursorProperty = new BooleanParameter2( "is_cursor",
                    8868, WIDGET_TYPE, false, 394 );
        }

        assert Assertions.check( isCursorProperty != null );
        return isCursorProperty;
    }

    public BooleanParameter2 getSlotSelectionHasFocusProperty() {
        if ( slotSelectionHasFocusProperty == null ) {
            // Id 8869 is matched in the boolean switches below to the focus state.
            slotSelectionHasFocusProperty = new BooleanParameter2(
                    "slot_selection_has_focus", 8869, WIDGET_TYPE, false,
                    394 );
        }

        assert Assertions
                .check( slotSelectionHasFocusProperty != null );
        return slotSelectionHasFocusProperty;
    }

    // =================================================
    //
    // Access Methods BooleanProperties
    //
    // =================================================

    protected void storeBooleanProperty( SlotOrSceneWidget x, int propertyId,
            boolean value ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        // Writes the field directly. Unlike setBooleanValue, this skips the change check, the
        // change hook and the listeners, so no repaint or notification follows. Example:
        // storeBooleanProperty(w, 8867, true) only sets w.m_Selected.
        switch ( propertyId ) {
            case 8867:
                x.m_Selected = value;
                break;
            case 8868:
                x.m_Cursor = value;
                break;
            case 8869:
                x.m_HasFocus = value;
                break;
            default:
                // The super call runs the WidgetSpec implementation rather than this class's
                // override, so it does not come back to this switch through setBooleanProperty.
                super.setBooleanProperty( x, propertyId, value );
                break;
        }
    }

    public boolean getBooleanValue( SlotOrSceneWidget x, int propertyId ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        // Reads go through the widget's getters, so enabled, active and visible are answered here
        // as well as the three states this type declares.
        switch ( propertyId ) {
            case 7601:
                return x.isActive();

            case 7602:
                return x.isVisible();

            case 7600:
                return x.isEnabled();

            case 8867:
                return x.isSelected();

            case 8868:
                return x.isCursor();

            case 8869:
                return x.hasFocus();

            default:
                return super.getBooleanProperty( x, propertyId );
        }
    }

    public void setBooleanValue( SlotOrSceneWidget x, int propertyId, boolean oldValue ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        // Goes through the public setters, so each real change runs the hooks and fires listeners.
        // 7601 is not matched here and goes to the superclass.
        switch ( propertyId ) {
            case 7600:
                x.setEnabled( oldValue );
                break;
            case 7602:
                x.setVisible( oldValue );
                break;
            case 8867:
                x.setSelected( oldValue );
                break;
            case 8868:
                x.setCursor( oldValue );
                break;
            case 8869:
                x.setFocus( oldValue );
                break;
            default:
                super.setBooleanState( x, propertyId, oldValue );
                break;
        }
    }

    public void applyBooleanProperty( SlotOrSceneWidget x, int propertyId,
            boolean oldValue ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        // Calls the apply methods directly; each of them reacts only if the value differs from the
        // widget's current one.
        switch ( propertyId ) {
            case 8867:
                x.applySelected( oldValue );
                break;
            case 8868:
                x.applyCursor( oldValue );
                break;
            case 8869:
                x.applyFocus( oldValue );
                break;
            default:
                super.applyBooleanState( x, propertyId, oldValue );
                break;
        }
    }

    // =================================================
    //
    // Listener Methods
    //
    // =================================================

    public void addPropertyListener( SlotOrSceneWidget x, int propertyId,
            ParameterValue listener ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        // Ids 7600 to 7602 go to the widget's own listener sets, and 8867 to 8869 go to the static
        // per-cell lists of AbstractSlotOrScene.
        switch ( propertyId ) {
            case 7601:
                x.addActiveListener( listener );
                break;

            case 7602:
                x.addVisibleListener( listener );
                break;

            case 7600:
                x.addEnabledListener( listener );
                break;

            case 8867:
                x.addSelectedListener( listener );
                break;

            case 8868:
                x.addCursorListener( listener );
                break;

            case 8869:
                x.addFocusListener( listener );
                break;

            default:
                // The super call reaches WidgetSpec's setBindingValue, not the override below that
                // forwards back into this method.
                super.setBindingValue( x, propertyId, listener );
                break;
        }
    }

    public void removePropertyListener( SlotOrSceneWidget x, int propertyId,
            ParameterValue listener ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        switch ( propertyId ) {
            case 7601:
                x.removeActiveListener( listener );
                break;

            case 7602:
                x.removeVisibleListener( listener );
                break;

            case 7600:
                x.removeEnabledListener( listener );
                break;

            case 8867:
                x.removeSelectedListener( listener );
                break;

            case 8868:
                x.removeCursorListener( listener );
                break;

            case 8869:
                x.removeFocusListener( listener );
                break;

            default:
                // As in addPropertyListener, the super call runs the inherited version rather than
                // this class's redirect.
                super.setBindingTarget( x, propertyId, listener );
                break;
        }
    }

    // =================================================
    //
    // Access Methods ReferenceProperties
    //
    // =================================================

    protected void storeObjectProperty( SlotOrSceneWidget x, int propertyId, ModelObject value ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        switch ( propertyId ) {
            case 8866:
                // Stores the reference without the null assertion of setBoundObject and without
                // calling onBound; a value that is not a SlotOrScene makes this cast throw.
                x.m_BoundObject = (SlotOrScene)value;
                break;

            default:
                super.setReferenceProperty( x, propertyId, value );
                break;
        }
    }

    public ModelObject getObjectProperty( SlotOrSceneWidget x, int propertyId ) {
        assert Assertions.check( x != null );
        assert Assertions.check( propertyId != 0 );

        switch ( propertyId ) {
            case 8866:
                return (ModelObject)x.getBoundObject();

            case 7598:
                // Parent and owner are read-only here: storeObjectProperty matches only 8866.
                return x.getParentObject();

            case 7605:
                return x.getOwnerObject();

            default:
                return super.getReferenceProperty( x, propertyId );
        }
    }

    // =================================================
    //
    // Redirects
    //
    // =================================================

    @Override
    public com.drarovan.ramona.core.ModelObject getReferenceProperty( Target x, int propertyId ) {
        // Each redirect casts its argument to SlotOrSceneWidget, so an argument of any other class
        // throws ClassCastException before any dispatch.
        return getObjectProperty( (SlotOrSceneWidget)x, propertyId );
    }

    @Override
    protected void setReferenceProperty( Target x, int propertyId, ModelObject oldValue ) {
        storeObjectProperty( (SlotOrSceneWidget)x, propertyId, oldValue );
    }

    @Override
    public void setBindingTarget( Target x, int propertyId,
            ParameterValue listener ) {
        // setBindingTarget removes a listener and setBindingValue adds one.
        removePropertyListener( (SlotOrSceneWidget)x, propertyId, listener );
    }

    @Override
    public void setBindingValue( Target x, int propertyId,
            ParameterValue listener ) {
        addPropertyListener( (SlotOrSceneWidget)x, propertyId, listener );
    }

    @Override
    public void applyBooleanState( Target x, int propertyId, boolean value ) {
        // applyBooleanState goes through the apply methods, setBooleanState through the public
        // setters, and setBooleanProperty writes the fields only.
        applyBooleanProperty( (SlotOrSceneWidget)x, propertyId, value );
    }

    @Override
    public void setBooleanState( Target x, int propertyId, boolean value ) {
        setBooleanValue( (SlotOrSceneWidget)x, propertyId, value );
    }

    @Override
    public boolean getBooleanProperty( Target x, int propertyId ) {
        return getBooleanValue( (SlotOrSceneWidget)x, propertyId );
    }

    @Override
    protected void setBooleanProperty( Target x, int propertyId,
            boolean oldValue ) {
        storeBooleanProperty( (SlotOrSceneWidget)x, propertyId, oldValue );
    }

    @Override
    protected void setResourceReference( com.drarovan.ramona.core.Res x, int propertyId,
            ModelObject oldValue ) {
        // The Res entry points mirror the Target ones and share the same dispatch methods and
        // casts.
        storeObjectProperty( (SlotOrSceneWidget)x, propertyId, oldValue );
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getResourceReference( Res x, int propertyId ) {
        return getObjectProperty( (SlotOrSceneWidget)x, propertyId );
    }

    @Override
    public void removeResourceListener( Res x, int propertyId, ParameterValue listener ) {
        removePropertyListener( (SlotOrSceneWidget)x, propertyId, listener );
    }

    @Override
    public void addResourceListener( Res x, int propertyId, ParameterValue listener ) {
        addPropertyListener( (SlotOrSceneWidget)x, propertyId, listener );
    }

    @Override
    public void applyResourceBoolean( com.drarovan.ramona.core.Res x, int propertyId, boolean oldValue ) {
        applyBooleanProperty( (SlotOrSceneWidget)x, propertyId, oldValue );
    }

    @Override
    public void setResourceBoolean( com.drarovan.ramona.core.Res x, int propertyId, boolean oldValue ) {
        setBooleanValue( (SlotOrSceneWidget)x, propertyId, oldValue );
    }

    @Override
    protected void storeResourceBoolean( com.drarovan.ramona.core.Res x, int propertyId, boolean oldValue ) {
        storeBooleanProperty( (SlotOrSceneWidget)x, propertyId, oldValue );
    }

    @Override
    public boolean getResourceBoolean( com.drarovan.ramona.core.Res x, int propertyId ) {
        return getBooleanValue( (SlotOrSceneWidget)x, propertyId );
    }
}
