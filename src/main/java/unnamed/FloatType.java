/*
 * Int32-to-float conversion used by Int32Type.castTo: a numeric constant is folded into a float
 * constant at once, and any other source is wrapped in a cast node that keeps this converter.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.FloatConstant;
import com.drarovan.ramona.expression.NumericConstant;
import com.drarovan.ramona.expression.ValueExpression;

final class FloatType extends NumericType {
    public FloatType() {
        super("float");
    }

    @Override
    public Type getType() {
        return FloatTypeRef.getInstance();
    }

    @Override
    public ValueExpression createExpression(Expression source) {
        if (source instanceof NumericConstant constant) {
            // Example: 3 becomes 3.0f, but float precision drops low bits of large ints, so
            // 16777217 becomes 16777216.0f.
            return new FloatConstant(constant.getValue().floatValue());
        }
        return new FloatCastExpr(source, this);
    }
}
