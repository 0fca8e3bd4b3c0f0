/*
 * Checks that the shared Vst2PluginContents instance writes and reads a plugin state's values by
 * numeric parameter id. It covers two paths: the int setters on a model the contents object
 * creates itself, and the writeParamValue overload that takes a ResourceModel.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResourceModel;

import org.junit.jupiter.api.Test;

class Vst2PluginContentsTest {

    /**
     * Parameter ids passed to the contents object; each test only relies on an id reaching the
     * matching value of the state.
     */
    private static final int GAIN = 3368;
    private static final int ENABLED = 5151;
    private static final int BYPASSED = 5152;

    /** A plugin state handed around as a resource model. */
    private static final class ResourceState extends Vst2PluginState implements ResourceModel {
        /**
         * Returns this very instance as its copy, since the subclass adds no state of its own
         * beyond Vst2PluginState.
         */
        @Override
        public ModelObject copyObject() {
            return this;
        }
    }

    @Test
    void pluginStateValuesAreWrittenAndReadByParameterId() {
        final Vst2PluginContents contents = Vst2PluginContents.INSTANCE;
        final Vst2PluginState state = (Vst2PluginState) contents.createModel();

        contents.applyIntSetter(state, GAIN, 7);
        contents.applyIntParam(state, ENABLED, 1);

        assertEquals(7, contents.readParamValue(state, GAIN));
        assertEquals(1, contents.readParamValue(state, ENABLED));
        assertEquals(7, state.getGain());
    }

    @Test
    void theResourceModelWriteOverloadWritesEnabledAndBypassedThroughTheValuePath() {
        final Vst2PluginContents contents = Vst2PluginContents.INSTANCE;
        final ResourceState state = new ResourceState();

        // The cast makes the static type ResourceModel, so overload resolution picks the
        // writeParamValue declared for that type.
        contents.writeParamValue((ResourceModel) state, ENABLED, 1);
        contents.writeParamValue((ResourceModel) state, BYPASSED, 1);

        assertEquals(1, state.isEnabled());
        assertEquals(1, state.isBypassed());
    }
}
