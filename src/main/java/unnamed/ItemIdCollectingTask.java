/*
 * When visited, a pending action adds the id of each item's object to the given MoveValidator. It
 * holds the items collection by reference, so changes made to that collection before the visit are
 * seen.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

class ItemIdCollectingTask extends PendingAction
{
    final Collection<StretchableEvent> items;
    final AbstractClipFadeTool owner;

    ItemIdCollectingTask( final AbstractClipFadeTool owner, final Collection<StretchableEvent> items )
    {
        this.owner = owner;
        this.items = items;
    }

    @Override
    protected void visitItems( final MoveValidator out )
    {
        for( final StretchableEvent item : items )
        {
            out.add( item.getObject().getId() );
        }
    }
};
