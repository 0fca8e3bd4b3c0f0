package unnamed;

import com.drarovan.ramona.expression.Expression;
import java.util.List;

/**
 * A function giving a boolean; see LambdaExpr.
 */
public class PredicateExpr extends LambdaExpr {
	public PredicateExpr(final List<String> parameters, final Expression body) {
		super(parameters, body);
	}
}
