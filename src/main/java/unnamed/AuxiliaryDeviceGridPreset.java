/*
 * Describes preset data holding one child list of devices, identified by child id 6726, and routes
 * every child operation on that data. Each Res-typed override casts the container to
 * AuxiliaryDeviceGridPresetData and forwards to a typed overload. Each typed overload sends id
 * 6726 to the container's device methods and any other id to the superclass. getDevices builds the
 * devices list setting lazily and keeps it in a static field, so every instance of this class and
 * its subclasses shares it. Both the type and that list carry the not_engine attribute.
 */
package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class AuxiliaryDeviceGridPreset extends PresetBase2 
{
	public final static AuxiliaryDeviceGridPreset INSTANCE = new AuxiliaryDeviceGridPreset();
	
	/**
	 * Because this is static, a subclass created through the protected constructor reuses the same
	 * list setting, whose owner is always INSTANCE.
	 */
	private static ListSetting devices_ = null;
	
	private AuxiliaryDeviceGridPreset() 
	{
		super( "auxiliary_device_grid_preset", 1885 );
	}
	
	protected AuxiliaryDeviceGridPreset( String name, int typeId ) 
	{
		super( name, typeId );
	}
	
	@Override
	public void initialize()
	{
		setBaseType( PresetBase2.PRESET_BASE_TYPE );
	}
	
	@Override
	protected void addFields( List fields )
	{
		super.addFields( fields );
		
		// The devices field is added after the base fields, so the inherited fields come first.
		addField( getDevices(), fields );
		
		setAttribute( "not_engine", Boolean.TRUE );
	}

	@Override
	public void postInitialize()
	{
		super.postInitialize();
	}
	
	@Override
	public Class<AuxiliaryDeviceGridPresetData> getInstanceClass()
	{
		// Instances described by this type are AuxiliaryDeviceGridPresetData objects, the class
		// every cast below expects.
		return AuxiliaryDeviceGridPresetData.class;
	}
	
	@Override
	public String getCategory() 
	{
		return "preset";
	}
	
	/**
	 * Whether presets of this kind hold an auxiliary device grid: this kind's do; a kind for
	 * another grid answers for its own.
	 */
	public boolean isAuxiliaryGrid()
	{
		return true;
	}
	
	/**
	 * Creates the setting on the first call and marks it not_engine; later calls return the same
	 * object.
	 */
	public ListSetting getDevices()
	{
		if ( devices_ == null ) 
		{
			// The id 6726 given here is the one every switch below matches; changing it in only
			// one place would send device calls to the superclass instead.
			devices_ = new ListSetting( "auxiliary_devices", 6726, INSTANCE, PresetBase.TYPE, ReferenceStrength.STRONG, "auxiliary_device", 0, null, 392 );
			
			devices_.setAttribute( "not_engine", Boolean.TRUE );
		}
		
		// These assert lines run only when assertions are enabled; otherwise a null container or a
		// negative offset passes straight through to the calls below.
		assert FloatCoreEnumRegistry.isCodeGenEnabled( devices_ != null );
		
		return devices_;		
	}
	
	protected void setChildList( AuxiliaryDeviceGridPresetData container, int childId, List list )
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );

		switch ( childId )
		{
		// Replaces the container's devices field directly, while reads go through its getDevices
		// method.
		case 6726 : container.devices = list; return;
		default: super.setChildList( container, childId, list ); return;		
		}
	}
		
	public List getChildList( AuxiliaryDeviceGridPresetData container, int childId )
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );

		switch ( childId )
		{
		case 6726 : return container.getDevices();
		default: return super.getChildList( container, childId );		
		}
	}
	
	public int getChildCount( AuxiliaryDeviceGridPresetData container, int childId ) 
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );

		switch ( childId )
		{
		case 6726 : return container.getDeviceCount();
		default: return super.getChildCount( container, childId );		
		}
	}
	
	public Node getChild( AuxiliaryDeviceGridPresetData container, int childId, int offset ) 
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( offset >= 0 );

		switch ( childId )
		{
		case 6726 : return container.getDevice( offset );
		// The container is cast to Res to select the superclass overload that takes a Res.
		default: return super.getChild( (Res) container, childId, offset );		
		}	
	}

	public int indexOfChild( AuxiliaryDeviceGridPresetData container, int childId, Node ch )		
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( ch != null );

		switch ( childId )
		{
		// For the devices list, a child must be a ClipSelectionMarker; any other Node throws
		// ClassCastException here, as in insertChild and removeChild.
		case 6726 : return container.indexOfDevice( (ClipSelectionMarker) ch );
		default: return super.indexOfChild( container, childId, ch );		
		}
	}
		
	protected void insertChild( AuxiliaryDeviceGridPresetData container, int childId, Node ch, int position ) 
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( ch != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( position >= 0 );

		switch ( childId )
		{
		case 6726 : container.insertDevice( (ClipSelectionMarker) ch, position ); return;
		default: super.insertChild( container, childId, ch, position ); return;		
		}
	}
	
	protected void removeChild( AuxiliaryDeviceGridPresetData container, int childId, Node ch, int position, boolean moving ) 
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( ch != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( position >= 0 );

		switch ( childId )
		{
		case 6726 : container.removeDevice( (ClipSelectionMarker) ch, position, moving ); return;
		default: super.removeChild( container, childId, ch, position, moving ); return;		
		}
	}
	
	protected void clearChildren( AuxiliaryDeviceGridPresetData container, int childId ) 
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );

		switch ( childId )
		{
		case 6726 : container.clearDevices(); return;		
		default: super.clearChildren( (Res) container, childId ); return;		
		}
		
	}
	
	protected void removeActionRef( AuxiliaryDeviceGridPresetData container, int childId, ActionRef action ) 
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( action != null );

		switch ( childId )
		{
		// Action refs for the devices list are handed to the container; other ids go to the
		// superclass.
		case 6726 : container.removeDevicesActionRef( action ); return;		
		default: super.removeActionRef( container, childId, action ); return;		
		}		
	}
	
	protected void addActionRef( AuxiliaryDeviceGridPresetData container, int childId, ActionRef action ) 
	{
		assert FloatCoreEnumRegistry.isCodeGenEnabled( container != null );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( childId != 0 );
		
		assert FloatCoreEnumRegistry.isCodeGenEnabled( action != null );

		switch ( childId )
		{
		case 6726 : container.addDevicesActionRef( action ); return;		
		default: super.addActionRef( container, childId, action ); return;		
		}
	}
	
	/**
	 * Callers holding only a Res reach the typed overloads through these overrides; a container of
	 * any other class throws ClassCastException at the cast.
	 */
	@Override
	protected void addActionRef(Res container, int childId, ActionRef action) {
		addActionRef((AuxiliaryDeviceGridPresetData) container, childId, action);
	}

	@Override
	protected void removeActionRef(Res container, int childId, ActionRef action) {
		removeActionRef((AuxiliaryDeviceGridPresetData) container, childId, action);
	}

	@Override
	protected void clearChildren(Res container, int childId) {
		clearChildren((AuxiliaryDeviceGridPresetData) container, childId);
	}

	@Override
	protected void removeChild(Res container, int childId, Node ch, int position, boolean moving) {
		removeChild((AuxiliaryDeviceGridPresetData) container, childId, ch, position, moving);
	}

	@Override
	protected void insertChild(Res container, int childId, Node ch, int position) {
		insertChild((AuxiliaryDeviceGridPresetData) container, childId, ch, position);
	}

	@Override
	public int indexOfChild(Res container, int childId, Node ch) {
		return indexOfChild((AuxiliaryDeviceGridPresetData) container, childId, ch);
	}

	@Override
	public ModelObject getChild(Res container, int childId, int offset) {
		// The child found is cast to ModelObject to fit this override's return type; a child that
		// is not one throws ClassCastException.
		return (ModelObject) getChild((AuxiliaryDeviceGridPresetData) container, childId, offset);
	}

	@Override
	public int getChildCount(Res container, int childId) {
		return getChildCount((AuxiliaryDeviceGridPresetData) container, childId);
	}

	@Override
	public List getChildList(Res container, int childId) {
		return getChildList((AuxiliaryDeviceGridPresetData) container, childId);
	}

	@Override
	protected void setChildList(Res container, int childId, List list) {
		setChildList((AuxiliaryDeviceGridPresetData) container, childId, list);
	}
}
