package com.drarovan.extension.api.project.parameter;

/**
 * Something whose value can be automated on the track timeline.
 */
public interface Automatable
{
    /**
     * Writes the events as track automation; a single event sets a fixed value.
     */
    void setAutomation(AutomationEvents events);
}
