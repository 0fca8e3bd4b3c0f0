/*
 * Exposes a range's start and end as doubles, each also available as a DoubleValueParameter and
 * bindable to or observable through a ParameterValue.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.Res;

public interface NoteInputRange extends Res {
	double getRangeStart();

	DoubleValueParameter getStartBinding();

	void bindRangeStart(ParameterValue val);

	void observeRangeStart(ParameterValue val);

	double getRangeEnd();

	DoubleValueParameter getEndBinding();

	void bindRangeEnd(ParameterValue val);

	void observeRangeEnd(ParameterValue val);
}
