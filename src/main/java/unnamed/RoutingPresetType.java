/*
 * Singleton type descriptor for HardwareNoteDestinationPreset objects that adds one list field,
 * the bus configurations with field id 4520, to what PresetObjectType provides. Each typed
 * accessor switches on the field id: it serves 4520 through the preset's bus-configuration members
 * and passes any other id to the superclass. The Res-typed overrides cast the owner and forward to
 * these typed versions. createStorage makes new presets through newState, and the type reports
 * itself as not persistent and in the "routing" category.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class RoutingPresetType extends PresetObjectType
{
    public static final RoutingPresetType INSTANCE = new RoutingPresetType();
    
    private RoutingPresetType() 
    {
        super( "machine_specific_hardware_note_destination_preset", 1097 );
    }
    
    @Override
    public void setUpDefaults()
    {
        // Fills the shared PresetObjectType.DEFAULT_FIELDS list, so the entries added by
        // collectFields land in that list rather than in a new one.
        collectFields( PresetObjectType.DEFAULT_FIELDS );
    }

    @Override
    protected void collectFields( List rList )
    {
        // Inherited fields are added first, then the bus-configuration list setting, then the
        // value not_engine set to true.
        super.collectFields( rList );
        putList( getBusConfiguration(), rList );
        putValue( "not_engine", Boolean.TRUE );
    }

    @Override
    public void onReset()
    {
        super.onReset();
    }

    @Override
    public Class getValueClass()
    {
        return HardwareNoteDestinationPreset.class;
    }

    protected HardwareNoteDestinationPreset newState()
    {
        return new HardwareNoteDestinationPreset();
    }

    @Override
    public boolean isPersistent()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "routing";
    }

    /**
     * Built on the first call and kept in a static field, so every caller shares one ListSetting;
     * its id 4520 is the number the switch cases below match on.
     */
    public ListSetting getBusConfiguration() 
    {
        if( busConfig == null )
            busConfig = new ListSetting( "bus_configurations", 4520, INSTANCE, HardwareNoteBusConfigurationType.INSTANCE, ReferenceStrength.STRONG, "bus_configuration", 0, null, 392 );

        assert AssertUtil.isTrue( busConfig != null );
        return busConfig;
    }

    protected void setListField( HardwareNoteDestinationPreset preset, int i, List val )
    {
        assert AssertUtil.isTrue( preset != null );
        // Id 0 is rejected only when assertions are enabled; with them off it falls to the default
        // branch and reaches the superclass.
        assert AssertUtil.isTrue( i != 0 );
        switch( i )
        {
        case 4520: 
            // Assigns the preset's busConfigurations field directly, unlike the other cases, which
            // go through preset methods.
            preset.busConfigurations = val;
            break;

        default: 
            super.setListField( preset, i, val );
            break;
        }
    }

    public List getListField( HardwareNoteDestinationPreset preset, int i )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        
        switch( i )
        {
        case 4520: 
            return preset.getBusConfigurations();

        default: 
            return super.getListField( preset, i );
        }
    }

    public int getIntField( HardwareNoteDestinationPreset preset, int i )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        
        switch( i )
        {
        case 4520: 
            // For the list field the int answer is the number of bus configurations, for example 3
            // for a preset holding three.
            return preset.getBusConfigurationCount();

        default: 
            return super.getIntField( preset, i );
        }
    }

    public ModelObject getElementField( HardwareNoteDestinationPreset preset, int i, int index )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        // Only the lower bound of index is asserted here; the upper bound is left to the preset's
        // getBusConfiguration.
        assert AssertUtil.isTrue( index >= 0 );
        
        switch( i )
        {
        case 4520: 
            return preset.getBusConfiguration( index );

        default: 
            return super.getElementField( (Res)preset, i, index );
        }
    }

    public int indexOfElement( HardwareNoteDestinationPreset preset, int i, ModelObject u )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        assert AssertUtil.isTrue( u != null );
        
        switch( i )
        {
        case 4520: 
            // The element must be both a ListElement and an IndexedElement, or the casts throw
            // ClassCastException.
            int position = preset.indexOfBusConfiguration( (IndexedElement)(ListElement)u );
            return position;

        default: 
            return super.indexOfElement( preset, i, u );
        }
    }

    protected void setElement( HardwareNoteDestinationPreset preset, int i, ModelObject u, int index )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        assert AssertUtil.isTrue( u != null );
        assert AssertUtil.isTrue( index >= 0 );
        
        switch( i )
        {
        case 4520: 
            preset.setBusConfiguration( (ListElement)u, index );
            break;

        default: 
            super.setElement( preset, i, u, index );
            break;
        }
    }
    
    protected void insertElement( HardwareNoteDestinationPreset preset, int i, ModelObject u, int index, boolean sync )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        assert AssertUtil.isTrue( u != null );
        assert AssertUtil.isTrue( index >= 0 );
        
        switch( i )
        {
        case 4520: 
            preset.insertBusConfiguration( (ListElement)u, index, sync );
            break;

        default: 
            super.insertElement( preset, i, u, index, sync );
            break;
        }
    }

    protected void clearField( HardwareNoteDestinationPreset preset, int i )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        
        switch( i )
        {
        case 4520: 
            preset.clearBusConfigurations();
            break;

        default: 
            super.clearField( (Res)preset, i );
            break;
        }
    }

    /**
     * For id 4520 this adds; for any other id it calls the superclass addItem.
     */
    protected void addItem( HardwareNoteDestinationPreset preset, int i, ActionRef kpt )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        assert AssertUtil.isTrue( kpt != null );
        
        switch( i )
        {
        case 4520: 
            preset.addBusConfiguration( kpt );
            break;

        default: 
            super.addItem( preset, i, kpt );
            break;
        }
    }

    /**
     * For id 4520 this removes; for any other id it calls the superclass removeItem.
     */
    protected void removeItem( HardwareNoteDestinationPreset preset, int i, ActionRef kpt )
    {
        assert AssertUtil.isTrue( preset != null );
        assert AssertUtil.isTrue( i != 0 );
        assert AssertUtil.isTrue( kpt != null );
        
        switch( i )
        {
        case 4520: 
            preset.removeBusConfiguration( kpt );
            break;

        default: 
            super.removeItem( preset, i, kpt );
            break;
        }
    }
    
    /**
     * Dispatches to the typed addItem.
     */
    @Override
    protected void addItem( Res owner, int attrid, ActionRef kpt )
    {
        addItem( (HardwareNoteDestinationPreset)owner, attrid, kpt );
    }

    /**
     * Dispatches to the typed removeItem.
     */
    @Override
    protected void removeItem( Res owner, int attrid, ActionRef kpt )
    {
        removeItem( (HardwareNoteDestinationPreset)owner, attrid, kpt );
    }

    @Override
    protected void clearField( Res owner, int attrid )
    {
        // The cast owner has the static type HardwareNoteDestinationPreset, so Java picks the
        // typed overload instead of calling this method again; an owner of any other type throws
        // ClassCastException. The other Res-typed overrides here forward the same way.
        clearField( (HardwareNoteDestinationPreset)owner, attrid );
    }

    @Override
    protected void insertElement( Res owner, int attrid, ModelObject element, int index, boolean sync )
    {
        insertElement( (HardwareNoteDestinationPreset)owner, attrid, element, index, sync );
    }

    @Override
    protected void setElement( Res owner, int attrid, ModelObject element, int index )
    {
        setElement( (HardwareNoteDestinationPreset)owner, attrid, element, index );
    }

    @Override
    public int indexOfElement( Res owner, int attrid, ModelObject element )
    {
        return indexOfElement( (HardwareNoteDestinationPreset)owner, attrid, element );
    }

    @Override
    public ModelObject getElementField( Res owner, int attrid, int index )
    {
        return getElementField( (HardwareNoteDestinationPreset)owner, attrid, index );
    }

    @Override
    public int getIntField( Res owner, int attrid )
    {
        return getIntField( (HardwareNoteDestinationPreset)owner, attrid );
    }

    @Override
    public List getListField( Res owner, int attrid )
    {
        return getListField( (HardwareNoteDestinationPreset)owner, attrid );
    }

    @Override
    protected void setListField( Res owner, int attrid, List value )
    {
        setListField( (HardwareNoteDestinationPreset)owner, attrid, value );
    }

    @Override
    protected ModelObject createStorage( )
    {
        // Each call returns a new, separate HardwareNoteDestinationPreset.
        return newState();
    }


    /**
     * Static initializers run in text order, so this null initializer runs after INSTANCE is
     * built; anything stored here while the constructor runs is reset, and the next
     * getBusConfiguration call builds the setting again.
     */
    private static ListSetting busConfig = null;
}
