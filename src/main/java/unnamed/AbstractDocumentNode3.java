/*
 * Base for a dialog node whose interface accessors, apart from checkInvariants, return one of two
 * things. copyAsEditable duplicates this node through a new DuplicationSession and casts the
 * result to ConnectDocumentDialog. getDescriptor returns the CollaborationDialogWidget singleton.
 * Changing either of these two methods therefore changes every accessor that delegates to it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractDocumentNode3 extends BaseObject implements Descriptor, com.drarovan.ramona.core.Callback {
	protected AbstractDocumentNode3()
	{
	}

	/**
	 * The first step of a subclass's create method, before its own: the model object's first step.
	 */
	protected final void initDialog()
	{
		super.initialize();
	}

	protected final void setupDefaults()
	{
	}

	public ConnectDocumentDialog copyAsEditable()
	{
		// Each call builds its own DuplicationSession. If the duplicate is not a
		// ConnectDocumentDialog, the cast throws ClassCastException.
		return (ConnectDocumentDialog)new com.drarovan.ramona.core.DuplicationSession().duplicate( this );
	}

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
	public CloudSection getSection()
	{
		return getDescriptor();
	}

	@Override
	public BaseObject asBase()
	{
		// asBase and the other as... and copyAs... methods that go through copyAsEditable return a
		// new duplicate on each call, never this instance.
		return copyAsEditable();
	}

	@Override
	public DialogWidgetType getDialogType()
	{
		return getDescriptor();
	}

	@Override
	public Copyable2 asCopyable()
	{
		return copyAsEditable();
	}

	@Override
	public Titled asTitled()
	{
		return getDescriptor();
	}

	@Override
	public Sized2 asSized()
	{
		return copyAsEditable();
	}

	@Override
	public Described2 asDescribed()
	{
		return getDescriptor();
	}

	@Override
	public BooleanPropertyHost asBooleanHost()
	{
		return copyAsEditable();
	}

	@Override
	public Tagged2 asTagged()
	{
		return getDescriptor();
	}

	@Override
	public BooleanTarget asBooleanTarget()
	{
		return copyAsEditable();
	}

	@Override
	public CellWidgetBase asCellWidget()
	{
		return getDescriptor();
	}

	@Override
	public ItemAccess asItemAccess()
	{
		return copyAsEditable();
	}

	@Override
	public WidgetSpec asWidgetSpec()
	{
		return getDescriptor();
	}

	@Override
	public Target asTarget()
	{
		return copyAsEditable();
	}

	@Override
	public AbstractSpec asSpec()
	{
		return getDescriptor();
	}

	@Override
	public ItemLink asItemLink()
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
		// Returns a duplication-session copy instead of calling Object.clone, so no
		// CloneNotSupportedException can arise here.
		return copyAsEditable();
	}
}
