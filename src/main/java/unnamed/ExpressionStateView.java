package unnamed;

/**
 * The widget debugger's view of a widget's expression state (the evaluation context the widget
 * makes for its expressions); it shows nothing while no state is set.
 */
public class ExpressionStateView extends Target {
	private Object state;

	public static ExpressionStateView create() {
		return new ExpressionStateView();
	}

	protected ExpressionStateView() {
	}

	/** The expression state the view shows (the model object's own getState is its undo state). */
	public Object getExpressionState() {
		return state;
	}

	public void setState(final Object state) {
		this.state = state;
		invalidate();
	}
}
