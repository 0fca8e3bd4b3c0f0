package unnamed;

import com.drarovan.flt.document.core.iface.ParameterBinding;
import com.drarovan.flt.document.core.iface.TempoTrack;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.ResParameter;

/**
 * A modulation mapping as its view in the GUI sees it: the modulated parameter and its binding,
 * the amount, the transfer state and the listeners the view hangs on it.
 */
public interface ModulationMapping
{
	/**
	 * The parameter the modulation is applied to.
	 */
	Parameter getSource();

	ParameterBinding getBinding();

	Object getAmount();

	/**
	 * True while the modulation is delayed by one audio buffer because of feedback.
	 */
	KeyHandle getFeedbackDelayed();

	PassThroughValue getInputValue();

	/**
	 * The value that is true while the mapping is enabled.
	 */
	Object getValueProvider();

	/**
	 * The parameter that holds the mapping's transfer source; null when the mapping has none.
	 */
	ResParameter getResParameter();

	TempoTrack getTempoTrack();

	boolean isSelected();

	/**
	 * Selects the mapping, showing its transfer panel for the parameter.
	 */
	void select(Parameter parameter);

	boolean isEnabled();

	void setEnabled(boolean enabled);

	/**
	 * What a drag of the mapping's view carries: the mapping's own drag object.
	 */
	Object getDragObject();

	/**
	 * Closes the mapping's panel without removing the mapping.
	 */
	void dismiss();

	void addEnabledListener(ParameterValue listener);

	void removeEnabledListener(ParameterValue listener);

	void addRepaintListener(ParameterValue listener);

	void removeRepaintListener(ParameterValue listener);
}
