/*
 * Int32-to-double conversion used by Int32Type.castTo: a numeric constant is folded into a double
 * constant at once, and any other source is wrapped in a cast node that keeps this converter.
 */
package unnamed;

import com.drarovan.ramona.expression.DoubleConstant;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.NumericConstant;
import com.drarovan.ramona.expression.ValueExpression;

final class DoubleType2 extends NumericType {
    public DoubleType2() {
        super("double");
    }

    @Override
    public Type getType() {
        return DoubleType.getInstance();
    }

    @Override
    public ValueExpression createExpression(Expression source) {
        if (source instanceof NumericConstant constant) {
            // Example: the constant 7 becomes 7.0.
            return new DoubleConstant(constant.getValue().doubleValue());
        }
        return new DoubleCastExpr(source, this);
    }
}
