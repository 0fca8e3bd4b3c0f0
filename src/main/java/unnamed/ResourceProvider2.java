/*
 * Implementers supply only getSource. Both inherited accessors cast that same object, so it must
 * implement SourceHandle and DeviceStateHolder.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.SourceHandle;

public interface ResourceProvider2 extends ResourceProvider {
	DeviceSource getSource();

	@Override
	default SourceHandle getSourceHandle() {
		return (SourceHandle) getSource();
	}

	@Override
	default DeviceStateHolder getStateHolder() { return (DeviceStateHolder) getSource(); }
}
