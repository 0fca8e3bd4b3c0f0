/*
 * Context-menu action that, when run, puts the model object's runtime Java class name, as
 * Class.getName() returns it, on the clipboard of the owner panel's window.
 */
package unnamed;

class CopyJavaClassNameAction implements Runnable {
	@Override
	public void run() {
		final String name = this.object.getClass().getName();
		this.owner.getWindow().getClipboard().setText(name);
	}

	CopyJavaClassNameAction(final WidgetDebuggerPanel owner, final com.drarovan.ramona.core.ModelObject object) {
		this.owner = owner;
		this.object = object;
	}

	final com.drarovan.ramona.core.ModelObject object;
	final WidgetDebuggerPanel owner;
}
