/*
 * Base for named items that keeps a name and sends every meta-type getter through getDescriptor
 * and every duplicate or clone call through getSelf, which subclasses supply.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractNamedItem2 extends NamedItem implements Nameable

{
    /**
     * Starts as the empty string, so getName returns "" rather than null until setName is called;
     * setName itself does not check for null.
     */
    protected String name;


    protected AbstractNamedItem2() {
        this.name = "";
    }

    protected final void setName(final String name) {
        this.name = name;
    }

    public abstract NamedModelNode getSelf();

    /**
     * Throws IllegalStateException unless a subclass overrides it, and the four meta-type getters
     * below throw with it.
     */
    public NamedItemDescriptor getDescriptor() {
        throw new IllegalStateException();
    }

    public String getName() {
        return this.name;
    }

    @Override
    public ResourceMetaType getResourceMetaType() {
        return this.getDescriptor();
    }

    @Override
    public Res duplicateResource() {
        return this.getSelf();
    }

    @Override
    public NamedItemMetaType getNamedItemMetaType() {
        return this.getDescriptor();
    }

    @Override
    public NamedItem duplicateNamedItem() {
        return this.getSelf();
    }

    @Override
    public ModelNodeMetaType getNodeMetaType() {
        return this.getDescriptor();
    }

    @Override
    public ModelNode duplicateNode() {
        return this.getSelf();
    }

    @Override
    public DataObject duplicateDataObject() {
        return this.getSelf();
    }

    @Override
    public MetaType getMetaType() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.getSelf();
    }
}
