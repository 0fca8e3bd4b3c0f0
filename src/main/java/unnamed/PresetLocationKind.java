package unnamed;

/**
 * Descriptor of a preset location (PresetRef), the type of the library root's preset locations.
 * It has neither an id nor members, so it registers with id 0, as the content
 * location kind does, and declares none of its own.
 */
public class PresetLocationKind extends ItemDescriptor {
    public static final PresetLocationKind INSTANCE = new PresetLocationKind();

    private PresetLocationKind() {
        super("preset_location", 0);
    }

    @Override
    public Class getInstanceClass() {
        return PresetRef.class;
    }
}
