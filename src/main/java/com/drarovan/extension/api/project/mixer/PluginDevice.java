package com.drarovan.extension.api.project.mixer;

import com.drarovan.extension.api.project.DocumentObject;
import com.drarovan.extension.api.project.parameter.Automatable;
import com.drarovan.extension.api.project.routing.AudioSource;

/**
 * A plugin in a device chain.
 */
public interface PluginDevice extends DocumentObject
{
    /**
     * The plugin parameter with the given ID.
     */
    Automatable getParameterWithID(int index);

    void setSidechainSource(AudioSource audioSource);

    /**
     * Whether notes are sent to the plugin with per-note expressions (MPE).
     */
    void setUseMPE(boolean useMPE);
}
