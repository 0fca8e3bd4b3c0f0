/*
 * Declares what a tree node offers its callers, with no state of its own. It names the node
 * through its label, name, key and ids, and copies it as a model object, resource or copyable
 * object. It also reaches the node's descriptors, item types, factories, widgets and spec. Finally
 * it paints the node, writes it out, accepts a MidiFilterRanges visitor and reports a start and
 * end.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Resource;
import java.io.IOException;

public interface TreeNode {
    int getLength();

    int getOrder();

    String getLabel();

    ActionBinding getDefinition();

    ModelObject copyModelObject();

    Res copyResource();

    ItemDescriptor getDescriptor();

    ItemFactory getItemFactory();

    /**
     * Reports a broken invariant by throwing, not by returning a flag.
     */
    void checkInvariants() throws InvariantFailedException;

    Resource getResource();

    BaseItemType getItemType();

    CellWidgetBase getCellWidget();

    Target getTarget();

    AbstractSpec getSpec();

    ModelObject getModelObject();

    ItemFactory getFactory();

    CopyableObject copyObject();

    String getTypeName();

    int getValue();

    String getName();

    void onRemoved();

    ItemDescriptor getItemDescriptor();

    BaseItemType getBaseItemType();

    CellWidgetBase getCellWidgetBase();

    AbstractSpec getAbstractSpec();

    void paint(GraphicsContext g);

    Res copyAsRes();

    BaseItem toItem();

    ItemAccess getAccess();

    ItemLink getLink();

    int getInputCount();

    Object getInput(int inputIndex);

    int getId();

    String getKey();

    int getTypeId();

    ActionBinding getOwner();

    /**
     * Passes the writer's I/O failures on to the caller as IOException.
     */
    void writeTo(BinaryWriter out) throws IOException;

    void visit(MidiFilterRanges visitor);

    int evaluate(int valueRef);

    double getStart();

    double getEnd();
}
