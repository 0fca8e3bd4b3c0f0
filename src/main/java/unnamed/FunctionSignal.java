/*
 * Derived member of an int32 value whose result is text: createExpression wraps the source in a
 * FunctionExpr holding this signal and its IntFunction, and getType reports the string type.
 * Int32Type.createFunctionSignal builds each one with itself as owner.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;

import java.util.function.IntFunction;

class FunctionSignal extends Signal {
        final IntFunction function;
        final Int32Type owner;

        FunctionSignal(Int32Type owner, String name, IntFunction function) {
            super(name);
            this.owner = owner;
            this.function = function;
        }

        @Override
        public ValueExpression createExpression(Expression source) {
            return new FunctionExpr(source, this, function);
        }

        @Override
        public Type getType() {
            return StringType.getInstance();
        }
    }
