package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public interface NodeContainer {
    List getChildren();

    boolean isLeaf();

    void setParent(ChildNode x);

    ItemDescriptor getItemDescriptor();

    ComponentSink componentAt(int index);

    Res copyResource();

    SingleValueFilterColumn getFilterColumn();

    ContainerNode copyContainer();

    ChildElement getChild(int index);

    FilterColumnDescriptor getColumnDescriptor();

    CopyableElement copyElement();

    ItemTypeInfo getTypeInfo();

    CopyableModel copyModel();

    ModelObject copyObject();

    ItemFactory getFactory();

    double findChild(String text);

    void postInit();

    boolean isValid();

    void setupDefaults();

    int getChildCount();
}
