package com.drarovan.extension.api.project.parameter;

import com.drarovan.extension.api.project.DocumentObject;
import com.drarovan.extension.api.project.timeline.Clip;

/**
 * A named, automatable value of a track, device or transport, that clips can automate too.
 */
public interface Parameter extends Automatable, DocumentObject
{
    String getName();

    /**
     * Writes the events as clip automation that replaces the parameter's value while the clip
     * plays.
     */
    void setClipAutomationAbsolute(Clip clip, AutomationEvents events);

    /**
     * Writes the events as clip automation that is added to the parameter's value.
     */
    void setClipAutomationAdditive(Clip clip, AutomationEvents events);

    /**
     * Writes the events as clip automation that scales the parameter's value.
     */
    void setClipAutomationMultiply(Clip clip, AutomationEvents events);
}
