/*
 * Importers that load a file into a Device2, plus a static registry that maps each FileContents
 * kind to one importer in a shared ConcurrentHashMap. Registering a kind again replaces its
 * importer.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import java.io.File;

public interface FileImporter extends Importer {
	
	public void importFile(File file, boolean replace, boolean quiet);
	
	public Device2 getImportResult();

	/**
	 * The importer registered for a kind of file; null when none is.
	 */
	public static FileImporter of(FileContents kind) {
		// The null check matters because ConcurrentHashMap.get throws on a null key.
		return kind == null ? null : Registry.IMPORTERS.get(kind);
	}

	public static void register(FileContents kind, FileImporter importer) {
		Registry.IMPORTERS.put(kind, importer);
	}

	final class Registry {
		static final java.util.Map<FileContents, FileImporter> IMPORTERS = new java.util.concurrent.ConcurrentHashMap<>();

		private Registry() {
		}
	}

}
