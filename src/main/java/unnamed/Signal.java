package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;

/**
 * A named member of a value type in the expression language (such as midiKey of int32): applied to
 * a source expression it gives a value of its own type.
 */
public abstract class Signal {
    private final String name;

    protected Signal(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract ValueExpression createExpression(Expression source);

    public abstract Type getType();
}
