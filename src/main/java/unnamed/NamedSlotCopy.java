package unnamed;

/**
 * The concrete named slot: the class that AbstractNamedSlot.copy() duplicates and returns, holding
 * the code, slot number, label and category it is made with.
 */
public class NamedSlotCopy extends AbstractNamedSlot
{
	public NamedSlotCopy (final int code, final int slot, final String label, final Color2 category)
	{
		init (code, slot, label, category);
	}
}
