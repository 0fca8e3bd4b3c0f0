/*
 * Abstract container node whose copy methods (copyResource, copyContainer, copyElement, copyModel,
 * copyObject and clone) all return duplicate's result. Its descriptor, filter column, column
 * descriptor, type info and factory accessors all return ChannelBase2Descriptor.INSTANCE. Child
 * lookups cast the inherited child at an index to ChildItem.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public abstract class ChannelBase2 extends ContainerNode implements TimelineMarker, CopyableNodeContainer {
    public DuplicableContainer duplicate() {
        // Uses a new DuplicationSession on each call, so separate copies share no session.
        return (DuplicableContainer) new DuplicationSession().duplicate((DuplicableContainer) this);
    }
    protected ChannelBase2() {}

    protected final void setup() {
    }

    public ChannelBase2Descriptor defaultKind() {
        return ChannelBase2Descriptor.INSTANCE;
    }

    @Override
    public IndexedCollection getChildren() {
        return super.getChildren();
    }
    
    public ChildItem childAt(int idx) {
        // Throws ClassCastException if the child at idx is not a ChildItem.
        return (ChildItem) super.getChild(idx);
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.defaultKind();
    }

    @Override
    public ComponentSink componentAt(int index) {
        return childAt(index);
    }

    @Override
    public Res copyResource() {
        return this.duplicate();
    }

    @Override
    public SingleValueFilterColumn getFilterColumn() {
        return this.defaultKind();
    }

    @Override
    public ContainerNode copyContainer() {
        return this.duplicate();
    }

    @Override
    public ChildElement getChild(int index) {
        return childAt(index);
    }

    @Override
    public FilterColumnDescriptor getColumnDescriptor() {
        return this.defaultKind();
    }

    @Override
    public CopyableElement copyElement() {
        return this.duplicate();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return this.defaultKind();
    }

    @Override
    public CopyableModel copyModel() {
        return this.duplicate();
    }

    @Override
    public ModelObject copyObject() {
        return this.duplicate();
    }

    @Override
    public ItemFactory getFactory() {
        return this.defaultKind();
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }
}
