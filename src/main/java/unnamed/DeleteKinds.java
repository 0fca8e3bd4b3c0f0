package unnamed;

/**
 * Ids of the menu actions that drop a timeline element's pending work.
 */
public final class DeleteKinds {
	public static final String CANCEL_DRAG = "cancel_drag";

	private DeleteKinds() {
	}
}
