/*
 * Declares five parameter getters on top of DeviceSource2: the first returns a PassThroughValue
 * and the other four each return a DoubleValueParameter.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.PassThroughValue;

public interface DeviceParameterSource extends DeviceSource2 {

	public PassThroughValue getPrimaryParam();
	public DoubleValueParameter getSecondaryParam();
	public DoubleValueParameter getTertiaryParam();
	public DoubleValueParameter getQuaternaryParam();
	public DoubleValueParameter getQuinaryParam();
	
}
