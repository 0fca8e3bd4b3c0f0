/*
 * Singleton resource type for ramona models. It adds three action parameters, the primary,
 * secondary and tertiary list, to the children the base type collects. Each parameter is built
 * with the void type, an empty argument array and consecutive numeric ids.
 */
package unnamed;

import java.util.List;

public class RamonaModelType extends ResType implements TargetModelType, ModelNodeType, ModelItemType, ModelElementType, ModelEntityType, ModelComponentType, ModelPartType, TargetType, ModelUnitType, ModelObjectType {
    public static final RamonaModelType INSTANCE = new RamonaModelType("ramona_model_type", 0);

    /**
     * Each field stays null until its getter first runs; being static, it is shared through
     * INSTANCE.
     */
    private static ActionParameter primaryList;
    private static ActionParameter secondaryList;
    private static ActionParameter tertiaryList;

    private RamonaModelType(final String name, final int id) {
        super(name, id);
    }

    /**
     * The base type's children come first, then the three list actions in primary, secondary,
     * tertiary order.
     */
    @Override
    protected void collectChildren(final List list) {
        super.collectChildren(list);
        addProperty(getPrimaryList(), list);
        addProperty(getSecondaryList(), list);
        addProperty(getTertiaryList(), list);
    }

    /** The action a model's primary list expression runs (the model's createWrapper). */
    public ActionParameter getPrimaryList() {
        // The first call builds the parameter, and every later call returns that same object.
        if (primaryList == null) {
            primaryList = new ActionParameter("primary_list", 24330, INSTANCE, VoidType.getVoidType(), new ActionArgument[0], false);
        }
        return primaryList;
    }

    /** The action of the secondary list expression. */
    public ActionParameter getSecondaryList() {
        if (secondaryList == null) {
            secondaryList = new ActionParameter("secondary_list", 24331, INSTANCE, VoidType.getVoidType(), new ActionArgument[0], false);
        }
        return secondaryList;
    }

    /** The action of the tertiary list expression. */
    public ActionParameter getTertiaryList() {
        if (tertiaryList == null) {
            tertiaryList = new ActionParameter("tertiary_list", 24332, INSTANCE, VoidType.getVoidType(), new ActionArgument[0], false);
        }
        return tertiaryList;
    }


}
