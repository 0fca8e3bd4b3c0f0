package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.expression.eval.EvaluationScope;

public interface EngineObjectContract extends Component {
    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res duplicate();

    EngineObjectType getEngineObjectType();

    EngineObject copyAsEngineObject();

    EngineItemType getEngineItemType();

    EngineItem copyAsEngineItem();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase copyAsAbstractBase();

    com.drarovan.ramona.core.Callback copyAsCallback();

    ItemFactory getItemFactory();

    void endInit();

    void dispose();

    AbstractBinding getBindingModel();

    boolean isBindable();

    EvaluationScope getEvaluator();

    void resetEvaluator();

    void populate(EvaluationScope se);

    void validate() throws InvariantFailedException;

    Res asResource();

    BaseNodeDescriptor asDescribed();

    BaseNode asModelBase();

    ComponentDescriptor asTagged();

    Component asBooleanTarget();

    WidgetDescriptor asCellWidget();

    Widget asItemAccess();

    TargetDescriptor asWidgetSpec();

    Target asTarget();

    ItemLinkDescriptor asSpec();

    ItemLink asItemLink();

    ModelObject asModelObject();

    ModelObjectDescriptor asItemFactory();

    void onMount();

    void onUnmount();

    void setParameter(Parameter param);

    void matchParameter(Parameter param);

    void paintBackground(GraphicsContext t);

    ActionBase2 createMouseHandler(MouseButton btn, double xpos, double ypos, DragPoint mode, int m);

    boolean isEditable();

    void onMouseEnter(MouseEnterEvent wu);

    void onMouseExit(MouseExitEvent ww);

    boolean isHeld();

    void paintOverlay(GraphicsContext t);

    Definition asDefinition();

    BaseNode asNode();

    BaseDefinition getBaseDefinition();

    ModelNode asModelNode();

    void bindDevice(DeviceStateHolder deviceStateHolder);

    void refreshDevice(DeviceStateHolder deviceStateHolder);
}
