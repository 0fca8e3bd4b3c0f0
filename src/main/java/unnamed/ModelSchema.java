package unnamed;

/**
 * The schema a model member belongs to, seen from the type that declares it: its model and core
 * types are the hierarchy of that type, whose root type is the one every type in it descends from.
 */
public final class ModelSchema
{
    private final ItemFactory mType;

    public ModelSchema(ItemFactory type)
    {
        mType = type;
    }

    public ModelSchema getModel()
    {
        return this;
    }

    public ModelSchema getCoreTypes()
    {
        return this;
    }

    /**
     * The topmost supertype of the declaring type; null when the member is not declared by a model
     * type.
     */
    public ObjectType2 getRootType()
    {
        if (!(mType instanceof ObjectType2))
            return null;
        ObjectType2 root = (ObjectType2) mType;
        while (root.getParent() != null)
            root = root.getParent();
        return root;
    }
}
