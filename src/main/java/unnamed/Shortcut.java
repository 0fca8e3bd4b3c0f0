package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * A keyboard shortcut: the expression of its keys, made from a numeric key code. Observers hear of
 * each change of the expression.
 */
public class Shortcut extends ModelObject {
	String expression;
	private final List<ParameterValue> expressionObservers = new ArrayList<>();

	public Shortcut(final long keyCode) {
		this.expression = Long.toString(keyCode);
	}

	public String getExpression() {
		return expression;
	}

	/**
	 * Observers hear of the new expression after it is stored; the same expression changes
	 * nothing.
	 */
	public void setExpression(final String value) {
		assert value != null;
		if (value.equals(expression)) {
			return;
		}
		expression = value;
		for (final ParameterValue observer : new ArrayList<>(expressionObservers)) {
			observer.eventOccurred(value);
		}
	}

	public void applyExpression(final String value) {
		setExpression(value);
	}

	public void bindExpression(final ParameterValue observer) {
		expressionObservers.add(observer);
	}

	public void unbindExpression(final ParameterValue observer) {
		expressionObservers.remove(observer);
	}
}
