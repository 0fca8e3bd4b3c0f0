package unnamed;

class PushPairRunnable implements Runnable {
	final ClipEditWidget outer;
	/**
	 * Menu action that pushes the whole model (not partial) with both flags set to true.
	 */
	PushPairRunnable(ClipEditWidget widget) { outer = widget; }
	@Override
	public void run() {
		outer.getModel().pushWithOptions(false, true, true);
	}
}
