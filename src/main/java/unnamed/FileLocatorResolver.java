package unnamed;

import com.drarovan.flt.document.file.FileDocument;

/**
 * Takes the result of locating a file for a document: the items found, or a text in their place.
 * It keeps the document the file is located for and the envelope the result is applied under.
 */
abstract class FileLocatorResolver
{
	private final FileDocument document;
	private final Envelope envelope;
	private String resultText;

	FileLocatorResolver(final FileDocument document, final Envelope envelope)
	{
		this.document = document;
		this.envelope = envelope;
	}

	public FileDocument getDocument()
	{
		return document;
	}

	public Envelope getEnvelope()
	{
		return envelope;
	}

	/** The text that came in place of a result, or null. */
	public String getResultText()
	{
		return resultText;
	}

	/** Takes a result that came as text rather than as items. */
	public void onResultText(final String resultStr)
	{
		resultText = resultStr;
	}

	/** Takes the items found, with the envelope that completes the lookup. */
	public abstract void onResult(ItemList items, EnvelopeBase envelope);
}
