/*
 * Pending action that holds a Project2 and does nothing when visiting items.
 */
package unnamed;

class SourceAdapter extends com.drarovan.ramona.core.PendingAction {
	final Project2 source;

	SourceAdapter(final Project2 pSource) {
		super();
		this.source = pSource;
	}

	@Override
	protected void visitItems(final com.drarovan.ramona.core.MoveValidator pEnv) {
	}
}
