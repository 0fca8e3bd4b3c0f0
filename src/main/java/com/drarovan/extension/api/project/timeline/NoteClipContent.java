package com.drarovan.extension.api.project.timeline;

import com.drarovan.extension.api.project.parameter.AutomationEvents;

/**
 * The content of a note clip: its notes and the MIDI events played alongside.
 */
public interface NoteClipContent
{
    InstrumentNoteTimeline getNoteTimeline();

    void setMidiEvents(MidiEvents midiEvents);

    void addMidiPitchBendEvents(int channel, AutomationEvents pitchBendCurve);

    void addMidiChannelPressureEvents(int channel, AutomationEvents channelPressureCurve);

    void addMidiChannelControllerEvents(int channel, int controllerNum, AutomationEvents controlChangeValueCurve);
}
