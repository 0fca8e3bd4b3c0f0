package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class EffectDefinition extends ContainerType implements PropertyBase, ProcessorType, StructureType {
    public static final EffectDefinition INSTANCE = new EffectDefinition();

    private EffectDefinition() {
        super("effect", 0);
    }
}
