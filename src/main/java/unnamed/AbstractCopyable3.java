/*
 * Gives a clip item one copy path and one descriptor for every role it plays. Every copy method,
 * clone included, calls copyAsResource, which duplicates the object through a fresh
 * DuplicationSession. Every descriptor getter returns Copyable3Descriptor.INSTANCE through
 * getDefaultValue. A subclass must also be a Copyable3, or the cast inside copyAsResource throws
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.DocumentItem;

public abstract class AbstractCopyable3 extends ClipItem implements CopyableClip {
    protected AbstractCopyable3() {
    }

    protected final void clearState() {
    }

    /**
     * Each call opens a new DuplicationSession, so one copy shares no session state with another
     * copy. The result is cast back to Copyable3.
     */
    public Copyable3 copyAsResource() {
        return (Copyable3) new DuplicationSession().duplicate((Copyable3) this);
    }

    /**
     * This is the single descriptor that each of the role-specific descriptor getters below
     * returns.
     */
    public Copyable3Descriptor getDefaultValue() {
        return Copyable3Descriptor.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefaultValue();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return copyAsResource();
    }

    @Override
    public ClipItemDescriptor getClipItemDescriptor() {
        return getDefaultValue();
    }

    @Override
    public ClipItem copyClipItem() {
        return copyAsResource();
    }

    @Override
    public ClipTemplateDescriptor getClipTemplateDescriptor() {
        return getDefaultValue();
    }

    @Override
    public ClipTemplate copyClipTemplate() {
        return copyAsResource();
    }

    @Override
    public DocumentItemDescriptor getDocumentItemDescriptor() {
        return getDefaultValue();
    }

    @Override
    public DocumentItem copyDocumentItem() {
        return copyAsResource();
    }

    @Override
    public ContentItemDescriptor getContentItemDescriptor() {
        return getDefaultValue();
    }

    @Override
    public ContentItem copyContentItem() {
        return copyAsResource();
    }

    @Override
    public ContentHolderDescriptor getContentHolderDescriptor() {
        return getDefaultValue();
    }

    @Override
    public ContentHolder copyContentHolder() {
        return copyAsResource();
    }

    @Override
    public ContentNodeDescriptor getContentNodeDescriptor() {
        return getDefaultValue();
    }

    @Override
    public ContentNode copyContentNode() {
        return copyAsResource();
    }

    /**
     * Returns a duplicate made by the session instead of calling Object.clone, so no
     * CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
        return copyAsResource();
    }

    @Override
    public com.drarovan.ramona.core.DocumentObject copyObject() {
        return copyAsResource();
    }

    @Override
    public ObjectDescriptor getObjectDescriptor() {
        return getDefaultValue();
    }
}
