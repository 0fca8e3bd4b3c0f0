package unnamed;

import com.drarovan.flt.file.format.FloatFileFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A kind of document file: its extensions, MIME types and display name, the words it is found
 * by, the names of the root elements its documents start with, and the file format its documents
 * are stored in.
 */
public abstract class DocumentFileFormat {

	protected DocumentFileFormat() {
	}

	public abstract String[] getExtensions();

	public abstract String[] getMimeTypes();

	public abstract String getDisplayName();

	public abstract FloatFileFormat getFileFormat();

	/**
	 * The words of the display name and the extensions, in lower case.
	 */
	protected void collectKeywords(final List keywords) {
		for (final String word : getDisplayName().toLowerCase(Locale.ROOT).split("\\s+")) {
			if (!word.isEmpty() && !keywords.contains(word)) {
				keywords.add(word);
			}
		}
		for (final String extension : getExtensions()) {
			if (!keywords.contains(extension)) {
				keywords.add(extension);
			}
		}
	}

	/**
	 * The subtype of each MIME type (the part after the slash), which names the root element.
	 */
	protected void collectRootElementNames(final List rootElementNames) {
		for (final String mimeType : getMimeTypes()) {
			final String subtype = mimeType.substring(mimeType.indexOf('/') + 1);
			if (!rootElementNames.contains(subtype)) {
				rootElementNames.add(subtype);
			}
		}
	}

	public List getKeywords() {
		final List keywords = new ArrayList();
		collectKeywords(keywords);
		return keywords;
	}

	public List getRootElementNames() {
		final List names = new ArrayList();
		collectRootElementNames(names);
		return names;
	}
}
