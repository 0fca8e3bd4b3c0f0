/*
 * Menu action that runs the widget's onRelease hook when invoked.
 */
package unnamed;

class ReleaseRunnable implements Runnable {
	final ClipEditWidget outer;
	ReleaseRunnable(ClipEditWidget widget) { outer = widget; }
	@Override
	public void run() {
		outer.onRelease();
	}
}
