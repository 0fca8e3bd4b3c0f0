/*
 * Loads device files for a document reader, against a directory chosen once at construction: the
 * temporary directory, or the project's folder. Two chains serve the reader's entry points. read →
 * loadFrom → load (Metadata) hands the file to DeviceFileSupport. load (MasterMetadata) → loadInto
 * → tryLoad reads no file; it only fills in a version that is already a Device2. Readability and
 * support checks also go to DeviceFileSupport, and accepts takes any version. Loaded items reach
 * the abstract onLoaded together with the callback action.
 */
package unnamed;

import com.drarovan.base.serial.file.InvalidFileHeaderException;

import java.io.File;
import java.io.IOException;

public abstract class AbstractFileLoader extends DocumentReader {
	private final File file;
	private final boolean temporary;

	protected AbstractFileLoader(final Project2 project, final boolean temporary, final Action action) {
		super(action);
		// The project is dereferenced only when temporary is false, so a temporary loader may be
		// built with a null project.
		file = temporary ? AppDirectories.getTemporaryDirectory() : project.getFolder().toFile();
		this.temporary = temporary;
	}

	@Override
	public boolean canRead(final com.drarovan.base.io.FileHandle i) {
		return DeviceFileSupport.canRead(i);
	}

	@Override
	public boolean accepts(final Object version) {
		return true;
	}

	@Override
	public boolean canLoad(final Object version) {
		return DeviceFileSupport.isSupported(version);
	}

	public com.drarovan.flt.document.core.master.device.Device2 load(final Object version,
			final com.drarovan.base.io.FileHandle fileHandle,
			final com.drarovan.flt.library.metadata.master.Metadata hostFactory)
			throws InvalidFileHeaderException, IOException {
		// Besides the handle and metadata, DeviceFileSupport gets the chosen directory, whether it
		// is temporary, and the isValid() result.
		return DeviceFileSupport.load(version, fileHandle, hostFactory, file, temporary, isValid());
	}

	/**
	 * Hook for subclasses: whatever it returns is passed straight to DeviceFileSupport.load as the
	 * last argument.
	 */
	protected boolean isValid() {
		return true;
	}

	public com.drarovan.flt.document.core.master.device.Device2 tryLoad(final Object version,
			final com.drarovan.base.io.FileHandle fileHandle,
			final com.drarovan.flt.library.metadata.master.Metadata hostFactory) {
		assert AssertUtil.check(version != null);
		assert AssertUtil.check(fileHandle != null);
		// A version that is not a Device2 yields null, with the metadata not applied; a Device2
		// gets the metadata and is returned as the same object.
		if (version instanceof com.drarovan.flt.document.core.master.device.Device2) {
			final com.drarovan.flt.document.core.master.device.Device2 device = (com.drarovan.flt.document.core.master.device.Device2) version;
			DeviceFileSupport.applyMetadata(device, fileHandle, hostFactory);
			return device;
		}
		return null;
	}

	@Override
	public Object loadInto(final Object version, final com.drarovan.base.io.FileHandle fileHandle,
			final com.drarovan.flt.library.metadata.master.Metadata hostFactory) {
		return tryLoad(version, fileHandle, hostFactory);
	}

	@Override
	public Object loadFrom(final Object version, final com.drarovan.base.io.FileHandle fileHandle,
			final com.drarovan.flt.library.metadata.master.Metadata hostFactory)
			throws InvalidFileHeaderException, IOException {
		// hostFactory has static type Metadata, so this call resolves to the file-reading overload
		// above, not to the MasterMetadata overload below, which only goes through tryLoad.
		return load(version, fileHandle, hostFactory);
	}

	/** A document read is the loader's own load, with the metadata given. */
	@Override
	public Object read(final Object version, final com.drarovan.base.io.FileHandle fileHandle,
			final com.drarovan.flt.library.metadata.master.MasterMetadata metadata)
			throws InvalidFileHeaderException, IOException {
		return loadFrom(version, fileHandle, metadata);
	}

	@Override
	public Object load(final Object version, final com.drarovan.base.io.FileHandle fileHandle,
			final com.drarovan.flt.library.metadata.master.MasterMetadata metadata) {
		// No file is read on this path; the result is null unless the version is already a
		// Device2.
		return loadInto(version, fileHandle, metadata);
	}

	/**
	 * The loaded items go to the loader's own step, onLoaded, with the action the load was started
	 * with.
	 */
	@Override
	public void collect(final ItemList items, final Action callback) {
		onLoaded(items, callback);
	}

	/** Told with the loaded items; the completion action is what the load was started with. */
	public abstract void onLoaded(ItemList loadedItems, Action completionAction);

}
