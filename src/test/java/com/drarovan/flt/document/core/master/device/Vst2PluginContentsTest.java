package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Vst2PluginContentsTest {

    private static final int GAIN = 3368;
    private static final int ENABLED = 5151;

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
}
