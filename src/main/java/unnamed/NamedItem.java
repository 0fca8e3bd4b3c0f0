/*
 * Base model object holding a text value, empty until setText is called, with one copy path behind
 * several entry points. copyObject, copyRes, duplicateNode and clone all return duplicate, which
 * casts this to ReferencedFileDocument and copies it with a new ResCopier, so a subclass that is
 * not a ReferencedFileDocument fails with ClassCastException. getDescriptor and getFactory both
 * return the shared WavetableEngine instance.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AudioClipRef;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResCopier;

public abstract class NamedItem extends ModelObject implements AudioClipRef, ZoneBase
{
    protected NamedItem() {
        super();
        this.text = "";
    }
    
    protected final void setText(final String text) {
        this.text = text;
    }
    
    public ReferencedFileDocument duplicate() {
        return (ReferencedFileDocument)new ResCopier().copy((ReferencedFileDocument)this);
    }
    
    public WavetableEngine getKind() {
        return WavetableEngine.INSTANCE;
    }
    
    public String getText() {
        return this.text;
    }

    /** Puts this item under the holder as the value of the member (a cache attaches its items under its item member). */
    public void attach(final ObjectParameter member, final ModelObject holder) {
        // Only location 0 of the member is used as the attachment point.
        this.setParent(holder, member.locationAt(0));
    }
    
    @Override
    public DataObject copyObject() {
        return this.duplicate();
    }
    
    @Override
    public ItemDescriptor getDescriptor() {
        return this.getKind();
    }
    
    @Override
    public Res copyRes() {
        return this.duplicate();
    }

    /** The duplicate, as a model node. */
    public com.drarovan.ramona.core.ModelNode duplicateNode() {
        return this.duplicate();
    }
    
    @Override
    public ItemFactory getFactory() {
        return this.getKind();
    }
    
    @Override
    public Object clone() {
        return this.duplicate();
    }
    
    protected String text;
}
