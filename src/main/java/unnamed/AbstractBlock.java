package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

/**
 * A preset format's block that makes presets: each preset is made with the block's default
 * settings, under a name and file extension, in a preset context.
 */
public abstract class AbstractBlock extends BlockBase {
	private Object defaultSettings;

	protected AbstractBlock(final BlockContext context, final NativeMemoryBlock memoryBlock) {
		super(context, memoryBlock);
	}

	/** The settings a new preset of this block starts from. */
	public Object getDefaultSettings() {
		return defaultSettings;
	}

	public void setDefaultSettings(final Object defaultSettings) {
		this.defaultSettings = defaultSettings;
	}

	/** Makes the preset of this block named name with the file extension ext, in the context. */
	protected abstract DeviceBaseParent createParent(PresetContext presetContext, String name, String ext);
}
