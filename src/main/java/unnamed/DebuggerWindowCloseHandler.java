package unnamed;

/**
 * What closing the widget debugger's window does: the root forgets its debugger, so that the next
 * request opens a new one, and the window is released.
 */
public class DebuggerWindowCloseHandler implements Runnable {
	private final BitmapRenderer window;
	private final TopLevelWidgetState root;

	public DebuggerWindowCloseHandler(final BitmapRenderer window, final TopLevelWidgetState root) {
		this.window = window;
		this.root = root;
	}

	@Override
	public void run() {
		root.setWidgetDebugger(null);
		window.dispose();
	}
}
