/*
 * Device node that wraps and delegates to a given resource.
 */
package unnamed;

import com.drarovan.ramona.core.Resource;

public class DeviceHandle4 extends com.drarovan.ramona.core.DelegatingNode {

    public DeviceHandle4(Resource delegate) {
        super(delegate);
    }
}
