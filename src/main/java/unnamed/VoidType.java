package unnamed;

/**
 * The type of actions and signals that give no value.
 */
public final class VoidType extends Type {
    private static final VoidType INSTANCE = new VoidType();

    private VoidType() {
    }

    public static VoidType get() {
        return INSTANCE;
    }

    public static VoidType getInstance() {
        return INSTANCE;
    }

    public static VoidType instance() {
        return INSTANCE;
    }

    public static VoidType create() {
        return INSTANCE;
    }

    public static VoidType getVoidType() {
        return INSTANCE;
    }

    public static VoidType getValueType() {
        return INSTANCE;
    }

    public static VoidType getType() {
        return INSTANCE;
    }

    public static VoidType reset() {
        return INSTANCE;
    }

    @Override
    public String getTypeName() {
        return "void";
    }

    /**
     * There is one void type, so the copy is the type itself.
     */
    @Override
    public Type copyType() {
        return this;
    }
}
