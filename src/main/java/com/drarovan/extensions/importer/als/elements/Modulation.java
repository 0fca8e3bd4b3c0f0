package com.drarovan.extensions.importer.als.elements;

import unnamed.AutomationEnvelopeListener;
import unnamed.LiveSetXmlHandler;

/**
 * An envelope inside an audio clip: it automates its target only while the clip plays, so it is
 * handed to the target's listener together with the clip.
 */
public class Modulation extends AutomationEnvelope
{
    public Modulation(LiveSetXmlHandler ash, MainSequencer mainSequencer, AudioClip clip)
    {
        super(ash);
        this.mainSequencer = mainSequencer;
        this.clip = clip;
    }

    @Override
    public void apply()
    {
        final AutomationEnvelopeListener channel = getHandler().getChannelStore(pointeeId);
        if (channel != null)
        {
            channel.onClipEnvelope(clip.getClip(), this);
        }
    }

    private final MainSequencer mainSequencer;
    private final AudioClip clip;
}
