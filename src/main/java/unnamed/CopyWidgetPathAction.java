/*
 * Context-menu action that, when run, copies the widget's getPath() text to the clipboard of the
 * owner panel's window.
 */
package unnamed;

class CopyWidgetPathAction implements Runnable {
	@Override
	public void run() {
		final String widgetPath = this.widget.getPath();
		this.owner.getWindow().getClipboard().setText(widgetPath);
	}

	CopyWidgetPathAction(final WidgetDebuggerPanel owner, final Target widget) {
		this.owner = owner;
		this.widget = widget;
	}

	final Target widget;
	final WidgetDebuggerPanel owner;
}
