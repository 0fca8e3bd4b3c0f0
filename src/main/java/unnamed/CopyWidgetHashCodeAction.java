package unnamed;

/**
 * Copies the widget's hash code to the clipboard of the debugger window.
 */
class CopyWidgetHashCodeAction implements Runnable {
	@Override
	public void run() {
		final String text = String.valueOf(this.widget.hashCode());
		this.owner.getWindow().getClipboard().setText(text);
	}

	CopyWidgetHashCodeAction(final WidgetDebuggerPanel owner, final Target widget) {
		this.owner = owner;
		this.widget = widget;
	}

	final Target widget;
	final WidgetDebuggerPanel owner;
}
