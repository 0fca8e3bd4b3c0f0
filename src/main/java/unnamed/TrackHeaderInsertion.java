/*
 * Pastes clipboard track items at a track header insertion point. Each insertion is created with
 * the copy modifier bit, and insertInto hands the items, the document, the point's position and
 * the action to TrackInserter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.List;

class TrackHeaderInsertion
    extends ClipboardInsertion
{
    protected TrackHeaderInsertion( final TrackClipboardItem item, final TrackHeaderInsertionPoint insertionPoint )
    {
        super(item, insertionPoint, InsertModifier.COPY.getBit());
    }

    @Override
    public List getItems()
    {
        return super.getItems();
    }

    @Override
    protected void insertInto( final Action action )
    {
        TrackInserter.insert( getItems(), getDocument(), getInsertionPoint().getPosition(), action );
    }
}
