/*
 * Pending action that, when visited, adds to the validator the model of the playable clip that
 * owns each breakpoint in items.
 */
package unnamed;

import java.util.Collection;

class DocumentTrackSync extends com.drarovan.ramona.core.PendingAction
{
	final Collection items;
	final AbstractClipFadeTool document;

	DocumentTrackSync( final AbstractClipFadeTool document, final Collection items )
	{
		this.document = document;
		this.items = items;
	}

	@Override
	protected void visitItems( final com.drarovan.ramona.core.MoveValidator validator )
	{
		for( final Breakpoint3 item : (Collection<Breakpoint3>)items )
			validator.add( ((AbstractPlayableClip)item.getOwner()).getModel() );
	}
}
