package com.drarovan.extension.api.project.parameter;

import com.drarovan.extension.api.project.timeline.Clip;

/**
 * Something whose value can be automated on the track timeline or inside a clip.
 */
public interface Automatable
{
    /**
     * Writes the events as track automation; a single event sets a fixed value.
     */
    void setAutomation(AutomationEvents events);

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
