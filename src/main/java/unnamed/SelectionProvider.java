package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface SelectionProvider {
    void finishInit();

    boolean getLayoutState();

    void onDispose();

    InteractionHandler createInteraction(MouseButton bd, double x, double y, DragPoint createPoint, int group);

    boolean isDropping();

    void paintInsertionLine(GraphicsContext c);

    boolean acceptsDrop(ClipboardContent dropable);

    InsertionPoint2 resolveInsertionPoint(ClipboardContent dragObj, DragLocation mouse);

    void onDragOver(DragOperation op);

    Object getSelectionObject();

    void onInit();

    void readFromDocument(com.drarovan.ramona.serial.DocumentNode reader) throws InvalidDocumentException;

    void onDetach();

    boolean isFrozen();

    List getChildren();

    boolean isValid();

    void attachChild(BooleanParameter2 booleanParameter2);

    com.drarovan.ramona.core.Res getResAt(int index);

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res getResource();

    com.drarovan.ramona.core.ModelObject getModelAt(int index);

    PropertiesDefinition getPlugin();

    ClipTemplate getTemplate();

    com.drarovan.ramona.core.ModelObject getModel();

    ItemFactory getOwner();
}
