package unnamed;

public enum EffectDefinition implements PropertyBase, ProcessorType, StructureType {
    INSTANCE;
}
