/*
 * Singleton descriptor for ConnectDocumentDialog nodes, named "connect_to_document_dialog_widget"
 * and listed in the "collaboration" group. Each typed factory method delegates to createNode, so
 * every one of them yields a new ConnectDocumentDialog.
 */
package unnamed;

import java.util.List;

public class CollaborationDialogWidget extends CloudSection implements Tagged2
{
	public static final CollaborationDialogWidget INSTANCE;

	static
	{
		INSTANCE = new CollaborationDialogWidget();
	}

	private CollaborationDialogWidget()
	{
		super( "connect_to_document_dialog_widget", 2678 );
	}

	@Override
	public void initialize()
	{
		// The category comes from the CloudSection default, not from a schema lookup.
		setCategory( CloudSection.DEFAULT_CATEGORY );
	}

	@Override
	protected void collectFields( final List list )
	{
		super.collectFields( list );
	}

	@Override
	public void postInitialize()
	{
		super.postInitialize();
	}

	@Override
	public Class getInstanceClass()
	{
		return ConnectDocumentDialog.class;
	}

	/**
	 * Returns a new node on every call; nothing is cached.
	 */
	protected ConnectDocumentDialog createNode()
	{
		return new ConnectDocumentDialog();
	}

	@Override
	public String getGroupName()
	{
		return "collaboration";
	}

	@Override
	protected BaseObject createAsBaseObject()
	{
		return createNode();
	}

	@Override
	protected Copyable2 createAsCopyable2()
	{
		return createNode();
	}

	@Override
	protected Sized2 createAsSized2()
	{
		return createNode();
	}

	@Override
	protected BooleanPropertyHost createAsBooleanPropertyHost()
	{
		return createNode();
	}

	@Override
	protected BooleanTarget createAsBooleanTarget()
	{
		return createNode();
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createInstance()
	{
		return createNode();
	}
}
