package unnamed;

/**
 * A handler told of the selections made while a root device chain is shown
 * (SelectionSyncHandler): it keeps the chain and selects through the chain's selection target.
 */
public abstract class ChainSelectionHandler
{
	private final RootDeviceChain chain;

	protected ChainSelectionHandler(final RootDeviceChain chain)
	{
		this.chain = chain;
	}

	public RootDeviceChain getChain()
	{
		return chain;
	}

	/** The selection target of the chain: its nearest owner that is one, or null. */
	public SelectionTarget getTarget()
	{
		return chain.findAncestor(ChainSelectionTarget.class);
	}

	/** An item was selected (active) or deselected, alone or on a further layer. */
	public abstract void onSelect(SelectionTarget selectedItem, boolean active, boolean layered);
}
