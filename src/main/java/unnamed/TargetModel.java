/*
 * Declares, for each level of the model hierarchy a target model stands at (resource, target
 * model, node, item, element, entity, component, part, target, unit, object), a method for that
 * level's type and a method for a copy typed at that level. Subclasses supply every pair. A caller
 * picks the pair whose static type it needs, so no casts are required.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the models that are targets of the widget tree; their invariants are checked as a
 * target's.
 */
public abstract class TargetModel extends Target {

    public abstract ResType getResType();

    /**
     * Paired with getResType just above; each later type getter and copy method pair up the same
     * way, except the object level, whose copy comes first.
     */
    public abstract Res copyAsRes();

    public abstract TargetModelType getTargetModelType();

    public abstract TargetModel copyAsTargetModel();

    public abstract ModelNodeType getModelNodeType();

    public abstract ModelNode copyAsModelNode();

    public abstract ModelItemType getModelItemType();

    public abstract ModelItem copyAsModelItem();

    public abstract ModelElementType getModelElementType();

    public abstract ModelElement copyAsModelElement();

    public abstract ModelEntityType getModelEntityType();

    public abstract ModelEntity copyAsModelEntity();

    public abstract ModelComponentType getModelComponentType();

    public abstract ModelComponent copyAsModelComponent();

    public abstract ModelPartType getModelPartType();

    public abstract ModelPart copyAsModelPart();

    public abstract TargetType getTargetType();

    public abstract Target copyAsTarget();

    public abstract ModelUnitType getModelUnitType();

    public abstract ModelUnit copyAsModelUnit();

    public abstract ModelObject copyAsModelObject();

    public abstract ModelObjectType getModelObjectType();
}
