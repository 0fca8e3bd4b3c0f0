/*
 * Pending action that holds a single model, and whose visitItems adds nothing to the validator.
 */
package unnamed;

class SingleModelSync extends com.drarovan.ramona.core.PendingAction
{
	final Model model;

	SingleModelSync( final Model model )
	{
		this.model = model;
	}

	@Override
	protected void visitItems( final com.drarovan.ramona.core.MoveValidator validator )
	{
		// nothing to add
	}
}
