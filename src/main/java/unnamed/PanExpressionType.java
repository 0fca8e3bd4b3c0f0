package unnamed;

/**
 * The descriptor of a note content timeline's pan expression timeline (field pan_expression_timeline). Name and id are its own.
 */
public class PanExpressionType extends ItemDescriptor {
    public static final PanExpressionType INSTANCE = new PanExpressionType();

    private PanExpressionType() {
        super("pan_expression_type", 24689);
    }
}
