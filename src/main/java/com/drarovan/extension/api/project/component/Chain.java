package com.drarovan.extension.api.project.component;

import com.drarovan.extension.api.project.mixer.Mixer;

/**
 * A device chain with its own mixer, such as a branch of a layer or an effect rack.
 */
public interface Chain extends Component
{
    Mixer getMixer();

    /** The devices of the chain, before its mixer. */
    DeviceChain getDeviceChain();
}
