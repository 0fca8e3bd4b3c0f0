/*
 * Exposes an automation source's start, end and offset times, plus its envelope.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.Envelope5;

public interface AutomationSource extends com.drarovan.ramona.core.Res {

    double getStartTime();

    double getOffset();

    Envelope5 getEnvelope();

    double getEndTime();
}
