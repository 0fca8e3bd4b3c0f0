package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import java.io.File;

public interface FileImporter extends Importer {
	
	/**
	 * The replace and quiet flags are handed to the implementation unchanged.
	 */
	public void importFile(File file, boolean replace, boolean quiet);
	
	public Device2 getImportResult();

}
