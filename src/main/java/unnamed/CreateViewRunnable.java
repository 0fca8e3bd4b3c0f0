/*
 * Menu action that runs the widget's onCreateView hook when invoked.
 */
package unnamed;

class CreateViewRunnable implements Runnable {
	final ClipEditWidget outer;
	CreateViewRunnable(ClipEditWidget widget) { outer = widget; }
	@Override
	public void run() {
		outer.onCreateView();
	}
}
