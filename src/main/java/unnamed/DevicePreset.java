package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import java.util.List;

/**
 * Model class for type 'device_preset', extends from base class '{@link DeviceModelBase}'
 *
 */
public class DevicePreset
    extends DeviceModelBase
    implements ParameterTarget3
{
    /**
     * The private constructor builds only INSTANCE below. Subclasses use the protected constructor
     * to supply their own type name and id.
     */
    private DevicePreset()
    {
        // "device_preset" and 420 are the type name and id that this model registers under through
        // DeviceModelBase.
        super( "device_preset", 420 );
    }

    protected DevicePreset( String name, int id )
    {
        super( name, id );
    }

    /* Retrieve static reference to model instance */
    static public final DevicePreset INSTANCE = new DevicePreset();

    /**
     * Each slot descriptor below is shared by every DevicePreset model and created lazily by its
     * getter. The numeric id passed to each constructor is the same number the switch statements
     * further down dispatch on. Changing one without the other sends that slot to the super class
     * instead.
     */
    static private EnumParameter2 deviceType = null;
    static private BooleanParameter2 active = null;
    static private ObjectParameter modulatorGrid = null;
    static private ObjectParameter remoteControlsPresetPages = null;
    static private ObjectParameter selectedRemoteControlsPage = null;
    static private ObjectParameter browsingSessionState = null;
    static private ListSetting devicePresetIdentifierPathConversions = null;
    static private BooleanParameter2 isExpanded = null;
    static private BooleanParameter2 areRemoteControlsVisible = null;
    static private BooleanParameter2 areModulatorsVisible = null;

    @Override
    public void initSlots()
    {
        // The slots go into the shared DeviceModelBase.SLOTS list, not into a list owned by this
        // class.
        collectSlots(  DeviceModelBase.SLOTS);
    }

    @Override
    protected void collectSlots(  List slots )
    {
        // Base class slots are collected first, so they come before this type's own slots in the
        // list. The order of the addSlot calls below fixes the order of this type's slots.
        super.collectSlots( slots );

        // Each getter creates its descriptor on first use, so collecting slots also instantiates
        // every descriptor of this type.
        addSlot( getDeviceType(), slots );
        addSlot( getActive(), slots );
        addSlot( getModulatorGrid(), slots );
        addSlot( getRemoteControlsPresetPages(), slots );
        addSlot( getSelectedRemoteControlsPage(), slots );
        addSlot( getBrowsingSessionState(), slots );
        addSlot( getDevicePresetIdentifierPathConversions(), slots );
        addSlot( getIsExpanded(), slots );
        addSlot( getAreRemoteControlsVisible(), slots );
        addSlot( getAreModulatorsVisible(), slots );

        // The model as a whole is marked "not_engine". Three individual slots (modulator grid,
        // remote controls preset pages, identifier path conversions) also carry the same
        // attribute.
        setAttribute( "not_engine",   Boolean.TRUE );
    }

    @Override
    public void initialize()
    {
        // The method adds nothing beyond the base initialization; the override only keeps the call
        // chain explicit.
        super.initialize();
    }

    @Override
    public Class getObjectClass()
    {
        // The instances this model describes are Parameter2 objects. Every slot accessor below
        // casts its target to Parameter2 on that basis.
        return Parameter2.class;
    }

    @Override
    public String getShortName()
    {
        // The short name "preset" differs from the full type name "device_preset" given in the
        // constructor.
        return "preset";
    }

    public EnumParameter2 getDeviceType()
    {
        // This is lazy, unsynchronized creation. If two threads call this method concurrently
        // before the field is set, each may build its own descriptor.
        if( deviceType == null )
        {
        // Slot id 157 is the id the enum slot switches use for device_type. The allowed values
        // come from DeviceTypeModel.INSTANCE.
        deviceType = new EnumParameter2( "device_type",  157, INSTANCE , com.drarovan.flt.document.core.master.device.DeviceTypeModel.INSTANCE, null, 394 );
        }
        // The null check sits inside an assert, so it runs only when assertions are enabled. The
        // same pattern guards every accessor in this class.
        assert FloatCoreEnumRegistry.isCodeGenEnabled( deviceType != null );
        return deviceType;
    }
    public BooleanParameter2 getActive()
    {
        if( active == null )
        {
        // Slot id 4990 with default true. This matches the boolean switch case that maps to the
        // active field.
        active = new BooleanParameter2( "active",  4990, INSTANCE , true, 394 );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( active != null );
        return active;
    }
    public ObjectParameter getModulatorGrid()
    {
        if( modulatorGrid == null )
        {
        // Slot id 6389 holds a STRONG reference to a ModulatorGridPreset. The same name is passed
        // twice, once as the slot name and once as the element name.
        modulatorGrid = new ObjectParameter( "modulator_grid",  6389, INSTANCE , ModulatorGridPreset.INSTANCE23, ReferenceStrength.STRONG, "modulator_grid", true, 264 );
        // "not_engine" is set right after creation, inside the null check, so it is applied only
        // once per descriptor.
        modulatorGrid.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( modulatorGrid != null );
        return modulatorGrid;
    }
    public ObjectParameter getRemoteControlsPresetPages()
    {
        if( remoteControlsPresetPages == null )
        {
        // Slot id 6789 is the only object slot that setObjectSlot, changeObjectSlot,
        // writeObjectSlot and readObjectSlot handle here.
        remoteControlsPresetPages = new ObjectParameter( "remote_controls_preset_pages",  6789, INSTANCE , RemoteControlsPageGroupPreset.INSTANCE, ReferenceStrength.STRONG, "remote_controls_preset_pages", true, 394 );
        remoteControlsPresetPages.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( remoteControlsPresetPages != null );
        return remoteControlsPresetPages;
    }
    public ObjectParameter getSelectedRemoteControlsPage()
    {
        if( selectedRemoteControlsPage == null )
        {
        // Slot id 7029 uses a SHARED reference rather than STRONG. Of the object slots, only the
        // get and assign paths handle it locally.
        selectedRemoteControlsPage = new ObjectParameter( "selected_remote_controls_page",  7029, INSTANCE , com.drarovan.flt.document.core.master.device.RemoteControlsPage.INSTANCE, ReferenceStrength.SHARED, "selected_remote_controls_page", true, 776 );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( selectedRemoteControlsPage != null );
        return selectedRemoteControlsPage;
    }
    public ObjectParameter getBrowsingSessionState()
    {
        if( browsingSessionState == null )
        {
        // Slot id 6093 is also SHARED. Like 7029, only the get and assign paths handle it here.
        browsingSessionState = new ObjectParameter( "browsing_session_state",  6093, INSTANCE , BrowsingSessionStateModel.INSTANCE, ReferenceStrength.SHARED, "browsing_session_state", true, 264 );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( browsingSessionState != null );
        return browsingSessionState;
    }
    public ListSetting getDevicePresetIdentifierPathConversions()
    {
        if( devicePresetIdentifierPathConversions == null )
        {
        // Slot id 6469 is the only list slot of this type. Every list accessor below switches on
        // this id. The element name is the singular form of the slot name.
        devicePresetIdentifierPathConversions = new ListSetting( "device_preset_identifier_path_conversions",  6469, INSTANCE , DevicePresetIdentifierPathConversionModel.INSTANCE, ReferenceStrength.STRONG, "device_preset_identifier_path_conversion", 0, null, 392 );
        devicePresetIdentifierPathConversions.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( devicePresetIdentifierPathConversions != null );
        return devicePresetIdentifierPathConversions;
    }
    public BooleanParameter2 getIsExpanded()
    {
        if( isExpanded == null )
        {
        // Slot id 6796 defaults to true. Ids 6797 and 6825 below default to false.
        isExpanded = new BooleanParameter2( "is_expanded",  6796, INSTANCE , true, 394 );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( isExpanded != null );
        return isExpanded;
    }
    public BooleanParameter2 getAreRemoteControlsVisible()
    {
        if( areRemoteControlsVisible == null )
        {
        areRemoteControlsVisible = new BooleanParameter2( "are_remote_controls_visible",  6797, INSTANCE , false, 394 );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( areRemoteControlsVisible != null );
        return areRemoteControlsVisible;
    }
    public BooleanParameter2 getAreModulatorsVisible()
    {
        if( areModulatorsVisible == null )
        {
        areModulatorsVisible = new BooleanParameter2( "are_modulators_visible",  6825, INSTANCE , false, 394 );
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( areModulatorsVisible != null );
        return areModulatorsVisible;
    }

    /**
     * Write a boolean slot value straight into the preset's field
     */
    protected void assignBooleanSlot(Parameter2 self, int domainSlotId, boolean value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        // Zero is never a valid slot id; this is checked only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			// Id 163 is not created by a getter in this class, yet all five boolean paths handle
			// it alongside this type's own ids.
			case 163:
				self.baseFlag = value;
				break;
			case 4990:
				self.active = value;
				break;
			case 6796:
				self.expanded = value;
				break;
			case 6797:
				self.remoteControlsVisible = value;
				break;
			case 6825:
				self.modulatorsVisible = value;
				break;
            default:
                // Unmatched ids fall through to the base model, so base class boolean slots keep
                // working on the same object.
                super.assignBooleanSlot( self, domainSlotId, value );
        }
    }

    /**
     * Retrieve value of a boolean slot
     */
    public boolean getBooleanSlot(Parameter2 self, int domainSlotId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 163:
				return self.isBaseFlag();
			case 4990:
				return self.isActive();
			case 6796:
				return self.isExpanded();
			case 6797:
				return self.isRemoteControlsVisible();
			case 6825:
				return self.isModulatorsVisible();
            default:
                return super.getBooleanSlot( self, domainSlotId );
        }
    }

    /**
     * Set a boolean slot through the preset's setter
     */
    public void setBooleanSlot(Parameter2 self, int domainSlotId, boolean value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 163:
				self.setBaseFlag(value);
				break;
			case 4990:
				self.setActive(value);
				break;
			case 6796:
				self.setExpanded(value);
				break;
			case 6797:
				self.setRemoteControlsVisible(value);
				break;
			case 6825:
				self.setModulatorsVisible(value);
				break;
            default:
                super.setBooleanSlot(self, domainSlotId, value );
        }
    }

    /**
     * Change a boolean slot through the preset's change method
     */
    public void changeBooleanSlot(Parameter2 self, int domainSlotId, boolean value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 163:
				self.changeBaseFlag(value);
				break;
			case 4990:
				self.changeActive(value);
				break;
			case 6796:
				self.changeExpanded(value);
				break;
			case 6797:
				self.changeRemoteControlsVisible(value);
				break;
			case 6825:
				self.changeModulatorsVisible(value);
				break;
            default:
                super.changeBooleanSlot(self, domainSlotId, value );
        }
    }

    /**
     * Pass a ParameterValue to the write method of a boolean slot
     */
    public void writeBooleanSlot(Parameter2 self, int domainSlotId,  ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 163:
				self.writeBaseFlag(value);
				break;
			case 4990:
				self.writeActive(value);
				break;
			case 6796:
				self.writeExpanded(value);
				break;
			case 6797:
				self.writeRemoteControlsVisible(value);
				break;
			case 6825:
				self.writeModulatorsVisible(value);
				break;
            default:
                super.writeBooleanSlot( self, domainSlotId, value );
        }
    }

    /**
     * Pass a ParameterValue to the read method of a boolean slot
     */
    public void readBooleanSlot(Parameter2 self, int domainSlotId,  ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 163:
				self.readBaseFlag(value);
				break;
			case 4990:
				self.readActive(value);
				break;
			case 6796:
				self.readExpanded(value);
				break;
			case 6797:
				self.readRemoteControlsVisible(value);
				break;
			case 6825:
				self.readModulatorsVisible(value);
				break;
            default:
                super.readBooleanSlot( self, domainSlotId, value );
        }
    }

    /**
     * Write the 'device_type' value straight into the preset's field
     */
    protected void assignEnumSlot(Parameter2 self, int domainSlotId,  NamedBinding value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 157:
				// The direct field store bypasses setDeviceType.
				self.deviceType = (DeviceType) value;
				break;
            default:
                super.assignEnumSlot( self, domainSlotId, value );
        }
    }

    /**
     * Retrieve value of 'device_type'
     */
    public NamedBinding getEnumSlot(Parameter2 self, int domainSlotId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
            case 157:
                return self.getDeviceType();
            default:
                return super.getEnumSlot( self, domainSlotId );
        }
    }

    /**
     * Set 'device_type' through the preset's setter
     */
    public void setEnumSlot(Parameter2 self, int domainSlotId,  NamedBinding value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 157:
				self.setDeviceType((DeviceType) value );
				break;
            default:
                super.setEnumSlot( self, domainSlotId, value );
        }
    }

    /**
     * Change 'device_type' through the preset's change method
     */
    public void changeEnumSlot(Parameter2 self, int domainSlotId,  NamedBinding value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 157:
				self.changeDeviceType((DeviceType) value );
				break;
            default:
                super.changeEnumSlot( self, domainSlotId, value );
        }
    }

    /**
     * Pass a ParameterValue to the write method of 'device_type'
     */
    public void writeEnumSlot(Parameter2 self, int domainSlotId,  ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 157:
				self.writeDeviceType(value);
				break;
            default:
                super.writeEnumSlot( self, domainSlotId, value );
        }
    }

    /**
     * Pass a ParameterValue to the read method of 'device_type'
     */
    public void readEnumSlot(Parameter2 self, int domainSlotId,  ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 157:
				self.readDeviceType(value);
				break;
            default:
                super.readEnumSlot( self, domainSlotId, value );
        }
    }

    /**
     * Write an object slot value straight into the preset's field
     */
    protected void assignObjectSlot(Parameter2 self, int domainSlotId,  ModelObject value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6093:
				// Id 6093 expects a BrowsingSessionState.
				self.browsingSessionState=( BrowsingSessionState )value;
				break;
			case 6389:
				self.modulatorGrid=( ModulatorGrid )value;
				break;
			case 6789:
				self.remoteControlsPresetPages=( RemoteControlsPresetPages )value;
				break;
			case 7029:
				// Id 7029 is stored with the fully qualified RemoteControlsPageNode type.
				self.selectedRemoteControlsPage=( com.drarovan.flt.document.core.master.device.RemoteControlsPageNode )value;
				break;
            default:
                super.assignObjectSlot( self, domainSlotId, value );
        }
    }

    /**
     * Retrieve value of an object slot
     */
    public ModelObject getObjectSlot(Parameter2 self, int domainSlotId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6093:
				return self.getBrowsingSessionState();
			case 6389:
				return self.getModulatorGrid();
			case 6789:
				return self.getRemoteControlsPresetPages();
			case 7029:
				return self.getSelectedRemoteControlsPage();
            default:
                return super.getObjectSlot( self, domainSlotId );
        }
    }

    /**
     * Set 'remote_controls_preset_pages' through the preset's setter
     */
    public void setObjectSlot(Parameter2 self, int domainSlotId,  ModelObject value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6789:
				// The value is cast to RemoteControlsPresetPages first and then to
				// RemoteControlsPages before it reaches the setter. Both casts must succeed.
				self.setRemoteControlsPresetPages((RemoteControlsPages)(RemoteControlsPresetPages)value );
			// This break ends the only case; the default branch never runs for 6789.
			break;
            default:
                super.setObjectSlot( self, domainSlotId, value );
        }
    }

    /**
     * Change 'remote_controls_preset_pages' through the preset's change method
     */
    public void changeObjectSlot(Parameter2 self, int domainSlotId,  ModelObject value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6789:
				self.changeRemoteControlsPresetPages((RemoteControlsPresetPages) value );
				break;
            default:
                super.changeObjectSlot( self, domainSlotId, value );
        }
    }

    /**
     * Pass a ParameterValue to the write method of 'remote_controls_preset_pages'
     */
    protected void writeObjectSlot(Parameter2 self, int domainSlotId,  ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6789:
				self.writeRemoteControlsPresetPages(value);
				break;
            default:
                // The cast to Res picks the Res overload in the super class instead of a
                // Parameter2 overload.
                super.writeObjectSlot( (com.drarovan.ramona.core.Res) self, domainSlotId, value );
        }
    }

    /**
     * Pass a ParameterValue to the read method of 'remote_controls_preset_pages'
     */
    protected void readObjectSlot(Parameter2 self, int domainSlotId,  ParameterValue value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6789:
				self.readRemoteControlsPresetPages(value);
				break;
            default:
                super.readObjectSlot( (com.drarovan.ramona.core.Res) self, domainSlotId, value );
        }
    }

    /**
     * Write the 'device_preset_identifier_path_conversions' list straight into the preset's field
     */
    protected void assignListSlot(Parameter2 self, int domainSlotId,  List value )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6469:
				self.identifierPathConversions=value;
				break;
            default:
                super.assignListSlot( self, domainSlotId, value );
        }
    }

    /**
     * Retrieve the 'device_preset_identifier_path_conversions' list
     */
    public List getListSlot(Parameter2 self, int domainSlotId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6469:
				return self.getIdentifierPathConversions();
            default:
                return super.getListSlot( (com.drarovan.ramona.core.Res) self, domainSlotId );
        }
    }

    /**
     * Retrieve count of items for 'device_preset_identifier_path_conversions'
     */
    public int getListSlotSize(Parameter2 self, int domainSlotId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6469:
				return self.getIdentifierPathConversionCount();
            default:
                return super.getListSlotSize( (com.drarovan.ramona.core.Res) self, domainSlotId );
        }
    }
    /**
     * Retrieve item at an index of 'device_preset_identifier_path_conversions'
     */
    public ModelObject getListSlotItem(Parameter2 self, int domainSlotId,  int index )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        // The lower bound on the index is asserted here; no upper bound is checked in this method.
        assert FloatCoreEnumRegistry.isCodeGenEnabled( index >= 0 );
        switch(domainSlotId)
        {
			case 6469:
				return self.getIdentifierPathConversion( index );
            default:
                return super.getListSlotItem( (com.drarovan.ramona.core.Res) self, domainSlotId, index );
        }
    }

    /**
     * Retrieve index of an item in 'device_preset_identifier_path_conversions'
     */
    public int indexOfListSlotItem(Parameter2 self, int domainSlotId, ModelObject node )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( node != null );
        switch(domainSlotId)
        {
			case 6469:
				return self.indexOfIdentifierPathConversion( ( DevicePresetIdentifierPathConversion )node );
            default:
                return super.indexOfListSlotItem( self, domainSlotId, node );
        }
    }

    /**
     * Insert an item into 'device_preset_identifier_path_conversions' at an index
     */
    protected void insertListSlotItem(Parameter2 self, int domainSlotId,  ModelObject target, int targetIndex )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( target != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( targetIndex >= 0 );
        switch(domainSlotId)
        {
			case 6469:
				self.insertIdentifierPathConversion( (DevicePresetIdentifierPathConversion) target, targetIndex );
				break;
            default:
                super.insertListSlotItem( self, domainSlotId, target, targetIndex );
        }
    }

    /**
     * Place an item of 'device_preset_identifier_path_conversions' at an index
     */
    protected void placeListSlotItem(Parameter2 self, int domainSlotId,  ModelObject target, int targetIndex, boolean move )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( target != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( targetIndex >= 0 );
        switch(domainSlotId)
        {
			case 6469:
				self.placeIdentifierPathConversion( (DevicePresetIdentifierPathConversion) target, targetIndex, move );
				break;
            default:
                super.placeListSlotItem( self, domainSlotId, target, targetIndex, move );
        }
    }

    /**
     * Clear 'device_preset_identifier_path_conversions'
     */
    protected void clearListSlot(Parameter2 self, int domainSlotId )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        switch(domainSlotId)
        {
			case 6469:
				self.clearIdentifierPathConversions();
				break;
            default:
                super.clearListSlot( (com.drarovan.ramona.core.Res) self, domainSlotId );
        }
    }

    /**
     * Apply a list action to 'device_preset_identifier_path_conversions'
     */
    protected void applyListAction(Parameter2 self, int domainSlotId,  ActionRef msg )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( msg != null );
        switch(domainSlotId)
        {
			case 6469:
				self.applyIdentifierPathConversionAction( msg );
				break;
            default:
                super.applyListAction( self, domainSlotId, msg );
        }
    }

    /**
     * Reverse a list action on 'device_preset_identifier_path_conversions'
     */
    protected void reverseListAction(Parameter2 self, int domainSlotId,  ActionRef msg )
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( self != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( domainSlotId != 0 );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( msg != null );
        switch(domainSlotId)
        {
			case 6469:
				self.reverseIdentifierPathConversionAction( msg );
				break;
            default:
                super.reverseListAction( self, domainSlotId, msg );
        }
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ParameterValue passed on
     */
    @Override
    public void readBooleanSlot( ParameterTarget3 resource,  int messageSourceId,  ParameterValue messageContent )
    {
        // From here on, each overload with a ParameterTarget3 or Res resource casts the resource
        // to Parameter2 and calls the typed method above. A resource of any other type throws
        // ClassCastException before any slot is touched.
        readBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ParameterValue passed on
     */
    @Override
    public void writeBooleanSlot( ParameterTarget3 resource,  int messageSourceId,  ParameterValue messageContent )
    {
        writeBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new value
     */
    @Override
    public void changeBooleanSlot( ParameterTarget3 resource,  int messageSourceId,  boolean messageContent )
    {
        changeBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new value
     */
    @Override
    public void setBooleanSlot( ParameterTarget3 resource,  int messageSourceId,  boolean messageContent )
    {
        setBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @return The slot's value
     */
    @Override
    public boolean getBooleanSlot( ParameterTarget3 resource,  int messageSourceId )
    {
        return getBooleanSlot( ( Parameter2 )resource, messageSourceId );
    }
	/**
	 * Dispatches to the {@link Parameter2} overload
     *
	 * @param messageSourceId - the slot id
	 * @param messageContent the new value
	 */
    @Override
	protected void assignBooleanSlot( ParameterTarget3 resource,  int messageSourceId,  boolean messageContent )
	{
		// The protected assign paths also come in ParameterTarget3 and Res forms, so direct field
		// writes can be reached through either base type.
		assignBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
	}

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ActionRef passed on
     */
    @Override
    protected void reverseListAction( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ActionRef messageContent )
    {
        // A Res overload exists for every list, object and enum path, and for the boolean paths as
        // well (further below).
        reverseListAction( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ActionRef passed on
     */
    @Override
    protected void applyListAction( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ActionRef messageContent )
    {
        applyListAction( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     */
    @Override
    protected void clearListSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId )
    {
        clearListSlot( ( Parameter2 )resource, messageSourceId );
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param object - the ModelObject node
     * @param targetIndex the position in the list.
     * @param move passed on unchanged
     */
    @Override
    protected void placeListSlotItem( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ModelObject object, int targetIndex, boolean move )
    {
        placeListSlotItem( ( Parameter2 )resource, messageSourceId, object, targetIndex, move );
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param object - the ModelObject node
     * @param targetIndex the position in the list.
     */
    @Override
    protected void insertListSlotItem( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ModelObject object, int targetIndex )
    {
        insertListSlotItem( ( Parameter2 )resource, messageSourceId, object, targetIndex );
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @return The index of the node
     */
    @Override
    public int indexOfListSlotItem( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ModelObject messageContent )
    {
        return indexOfListSlotItem( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param childIdx - the index position of the node
     * @return The ModelObject node
     */
    @Override
    public ModelObject getListSlotItem( com.drarovan.ramona.core.Res resource,  int messageSourceId,  int childIdx )
    {
        return getListSlotItem( ( Parameter2 )resource, messageSourceId, childIdx);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @return The number of child elements
     */
    @Override
    public int getListSlotSize( com.drarovan.ramona.core.Res resource,  int messageSourceId )
    {
        return getListSlotSize( ( Parameter2 )resource, messageSourceId);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @return The list
     */
    @Override
    public List getListSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId )
    {
        return getListSlot( ( Parameter2 )resource, messageSourceId );
    }
	/**
	 * Dispatches to the {@link Parameter2} overload
	 * @param messageSourceId - the slot id
	 * @param messageContent The list to assign.
	 */
    @Override
	protected void assignListSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  List messageContent )
	{
		assignListSlot( ( Parameter2 )resource, messageSourceId, messageContent);
	}

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ParameterValue passed on
     */
    @Override
    protected void readObjectSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ParameterValue messageContent )
    {
        readObjectSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ParameterValue passed on
     */
    @Override
    protected void writeObjectSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ParameterValue messageContent )
    {
        writeObjectSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new ModelObject
     */
    @Override
    public void changeObjectSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ModelObject messageContent )
    {
        changeObjectSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new ModelObject
     */
    @Override
    public void setObjectSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ModelObject messageContent )
    {
        setObjectSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }
	/**
	 * Dispatches to the {@link Parameter2} overload
	 * @param messageSourceId - the slot id
	 * @param messageContent the new ModelObject
	 */
    @Override
	protected void assignObjectSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ModelObject messageContent )
	{
		assignObjectSlot( ( Parameter2 )resource, messageSourceId, messageContent);
	}

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @return The slot's ModelObject
     */
    @Override
    public ModelObject getObjectSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId )
    {
        return getObjectSlot( ( Parameter2 )resource, messageSourceId);
    }
	/**
	 * Dispatches to the {@link Parameter2} overload
	 * @param messageSourceId - the slot id
	 * @param messageContent - the ParameterValue passed on
	 */
    @Override
	public void readEnumSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ParameterValue messageContent )
	{
		readEnumSlot( ( Parameter2 )resource, messageSourceId, messageContent);
	}

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ParameterValue passed on
     */
    @Override
    public void writeEnumSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ParameterValue messageContent )
    {
        writeEnumSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new NamedBinding
     */
    @Override
    public void changeEnumSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  NamedBinding messageContent )
    {
        changeEnumSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new NamedBinding
     */
    @Override
    public void setEnumSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  NamedBinding messageContent )
    {
        setEnumSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }
	/**
	 * Dispatches to the {@link Parameter2} overload
	 * @param messageSourceId - the slot id
	 * @param messageContent the new NamedBinding
	 */
    @Override
	protected void assignEnumSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  NamedBinding messageContent )
	{
		assignEnumSlot( ( Parameter2 )resource, messageSourceId, messageContent);
	}

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @return The slot's NamedBinding
     */
    @Override
    public NamedBinding getEnumSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId )
    {
        return getEnumSlot( ( Parameter2 )resource, messageSourceId);
    }
	/**
	 * Dispatches to the {@link Parameter2} overload
	 * @param messageSourceId - the slot id
	 * @param messageContent - the ParameterValue passed on
	 */
    @Override
	public void readBooleanSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ParameterValue messageContent )
	{
		// The Res forms of the boolean paths duplicate the ParameterTarget3 forms above and call
		// the same Parameter2 methods.
		readBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
	}

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the ParameterValue passed on
     */
    @Override
    public void writeBooleanSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  ParameterValue messageContent )
    {
        writeBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new value
     */
    @Override
    public void changeBooleanSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  boolean messageContent )
    {
        changeBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @param messageContent - the new value
     */
    @Override
    public void setBooleanSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  boolean messageContent )
    {
        setBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
    }
	/**
	 * Dispatches to the {@link Parameter2} overload
	 * @param messageSourceId - the slot id
	 * @param messageContent the new value
	 */
    @Override
	protected void assignBooleanSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId,  boolean messageContent )
	{
		assignBooleanSlot( ( Parameter2 )resource, messageSourceId, messageContent);
	}

    /**
     * Dispatches to the {@link Parameter2} overload
     * @param messageSourceId - the slot id
     * @return The slot's value
     */
    @Override
    public boolean getBooleanSlot( com.drarovan.ramona.core.Res resource,  int messageSourceId )
    {
        return getBooleanSlot( ( Parameter2 )resource, messageSourceId);
    }
}
