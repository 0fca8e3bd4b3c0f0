package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * The element at an index of a list, array or text.
 */
public class ListGetExpr extends IndexedAccessExpr {
	public ListGetExpr(final Expression container, final Expression index) {
		super(container, index);
	}
}
