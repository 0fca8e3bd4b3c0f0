/*
 * Hands a lookup result back to its FileLookup owner. Both callbacks end in applyResult, which
 * clears the owner's loading flag. If the request text still equals the owner's current text, it
 * may store the value and target and runs any requested completion; otherwise it reports the
 * result as outdated.
 */
package unnamed;

import com.drarovan.flt.document.file.FileDocument;
import com.drarovan.ramona.core.UiExecutor;

import com.drarovan.flt.document.core.iface.clipboard.FileTarget;

class FileDocumentCallback extends FileLocatorResolver
{
	final String text;
	final FileLookup owner;

	FileDocumentCallback(final FileLookup owner, final FileDocument document, final Envelope documentEnvelope, final String text)
	{
		super(document, documentEnvelope);
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void onResultText(final String resultStr)
	{
		super.onResultText(resultStr);
		// A text result carries no item, so the owner gets a null value, which stores null as the
		// result and leaves its target unchanged.
		applyResult((Value) null);
	}

	public void onResult(final ItemList set, final Envelope evlp)
	{
		assert AssertUtil.verify(set.size() == 1);
		applyResult(set.get(0));
		evlp.release();
	}

	private void applyResult(final Value value)
	{
		owner.loading = false;
		if(text.equals(owner.requestedText))
		{
			if(owner.isAwaitingResult())
			{
				assert AssertUtil.check(owner.getTarget() != null);
				owner.result = value;
				if(owner.getTarget() != null && value != null)
				{
					owner.setTarget((((FileTarget)value.getContent())));
				}
			}
			if(owner.completionRequested)
			{
				assert AssertUtil.check(!owner.loading);
				final UiExecutor docState = owner.getExecutor();
				if(docState != null)
				{
					// Completion runs through the owner's executor when one exists, and otherwise
					// runs right away on this thread.
					docState.asyncExec(owner::complete);
				}
				else
				{
					owner.complete();
				}
			}
		}
		else
		{
			owner.onOutdatedResult();
		}
	}

	@Override
	public void onResult(final ItemList set, final EnvelopeBase evlp)
	{
		onResult(set, (Envelope)evlp);
	}
}
