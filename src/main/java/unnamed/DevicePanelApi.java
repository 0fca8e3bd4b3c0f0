/*
 * Declares a validation step, a configure step, a boolean getHandle and many accessors that give
 * the same panel back under different model, widget, editor and descriptor types.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.ModelItem;

import com.drarovan.ramona.core.InvariantFailedException;

public interface DevicePanelApi {

    /**
     * Implementations report a failed check through InvariantFailedException, which callers must
     * be ready to receive.
     */
    void validateState() throws InvariantFailedException;

    ItemDescriptor getDescriptor();

    Res asResource();

    NodeType getNodeType();

    BaseItemNode asBase();

    BaseItemType getFactory();

    BaseItem asPanel();

    WidgetSpec getKind();

    ModelItem asModel();

    CellWidgetBase getSpec();

    Target asEditor();

    AbstractSpec getCategory();

    ItemLink getMetadata();

    ModelObject asDevice();

    ItemFactory getWidgetTypeInfo();

    void configure();

    boolean getHandle();

}
