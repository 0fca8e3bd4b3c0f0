/*
 * Context-menu action that, when run, opens the model object in the document debugger and passes
 * it the owner panel's window.
 */
package unnamed;

class ShowInDocumentDebuggerAction implements Runnable {
	@Override
	public void run() {
		Display2.getInstance().showInDocumentDebugger(this.object, this.owner.getWindow());
	}

	ShowInDocumentDebuggerAction(final WidgetDebuggerPanel owner, final com.drarovan.ramona.core.ModelObject object) {
		this.owner = owner;
		this.object = object;
	}

	final com.drarovan.ramona.core.ModelObject object;
	final WidgetDebuggerPanel owner;
}
