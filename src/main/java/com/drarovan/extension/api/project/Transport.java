package com.drarovan.extension.api.project;

import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.BooleanParameter;
import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.timeline.TimeSignature;

/**
 * Tempo, time signature and groove settings of a project.
 */
public interface Transport extends DocumentObject
{
    DoubleParameter getTempo();

    /**
     * Sets a fixed time signature.
     */
    void setTimeSignature(TimeSignature signature);

    /**
     * Sets the time signature from events created by Factory.createTimeSignatureEvents(); one event
     * sets a fixed signature, more events write automation.
     */
    void setTimeSignature(AutomationEvents events);

    TimeSignature getTimeSignature();

    BooleanParameter getEnableGroove();

    DoubleParameter getShuffleAmount();

    DoubleParameter getAccentAmount();

    DoubleParameter getAccentPhase();

    DoubleParameter getCrossfade();
}
