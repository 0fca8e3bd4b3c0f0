package unnamed;

/**
 * The effect itself: AbstractEffectBase casts itself to it and hands out its duplicates as one.
 */
public abstract class EffectModel extends AbstractEffectBase implements ProcessorModel, NodeModel, ContainerModel, StructureModel, PropertiesModel, com.drarovan.ramona.core.Callback {
}
