/*
 * Singleton format for VST2 presets, built and initialized once when the class loads. Reader,
 * writer and condition source are the same kind of object: each call creates a new Vst2PresetBlock
 * over the given memory. Metadata is written as the string form of a PresetTypeId.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.device.PresetTypeId;
import com.drarovan.flt.library.metadata.master.MetadataEntry;

import java.io.IOException;

public final class Vst2PresetsFormat extends AbstractFormat {
	private static final Vst2PresetsFormat INSTANCE = new Vst2PresetsFormat();
	
	public static Vst2PresetsFormat getInstance() {
		return INSTANCE;
	}
	
	private Vst2PresetsFormat() {

		// PlatformUtil packs the four characters into the format's single int tag.
		super("vst2-drarovan-presets", PlatformUtil.packFourChars('v', 's', '2', 'p'), 27);
		this.initialize();
	}
	
	@Override
	public FormatType getFormatType() {
		return FormatType.VST2;
	}
	
	
	@Override
	public BlockBase createBlock(WriterListener context, NativeMemoryBlock memoryBlock) {
		// Throws ClassCastException if the listener is not a BlockContext.
		return new Vst2PresetBlock((BlockContext)context, memoryBlock);
	}

	@Override
	protected void writeMetadata(MetadataEntry metadata, ChunkedFileWriter chunkedFileWriter) throws IOException {
		// Expects the metadata data to be a PresetTypeId, the kind of value
		// Vst2PresetBlock.forEachValue produces.
		PresetTypeId preset = (PresetTypeId)metadata.getData();
		chunkedFileWriter.addString(preset.asString());
	}

	@Override
	public BlockReader createReader(WriterListener listener, NativeMemoryBlock memoryBlock) {
		return this.createBlock(listener, memoryBlock);
	}

	@Override
	public BlockWriter createWriter(WriterListener listener, NativeMemoryBlock memoryBlock) {
		return this.createBlock(listener, memoryBlock);
	}

	@Override
	public ConditionSource createSource(WriterListener listener, NativeMemoryBlock memoryBlock) {
		return this.createBlock(listener, memoryBlock);
	}
}
