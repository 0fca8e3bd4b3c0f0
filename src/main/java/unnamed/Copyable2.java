package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the dialog models at the level that ActivationDialogType describes (it makes them
 * through createCopyable2): widgets (BaseController copies them as BooleanTarget, Target and
 * ItemLink, and the application finds a target's Copyable2 among its ancestors) that the dialog
 * copies through a duplication session. The dialog widgets (DialogWidget) are of this level.
 */
public abstract class Copyable2 extends BooleanTarget implements Sized2, ItemAccess {
	protected Copyable2() {
	}

	/** The checks of the model's state, under the name the dialog models add their own to. */
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
		validateState();
	}
}
