/*
 * Observable string that mirrors the ChoiceValue an IntegerParameter's value picks from a list of
 * choices. While it has listeners it is attached to the parameter and to the selected choice
 * through a ChoiceChangeListener, and parameter events reselect the choice. With no listeners it
 * is detached and reads or writes the picked entry directly. The first addListener attaches and
 * the last removeListener detaches.
 */
package unnamed;

import com.drarovan.ramona.core.ChoiceValue;

import java.util.List;

public final class SelectedChoiceValue extends ObservableValue implements EventHandler {

	private final IntegerParameter parameter;
	private final List choices;
	private ChoiceValue selected;
	private EventHandler selectedListener;

	public SelectedChoiceValue(IntegerParameter parameter, List choices) {
		super("");
		assert (AssertChecks.isTrue(parameter != null));
		assert (AssertChecks.isTrue(choices.size() > 1));
		this.parameter = parameter;
		this.choices = choices;
	}

	@Override
	public void addListener(ParameterValue listener) {
		// Attaching happens before the add, because hasListeners is still false for the first
		// listener.
		if (!hasListeners()) {
			assert (AssertChecks.isTrue(selected == null));
			parameter.addListener(this);
			setSelected(findSelected());
		}
		super.addListener(listener);
	}

	@Override
	public void removeListener(ParameterValue listener) {
		super.removeListener(listener);
		if (!hasListeners()) {
			// Detaching clears the selection, so the next first listener starts from null as the
			// assertion in addListener expects.
			setSelected(null);
			parameter.removeListener(this);
		}
	}

	private ChoiceValue findSelected() {
		final int selectedValue = parameter.getIntegerValue();
		assert (AssertChecks.isTrue(selectedValue >= 0 && selectedValue < choices.size()));
		// Clamping keeps the index in range when assertions are off: a value of 5 with 3 choices
		// picks index 2.
		return (ChoiceValue) choices.get(MathUtil2.clamp(selectedValue, 0, choices.size() - 1));
	}

	private void setSelected(ChoiceValue selected) {
		assert (AssertChecks.isTrue(selected != null ? choices.contains(selected) : true));
		// Selecting the same choice again does nothing, so selectedListener is never added to it
		// twice.
		if (selected == this.selected) {
			return;
		}
		if (this.selected != null) {
			assert (AssertChecks.isTrue(selectedListener != null));
			this.selected.removeListener(selectedListener);
		}
		this.selected = selected;
		if (this.selected != null) {
			if (selectedListener == null) {
				// One listener object is reused, moved from the old choice to the new one.
				selectedListener = new ChoiceChangeListener(this);
			}
			this.selected.addListener(selectedListener);
			setDisplayValue((String) this.selected.getValue());
		}
	}

	private void setDisplayValue(String value) {
		super.setValue(value);
	}

	public String getStringValue() {
		if (!hasListeners()) {
			return (String) findSelected().getValue();
		} else {
			return (String) super.getValue();
		}
	}

	public void setStringValue(String value) {
		if (!hasListeners()) {
			findSelected().setValue(value);
			setDisplayValue(value);
		} else {
			assert (AssertChecks.isTrue(selected != null));
			selected.setValue(value);
		}
	}

	public void onParameterChanged(EventArgs args) {
		setSelected(findSelected());
	}

	@Override
	public void setValue(Object object) {
		setStringValue((String) object);
	}

	@Override
	public Object getValue() {
		return getStringValue();
	}

	@Override
	public void eventOccurred(Object eventObject) {
		onParameterChanged((EventArgs) eventObject);
	}

}
