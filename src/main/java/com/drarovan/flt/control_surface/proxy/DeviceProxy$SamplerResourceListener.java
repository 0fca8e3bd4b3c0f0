/*
 * Mirrors the name of the sampler resource carried by each event into the owner's sample name,
 * using an empty string when the resource is null. The value is written only when it differs from
 * the current one, so an unchanged name causes no write.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.SamplerResource;

class DeviceProxy$SamplerResourceListener implements EventHandler<EventArgs> {
    final DeviceProxy owner;

    DeviceProxy$SamplerResourceListener(final DeviceProxy owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final EventArgs eventArgs) {
        final SamplerResource resource = (SamplerResource) eventArgs.getValue();
        final String sampleName;
        if (resource != null) {
            sampleName = resource.getName();
        } else {
            sampleName = "";
        }

        final String currentSampleName = owner.mSampleName.getValue();
        if (!currentSampleName.equals(sampleName)) {
            owner.mSampleName.setValue(sampleName);
        }
    }
}
