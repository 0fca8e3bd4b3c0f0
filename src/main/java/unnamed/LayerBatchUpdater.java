/*
 * Fills note holders for a weighted set with copies of clips, duplicating each key clip with its
 * state and attaching it, then refreshes each holder's layout after a rebuild.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class LayerBatchUpdater
extends AbstractWeightedSet
{
	public LayerBatchUpdater(Collection col, double preload, ClipEventAction action, ActionContext context)
	{
		super(col,preload,action,context);
	}
	
	@Override
	protected LengthedClip createPoint(LengthedClip key, NoteHolder set)
	{
		AbstractPlayableClip src = (AbstractPlayableClip)key;
		AbstractPlayableClip clip = src.duplicate();
		// The duplicate gets the source's state before being attached, so the holder never holds
		// an unfilled copy.
		clip.copyFrom(src);
		((AbstractNoteHolder)set).attachClip(clip);
		return clip;
	}
	
	@Override
	protected void onRebuilt(Set exits)
	{
		Iterator iter = exits.iterator();
		while(iter.hasNext())
		{
			((AbstractNoteHolder)iter.next()).refreshLayout();
		}
	}
}
