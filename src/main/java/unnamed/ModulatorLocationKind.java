package unnamed;

/**
 * Descriptor of the core modulators location (ModulatorRef), the type of the library root's core
 * modulators location. It has neither an id nor members, so it registers with
 * id 0, as the content location kind does, and declares none of its own.
 */
public class ModulatorLocationKind extends ItemDescriptor {
    public static final ModulatorLocationKind INSTANCE = new ModulatorLocationKind();

    private ModulatorLocationKind() {
        super("modulator_location", 0);
    }

    @Override
    public Class getInstanceClass() {
        return ModulatorRef.class;
    }
}
