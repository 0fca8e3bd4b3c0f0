package unnamed;

/**
 * The descriptor of a note content timeline's transpose expression timeline (field transpose_expression_timeline). Name and id are its own.
 */
public class TransposeExpressionType extends ItemDescriptor {
    public static final TransposeExpressionType INSTANCE = new TransposeExpressionType();

    private TransposeExpressionType() {
        super("transpose_expression_type", 24687);
    }
}
