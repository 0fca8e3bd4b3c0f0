package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the dialog models at the level that ActivationDialogType describes (it makes them
 * through createCopyable2): model objects that the dialog copies through a duplication session.
 */
public abstract class Copyable2 extends ModelObject {
	protected Copyable2() {
	}

	/** The checks of the model's state, under the name the dialog models add their own to. */
	public void checkInvariants() throws InvariantFailedException {
		validateState();
	}
}
