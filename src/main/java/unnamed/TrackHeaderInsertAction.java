/*
 * Insert action that places a clipboard track item at a track-header insertion point, always at
 * index 0. After inserting, it passes the item to the callback when one is given.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

class TrackHeaderInsertAction extends InsertAction
{
    protected TrackHeaderInsertAction(
        final TrackClipboardItem item,
        final TrackHeaderInsertionPoint insertionPoint)
    {
        super(item, insertionPoint, 0);
    }

    @Override
    public void execute(final Action callback)
    {
        getDocument().insert(getItem(), getInsertionPoint(), getIndex());
        if (callback != null)
        {
            callback.accept(getItem());
        }
    }
}
