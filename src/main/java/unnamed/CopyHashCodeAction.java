/*
 * Context-menu action that, when run, puts the model object's hashCode() as decimal text, possibly
 * negative, on the clipboard of the owner panel's window.
 */
package unnamed;

class CopyHashCodeAction implements Runnable {
	@Override
	public void run() {
		final int hashCode = this.object.hashCode();
		this.owner.getWindow().getClipboard().setText(String.valueOf(hashCode));
	}

	CopyHashCodeAction(final WidgetDebuggerPanel owner, final com.drarovan.ramona.core.ModelObject object) {
		this.owner = owner;
		this.object = object;
	}

	final com.drarovan.ramona.core.ModelObject object;
	final WidgetDebuggerPanel owner;
}
