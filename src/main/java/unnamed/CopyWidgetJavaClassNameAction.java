package unnamed;

/**
 * Copies the widget's runtime Java class name to the clipboard of the debugger window.
 */
class CopyWidgetJavaClassNameAction implements Runnable {
	@Override
	public void run() {
		final String text = this.widget.getClass().getName();
		this.owner.getWindow().getClipboard().setText(text);
	}

	CopyWidgetJavaClassNameAction(final WidgetDebuggerPanel owner, final Target widget) {
		this.owner = owner;
		this.widget = widget;
	}

	final Target widget;
	final WidgetDebuggerPanel owner;
}
