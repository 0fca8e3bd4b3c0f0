package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.MetadataEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a preset file format: a name, a four-character tag and a format version. The blocks of
 * its files are read, written and searched through the block the format makes. A format is listed
 * among the known formats once initialize has run.
 */
public abstract class AbstractFormat {
	private static final List<AbstractFormat> FORMATS = new ArrayList<>();

	private final String name;
	private final int tag;
	private final int version;

	protected AbstractFormat(final String name, final int tag, final int version) {
		this.name = name;
		this.tag = tag;
		this.version = version;
	}

	/** Lists the format among the known formats; subclasses call it once their constructor ran. */
	protected final void initialize() {
		synchronized (FORMATS) {
			if (!FORMATS.contains(this)) {
				FORMATS.add(this);
			}
		}
	}

	/** The known formats, in the order they were set up. */
	public static List<AbstractFormat> getFormats() {
		synchronized (FORMATS) {
			return Collections.unmodifiableList(new ArrayList<>(FORMATS));
		}
	}

	public String getName() {
		return name;
	}

	public int getTag() {
		return tag;
	}

	public int getVersion() {
		return version;
	}

	public abstract FormatType getFormatType();

	public abstract BlockBase createBlock(WriterListener context, NativeMemoryBlock memoryBlock);

	protected abstract void writeMetadata(MetadataEntry metadata, ChunkedFileWriter chunkedFileWriter) throws IOException;

	public abstract BlockReader createReader(WriterListener listener, NativeMemoryBlock memoryBlock);

	public abstract BlockWriter createWriter(WriterListener listener, NativeMemoryBlock memoryBlock);

	public abstract ConditionSource createSource(WriterListener listener, NativeMemoryBlock memoryBlock);
}
