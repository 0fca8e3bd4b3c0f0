package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A node container that has a descriptor and makes copies of itself ({@link ChannelBase2}): its
 * descriptor, filter column, type info and factory, its children by index, and the copies it
 * makes under each of the types that take it.
 */
public interface CopyableNodeContainer extends NodeContainer {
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

    /** The factory of the container's items, typed as the caller reads it. */
    <F> F getFactory();
}
