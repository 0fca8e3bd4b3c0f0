package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.FileTarget;
import com.drarovan.ramona.core.UiExecutor;

/**
 * A lookup of a file by the text typed for it. The callback (FileDocumentCallback) clears the
 * loading flag, keeps the result while it matches the latest requested text, hands its content to
 * the target, and completes the lookup on the executor when completion was asked for.
 */
public class FileLookup
{
	boolean loading;
	String requestedText;
	Value result;
	boolean completionRequested;

	private FileTarget target;
	private final UiExecutor executor;

	public FileLookup(final UiExecutor executor, final FileTarget target, final String requestedText)
	{
		this.executor = executor;
		this.target = target;
		this.requestedText = requestedText;
		this.loading = true;
	}

	public FileTarget getTarget()
	{
		return target;
	}

	public void setTarget(final FileTarget target)
	{
		this.target = target;
	}

	/** The executor completion runs on; null runs it on the caller's thread. */
	public UiExecutor getExecutor()
	{
		return executor;
	}

	/** True while no result for the requested text has come in. */
	public boolean isAwaitingResult()
	{
		return result == null;
	}

	/** Ends the lookup: no later result counts, and completion is no longer pending. */
	public void complete()
	{
		completionRequested = false;
		requestedText = null;
	}

	/**
	 * A result for an earlier text came in: the lookup is still loading the latest one.
	 */
	public void onOutdatedResult()
	{
		loading = requestedText != null;
	}
}
