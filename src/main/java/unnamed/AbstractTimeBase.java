/*
 * Time base whose type, owner and bounds accessors all return the same
 * FloatArrayPortType.INSTANCE20. Every accessor that returns an object form of this base, whether
 * resource, document, zoomable, document element or clone, instead returns a new duplicate made by
 * duplicate(). initialize does nothing.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractTimeBase extends AbstractTypedSignature implements TimeBaseModel {
    protected AbstractTimeBase() {
        super();
    }

    protected final void initialize() {
    }

    /**
     * Each call starts a new DuplicationSession, and the result is cast back to this class.
     */
    public AbstractTimeBase duplicate() {
        return (AbstractTimeBase) new DuplicationSession().duplicate(this);
    }

    /**
     * Overriding this one method changes the result of all four type accessors below at once.
     */
    public FloatArrayPortType getDefaultBounds() {
        return FloatArrayPortType.INSTANCE20;
    }

    @Override
    public ItemDescriptor getTypeInfo() {
        return this.getDefaultBounds();
    }

    @Override
    public Res asResource() {
        return this.duplicate();
    }

    @Override
    public EventPort getOwner() {
        return this.getDefaultBounds();
    }

    @Override
    public AbstractTypedSignature createDocument() {
        return this.duplicate();
    }

    @Override
    public BoundsType getBoundsType() {
        return this.getDefaultBounds();
    }

    @Override
    public TimeBaseElement asZoomable() {
        return this.duplicate();
    }

    @Override
    public ModelObject asDocumentElement() {
        return this.duplicate();
    }

    @Override
    public ItemFactory getTypeDescriptor() {
        return this.getDefaultBounds();
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }

}
