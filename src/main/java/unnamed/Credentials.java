package unnamed;

/**
 * The value type of the objects of one model object type: it serves as that type's member holder
 * and as its {@link Type}. There is one per object type, made with it and referring back to it.
 */
public class Credentials extends Type implements MemberHolder {
    private final ObjectType2 objectType;

    public Credentials(final ObjectType2 objectType) {
        this.objectType = objectType;
    }

    public ObjectType2 getObjectType() {
        return objectType;
    }

    /**
     * There is one per object type, so a copy is this object itself.
     */
    @Override
    public Type copyType() {
        return this;
    }
}
