/*
 * Defines the single shared descriptor for the alsa_audio_host_api type (id 1646). It declares no
 * settings of its own: initProperties passes CombinedAudioHostApi.INSTANCE3 to addProperties,
 * which only defers to the superclass. Each model it creates is a new AlsaAudioHostResource.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

public class AlsaAudioHostApi extends CombinedAudioHostApi {
    public final static AlsaAudioHostApi INSTANCE = new AlsaAudioHostApi();

    private AlsaAudioHostApi() {
        super("alsa_audio_host_api", 1646);
    }

    @Override
    public void initProperties() {
        addProperties(CombinedAudioHostApi.INSTANCE3);
    }

    @Override
    protected void addProperties(List addedProperties) {
        super.addProperties(addedProperties);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getResourceClass() {
        return AlsaAudioHostResource.class;
    }

    protected AlsaAudioHostResource createState() {
        return new AlsaAudioHostResource();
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
