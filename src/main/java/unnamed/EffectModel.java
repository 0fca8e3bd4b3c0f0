package unnamed;

public interface EffectModel extends ProcessorModel, NodeModel, ContainerModel, StructureModel, PropertiesModel {
}
