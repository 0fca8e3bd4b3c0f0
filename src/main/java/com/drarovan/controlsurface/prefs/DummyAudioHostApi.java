package com.drarovan.controlsurface.prefs;

import java.util.List;

/**
 * Descriptor of the host API the audio devices fall back on when no other can be used (the engine
 * then runs without an audio device). It declares no settings or ids of its own, so every property
 * comes from AudioHostApi; its model is a FallbackAudioDevice.
 */
public class DummyAudioHostApi extends AudioHostApi {
    public final static DummyAudioHostApi INSTANCE6 = new DummyAudioHostApi();

    private DummyAudioHostApi() {
        // 19784 is a class id no other class uses.
        super("dummy_audio_host_api", 19784);
    }

    @Override
    public void initProperties() {
        addProperties(AudioHostApi.INSTANCE);
    }

    @Override
    protected void addProperties(List addedProperties) {
        super.addProperties(addedProperties);
    }

    @Override
    public Class getResourceClass() {
        return FallbackAudioDevice.class;
    }

    protected FallbackAudioDevice createState() {
        return FallbackAudioDevice.createDefault();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createModel() {
        return createState();
    }
}
