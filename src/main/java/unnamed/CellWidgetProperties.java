package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * What every cell widget has as a model object: its invariants, its types and copies, its initialization and target.
 */
public interface CellWidgetProperties {
    void checkInvariants() throws InvariantFailedException;

    ResType getResType();

    Res copyRes();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    WidgetBaseType getWidgetBaseType();

    BaseItem copyWidgetBase();

    TargetType getTargetType();

    Target copyTarget();

    ComponentResType getComponentResType();

    ComponentRes copyComponentRes();

    ModelObject copyModelObject();

    ModelObjectType getModelObjectType();

    void completeInitialization();

    boolean isInitialized();

    void setTarget(Target target);
}
