/*
 * Describes the component kind to the engine's model layer. It builds six parameters once each in
 * static fields: in-port and out-port lists, a settings object and three actions. collect adds
 * them to a parameter list. The Bounded overloads then map each parameter's id to the matching
 * field or method of an item. The Res overloads the parent requires cast the item to Bounded and
 * forward to those Bounded overloads, whose switches handle this kind's ids and pass every other
 * id to the parent. A last group of accessors forwards everything to whatever superDescriptorFor
 * returns for the id.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ComponentSettings;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from the private no-argument constructor, which makes INSTANCE14, or from
 * subclasses through the protected constructor.
 */
public class ComponentType extends EngineObjectDescriptor<Object>
{
	/**
	 * The list the component types collect their parameters into.
	 */
	public static final List ALL_PARAMETERS = new ArrayList();

	/**
	 * The same list, under the name the analysis kinds read it by.
	 */
	public static final List BASE_ENTRIES = ALL_PARAMETERS;

	/**
	 * The one instance built with the private constructor. componentRoot and BASE_TYPE are the
	 * same object, and every parameter built below names it as its owner.
	 */
	public static final
	ComponentType INSTANCE14 = new ComponentType();

	/**
	 * The same instance, as the root the component kinds register under.
	 */
	public static final
	ComponentType componentRoot = INSTANCE14;

	/**
	 * The same instance, under the name the component kinds that register themselves read it by.
	 */
	public static final
	ComponentType BASE_TYPE = INSTANCE14;

	/**
	 * The name "component" is the same string getCategory returns.
	 */
	private
	ComponentType()
	{
		super( "component", 0x61 );
	}

	/**
	 * For subclasses, which pass their own name and entity type. They still share the static
	 * parameter fields below, since those belong to the class and not to the instance.
	 */
	protected
	ComponentType( String name, int entityType )
	{
		super( name, entityType );
	}

	@Override
	public void
	register()
	{
		// Goes through collect, so the parent's entries are added ahead of this kind's six
		// parameters.
		collect( EngineObjectDescriptor.INSTANCE );
	}

	/**
	 * Collects the kind's members into the shared list, under the name the analysis kinds give it.
	 */
	public void
	collectDefaults()
	{
		// BASE_ENTRIES is the same list object as ALL_PARAMETERS, so entries added here show under
		// both names.
		addEntries( BASE_ENTRIES );
	}

	@Override
	protected void
	collect( List type )
	{
		// The parent's entries come first and this kind's parameters follow in this order. Each
		// getter builds its parameter on its first call.
		super.collect( type );
		addProperty( inPorts(), type );
		addProperty( outPorts(), type );
		addProperty( settings(), type );
		addProperty( isAutomatable(), type );
		addProperty( isPolyphonicAction(), type );
		addProperty( getDocument(), type );
	}

	@Override
	public void
	refresh()
	{
		super.refresh();
	}

	@Override
	public Class
	getEntryClass()
	{
		// Items of this kind are Bounded, which is why every Res dispatcher below casts to
		// Bounded.
		return Bounded.class;
	}

	@Override
	public String
	getCategory()
	{
		return "component";
	}

	/**
	 * Makes a new item of the kind as its resource.
	 */
	@Override
	protected ModelObject
	createInstance()
	{
		// createInstance goes through createParameterResource. A subclass that overrides only
		// createParameterResource therefore also changes what createInstance, newStateInstance and
		// getStateReference return.
		return createParameterResource();
	}

	/** Set by a kind whose components have settings, or that keeps one state per index (voice). */
	protected boolean settingsKind, indexedStateKind;

	/** Whether a component of the kind has settings (a plain kind has none). */
	public boolean hasSettings() { return settingsKind; }

	/** Whether the kind keeps one state per index (voice) rather than one state. */
	public boolean hasIndexedState() { return indexedStateKind; }

	/** A new state object for a component of the kind; a plain kind makes its resource. */
	protected ModelObject newStateInstance() { return createInstance(); }

	/** The state a component of the kind refers to: a new state object, as newStateInstance. */
	public ModelObject getStateReference() { return newStateInstance(); }

	/**
	 * The resource an item of the kind is made as; a kind with a resource class of its own makes
	 * it here.
	 */
	protected ModelObject
	createParameterResource()
	{
		// This must call the parent directly: calling this.createInstance would come back through
		// createParameterResource and recurse without end.
		return super.createInstance();
	}

	/**
	 * Static, so the parameter is built once for the class and then shared by INSTANCE14 and by
	 * every subclass instance. The getter fills it on first call.
	 */
	private static ListSetting inPortsProperty = null
	;
	public ListSetting
	inPorts()
	{
		if( inPortsProperty == null ) {
			// The id 0xe4 given here is the one the list dispatchers below switch on to reach the
			// item's in ports. The owner is always INSTANCE14, whichever instance calls the
			// getter.
			inPortsProperty = new ListSetting(
					"in_ports",
					0xe4,
					INSTANCE14,
					ComponentPortType.INSTANCE,
					ReferenceStrength.STRONG,
					"in_port",
					0,
					null,
					0x181 );
		}
		// AssertUtil.check only runs when Java assertions are enabled; otherwise this line has no
		// effect.
		assert AssertUtil.check( null != inPortsProperty );
		return inPortsProperty;
	}

	private static ListSetting outPortsProperty = null
	;
	public ListSetting
	outPorts()
	{
		if( outPortsProperty == null ) {
			// Same shape as inPorts, with id 0xe5, which the dispatchers map to the item's out
			// ports.
			outPortsProperty = new ListSetting(
					"out_ports",
					0xe5,
					INSTANCE14,
					ComponentPortType.INSTANCE,
					ReferenceStrength.STRONG,
					"out_port",
					0,
					null,
					0x181 );
		}
		assert AssertUtil.check( null != outPortsProperty );
		return outPortsProperty;
	}

	private static ObjectParameter settingsProperty = null
	;
	public ObjectParameter
	settings()
	{
		if( settingsProperty == null ) {
			// Id 0x1832 is the one the object dispatchers (initObject, getObject, setObject,
			// replaceObject and the two ref methods) route to the item's settings.
			settingsProperty = new ObjectParameter(
					"settings",
					0x1832,
					INSTANCE14,
					ComponentSettings.INSTANCE2,
					ReferenceStrength.STRONG,
					"settings",
					true,
					394 );
		}
		assert AssertUtil.check( null != settingsProperty );
		return settingsProperty;
	}

	private static ActionParameter isAutomatableProperty = null
	;
	public ActionParameter
	isAutomatable()
	{
		if( isAutomatableProperty == null ) {
			// invokeAction routes id 0xe8 to the item's isAutomatable(). The empty argument array
			// means the action takes no arguments.
			isAutomatableProperty = new ActionParameter(
					"is_automatable",
					0xe8,
					INSTANCE14,
					BoolType.getInstance(),
					new ActionArgument[]{
					},
					false );
			// isPolyphonicAction and getDocument set the same "not_engine" attribute on their
			// actions.
			isAutomatableProperty.setAttribute( "not_engine", Boolean.TRUE );
		}
		assert AssertUtil.check( null != isAutomatableProperty );
		return isAutomatableProperty;
	}

	/** Whether the kind plays several voices at once: its "polyphonic" attribute. */
	public boolean isPolyphonic()
	{
		// Reads an attribute of the kind, not of an item; the 0xe43 case in invokeAction asks the
		// item instead.
		return isAttributeSet( "polyphonic" );
	}

	// The is_polyphonic action; the kind's own boolean isPolyphonic() is the one subclasses override.
	private static ActionParameter isPolyphonicProperty = null
	;
	public ActionParameter
	isPolyphonicAction()
	{
		if( isPolyphonicProperty == null ) {
			// invokeAction dispatches id 0xe43 to the item's isPolyphonic().
			isPolyphonicProperty = new ActionParameter(
					"is_polyphonic",
					0xe43,
					INSTANCE14,
					BoolType.getInstance(),
					new ActionArgument[]{
					},
					false );
			isPolyphonicProperty.setAttribute( "not_engine", Boolean.TRUE );
		}
		assert AssertUtil.check( null != isPolyphonicProperty );
		return isPolyphonicProperty;
	}

	private static ActionParameter getDocumentProperty = null
	;
	public ActionParameter
	getDocument()
	{
		if( getDocumentProperty == null ) {
			// The result type is the document descriptor's reference type. Id 0x171 makes
			// invokeAction return the item's getDocument().
			getDocumentProperty = new ActionParameter(
					"get_document",
					0x171,
					INSTANCE14,
					DocumentDescriptor.INSTANCE.getReferenceType(),
					new ActionArgument[]{
					},
					false );
			getDocumentProperty.setAttribute( "not_engine", Boolean.TRUE );
		}
		assert AssertUtil.check( null != getDocumentProperty );
		return getDocumentProperty;
	}

	protected void
	initObject( Bounded obj, int id, ModelObject item )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		// Every Bounded dispatcher below follows this pattern. A switch on the parameter id
		// handles the ids this kind's parameters were built with, and sends any other id to the
		// parent.
		switch( id ) {
			case 0x1832:
				// Writes the field directly, whereas setObject and replaceObject go through
				// setSettings. The cast throws ClassCastException for an item that is not a
				// ComponentSettingsState.
				obj.settings = (ComponentSettingsState)item;
				break;
			default:
				super.initObject( obj, id, item );
				break;
		}
	}

	public ModelObject
	getObject( Bounded obj, int id )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0x1832:
				return obj.settings();
			default:
				return super.getObject( obj, id );
		}
	}

	public void
	replaceObject( Bounded obj, int id, ModelObject item )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0x1832:
				// The double cast first checks item as a ComponentSettingsState, then hands it to
				// setSettings as a SettingsBase.
				obj.setSettings( (SettingsBase)(ComponentSettingsState)item );
				return;
			default:
				super.replaceObject( obj, id, item );
		}
	}

	public void
	setObject( Bounded obj, int id, ModelObject item )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0x1832:
				obj.setSettings( (ComponentSettingsState)item );
				return;
			default:
				super.setObject( obj, id, item );
		}
	}

	protected void
	removeObjectRef( Bounded obj, int id, ParameterValue value )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0x1832:
				obj.removeSettingsRef( value );
				return;
			default:
				super.removeObjectRef( obj, id, value );
		}
	}

	protected void
	addObjectRef( Bounded obj, int id, ParameterValue value )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0x1832:
				obj.addSettingsRef( value );
				return;
			default:
				super.addObjectRef( obj, id, value );
		}
	}

	protected void
	assignList( Bounded obj, int id, List list_of_values )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0xe4:
				// Stores the given list object itself as the item's inPorts; later changes to that
				// list are the item's ports.
				obj.inPorts = list_of_values;
				break;
			case 0xe5:
				obj.outPorts = list_of_values;
				break;
			default:
				super.assignList( obj, id, list_of_values );
				break;
		}
	}

	public List
	getList( Bounded obj, int id )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0xe4:
				return obj.getInPorts();
			case 0xe5:
				return obj.getOutPorts();
			default:
				return super.getList( obj, id );
		}
	}

	public int
	getListSize( Bounded obj, int id )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0xe4:
				// Sizes come from the item's own count methods, not from the lists returned by
				// getList.
				return obj.getInPortCount();
			case 0xe5:
				return obj.getOutPortCount();
			default:
				return super.getListSize( obj, id );
		}
	}

	public ModelObject
	getListItem( Bounded obj, int id, int index )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );
		// Only a lower bound on index is asserted; the upper bound is left to getInPort and
		// getOutPort.
		assert AssertUtil.check( 0 <= index );

		switch( id ) {
			case 0xe4:
				return obj.getInPort( index );
			case 0xe5:
				return obj.getOutPort( index );
			default:
				// The (Res) cast picks the parent's Res overload. Being a super call, it does not
				// come back into this class's Res override.
				return super.getListItem( (Res)obj, id, index );
		}
	}

	public int
	indexOfListItem( Bounded obj, int id, ModelObject item )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );
		assert AssertUtil.check( null != item );

		switch( id ) {
			case 0xe4:
				// For these ids the item must be a ComponentPort, or the cast throws
				// ClassCastException.
				return obj.indexOfInPort( (AbstractPort)(ComponentPort)item );
			case 0xe5:
				return obj.indexOfOutPort( (AbstractPort)(ComponentPort)item );
			default:
				return super.indexOfListItem( obj, id, item );
		}
	}

	protected void
	insertListItem( Bounded obj, int id, ModelObject item, int index )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );
		assert AssertUtil.check( null != item );
		assert AssertUtil.check( 0 <= index );

		switch( id ) {
			case 0xe4:
				obj.insertInPort( (ComponentPort)item, index );
				return;
			case 0xe5:
				obj.insertOutPort( (ComponentPort)item, index );
				return;
			default:
				super.insertListItem( obj, id, item, index );
		}
	}

	protected void
	moveListItem( Bounded obj, int id, ModelObject item, int index, boolean b )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );
		assert AssertUtil.check( null != item );
		assert AssertUtil.check( 0 <= index );

		switch( id ) {
			case 0xe4:
				// The flag b is passed to the item unchanged.
				obj.moveInPort( (ComponentPort)item, index, b );
				return;
			case 0xe5:
				obj.moveOutPort( (ComponentPort)item, index, b );
				return;
			default:
				super.moveListItem( obj, id, item, index, b );
		}
	}

	protected void
	clearList( Bounded obj, int id )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0xe4:
				obj.clearInPorts();
				return;
			case 0xe5:
				obj.clearOutPorts();
				return;
			default:
				// As in getListItem, the cast picks the parent's Res overload.
				super.clearList( (Res)obj, id );
		}
	}

	protected void
	removeListRef( Bounded obj, int id, ActionRef item )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );
		assert AssertUtil.check( null != item );

		switch( id ) {
			case 0xe4:
				obj.removeInPortRef( item );
				return;
			case 0xe5:
				obj.removeOutPortRef( item );
				return;
			default:
				super.removeListRef( obj, id, item );
		}
	}

	protected void
	addListRef( Bounded obj, int id, ActionRef item )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );
		assert AssertUtil.check( null != item );

		switch( id ) {
			case 0xe4:
				obj.addInPortRef( item );
				return;
			case 0xe5:
				obj.addOutPortRef( item );
				return;
			default:
				super.addListRef( obj, id, item );
		}
	}

	public Object
	invokeAction( Bounded obj, int id, List args )
	{
		assert AssertUtil.check( null != obj );
		assert AssertUtil.check( 0 != id );

		switch( id ) {
			case 0xe8:
				// The three action ids read values from the item. args is ignored for them and
				// only passed on for other ids.
				return obj.isAutomatable();
			case 0xe43:
				return obj.isPolyphonic();
			case 0x171:
				return obj.getDocument();
			default:
				return super.invokeAction( obj, id, args );
		}
	}

	/**
	 * Same as {@link #invokeAction(Bounded, int, List)}, under the name the channel descriptor calls.
	 */
	public Object
	invokeBoundedAction( Bounded obj, int id, List args )
	{
		// Calls the Bounded overload, so a subclass that overrides invokeAction(Bounded, ...)
		// changes this method too.
		return invokeAction( obj, id, args );
	}

	/**
	 * Same as {@link #getObject(Bounded, int)}, under the name the channel descriptor calls.
	 */
	public ModelObject
	getBoundedObjectField( Bounded obj, int id )
	{
		return getObject( obj, id );
	}

	@Override
	public Object
	invokeAction( Res res, int id, List args )
	{
		// Every Res overload below casts to Bounded and forwards. A Res that is not a Bounded
		// throws ClassCastException before any switch runs.
		return invokeAction( (Bounded)res, id, args );
	}

	@Override
	protected void
	addListRef( Res res, int id, ActionRef item )
	{
		addListRef( (Bounded)res, id, item );
	}

	@Override
	protected void
	removeListRef( Res res, int id, ActionRef item )
	{
		removeListRef( (Bounded)res, id, item );
	}

	@Override
	protected void
	clearList( Res res, int id )
	{
		clearList( (Bounded)res, id );
	}

	@Override
	protected void
	moveListItem( Res res, int id, ModelObject item, int index, boolean b )
	{
		moveListItem( (Bounded)res, id, item, index, b );
	}

	@Override
	protected void
	insertListItem( Res res, int id, ModelObject item, int index )
	{
		insertListItem( (Bounded)res, id, item, index );
	}

	@Override
	public int
	indexOfListItem( Res res, int id, ModelObject item )
	{
		return indexOfListItem( (Bounded)res, id, item );
	}

	@Override
	public ModelObject
	getListItem( Res res, int id, int index )
	{
		return getListItem( (Bounded)res, id, index );
	}

	@Override
	public int
	getListSize( Res res, int id )
	{
		return getListSize( (Bounded)res, id );
	}

	@Override
	public List
	getList( Res res, int id )
	{
		return getList( (Bounded)res, id );
	}

	@Override
	protected void
	assignList( Res res, int id, List list_of_values )
	{
		assignList( (Bounded)res, id, list_of_values );
	}

	@Override
	protected void
	addObjectRef( Res res, int id, ParameterValue value )
	{
		addObjectRef( (Bounded)res, id, value );
	}

	@Override
	protected void
	removeObjectRef( Res res, int id, ParameterValue value )
	{
		removeObjectRef( (Bounded)res, id, value );
	}

	@Override
	public void
	setObject( Res res, int id, ModelObject item )
	{
		setObject( (Bounded)res, id, item );
	}

	@Override
	public void
	replaceObject( Res res, int id, ModelObject item )
	{
		replaceObject( (Bounded)res, id, item );
	}

	@Override
	protected void
	initObject( Res res, int id, ModelObject item )
	{
		initObject( (Bounded)res, id, item );
	}

	@Override
	public ModelObject
	getObject( Res res, int id )
	{
		return getObject( (Bounded)res, id );
	}

	// Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

	public com.drarovan.ramona.core.ModelObject getParameterReference(final Bounded item, final int id) {
		// Each method in this group forwards unchanged to the descriptor that superDescriptorFor
		// returns for the id and this class; none of them handles an id itself.
		return superDescriptorFor(id, ComponentType.class).getParameterReference(item, id);
	}

	protected void setParameterReference(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject value) {
		superDescriptorFor(id, ComponentType.class).setParameterReference(item, id, value);
	}

	protected void setObjectSourceFuzzy(final Bounded item, final int id, final ParameterValue value) {
		superDescriptorFor(id, ComponentType.class).setObjectSourceFuzzy(item, id, value);
	}

	protected void setObjectSource(final Bounded item, final int id, final ParameterValue value) {
		superDescriptorFor(id, ComponentType.class).setObjectSource(item, id, value);
	}

	public ModelObject getObjectField(final Bounded item, final int id) {
		return superDescriptorFor(id, ComponentType.class).getObjectField(item, id);
	}

	protected void setObjectField(final Bounded item, final int id, final ModelObject value) {
		superDescriptorFor(id, ComponentType.class).setObjectField(item, id, value);
	}

	public ModelObject getReference(final Bounded item, final int id) {
		return superDescriptorFor(id, ComponentType.class).getReference(item, id);
	}

	protected void setReference(final Bounded item, final int id, final ModelObject value) {
		superDescriptorFor(id, ComponentType.class).setReference(item, id, value);
	}

	protected void setValue(final Res item, final int id, final Object value) {
		superDescriptorFor(id, ComponentType.class).setValue(item, id, value);
	}

	protected void setReference(final Res item, final int id, final ModelObject value) {
		superDescriptorFor(id, ComponentType.class).setReference(item, id, value);
	}

	public ModelObject readModelOf(final Bounded item, final int id) {
		return superDescriptorFor(id, ComponentType.class).readModelOf(item, id);
	}

	protected void storeModelOf(final Bounded item, final int id, final ModelObject value) {
		superDescriptorFor(id, ComponentType.class).storeModelOf(item, id, value);
	}

	protected void storeIntOf(final ModelObject item, final int id, final int value) {
		superDescriptorFor(id, ComponentType.class).storeIntOf(item, id, value);
	}

	public int readIntOf(final ModelObject item, final int id) {
		return superDescriptorFor(id, ComponentType.class).readIntOf(item, id);
	}

	public void bindBindingFieldFallback(final Res item, final int id, final FieldObserver value) {
		superDescriptorFor(id, ComponentType.class).bindBindingFieldFallback(item, id, value);
	}

	public void bindBindingField(final Res item, final int id, final FieldObserver value) {
		superDescriptorFor(id, ComponentType.class).bindBindingField(item, id, value);
	}

	public void bindIntFieldFallback(final Res item, final int id, final FieldObserver value) {
		superDescriptorFor(id, ComponentType.class).bindIntFieldFallback(item, id, value);
	}

	public void bindIntField(final Res item, final int id, final FieldObserver value) {
		superDescriptorFor(id, ComponentType.class).bindIntField(item, id, value);
	}

	public void writeIntField(final Res item, final int id, final int value) {
		superDescriptorFor(id, ComponentType.class).writeIntField(item, id, value);
	}

	public void bindBooleanFieldFallback(final Res item, final int id, final FieldObserver value) {
		superDescriptorFor(id, ComponentType.class).bindBooleanFieldFallback(item, id, value);
	}

	public void bindBooleanField(final Res item, final int id, final FieldObserver value) {
		superDescriptorFor(id, ComponentType.class).bindBooleanField(item, id, value);
	}

	protected void dispatchEvent(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
		superDescriptorFor(id, ComponentType.class).dispatchEvent(item, id, value);
	}
}
