package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Abstract node whose copy and descriptor accessors all resolve to one shared
 * CollaborationDialogWidget descriptor.
 */
public abstract class AbstractDocumentNode3 extends BaseObject implements Descriptor, com.drarovan.ramona.core.Callback {
	protected AbstractDocumentNode3()
	{
	}

	protected final void setupDefaults()
	{
	}

	/**
	 * Every copyAs* override and clone() delegate here, so they all return a new
	 * ConnectDocumentDialog duplicate.
	 */
	public ConnectDocumentDialog copyAsEditable()
	{
		// The cast fails with ClassCastException if the duplicate is not a ConnectDocumentDialog.
		return (ConnectDocumentDialog)new com.drarovan.ramona.core.DuplicationSession().duplicate( this );
	}

	/**
	 * Every getDescriptorAs* override and getItemFactory() return this same singleton.
	 */
	public CollaborationDialogWidget getDescriptor()
	{
		return CollaborationDialogWidget.INSTANCE;
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.Res copyAsRes()
	{
		return copyAsEditable();
	}

	@Override
	public CloudSection getDescriptorAsCloudSection()
	{
		return getDescriptor();
	}

	@Override
	public BaseObject copyAsBaseObject()
	{
		return copyAsEditable();
	}

	@Override
	public DialogWidgetType getDescriptorAsDialogWidgetType()
	{
		return getDescriptor();
	}

	@Override
	public Copyable2 copyAsCopyable2()
	{
		return copyAsEditable();
	}

	@Override
	public Titled getDescriptorAsTitled()
	{
		return getDescriptor();
	}

	@Override
	public Sized2 copyAsSized2()
	{
		return copyAsEditable();
	}

	@Override
	public Described2 getDescriptorAsDescribed2()
	{
		return getDescriptor();
	}

	@Override
	public BooleanPropertyHost copyAsBooleanPropertyHost()
	{
		return copyAsEditable();
	}

	@Override
	public Tagged2 getDescriptorAsTagged2()
	{
		return getDescriptor();
	}

	@Override
	public BooleanTarget copyAsBooleanTarget()
	{
		return copyAsEditable();
	}

	@Override
	public CellWidgetBase getDescriptorAsCellWidgetBase()
	{
		return getDescriptor();
	}

	@Override
	public ItemAccess copyAsItemAccess()
	{
		return copyAsEditable();
	}

	@Override
	public WidgetSpec getDescriptorAsWidgetSpec()
	{
		return getDescriptor();
	}

	@Override
	public Target copyAsTarget()
	{
		return copyAsEditable();
	}

	@Override
	public AbstractSpec getDescriptorAsAbstractSpec()
	{
		return getDescriptor();
	}

	@Override
	public ItemLink copyAsItemLink()
	{
		return copyAsEditable();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject copyAsModelObject()
	{
		return copyAsEditable();
	}

	@Override
	public ItemFactory getItemFactory()
	{
		return getDescriptor();
	}

	@Override
	public Object clone()
	{
		return copyAsEditable();
	}
}
