package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.DeviceKind;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.ramona.serial.ReadOptions;

import java.io.File;
import java.io.IOException;

/**
 * Reading of preset documents for the document loader: which files are documents, and the
 * document a file holds, read as a given kind of device.
 */
public final class DocumentFileSupport {

    private DocumentFileSupport() {
    }

    /** A document file: a file (not a folder) whose kind is the preset file kind. */
    public static boolean isDocumentFile(final FileHandle file) {
        return !file.isDirectory() && file.getType() instanceof PresetFile;
    }

    /**
     * Reads the file's root object as a document of the given device kind. Read into the
     * application's default folder (createIfMissing) it is kept as saved; read into a project it
     * is imported there, as devices are.
     */
    public static LoadedDocument loadDocument(final Object container, final FileHandle file, final MetadataRecord record,
            final File folder, final boolean createIfMissing, final DeviceKind kind) throws IOException {
        return new LoadedDocument(DeviceFileSupport.read(file, createIfMissing ? ReadOptions.DEFAULT : ReadOptions.IMPORT),
                new DocumentHeader(kind));
    }
}
