package unnamed;

/**
 * A VST2 preset as a preset block makes it: its name and file extension, the settings it starts
 * from, the plug-in type id it is for and the context it belongs to.
 */
public class Vst2Preset extends DeviceBaseParent {
	private final PresetContext context;
	private final String name;
	private final String ext;
	private final Object settings;
	private final int typeId;

	public static Vst2Preset create(final PresetContext context, final String name, final String ext,
			final Object settings, final int typeId) {
		return new Vst2Preset(context, name, ext, settings, typeId);
	}

	protected Vst2Preset(final PresetContext context, final String name, final String ext, final Object settings,
			final int typeId) {
		this.context = context;
		this.name = name;
		this.ext = ext;
		this.settings = settings;
		this.typeId = typeId;
	}

	public PresetContext getPresetContext() {
		return context;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getExtension() {
		return ext;
	}

	public Object getSettings() {
		return settings;
	}

	public int getTypeId() {
		return typeId;
	}
}
