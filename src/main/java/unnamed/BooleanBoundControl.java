/*
 * Boolean control base whose setLatched sets the initial state, then runs control setup.
 */
package unnamed;

public abstract class BooleanBoundControl extends BooleanControl implements LatchableControl {

	protected BooleanBoundControl() {
	}

	protected final void setLatched(final boolean isLatched) {
		super.initState(isLatched);
		setupControl();
	}
}
