/*
 * Menu action that adds one context to the panel's sorted list when run; addContextItems makes one
 * for each scheduler context.
 */
package unnamed;

class ContextAddTask implements Runnable {

	final InputContext context;
	final ShortcutContextsPanel owner;

	ContextAddTask(ShortcutContextsPanel panel, InputContext inputContext) {
		this.owner = panel;
		this.context = inputContext;
	}

	@Override
	public void run() {
		owner.addContext(context);
	}
}
