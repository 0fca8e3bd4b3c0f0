/*
 * Repeating blink task for one widget: while the widget is attached, it flips or clears the caret
 * flag, then repaints the caret area.
 */
package unnamed;

class TimerTick implements Runnable {

	final ActivatableInputWidget owner;

	TimerTick(ActivatableInputWidget widget) {
		this.owner = widget;
	}

	// toggles the caret while the widget has focus
	@Override
	public void run() {
		if (owner.isAttached()) {
			if (owner.focusState == FocusState.FOCUSED) {
				owner.blinkOn = !owner.blinkOn;
			} else {
				owner.blinkOn = false;
			}

			owner.repaint(owner.getBorderRect());
		}
	}
}
