package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface DraggableCellProperties {
    void checkInvariants() throws InvariantFailedException;

    ResType getResType();

    Res copyRes();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    WidgetBaseType getWidgetBaseType();

    WidgetBase copyWidgetBase();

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
