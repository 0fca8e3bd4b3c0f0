package unnamed;

public enum RamonaModelType implements TargetModelType, ModelNodeType, ModelItemType, ModelElementType, ModelEntityType, ModelComponentType, ModelPartType, TargetType, ModelUnitType, ModelObjectType {
    INSTANCE;

    // AA-TODO Object getPrimaryList()

    // AA-TODO Object getSecondaryList()

    // AA-TODO Object getTertiaryList()
}
