package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationContext;

/**
 * The widget debugger's view of an evaluation scope: expressions typed in it are evaluated in the
 * scope it is given (a child scope of the selected widget's own); with none it has nothing to
 * evaluate against.
 */
public class EvalScopeView extends Target {
	private EvaluationContext scope;

	public static EvalScopeView create() {
		return new EvalScopeView();
	}

	protected EvalScopeView() {
	}

	public EvaluationContext getScope() {
		return scope;
	}

	public void setScope(final EvaluationContext scope) {
		this.scope = scope;
		invalidate();
	}

	/** Whether the view has a scope to evaluate in. */
	public boolean hasScope() {
		return scope != null;
	}
}
