package unnamed;

import com.drarovan.ramona.core.Node;

/**
 * Base of a device's session task: the path and item the user has picked, whether the pick is
 * confirmed, whether picked items are previewed, and whether the task runs.
 */
public abstract class AbstractTask implements DeviceTask
{
	/** The path of the picked file; empty while nothing is picked. */
	protected String selectedPath = "";
	/** The picked item, or null. */
	protected SearchItem selection;
	/** Whether the picked item is previewed on the device while the task runs. */
	protected boolean previewEnabled;
	private boolean confirmed;
	private boolean setUp;
	private boolean running;
	private Object result;

	protected AbstractTask() {
	}

	/** The first step of a create method: the task is neither set up nor running. */
	protected void initializeBase() {
		this.setUp = false;
		this.running = false;
	}

	/** Forgets the pick, its confirmation and the result. */
	protected void clearState() {
		this.selectedPath = "";
		this.selection = null;
		this.confirmed = false;
		this.result = null;
	}

	/** Ends the set-up that a create method began. */
	public void completeSetup() {
		this.setUp = true;
	}

	public boolean isSetUp() {
		return setUp;
	}

	/** Does the work of the task once the pick is confirmed. */
	protected abstract void execute();

	public boolean isConfirmed() {
		return confirmed;
	}

	/** Confirms the pick of the given path and runs the task on it. */
	public void confirm(final String path) {
		this.selectedPath = path != null ? path : "";
		this.confirmed = true;
		execute();
	}

	/** The user picked another item (a search item, or null for none). */
	protected void onSelectionChanged(final Node node) {
		this.selection = node instanceof SearchItem ? (SearchItem) node : null;
	}

	protected void setPreviewEnabled(final boolean b) {
		this.previewEnabled = b;
	}

	public void start() {
		this.running = true;
	}

	public void stop() {
		this.running = false;
	}

	public boolean isRunning() {
		return running;
	}

	/** Stops the task and drops the pick. */
	public void cancel() {
		stop();
		clearState();
	}

	/** Runs a confirmed task again once its device is back in a project. */
	public void reconnect() {
		if (this.running && this.confirmed) {
			execute();
		}
	}

	/** What the task produced (the resource it loaded), or null. */
	public Object getResult() {
		return result;
	}

	protected void setResult(final Object result) {
		this.result = result;
	}
}
