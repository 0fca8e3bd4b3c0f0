/*
 * Visit policy that limits traversal to a given set of devices. RangeSelector resources pass only
 * if their id is among the device ids taken from the list, and DisplaySettingsParameter components
 * are always rejected.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DeviceIdFilter extends com.drarovan.ramona.core.VisitPolicy {

    DeviceIdFilter(List devices) {
        assert Assertions3.check(CollectionChecks.isValid(devices));
        this.allowedIds = new HashSet<>(devices.size());
        for (com.drarovan.flt.document.core.master.device.NestedDeviceChain device : (List<com.drarovan.flt.document.core.master.device.NestedDeviceChain>) devices) {
            // Ids are kept in a set, so duplicate devices collapse into one entry.
            this.allowedIds.add(device.getDeviceId());
        }

    }

    @Override
    public boolean accepts(Component2 component, com.drarovan.ramona.core.Callback owner) {
        return super.accepts(component, owner) && !(component instanceof DisplaySettingsParameter);
    }

    @Override
    public boolean accepts(com.drarovan.ramona.core.CollectionAccessor accessor, com.drarovan.ramona.core.Res res) {
        if(res instanceof RangeSelector) {
            RangeSelector selector = (RangeSelector)res;
            int value = selector.getId();
            return this.allowedIds.contains(value);
        } else {
            // Resources of any other type are left to the inherited policy.
            return super.accepts(accessor, res);
        }
    }

    private final Set<Integer> allowedIds;

}
