package unnamed;

/**
 * Copies the name of the widget's class (its widget class, not its Java class) to the clipboard of the debugger window.
 */
class CopyWidgetClassNameAction implements Runnable {
	@Override
	public void run() {
		final String text = this.widget.getWidgetClass().getName();
		this.owner.getWindow().getClipboard().setText(text);
	}

	CopyWidgetClassNameAction(final WidgetDebuggerPanel owner, final Target widget) {
		this.owner = owner;
		this.widget = widget;
	}

	final Target widget;
	final WidgetDebuggerPanel owner;
}
