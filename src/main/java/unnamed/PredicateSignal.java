/*
 * Derived member of an int32 value whose result is a boolean: createExpression wraps the source in
 * a PredicateExpr holding this signal and its IntPredicate, and getType reports the bool type.
 * Int32Type.createPredicateSignal builds each one with itself as owner.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;

import java.util.function.IntPredicate;

class PredicateSignal extends Signal {
        final IntPredicate predicate;
        final Int32Type owner;

        PredicateSignal(Int32Type owner, String name, IntPredicate predicate) {
            super(name);
            this.owner = owner;
            this.predicate = predicate;
        }

        @Override
        public ValueExpression createExpression(Expression source) {
            return new PredicateExpr(source, this, predicate);
        }

        @Override
        public Type getType() {
            return BoolType.getInstance();
        }
    }
