/*
 * ModelObject base made only of abstract accessors, each subclass answering its descriptor,
 * resource view, type and filter metadata, spec and category, and giving copies of itself as
 * several different types.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public abstract class AbstractObject extends com.drarovan.ramona.core.ModelObject {
    public abstract ItemDescriptor getDescriptor();

    public abstract DescriptorView asDescriptor();

    public abstract com.drarovan.ramona.core.Res getResourceView();

    public abstract FilterColumnDescriptor getTypeInfo();

    public abstract SingleValueFilterColumn getMetaDescriptor();

    /**
     * Each copy method returns a different type, so subclasses choose what each view of the object
     * holds.
     */
    public abstract ResourceCopy copyAsResource();

    public abstract SpecDescriptor getSpec();

    public abstract AbstractObject copyAsObject();

    public abstract TypedCopy copyAsTyped();

    public abstract ItemCopy copyAsItem();

    public abstract ItemFactory getCategory();

    public abstract com.drarovan.ramona.core.Callback copyAsDocument();
}
