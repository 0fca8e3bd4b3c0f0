package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.expression.Expression;

/**
 * The node a value type builds for one of its signals applied to an expression (Type.createNode):
 * the expression the signal reads and the signal itself.
 */
public class SignalNode extends ModelObject {
    private final Expression expression;
    private final Signal signal;

    public SignalNode(final Expression expression, final Signal signal) {
        this.expression = expression;
        this.signal = signal;
    }

    public Expression getExpression() {
        return expression;
    }

    public Signal getSignal() {
        return signal;
    }
}
