/*
 * Pending action that adds the id of each item's object to the writer. Every element of items must
 * be a StretchableEvent, or the loop throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import java.util.Collection;

class ItemIdWriter extends PendingAction {

	final Collection items;
	final AbstractClipFadeTool owner;

	ItemIdWriter(final AbstractClipFadeTool command, final Collection items) {
		owner = command;
		this.items = items;
	}

	@Override
	protected void visitItems(MoveValidator writer) {
		for (StretchableEvent item : (Collection<StretchableEvent>) items) {
			writer.add(item.getObject().getId());
		}
	}
}
