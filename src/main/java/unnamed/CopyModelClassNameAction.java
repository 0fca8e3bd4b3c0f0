/*
 * Context-menu action that, when run, puts the qualified name of the model object's model class on
 * the clipboard of the owner panel's window.
 */
package unnamed;

class CopyModelClassNameAction implements Runnable {
	@Override
	public void run() {
		final String name = this.object.getModelClass().getQualifiedName();
		this.owner.getWindow().getClipboard().setText(name);
	}

	CopyModelClassNameAction(final WidgetDebuggerPanel owner, final com.drarovan.ramona.core.ModelObject object) {
		this.owner = owner;
		this.object = object;
	}

	final com.drarovan.ramona.core.ModelObject object;
	final WidgetDebuggerPanel owner;
}
