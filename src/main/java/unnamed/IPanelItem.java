/*
 * Declares a panel item's invariant check and its accessors. Seven type getters each pair with a
 * copy method: res, panel item, item, element, target, node and model object. getSubject and
 * getTunableSubject have no copy. getResType, getPanelItemType and getNodeType all return
 * PanelItemType.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Res;

public interface IPanelItem {
    /**
     * Throws InvariantFailedException when an invariant does not hold.
     */
    void verifyInvariants() throws InvariantFailedException;

    ModelBase getSubject();

    PanelItemType getResType();

    TunableBase getTunableSubject();

    Res copyRes();

    PanelItemType getPanelItemType();

    PanelItem copyPanelItem();

    ItemType getItemType();

    Item copyItem();

    ElementType getElementType();

    Element copyElement();

    TargetType getTargetType();

    Target copyTarget();

    PanelItemType getNodeType();

    Node copyNode();

    ModelObject copyModelObject();

    ModelObjectType getModelObjectType();

}
