package unnamed;

import com.drarovan.ramona.expression.Expression;
import java.util.List;

/**
 * A list of the values, in order.
 */
public class ExpressionListNode extends ArrayLiteralExpr {
	public ExpressionListNode(final List<Expression> elements) {
		super(elements);
	}
}
