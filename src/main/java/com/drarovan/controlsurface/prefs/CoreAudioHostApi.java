package com.drarovan.controlsurface.prefs;

import java.util.List;

/**
 * Core Audio host descriptor: input and output devices are chosen separately, so every property
 * comes from SeparatedAudioHostApi; it declares no settings or ids of its own. Its model is a
 * CoreAudioHost.
 */
public class CoreAudioHostApi extends SeparatedAudioHostApi {
    public final static CoreAudioHostApi INSTANCE5 = new CoreAudioHostApi();

    private CoreAudioHostApi() {
        // 19785 is a class id no other class uses.
        super("core_audio_host_api", 19785);
    }

    @Override
    public void initProperties() {
        addProperties(SeparatedAudioHostApi.instance);
    }

    @Override
    protected void addProperties(List addedProperties) {
        super.addProperties(addedProperties);
    }

    @Override
    public Class getResourceClass() {
        return CoreAudioHost.class;
    }

    protected CoreAudioHost createState() {
        return CoreAudioHost.create();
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
