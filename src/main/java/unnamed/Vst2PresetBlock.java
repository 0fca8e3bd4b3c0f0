/*
 * Block that reads one int type id from its memory. It reports that id as a PresetTypeId value and
 * passes it, with the default settings, to each Vst2Preset it creates as a parent.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.device.PresetTypeId;

import java.io.IOException;
import java.util.function.Consumer;

public class Vst2PresetBlock extends AbstractBlock implements TypeIdProvider {
	/**
	 * Zero until readFields runs, so getTypeId and createPreset see 0 before then.
	 */
	private int typeId;
	
	public Vst2PresetBlock(BlockContext context, NativeMemoryBlock memoryBlock) {
		super(context, memoryBlock);
	}
	
	@Override
	public int getTypeId() {
		return typeId;
	}
	
	@Override
	protected void readFields() throws IOException {
		typeId = readInt();
	}
	
	@Override
	public void forEachValue(Consumer consumer) {
		consumer.accept(new PresetTypeId(typeId));
	}

	protected Vst2Preset createPreset(PresetContext context, String name, String ext) {
		return Vst2Preset.create(context, name, ext, this.getDefaultSettings(), this.getTypeId());
	}

	@Override
	protected DeviceBaseParent createParent(PresetContext presetContext, String name, String ext) {
		return createPreset(presetContext, name, ext);
	}
}
