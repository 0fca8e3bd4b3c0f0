package unnamed;

public abstract class SamplerResourceDescriptor extends EngineObjectDescriptor {
    protected SamplerResourceDescriptor(final String name, final int id) {
        super(name, id);
    }

    private ObjectParameter itemKind;

    /** The member a cache's named items sit under, owned by the cache (NamedItemCache attaches them). */
    public ObjectParameter getItemKind() {
        if (itemKind == null) {
            itemKind = new ObjectParameter("item", 55000, this, null, ReferenceStrength.STRONG, "item", false, 0x100);
        }
        return itemKind;
    }
}
