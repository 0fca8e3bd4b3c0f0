package unnamed;

public interface EffectModel extends ProcessorModel, NodeModel, ContainerModel, StructureModel, PropertiesModel, com.drarovan.ramona.core.Callback {
}
