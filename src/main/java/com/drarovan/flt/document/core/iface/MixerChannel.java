/*
 * A Mixable channel with a number, a level and a slot count. It has setters for its mute state and
 * name, a sample file with a getter and setter, and a note source. Its parameters can be set,
 * added, removed or deleted.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.samplefile.SampleFileRef;

import unnamed.ParameterValue;

public interface MixerChannel extends Mixable {
    int getNumber();

    double getLevel();

    int getSlotCount();

    void setMuted(boolean muted);

    void setName(String name);

    /** The name {@link #setName} gives. */
    String getName();

    SampleFileRef getSampleFile();

    void setSampleFile(SampleFileRef sampleFile);

    NoteSource2 getNoteSource();

    void setParameter(ParameterValue param);

    void addParameter(ParameterValue param);

    void removeParameter(ParameterValue param);

    void deleteParameter(ParameterValue param);
}
