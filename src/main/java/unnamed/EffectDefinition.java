package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class EffectDefinition extends ContainerType implements PropertyBase, ProcessorType, StructureType {
    public static final EffectDefinition INSTANCE = new EffectDefinition();

    private EffectDefinition() {
        super("effect", 0);
    }
}
