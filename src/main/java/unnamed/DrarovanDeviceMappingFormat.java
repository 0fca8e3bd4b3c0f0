/*
 * Singleton file format for device mapping documents. It supplies its extension, MIME type and
 * display name, and adds a keyword and a root element name to those the base format collects. It
 * reports the document-related float file format as its underlying format.
 */
package unnamed;

import com.drarovan.flt.file.format.FloatDocumentRelatedFileFormat;
import com.drarovan.flt.file.format.FloatFileFormat;

import java.util.List;

public class DrarovanDeviceMappingFormat extends DocumentFileFormat {

	public static DrarovanDeviceMappingFormat getInstance() {
		return instance;
	}

	public static final String[] mimeTypes = {"application/drarovan-device-mappings"};
	private static final String[] extensions = {"bwdevicemap"};

	private static final DrarovanDeviceMappingFormat instance = new DrarovanDeviceMappingFormat();

	private DrarovanDeviceMappingFormat() {
	}
	

	@Override
	public String[] getExtensions() {
		return extensions;
	}

	@Override
	public String[] getMimeTypes() {
		return mimeTypes;
	}

	@Override
	public String getDisplayName() {
		return "Drarovan Device Mappings";
    }

	@Override
	protected void collectKeywords(final List mc2tokens) {
		super.collectKeywords(mc2tokens);
		mc2tokens.add("mapping");
	}

	@Override
    protected void collectRootElementNames(final List rootElementBaseNames) {
        // The own root name is added before the base names, so it comes first in the list.
        rootElementBaseNames.add("drarovan-device-mappings");
		super.collectRootElementNames(rootElementBaseNames);
    }

	@Override
	public FloatFileFormat getFileFormat() {
		return FloatDocumentRelatedFileFormat.getInstance();
	}


}
