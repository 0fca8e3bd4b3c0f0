/*
 * Checks that loading a sampler resource without a library value, in a sampler placed inside a
 * device, leaves no undoable action open.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.document.core.master.device.DeviceNode;

import org.junit.jupiter.api.Test;

class SampleLoaderDeviceTest {

    @Test
    void aLoadWithoutALibraryValueInsideADeviceEndsItsUndoableAction() {
        // The parent device reports no plugin node.
        final DeviceNode device = new DeviceNode() {
            @Override
            public PluginNode getPluginNode() {
                return null;
            }
        };
        // The default resource comes from the running application's settings, so it is left out.
        final SampleLoaderDevice sampler = new SampleLoaderDevice() {
            {
                // The sampler's own setup runs in an instance initializer, before the parent is
                // set.
                initSamplerDevice();
            }
        };
        sampler.setParent(device, null);

        sampler.loadSamplerResource(null, null, false);
        // An undo depth of zero means the load ended any action it began.
        assertEquals(0, sampler.getUndoDepth());
    }
}
