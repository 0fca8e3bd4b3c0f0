package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Weighted set of a comp-region boundary adjustment: each canonical region is copied, the copy
 * taking the region's holder as its points; once rebuilt, each take lane among the holders lays
 * itself out again.
 */
public class CompRegionAdjustment extends AbstractWeightedSet
{
	public CompRegionAdjustment(Collection selected, double startY, CompRegionAction action, ActionContext context)
	{
		super(selected, startY, action, context);
	}

	@Override
	protected LengthedClip createPoint(LengthedClip key, NoteHolder points)
	{
		LengthedClip copy = (LengthedClip) key.copyModelObject();
		copy.setPoints(points);
		return copy;
	}

	@Override
	protected void onRebuilt(Set pointLists)
	{
		for (Object holder : pointLists)
		{
			if (holder instanceof TakeLane)
			{
				((TakeLane) holder).refreshLayout();
			}
		}
	}
}
