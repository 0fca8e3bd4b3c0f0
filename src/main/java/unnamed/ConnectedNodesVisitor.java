/*
 * A pending action that adds, to the given collector, the target of each curve source in the
 * owner's sequencer.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class ConnectedNodesVisitor extends PendingAction
{
	final AbstractClipTrack owner;

	ConnectedNodesVisitor(AbstractClipTrack owner)
	{
		this.owner = owner;
	}

	@Override
	protected void visitItems(MoveValidator collector)
	{
		// Sources are visited in the order getCurves returns them.
		for (final CurveSource2 source : owner.sequencer.getCurves())
			collector.add(source.getContent().getTarget());		
	}}
