package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.LayerEvents;
import unnamed.ProgramBootstrap;
import unnamed.Property;

class PreferencesSetUpTest {

    /**
     * The start's preferences set-up (MainApplication.registerSerializers, on the registry its
     * getLayerEvents gives) sets up every preference kind; the host API kinds derive from the
     * kind whose members they take on, and the dummy host API's device takes an audio setting by
     * the member its kind lists.
     */
    @Test
    void theStartsSetUpLoadsTheHostApisAndTheDummyOneTakesABlockSize() {
        final LayerEvents events = ProgramBootstrap.getInstance();
        FloatEnginePreferences.register(events);

        assertNotNull(events.findModule("float_preferences"));
        assertNotNull(events.findModule("float_engine_configuration"));
        // The last preferences the module adds are taken through its passes too.
        assertTrue(BinaryWriter.INSTANCE.isFinished());
        assertTrue(ExperimentalPreferences.INSTANCE.isFinished());
        assertSame(CombinedAudioHostApi.INSTANCE3, AlsaAudioHostApi.INSTANCE.getParent());
        // Asio inherits Combined's step naming the host API and names Combined in its own: the
        // most derived stays.
        assertSame(CombinedAudioHostApi.INSTANCE3, AsioAudioHostApiPreferences.INSTANCE.getParent());
        assertSame(AudioHostApi.INSTANCE, DummyAudioHostApi.INSTANCE6.getParent());

        final Res device = (Res) DummyAudioHostApi.INSTANCE6.createModel();
        final Property blockSize = DummyAudioHostApi.INSTANCE6.findPropertyByName("automatic_block_size");
        DummyAudioHostApi.INSTANCE6.setIntProperty(device, blockSize.getId(), 512);
        assertEquals(512, DummyAudioHostApi.INSTANCE6.getIntProperty(device, blockSize.getId()));
        assertEquals(512, device.getAutomaticBlockSize());
    }
}
