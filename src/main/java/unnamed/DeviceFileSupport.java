package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.json.JsonDocumentReaderFactory;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ReadOptions;

import java.io.File;
import java.io.IOException;

/**
 * Reading of device files for the loaders: which files and loaded objects are devices, the device
 * a file holds (its root object, of the device model type), and the preset name a loaded device
 * takes from its file.
 */
public final class DeviceFileSupport {

    private DeviceFileSupport() {
    }

    /** A device file: a file (not a folder) whose kind is the device file kind. */
    public static boolean canRead(final FileHandle file) {
        return !file.isDirectory() && file.getType() instanceof DevicePresetFile;
    }

    public static boolean isSupportedFile(final FileHandle file) {
        return canRead(file);
    }

    /** A loaded object a device loader hands on: a device. */
    public static boolean isSupported(final Object object) {
        return object instanceof Device2;
    }

    /** A loaded object a document loader hands on: a device or a loaded document. */
    public static boolean isSupportedObject(final Object object) {
        return isSupported(object) || object instanceof LoadedDocument;
    }

    /**
     * Reads the device the file holds and gives it its preset name. A device read into a project
     * folder is imported (it takes new identities there); one read into the temporary folder is
     * kept as saved. With valid set, a file whose root is no device raises an IOException; without,
     * it gives null.
     */
    public static Device2 load(final Object container, final FileHandle file, final Metadata metadata,
            final File folder, final boolean temporary, final boolean valid) throws IOException {
        final ModelObject root = read(file, temporary ? ReadOptions.DEFAULT : ReadOptions.IMPORT);
        if (!(root instanceof Device2)) {
            if (valid) {
                throw new IOException(file + " holds no device");
            }
            return null;
        }
        final Device2 device = (Device2) root;
        applyMetadata(device, file, metadata);
        return device;
    }

    public static ModelObject loadDevice(final Object container, final FileHandle file, final MetadataRecord record,
            final File folder, final boolean temporary, final boolean valid) throws IOException {
        final Device2 device = load(container, file, null, folder, temporary, valid);
        if (device != null) {
            attachMetadata(device, file, record);
        }
        return (ModelObject) device;
    }

    /**
     * A document read as another kind of device than the loader's: the device it holds, with its
     * preset name; a document holding no device raises an IOException.
     */
    public static ModelObject convertDocument(final LoadedDocument document, final FileHandle file,
            final MetadataRecord record) throws IOException {
        final ModelObject content = document.getContent();
        if (!(content instanceof Device2)) {
            throw new IOException(file + " holds no device");
        }
        attachMetadata((Device2) content, file, record);
        return content;
    }

    /** The device takes its preset name from the metadata record where it has one. */
    public static void applyMetadata(final Device2 device, final FileHandle file, final Metadata metadata) {
        attachMetadata(device, file, metadata instanceof MetadataRecord ? (MetadataRecord) metadata : null);
    }

    /**
     * The device's preset name: the record's name where it has one, else the file's name without
     * its extension.
     */
    public static void attachMetadata(final Device2 device, final FileHandle file, final MetadataRecord record) {
        if (!(device instanceof DeviceModel)) {
            return;
        }
        String name = record != null ? record.getName() : null;
        if (name == null || name.isEmpty()) {
            name = file.getName();
            final int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        ((DeviceModel) device).setPresetName(name);
    }

    /** The root object of the file, read as a device model document. */
    public static ModelObject read(final FileHandle file, final ReadOptions options) throws IOException {
        final byte[] content = file.read();
        try {
            return DevicePreset.INSTANCE.read(content, new JsonDocumentReaderFactory(), options).getObject();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new IOException("Could not read " + file + ": " + e.getMessage(), e);
        }
    }
}
