package unnamed;

public abstract class RamonaModel extends Target implements ModelElement, ModelEntity, ModelComponent, ModelPart, ModelUnit {
    public abstract Object getContext();
}
