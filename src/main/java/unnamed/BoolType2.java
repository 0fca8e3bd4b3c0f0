package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;

/**
 * Conversion from int32 to bool (a value other than zero is true); reported type is the shared
 * bool singleton.
 */
final class BoolType2 extends NumericType {
    public BoolType2() {
        super("bool");
    }

    @Override
    public Type getType() {
        return BoolType.getInstance();
    }

    @Override
    public ValueExpression createExpression(Expression source) {
        // The cast reads the value when it is evaluated, a constant as any other source.
        return new BooleanCastExpr(source);
    }
}
