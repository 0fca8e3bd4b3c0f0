/*
 * Describes the .fxb file type as a singleton with one extension, one MIME type and two tag lists
 * built around the parent's.
 */
package unnamed;

import java.util.List;

public class VstPresetBankFileType extends AbstractFileType {

	private static final String[] extensions = { "fxb" };

	private static final String[] mimeTypes = { "application/vst-preset-bank" };

	private static final VstPresetBankFileType instance = new VstPresetBankFileType();

	public static VstPresetBankFileType getInstance() {

		return instance;
	}

	private VstPresetBankFileType() {}

	@Override
	public String[] getExtensions() {

		// The static array itself is returned, not a copy, so a change made by any caller is seen
		// by every later call.
		return extensions;
	}

	@Override
	public String[] getMimeTypes() {

		return mimeTypes;
	}

	@Override
	public String getName() {

		return "VST Preset Bank";
	}

	@Override
	protected void addTags(List tags) {
		// Own tags are added before the parent's here, whereas addDefaultTags appends its tags
		// after the parent's.
		tags.add("vst_preset_bank");
		tags.add("device_preset_vst2");
		tags.add("vst_plugin");
		super.addTags(tags);
	}

	@Override
	protected void addDefaultTags(List tags) {
		super.addDefaultTags(tags);
		tags.add("vst");
		tags.add("preset");
		tags.add("bank");
	}
}
