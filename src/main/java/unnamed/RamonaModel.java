package unnamed;

public abstract class RamonaModel extends TargetModel implements ModelElement, ModelEntity, ModelComponent, ModelPart, ModelUnit {
    public abstract Object getContext();
}
