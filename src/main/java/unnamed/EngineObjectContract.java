package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.expression.eval.EvaluationScope;

/**
 * What the engine-object nodes ({@link BaseNode} and its kinds) answer: their descriptors, copies
 * and views of themselves. The construction, evaluation and mounting hooks of the nodes shown in the
 * interface (a modulation mapping's view) are members of {@link BaseNode}, where subclasses
 * extend them.
 */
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

    void dispose();

    AbstractBinding getBindingModel();

    boolean isBindable();

    EvaluationScope getEvaluator();

    void validate() throws InvariantFailedException;

    Res asResource();

    BaseNodeDescriptor asDescribed();

    BaseNode asModelBase();

    ComponentDescriptor asTagged();

    Component asBooleanTarget();

    WidgetDescriptor asCellWidget();

    Widget asItemAccess();

    TargetDescriptor asWidgetSpec();

    ModelObject asTarget();

    ItemLinkDescriptor asSpec();

    ItemLink asItemLink();

    ModelObject asModelObject();

    ModelObjectDescriptor asItemFactory();

    void setParameter(Parameter param);

    void matchParameter(Parameter param);

    boolean isEditable();

    Definition asDefinition();

    BaseNode asNode();

    BaseDefinition getBaseDefinition();

    ModelNode asModelNode();
}
