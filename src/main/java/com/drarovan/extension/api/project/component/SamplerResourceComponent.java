package com.drarovan.extension.api.project.component;

import com.drarovan.extension.api.project.file.SampleReference;

/**
 * The sample content of a sampler device.
 */
public interface SamplerResourceComponent extends Component
{
    /**
     * Loads a single sample.
     *
     * @param preserveProperties keeps the current root key, gain, loop and other settings
     */
    SingleSampleResource loadSample(SampleReference asset, boolean preserveProperties);

    Multisample createMultisample();
}
