/*
 * A named code element that belongs to a CodeModule. It builds its display key and its reference
 * from that name and owner.
 */
package unnamed;

public abstract class AbstractCodeElement extends CodeElement implements NamedCodeElement
{
    private final String name;
    /**
     * Set from within the package; getOwner asserts that it is non-null, so getDisplayKey needs it
     * set.
     */
    CodeModule owner;
    
    protected AbstractCodeElement(final String name) {
        this.name = name;
    }
    
    public String getName() {
        return this.name;
    }
    
    public CodeModule getOwner() {
        assert Require.check(this.owner != null);
        return this.owner;
    }
    
    @Override
    public final TextKey getDisplayKey() {
        // The key has the form "code.<owner name>.<name>"; an owner named "fx" and an element
        // named "gain" give "code.fx.gain".
        return new ResourceTextKey(Require.DEFAULT_SCOPE, "code." + this.getOwner().getName() + "." + this.name);
    }
    
    public CodeElementReference createDescriptor() {
        return CodeElementReference.of(this);
    }
    
    @Override
    public ElementReference getReference() {
        return this.createDescriptor();
    }
}
