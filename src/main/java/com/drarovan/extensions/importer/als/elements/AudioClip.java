/*
 * Reads one audio clip element of a Live set XML file and turns it into an audio note inside the
 * target clip. While parsing, onStartElement records warp markers, pitch, volume, fade and warp
 * settings, and hands SampleRef and Modulation subtrees to child element objects. onClose
 * dereferences the SampleRef child, so that element must have been parsed. It builds the warp
 * marker list, computes the start and length in beats and configures the note. It then queues
 * adding the note and setting the fade-in as handler tasks, sets the fade-out directly and reports
 * it to the shared MainSequencer.
 */
package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.file.SampleReference;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.timeline.AudioClipContent;
import com.drarovan.extension.api.project.timeline.AudioNote;
import com.drarovan.extension.api.project.timeline.AudioNoteTimeline;
import com.drarovan.extension.api.project.timeline.TransientRate;
import com.drarovan.extension.api.project.timeline.WarpMarkers;
import com.drarovan.extension.api.project.timeline.WarpMode;
import com.drarovan.extension.api.project.timeline.WarpTailMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;

import unnamed.TaskPriority;
import unnamed.LiveSetXmlHandler;

public class AudioClip extends Clip
{
    /**
     * mainSequencer is shared with the Modulation children. It supplies the crossfade time and
     * collects the fade-out lengths.
     */
    public AudioClip(LiveSetXmlHandler ash, com.drarovan.extension.api.project.timeline.AudioClip parent,
        MainSequencer mainSequencer)
    {
        super(ash, parent);
        this.mainSequencer = mainSequencer;
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        // The base class handles the elements common to all clips first. Names arrive as
        // slash-separated element paths and are matched without regard to case.
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("WarpMarkers/WarpMarker"))
        {
            double sampleTime = readDouble(attrs, "SecTime");
            double beatTime = readDouble(attrs, "BeatTime");
            // Markers with a negative seconds position are dropped with a message on stderr, so
            // they never reach the beat-offset and tempo calculation in onClose.
            if (sampleTime >= 0)
            {
                warpMarkers.add(new BackBuffer(this, sampleTime, beatTime));
            }
            else
            {
                System.err.println("Skipping invalid warp marker found in als file with beat time " + beatTime + " and sample time "
                    + sampleTime);
            }
        }
        else if (name.equalsIgnoreCase("SampleRef"))
        {
            // The new SampleRef object is pushed onto the handler so that it parses the subtree.
            // It is kept in a field because onClose reads its reference, duration and onsets.
            sampleRef = new SampleRef(getHandler());
            getHandler().pushElement(sampleRef);
        }
        else if (name.equalsIgnoreCase("ModulationList/Modulations/Modulation"))
        {
            Modulation mod = new Modulation(getHandler(), mainSequencer, this);
            modulations.add(mod);
            getHandler().pushElement(mod);
        }
        else if (name.equalsIgnoreCase("PitchCoarse"))
        {
            // Coarse pitch is read as an integer count of semitones and combined with PitchFine in
            // getTranspose.
            semitones = readInt(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("PitchFine"))
        {
            this.pitchFine = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("SampleVolume"))
        {
            volume = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Fade"))
        {
            this.fade = readBoolean(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Fades/FadeInLength"))
        {
            this.fadeInLength = readTime(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Fades/FadeOutLength"))
        {
            this.fadeOutLength = readTime(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Fades/CrossfadeInState"))
        {
            // onClose treats only the value 1 specially: it turns the fade-in into the negated
            // sequencer crossfade time.
            this.crossfadeInState = readInt(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("IsWarped"))
        {
            warped = readBoolean(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("WarpMode"))
        {
            warpMode = readInt(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("TransientResolution"))
        {
            transientResolution = readInt(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("TransientLoopMode"))
        {
            transientLoopMode = readInt(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("TransientEnvelope"))
        {
            transientEnvelope = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("ComplexProFormants"))
        {
            formants = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("ComplexProEnvelope"))
        {
            formantEnvelope = readDouble(attrs, "Value");
        }
    }

    @Override
    public void onEndElement(String name)
    {
        super.onEndElement(name);
    }

    @Override
    public void onClose() throws IOException
    {
        super.onClose();
        SampleReference sampleRef = this.sampleRef.getSampleReference();

        // Without a resolved sample reference, no note is created and no tasks are scheduled.
        if (sampleRef != null)
        {
            WarpMarkers warpMarkers = getFactory().createWarpEvents();

            // Warp markers are shifted so that the first one lies at beat 0
            double[] previous = new double[2];
            // Each pass overwrites diffSum, so after the loop it holds the seconds and beat deltas
            // of the last marker pair only. That pair sets the tempo ratio used to extend past the
            // last marker. Example: markers (0 s, beat 4) and (2 s, beat 8) give an offset of 4,
            // shifted beats 0 and 4, and diffSum (2, 4), which is 2 beats per second.
            double[] diffSum = new double[2];
            // The first marker's beat becomes the note's start position. With no markers, the note
            // starts at beat 0.
            final double beatTimeOffset = this.warpMarkers.size() > 0
                ? ((BackBuffer)this.warpMarkers.get(0)).beatTime
                : 0;
            for (final Iterator i = this.warpMarkers.iterator(); i.hasNext();)
            {
                final BackBuffer e = (BackBuffer)i.next();
                final double beatTime = e.beatTime - beatTimeOffset;
                final double sampleTime = e.secTime;

                diffSum[0] = sampleTime - previous[0];
                diffSum[1] = beatTime - previous[1];
                previous[0] = sampleTime;
                previous[1] = beatTime;
                warpMarkers.addWarpEvent(beatTime, sampleTime);
            }

            double endBeat = 0;
            if (this.warpMarkers.size() > 0)
            {
                final BackBuffer last = (BackBuffer)this.warpMarkers.get(this.warpMarkers.size() - 1);

                if (this.sampleRef.hasDuration())
                {
                    final double lastOffsetSampleTime = this.sampleRef.getDuration();
                    final double secondsDiff = lastOffsetSampleTime - last.secTime;
                    // Continuing the example, a 5 s sample gives secondsDiff 3 and endBeat 8 + 3 ×
                    // 4 / 2 − 4 = 10. A closing marker at (beat 10, 5 s) is added, and the note is
                    // 10 beats long.
                    endBeat = last.beatTime + (secondsDiff * diffSum[1] / diffSum[0]) - beatTimeOffset;

                    // extend the warping with the last tempo ratio up to the end of the sample
                    if (secondsDiff > 0)
                    {
                        warpMarkers.addWarpEvent(endBeat, lastOffsetSampleTime);
                    }

                }
                else
                {
                    // Without a known sample duration, the note ends at the last marker, measured
                    // from the first one.
                    endBeat = last.beatTime - beatTimeOffset;
                }
            }

            // endBeat is passed as the duration and is already relative to the first marker, while
            // beatTimeOffset is the absolute start.
            this.audioNote = getFactory().createAudioNote(beatTimeOffset, endBeat, sampleRef);

            this.audioNote.setWarpEvents(warpMarkers);

            // Onset analysis is applied only when the sample reference carries onset data.
            if (this.sampleRef.getOnsets() != null)
            {
                this.audioNote.analyzeOnsets(this.sampleRef.getOnsets());
            }

            final double transpose = getTranspose();
            if (transpose != 0)
            {
                audioNote.getTranspose().setValue(transpose, Unit.SEMITONES);
            }

            // A volume of exactly 1 leaves the gain as createAudioNote set it. Any other value is
            // applied as a plain factor with Unit.NONE.
            if (volume != 1)
            {
                audioNote.getGain().setValue(volume, Unit.NONE);
            }

            applyWarpSettings(audioNote);

            final AudioNoteTimeline audioEvents =
                ((AudioClipContent)((com.drarovan.extension.api.project.timeline.AudioClip)getClip())
                    .getContent()).getNoteTimeline();
            // Adding the note is deferred to the ADD_NOTES task priority. The lambda captures the
            // timeline and reads this.audioNote when it runs.
            scheduleTask(() -> audioEvents.addEvent(this.audioNote), TaskPriority.ADD_NOTES);

            // A crossfade-in state of 1 gives a negative time taken from the sequencer's crossfade
            // setting; otherwise the parsed fade-in length is used. This step is also deferred, at
            // SET_CLIP_FADES priority.
            final double fadeTime = crossfadeInState == 1 ? -mainSequencer.getCrossfadeTime() : fadeInLength;
            scheduleTask(() -> ((com.drarovan.extension.api.project.timeline.AudioClip)getClip()).setFadeInTime(fadeTime),
                TaskPriority.SET_CLIP_FADES);
            ((com.drarovan.extension.api.project.timeline.AudioClip)getClip()).setFadeOutTime(fadeOutLength);
            // The fade-out is set immediately rather than queued, and is also reported to the
            // shared sequencer.
            mainSequencer.registerFadeOut(fadeOutLength);
        }
    }

    /**
     * Maps the parsed integer settings onto the note. Unwarped clips always get RAW. Warped clips
     * map modes 0 to 4 and 6 to their WarpMode, and any other value leaves the mode unchanged. A
     * formants value of 50 or more turns on formant preservation, and the formant envelope is
     * truncated to an int.
     */
    private void applyWarpSettings(final AudioNote note)
    {
        if (!warped)
        {
            note.setWarpMode(WarpMode.RAW);
        }
        else
        {
            if (warpMode == 0)
            {
                note.setWarpMode(WarpMode.SLICE);
            }
            else if (warpMode == 1)
            {
                note.setWarpMode(WarpMode.STRETCH);
            }
            else if (warpMode == 2)
            {
                note.setWarpMode(WarpMode.CYCLIC);
            }
            else if (warpMode == 3)
            {
                note.setWarpMode(WarpMode.REPITCH);
            }
            else if (warpMode == 4)
            {
                note.setWarpMode(WarpMode.ELASTIQUE);
            }
            else if (warpMode == 6)
            {
                note.setWarpMode(WarpMode.ELASTIQUE_PRO);
            }
        }

        note.setPreserveFormants(formants >= 50);
        note.setFormantEnvelopeResolution((int)formantEnvelope);

        // Transient resolution 6 selects onset-based slicing. Values 0, 1 and 3 map to eighths, 4
        // and 5 map to sixteenths, and any other value leaves the rate unchanged.
        if (transientResolution == 6)
        {
            note.setTransientRate(TransientRate.ONSETS);
        }
        else if (transientResolution == 0)
        {
            note.setTransientRate(TransientRate.EIGHT);
        }
        else if (transientResolution == 1)
        {
            note.setTransientRate(TransientRate.EIGHT);
        }
        else if (transientResolution == 3)
        {
            note.setTransientRate(TransientRate.EIGHT);
        }
        else if (transientResolution == 4)
        {
            note.setTransientRate(TransientRate.SIXTEENTH);
        }
        else if (transientResolution == 5)
        {
            note.setTransientRate(TransientRate.SIXTEENTH);
        }

        // Loop modes 0, 1 and 2 map to NONE, GRAIN and PINGPONG. Other values leave the tail mode
        // unchanged.
        if (transientLoopMode == 2)
        {
            note.setWarpTailMode(WarpTailMode.PINGPONG);
        }
        else if (transientLoopMode == 1)
        {
            note.setWarpTailMode(WarpTailMode.GRAIN);
        }
        else if (transientLoopMode == 0)
        {
            note.setWarpTailMode(WarpTailMode.NONE);
        }
    }

    /**
     * Fine pitch is scaled by 0.01 and added to the coarse semitones. For example, coarse 2 and
     * fine 50 give a transpose of 2.5 semitones.
     */
    public double getTranspose()
    {
        return semitones + pitchFine * 0.01;
    }

    public double getVolume()
    {
        return volume;
    }

    public AudioNote getAudioNote()
    {
        return audioNote;
    }

    /**
     * BackBuffer entries in file order, each holding the seconds and beat position of one accepted
     * marker. onClose converts them into a WarpMarkers list.
     */
    private List warpMarkers = new ArrayList();
    private double semitones;
    private double pitchFine;
    private double volume;
    private double fadeInLength;
    private double fadeOutLength;
    private boolean warped;
    private int warpMode;
    private int transientResolution;
    private int transientLoopMode;
    private double transientEnvelope;
    private double formants;
    private double formantEnvelope;
    private List modulations = new ArrayList();
    private SampleRef sampleRef;
    private final MainSequencer mainSequencer;
    private AudioNote audioNote;
    private boolean fade;
    private int crossfadeInState;
}
