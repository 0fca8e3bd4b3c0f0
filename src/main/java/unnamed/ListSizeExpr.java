package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * The number of elements of a list, array, map or text.
 */
public class ListSizeExpr extends ArrayLengthExpr {
	public ListSizeExpr(final Expression container) {
		super(container);
	}
}
