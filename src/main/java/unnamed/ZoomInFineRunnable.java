/*
 * Menu action that forwards to the widget's zoomInFine when run.
 */
package unnamed;

class ZoomInFineRunnable implements Runnable {
	final ClipEditWidget outer;
	ZoomInFineRunnable(ClipEditWidget widget) { outer = widget; }
	@Override
	public void run() {
		outer.zoomInFine();
	}
}
