package unnamed;

public class RamonaModelType extends ResType implements TargetModelType, ModelNodeType, ModelItemType, ModelElementType, ModelEntityType, ModelComponentType, ModelPartType, TargetType, ModelUnitType, ModelObjectType {
    public static final RamonaModelType INSTANCE = new RamonaModelType("ramona_model_type", 0);

    private RamonaModelType(final String name, final int id) {
        super(name, id);
    }


}
