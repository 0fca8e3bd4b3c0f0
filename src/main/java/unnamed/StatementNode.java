package unnamed;

import com.drarovan.nitro.ParseContext;

/**
 * A statement of a parsed program, made from the parse context it was read from. Each kind of
 * statement has its keyword and says whether it is compound (holds nested statements).
 */
public abstract class StatementNode {
    private final ParseContext context;

    protected StatementNode(ParseContext context) {
        this.context = context;
    }

    public ParseContext getContext() {
        return context;
    }

    public abstract String getKeyword();

    public abstract boolean isCompound();
}
