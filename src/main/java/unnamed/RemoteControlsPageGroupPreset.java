/*
 * Single item descriptor for the "remote_controls_page_group_preset" kind. It describes
 * PageGroupPreset resources whose one added list field, "pages" with id 6782, is built lazily by
 * getPagesDescriptor. The generic accessors that take Res cast the resource to PageGroupPreset and
 * call the typed page methods. Each typed method checks its arguments when assertions are on. It
 * then handles field 6782 directly on the resource and passes any other field id to the superclass
 * version. refreshPages builds a new list from the schema's factory and passes it through
 * applyPageList, which also adds the pages descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class RemoteControlsPageGroupPreset extends ItemDescriptor
{
	/**
	 * The constructor is private, so this is the only instance.
	 */
	public static final RemoteControlsPageGroupPreset INSTANCE;
	private static ListSetting pagesDescriptor;
	/**
	 * Comes from the class's desired assertion status; when true, every argument check below is
	 * skipped.
	 */
	static final boolean assertionsDisabled = !RemoteControlsPageGroupPreset.class.desiredAssertionStatus();
	static
	{
		// INSTANCE exists before the pages descriptor is built, and that descriptor is passed
		// INSTANCE, so the descriptor is made lazily rather than here.
		INSTANCE = new RemoteControlsPageGroupPreset();
		pagesDescriptor = null;
	}

	private RemoteControlsPageGroupPreset()
	{
		super( "remote_controls_page_group_preset", 1917 );
	}


	/** The schema the kind is set up in, under the name its set-up reaches it by. */
	public DescriptorSchema getModel()
	{
		return getSchema();
	}


	@Override
	public void refreshPages()
	{
		// Builds a new list through the schema's factory and passes it through applyPageList.
		applyPageList( getModel().getFactory().createList() );
	}


	@Override
	protected void applyPageList( final List pages )
	{
		// The superclass handles the list first; the pages descriptor is then added to the same
		// list, and the not_engine attribute is set to TRUE.
		super.applyPageList( pages );
		addDescriptor( getPagesDescriptor(), pages );
		setAttribute( "not_engine", Boolean.TRUE );
	}


	@Override
	public void updateState()
	{
		super.updateState();
	}


	@Override
	public Class getPageType()
	{
		return PageGroupPreset.class;
	}


	/**
	 * Makes a new PageGroupPreset with its no-argument constructor; createPageValue returns this.
	 */
	protected PageGroupPreset createPage()
	{
		return new PageGroupPreset();
	}


	@Override
	public boolean isPresetDependent()
	{
		return false;
	}


	@Override
	public String getTypeName()
	{
		return "preset";
	}


	// Lazily creates the descriptor of the page list field (6782).
	public ListSetting getPagesDescriptor()
	{
		// Built on the first call and kept in the static field, so later calls return the same
		// ListSetting. Its not_engine attribute is set only once, when it is created.
		if ( pagesDescriptor == null )
		{
			// The id 6782 given here is the one that every typed accessor below switches on.
			pagesDescriptor = new ListSetting( "pages", 6782, INSTANCE, RemoteControlsPagePreset.INSTANCE, ReferenceStrength.STRONG, "page", 0, null, 392 );
			pagesDescriptor.putAttribute( "not_engine", Boolean.TRUE );
		}
		// With assertions on, the non-null check on the cached descriptor goes through
		// FloatCoreEnumRegistry.isCodeGenEnabled, and a false result throws AssertionError instead
		// of returning.
		if ( assertionsDisabled || FloatCoreEnumRegistry.isCodeGenEnabled( pagesDescriptor != null ) )
		{
			return pagesDescriptor;
		}
		else
		{
			throw new AssertionError();
		}
	}


	/**
	 * For field 6782 the given list is stored by reference in resource.pages; any other field id
	 * goes to the superclass's setResourceList.
	 */
	protected void setPageList( final PageGroupPreset resource, final int field, final List array )
	{
		// These checks run only with assertions on. Each requires a non-null resource and a
		// non-zero field, so field 0 is rejected before the switch.
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			resource.pages = array;
			break;

		default:
			super.setResourceList( resource, field, array );
			break;
		}
	}


	/**
	 * For 6782 this returns what resource.getPages gives; other fields use the superclass lookup.
	 */
	public List getPageList( final PageGroupPreset resource, final int field )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			return resource.getPages();

		default:
			return super.getResourceList( resource, field );
		}
	}


	public int getPageCount( final PageGroupPreset resource, final int field )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			return resource.countPages();

		default:
			return super.getResourceCount( resource, field );
		}
	}


	public ModelObject getPageAt( final PageGroupPreset resource, final int field, final int index )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		// Only a lower bound of 0 is checked here; any upper bound is left to resource.getPage.
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( index >= 0 ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			return resource.getPage( index );

		default:
			return super.getResourceAt( resource, field, index );
		}
	}


	public int indexOfPage( final PageGroupPreset resource, final int field, final ModelObject value )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( value != null ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			// The value is cast to PresetResource and then to PresetElement, so a value of another
			// type throws ClassCastException before indexOf runs.
			return resource.indexOf( (PresetElement) (PresetResource) value );

		default:
			return super.indexOfResource( resource, field, value );
		}
	}


	protected void setPageAt( final PageGroupPreset resource, final int field, final ModelObject value, final int index )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( value != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( index >= 0 ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			// The value must be a PresetResource, or the cast throws before setPage is reached.
			resource.setPage( (PresetResource) value, index );
			break;

		default:
			super.setResourceAt( resource, field, value, index );
			break;
		}
	}


	/**
	 * Works like setPageAt, but passes keptConnections on to resource.putPage.
	 */
	protected void setPageAtFlagged( final PageGroupPreset resource, final int field, final ModelObject value, final int index, final boolean keptConnections )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( value != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( index >= 0 ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			resource.putPage( (PresetResource) value, index, keptConnections );
			break;

		default:
			super.setResourceAtFlagged( resource, field, value, index, keptConnections );
			break;
		}
	}


	protected void clearPages( final PageGroupPreset resource, final int field )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			// Field 6782 is cleared through the resource's own removeAllPages.
			resource.removeAllPages();
			break;

		default:
			super.clearResource( resource, field );
			break;
		}
	}


	/**
	 * Serves addResourceAction. For 6782 the action goes to resource.setAction; otherwise it goes
	 * to the superclass's addResourceAction.
	 */
	protected void setPageAction( final PageGroupPreset resource, final int field, final ActionRef action )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( action != null ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			resource.setAction( action );
			break;

		default:
			super.addResourceAction( resource, field, action );
			break;
		}
	}


	/**
	 * Serves setResourceAction. For 6782 the action goes to resource.addAction; otherwise it goes
	 * to the superclass's setResourceAction.
	 */
	protected void addPageAction( final PageGroupPreset resource, final int field, final ActionRef action )
	{
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( resource != null ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( field != 0 ) )
		{
			throw new AssertionError();
		}
		if ( !assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled( action != null ) )
		{
			throw new AssertionError();
		}
		switch ( field )
		{
		case 6782:
			resource.addAction( action );
			break;

		default:
			super.setResourceAction( resource, field, action );
			break;
		}
	}


	/**
	 * The generic overrides from here on cast the resource to PageGroupPreset and call the typed
	 * methods above. Any other Res type throws ClassCastException.
	 */
	@Override
	protected void setResourceList( final com.drarovan.ramona.core.Res resource, final int field, final List array )
	{
		setPageList( (PageGroupPreset) resource, field, array );
	}


	@Override
	public List getResourceList( final com.drarovan.ramona.core.Res resource, final int field )
	{
		return getPageList( (PageGroupPreset) resource, field );
	}


	@Override
	public int getResourceCount( final com.drarovan.ramona.core.Res resource, final int field )
	{
		return getPageCount( (PageGroupPreset) resource, field );
	}


	@Override
	public ModelObject getResourceAt( final com.drarovan.ramona.core.Res resource, final int field, final int index )
	{
		return getPageAt( (PageGroupPreset) resource, field, index );
	}


	@Override
	public int indexOfResource( final com.drarovan.ramona.core.Res resource, final int field, final ModelObject value )
	{
		return indexOfPage( (PageGroupPreset) resource, field, value );
	}


	@Override
	protected void setResourceAt( final com.drarovan.ramona.core.Res resource, final int field, final ModelObject value, final int index )
	{
		setPageAt( (PageGroupPreset) resource, field, value, index );
	}


	@Override
	protected void setResourceAtFlagged( final com.drarovan.ramona.core.Res resource, final int field, final ModelObject value, final int index, final boolean keptConnections )
	{
		setPageAtFlagged( (PageGroupPreset) resource, field, value, index, keptConnections );
	}


	@Override
	protected void clearResource( final com.drarovan.ramona.core.Res resource, final int field )
	{
		clearPages( (PageGroupPreset) resource, field );
	}


	@Override
	protected void addResourceAction( final com.drarovan.ramona.core.Res resource, final int field, final ActionRef action )
	{
		setPageAction( (PageGroupPreset) resource, field, action );
	}


	@Override
	protected void setResourceAction( final com.drarovan.ramona.core.Res resource, final int field, final ActionRef action )
	{
		addPageAction( (PageGroupPreset) resource, field, action );
	}


	/**
	 * Gives the base class new page values by calling createPage.
	 */
	@Override
	protected ModelObject createPageValue()
	{
		return createPage();
	}

}
