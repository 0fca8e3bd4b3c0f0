/*
 * Every type query on this atom, at any level from resource up to core object, returns the single
 * BufferAtomType instance from getEmptyAtom. Every copy request, clone included, goes through
 * toRealAtom. A subclass can therefore change the reported type or the copy behaviour for all
 * levels at once by overriding just those two methods.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.Res;

public abstract class AbstractBufferAtom extends SortableItem implements BufferAtomInterface
{
    protected AbstractBufferAtom() {
        super();
    }
    
    protected final void noOpFinal() {
    }
    
    /**
     * Casts this to BufferAtom, so a subclass that is not a BufferAtom throws ClassCastException
     * here. The cast to T is unchecked, so a wrong target type fails only at the caller's
     * assignment. Each call starts a fresh DuplicationSession, so no state carries over between
     * copies.
     */
    public <T> T toRealAtom() {
        return (T)new DuplicationSession().duplicate((BufferAtom)this);
    }
    
    /**
     * Every get...Type override below returns this value.
     */
    public BufferAtomType getEmptyAtom() {
        return BufferAtomType.INSTANCE;
    }
    
    @Override
    public ResType getResType() {
        return this.getEmptyAtom();
    }
    
    @Override
    public Res copyRes() {
        return this.toRealAtom();
    }
    
    @Override
    public SortableItemType getSortableItemType() {
        return this.getEmptyAtom();
    }
    
    @Override
    public SortableItem copySortableItem() {
        return this.toRealAtom();
    }
    
    @Override
    public ItemComponentType getItemComponentType() {
        return this.getEmptyAtom();
    }
    
    @Override
    public ItemComponent copyItemComponent() {
        return this.toRealAtom();
    }
    
    @Override
    public ContainerNodeType getContainerNodeType() {
        return this.getEmptyAtom();
    }
    
    @Override
    public ContainerNode copyContainerNode() {
        return this.toRealAtom();
    }
    
    @Override
    public BaseNodeType getBaseNodeType() {
        return this.getEmptyAtom();
    }
    
    @Override
    public BaseNode copyBaseNode() {
        return this.toRealAtom();
    }
    
    @Override
    public CoreObject copyCoreObject() {
        return this.toRealAtom();
    }
    
    @Override
    public CoreObjectType getCoreObjectType() {
        return this.getEmptyAtom();
    }
    
    @Override
    public Object clone() {
        return this.toRealAtom();
    }
}
