package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import unnamed.SampleSource;

/**
 * The pending action of MultiSampleDevices.assignMultiSample: its items are the sampler device and
 * the sample source that is assigned to it, which MultiSampleDevices.validateMove checks.
 */
class AssignMultiSampleAction extends PendingAction {
    final SampleDevice sampleDevice;
    final SampleSource sampleSource;

    AssignMultiSampleAction(SampleDevice sampleDevice, SampleSource sampleSource) {
        super();
        this.sampleDevice = sampleDevice;
        this.sampleSource = sampleSource;
    }

    @Override
    protected void visitItems(MoveValidator n) {
        MultiSampleDevices.validateMove(n, sampleDevice, sampleSource);
    }
}
