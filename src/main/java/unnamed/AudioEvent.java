/*
 * Models one audio event on a timeline: the event keeps its timeline place, length and fades in
 * beats, while its audio data holds the source media, warp mode, tempo map, reverse flag and
 * stretch settings. Almost every conversion branches on the warp mode. In RAW mode, source
 * positions are seconds and are reached through a TimeMap. In every other mode, they are reached
 * through the event's tempo map. The fade-in is held in rate, which may be negative to reach back
 * before the start, and the fade-out in depth; both are clamped against the event's length and its
 * neighbours in the lane. Every fade, curve or level change ends in updateTimeline, which
 * invalidates the parent clip and notifies listeners. Events are built only through the factories,
 * which call initialize and then updateState.
 */
package unnamed;

import com.drarovan.extension.api.project.timeline.TransientRate;
import com.drarovan.extension.api.project.timeline.WarpTailMode;
import com.drarovan.samplefile.WarpMarkerList;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.iface.ProjectRoot;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;

public class AudioEvent extends AbstractFadeEvent implements Warpable, Grid, ArrangeableItem, CoreElement, EditableItem, TimelineObject, ParameterSegment {

   /**
    * Builds a curve source for the media in the given warp mode, derives the event's extent in
    * beats from that source, and places the event at time 0.
    */
   public static AudioEvent createFromSource(final SampleWarpResolver media, final ParameterType mode, final double pos)
   {
      final CurveSource2 source = CurveSource2.fromResolver(media, mode);

      final double sourceDuration;
      if (mode.equals(ParameterType.RAW))
      {
         // RAW mode takes the media's duration in seconds from its metadata, converts it to beats
         // with pos as the second argument, and rounds it with roundDuration.
         sourceDuration = MathUtil.roundDuration(
            com.drarovan.base.sound.TimeConversion.secondsToBeats(media.getMetadata().getDuration(), pos));
      } else
      {
         // Warped modes take the extent from the tempo map instead: the time of its last point is
         // where the warp curve ends.
         final CurveTarget tempoMap = source.getTempoMap();
         sourceDuration = tempoMap.getLastPoint().getTime();
      }
      // The derived duration is passed as createAt's second argument, so the event starts at time
      // 0 and spans the whole source.
      return createAt(0, sourceDuration, source);
   }

   public static AudioEvent createOnSource(final double time, final double pos, final ValueCurve sample)
   {
      return createAt(time, pos, CurveSource2.fromMedia(sample, pos));
   }

   /**
    * The one construction path shared by every factory and by copy; the consistency check runs
    * only when assertions are enabled.
    */
   public static AudioEvent createAt(final double time, final double pos, final CurveSource2 source)
   {
      final AudioEvent event = new AudioEvent();
      // initialize must run before updateState, because updateState's syncParams reads the mix and
      // gain that setup established.
      event.initialize(time, pos, source);
      event.updateState();

      assert AssertUtil.check(event.isConsistent());

      return event;
   }

   ///////////////////////////////////
   ////       CONSTRUCTION        ////
   ///////////////////////////////////

   protected AudioEvent()
   {
   }

   /** A new event on the same source, placed as this one: its time, length, duration and play start. */
   @Override
   public AudioEvent copy()
   {
      // createAt passes this event's curve source and rebuilds the initial state; the duration and
      // play start are then written over, so the copy lands where this event is and plays the same
      // part.
      final AudioEvent copy = createAt(getTime(), getLength(), getCurveSource());
      copy.setDuration(getDuration());
      copy.setPlayStart(getPlayStart());
      return copy;
   }

   // As a segment of a take lane's composition

   @Override
   public TimeBounds getBounds()
   {
      return new TimeBounds(getStart(), getEnd());
   }

   /** Taken out of its lane: it lies in none. */
   @Override
   public boolean isDetached()
   {
      return getLane() == null;
   }

   /** The fades of the event share one shape. */
   @Override
   public void setFadeInShape(final FadeShape shape)
   {
      getAudioData().setFadeCurve(shape);
   }

   /**
    * Writes the same audio-data field as setFadeInShape, so whichever of the two is called last
    * decides the shape of both fades.
    */
   @Override
   public void setFadeOutShape(final FadeShape shape)
   {
      getAudioData().setFadeCurve(shape);
   }

   /** The level of the fade in, which setFadeInCurve takes as a number. */
   @Override
   public void setFadeInLevel(final double level)
   {
      setFadeInCurve(level);
   }

   /** The level of the fade out, which setFadeOutCurve takes as a number. */
   @Override
   public void setFadeOutLevel(final double level)
   {
      setFadeOutCurve(level);
   }

   /** The automation of the event's expressions: its lanes. */
   @Override
   public ClipAutomationSet getAutomation()
   {
      return getLanes();
   }

   /**
    * Runs setup first, then starts value4 at the full source length; getMarkerPosition returns
    * value4 in RAW mode.
    */
   protected final void initialize(final double time, final double pos, final CurveSource2 source)
   {
      super.setup(time, pos, source);

      value4 = getSourceDuration();
   }

   @Override
   public void updateState()
   {
      // syncParams follows every state refresh, so feedback and pan are derived again from the
      // current mix and gain.
      super.updateState();
      syncParams();
   }

   @Override
   public void deserialize(final DocumentReader in) throws InvalidDocumentException
   {
      // Feedback and pan are derived again after reading, so the values that come from mix and
      // gain replace any read with the document.
      super.deserialize(in);
      syncParams();
   }

   @Override
   public void loadDocument(final DocumentReader in)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException,
      InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
      UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException,
      IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException,
      InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException,
      UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException,
      InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException,
      StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException,
      UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException,
      IOException
   {
      super.loadDocument(in);
      // A value4 of -1 after loading is replaced: with 0 when the event is reversed, and otherwise
      // with the full source duration, so the marker sits at the source end the event starts from.
      if (value4 == -1)
      {
         value4 = isReversed() ? 0 : getSourceDuration();
      }
   }

   @Override
   public void onAttach(final ModelObject context)
   {
      // Attaching to a new context also re-derives feedback and pan, so an event moved into a
      // model agrees with its mix and gain there.
      super.onAttach(context);
      syncParams();
   }

   ///////////////////////////////////
   ////        PARAMETERS         ////
   ///////////////////////////////////

   private void syncParams()
   {
      // Keep feedback and pan in sync with mix and gain
      setFeedbackWithUndo(FadeMath.toSlope(mix));
      // The WithUndo setters record these derived changes as undoable steps. The same derivation
      // is repeated in onMixChanged and onGainChanged, so each path leaves the pair matching its
      // source values.
      setPanWithUndo(FadeMath.toSlope(gain));
   }

   ///////////////////////////////////
   ////          ACCESSORS        ////
   ///////////////////////////////////

   public NoteAutomationLane getAudioClip()
   {
      // Casts the inherited track; a track of any other type throws ClassCastException, while a
      // null track passes through as null.
      return (NoteAutomationLane) super.getTrack();
   }

   @Override
   public ProjectRoot getDocumentRef()
   {
      return getAudioData().getDocumentRef();
   }

   @Override
   public boolean isReversed()
   {
      return getAudioData().isReversed();
   }

   public void setReversed(final boolean reversed)
   {
      getAudioData().setReversed(reversed);
   }

   /** The event's note channel, as the clip's note-channel parameter reads and writes it. */
   public IntValueBox getParameter()
   {
      return getAudioData().getNoteChannel();
   }

   @Override
   public ParameterType getWarpMode()
   {
      return getAudioData().getWarpMode();
   }

   public ParameterType getWarpModeFromDocument()
   {
      return getAudioData().getWarpModeFromDocument();
   }

   @Override
   public boolean isRawMode()
   {
      return getWarpMode() == ParameterType.RAW;
   }

   public boolean isElastiquePro()
   {
      // True for exactly one warp mode; every other mode, RAW included, falls to the default.
      switch (getWarpMode())
      {
         case ELASTIQUE_PRO:
            return true;

         default:
            return false;
      }
   }

   /**
    * Does nothing when the mode is unchanged. A switch between two warped modes only stores the
    * new mode; only a move into or out of RAW converts the source position and length.
    */
   public void setWarpMode(final ParameterType mode)
   {
      final ParameterType lastMode = getWarpMode();
      if (!mode.equals(lastMode))
      {
         // Captured before the mode changes, so it holds the source position as the old mode
         // reports it.
         final double startPos = getSourcePos();
         final boolean changedFromRaw = lastMode.equals(ParameterType.RAW);

         getAudioData().setWarpMode(mode);

         final CurveTarget tempoMap = getTempoMap();
         if (mode.equals(ParameterType.RAW))
         {
            // Entering RAW converts the beat position to source seconds. value2 is set from the
            // source time of the event's end, clamped to the range from 0 to the source length; an
            // end that maps past the source stops at the source's last second.
            setSourcePos(tempoMap.toSourceTime(startPos));
            setValue2(MathUtil2.clamp(
               tempoMap.toSourceTime(startPos + length),
               0,
               getSourceDuration()));
         } else if (changedFromRaw)
         {
            // Leaving RAW resets the warp first, then converts the captured source time back to
            // beats, rounded.
            getAudioData().resetWarp();
            setSourcePos(MathUtil.round(tempoMap.toBeatTime(startPos)));
            // Room left on the tempo map after the start. For example, a last point at 16 and a
            // sourceStart of 4 give 12, so a length of 14 is cut to 12, while a length of 10 is
            // kept.
            final double len = tempoMap.getLastPoint().getTime() - sourceStart;
            if (len < length)
            {
               setLength(len);
            }
         }
      }
   }

   public StretchInfo getStretchInfo()
   {
      return getAudioData().getStretchInfo();
   }

   public void setStretchInfo(final StretchInfo stretchInfo)
   {
      getAudioData().setStretchInfo(stretchInfo);
   }

   public WarpMarkerList getWarpMarkers()
   {
      return getAudioData().getWarpMarkers();
   }

   public void setWarpMarkers(final WarpMarkerList warpMarkers)
   {
      getAudioData().setWarpMarkers(warpMarkers);
   }

   public void setOnsets(final double[] onsets)
   {
      getAudioData().setOnsets(onsets);
   }

   public void setPreserveFormants(final boolean preserveFormants)
   {
      getAudioData().setPreserveFormants(preserveFormants);
   }

   public void setFormantEnvelopeResolution(final int resolution)
   {
      getAudioData().setFormantEnvelopeResolution(resolution);
   }

   public void setTransientRate(final TransientRate transientRate)
   {
      getAudioData().setTransientRate(transientRate);
   }

   public void setWarpTailMode(final WarpTailMode warpTailMode)
   {
      getAudioData().setWarpTailMode(warpTailMode);
   }

   public FadeShape getFadeCurve()
   {
      return getAudioData().getFadeCurve();
   }

   public void setFadeCurve(final FadeShape fadeCurve)
   {
      getAudioData().setFadeCurve(fadeCurve);
   }

   public boolean isStretched()
   {
      return getAudioData().isStretched();
   }

   /**
    * Whether the event follows the project tempo: it is stretched to it rather than played at its
    * own speed.
    */
   public boolean isTempoSynced()
   {
      return isStretched();
   }

   public void setStretched(final boolean stretched)
   {
      getAudioData().setStretched(stretched);
   }

   @Override
   public int getActiveRange()
   {
      return 0;
   }

   @Override
   public int getFlags()
   {
      return 0;
   }

   @Override
   public LaneType getSource()
   {
      return LaneType.AUDIO;
   }

   /**
    * The frame format comes from getVoiceCount, so it follows whichever voice stack covers the
    * event's time.
    */
   public FrameFormat getFrameRate()
   {
      final int count = getVoiceCount();

      return FrameFormat.forVoiceCount(count);
   }

   /**
    * Counts voices from the voice stack found at the event's start time in the enclosing take
    * lane. A stack ending exactly at the event's start does not count, because its end must lie
    * strictly after that time. Without a take lane or a covering stack, the count from the base
    * class is used.
    */
   @Override
   public int getVoiceCount()
   {
      // Get the take-lane...
      final TakeLane takeLane = (TakeLane) findAncestor(TakeLane.class);
      if (takeLane != null)
      {
         // ..and try to retrieve a voice-stack at our place
         final AbstractTakeLane stack = takeLane.getVoiceStacks().findAt(getTime());
         if (stack != null && stack.getEndTime() > getTime())
         {
            return stack.getVoices().size();
         }
      }
      return super.getVoiceCount();
   }

   public double getSourceDuration()
   {
      return getSourceMedia().getLength();
   }

   ///////////////////////////////////
   ////         OVERRIDES         ////
   ///////////////////////////////////

   @Override
   public void onSourceChanged(final ValueCurve source)
   {
      // Only invalidates the parent clip; the new source passed in is not read here.
      final ClipMarker clip = (ClipMarker) getParentClip();
      if (clip != null)
      {
         clip.invalidate();
      }
   }

   @Override
   public void resetToStart()
   {
      // resetToStart and updateTimeline differ only in the flag: a reset notifies with
      // velocityMarker, and a modification notifies with noteMarker.
      refreshWarp(false);
   }

   private void updateTimeline()
   {
      refreshWarp(true);
   }

   private void refreshWarp(final boolean modified)
   {
      final ClipMarker clip = (ClipMarker) getParentClip();
      if (clip != null)
      {
         // The clip is invalidated even when notification is skipped; listeners are told only when
         // neither the event nor its clip is transient.
         clip.invalidate();
         if (!isTransient() && !clip.isTransient())
         {
            notifyChanged(modified ? AbstractNoteClip.noteMarker : AbstractNoteClip.velocityMarker);
         }
      }
   }

   public final ValueCurve getSourceMedia()
   {
      return getAudioData().getSourceMedia();
   }

   /**
    * Whether the event's audio is still being recorded: its source media is live and grows.
    */
   public boolean isBeingRecorded()
   {
      // The null check comes first, so an event without media reports false instead of failing.
      return getSourceMedia() != null && getSourceMedia().isLive();
   }

   @Override
   public CurveTarget getTempoMap()
   {
      return getAudioData().getTempoMap();
   }

   /** The warp curve: the tempo map that pairs the event's beat times with source times. */
   public CurveTarget getWarpCurve()
   {
      return getTempoMap();
   }

   @Override
   public String getSourceName()
   {
      final ValueCurve media = getSourceMedia();
      // Only an assertion: with assertions disabled, missing media throws NullPointerException on
      // the next call.
      assert AssertUtil.verify(media != null);
      return media.getName();
   }

   /**
    * Reverses the event while keeping the same audio on the timeline.
    */
   @Override
   public void onReset()
   {
      super.onReset();

      // The source time of the event's end and the current offset are both read before
      // setReversed, because timeToSourcePos in RAW mode depends on the reverse flag.
      final double TimeInSource = getTimeInClip(0, getParentClip());
      final double pos = getSourceOffset();
      final double sourceTime = timeToSourcePos(getTimeMap(), TimeInSource);

      setReversed(!isReversed());

      // In RAW mode, the ends swap: the old end becomes the play start and the old offset becomes
      // value2. In warped modes, only the flag flips, and invalidateWarp follows in both cases.
      if (getWarpMode() == ParameterType.RAW)
      {
         setPlayStart(sourceTime);
         setValue2(pos);
      }

      invalidateWarp();
   }

   @Override
   protected void onLengthChanged(final double oldLength)
   {
      super.onLengthChanged(oldLength);
      final NoteAutomationLane lane = getAudioClip();
      // Transient events and events outside a lane skip the refresh. The event before this one is
      // refreshed too, next to this event.
      if (lane != null && !isTransient())
      {
         lane.refreshEvent(this);

         final AudioEvent prev = (AudioEvent) getPrevious();
         if (prev != null)
         {
            lane.refreshEvent(prev);
         }
      }
   }

   /**
    * Caps an extension so the event cannot grow past its source. Frozen events and live recordings
    * are not capped. Because the cap is taken with Math.min, a negative pos (shrinking) always
    * passes through unchanged.
    */
   @Override
   protected void extendBy(final double pos)
   {
      double extendByWhenRaw = pos;
      if (!isFrozen() && !getSourceMedia().isLive())
      {
         final double sourceLength = getSourceDuration();
         assert AssertUtil.verify(sourceLength > 0);
         // Checked again after the assertion, so with assertions disabled a zero-length source is
         // simply not capped.
         if (sourceLength > 0)
         {
            if (getWarpMode() != ParameterType.RAW)
            {
               final CurveTarget stretchInfo = getTempoMap();
               // The beat time of the source end the event plays toward: 0 when reversed, the full
               // length otherwise. With that end at 32 beats and a play length of 28, a request of
               // 8 is cut to 4.
               final double maxEndPos = stretchInfo.toBeatTime(isReversed() ? 0 : sourceLength);
               extendByWhenRaw = Math.min(pos, maxEndPos - getPlayLength());
            } else
            {

               if (isReversed())
               {
                  // Reversed RAW playback moves toward 0, so the room left is the source offset
                  // itself. Forward playback has the source length minus the offset. Either amount
                  // is converted from seconds to beats before the cap.
                  extendByWhenRaw = Math
                     .min(pos, com.drarovan.base.sound.TimeConversion.secondsToBeats(getSourceOffset(), 9999));
               } else
               {
                  extendByWhenRaw = Math.min(
                     pos,
                     com.drarovan.base.sound.TimeConversion.secondsToBeats(sourceLength - getSourceOffset(), 9999));
               }
            }
         }

      }
      super.extendBy(extendByWhenRaw);
      final NoteAutomationLane lane = getAudioClip();
      // After extending, this event and the next one in the lane are refreshed, mirroring
      // onLengthChanged, which refreshes the previous one.
      if (lane != null && !isTransient())
      {
         lane.refreshEvent(this);

         final AudioEvent next = (AudioEvent) getNext();
         if (next != null)
         {
            lane.refreshEvent(next);
         }
      }
   }

   ///////////////////////////////////
   ////         INTERNALS         ////
   ///////////////////////////////////

   @Override
   public double computeOffset(final TimeMap map, final EventHost eventRef, final double time)
   {
      double offset;

      // In RAW mode, the offset is the event position minus the beats spanned by the source
      // seconds before the start point, counted from the source end when the event is reversed.
      // The given map is used first, then the host's map.
      if (getWarpMode() == ParameterType.RAW)
      {
         TimeMap _map = map;
         if (map == null && eventRef != null)
         {
            _map = eventRef.getTimeMap();
         }

         // Only an assertion: with no map from either place, the next call throws
         // NullPointerException once assertions are disabled.
         assert AssertUtil.verify(_map != null);
         final double trackStart = getSourcePos();
         final double before = _map.beatsFor(
            time,
            isReversed() ? getSourceDuration() - trackStart : trackStart);
         offset = position - before;
      } else
      {
         // For example, position 8, source position 3 and a first tempo point at 1 give 8 - (3 -
         // 1) = 6.
         offset = position - (getSourcePos() - getTempoMap().getFirstPoint().getTime());
      }

      return offset;
   }

   @Override
   public void processSection(
      double survivor, final boolean relativePos, final TimeMap _map, final double anchor, final int recHeadIdx,
      final AbstractEventLane recTrack)
   {
      double offset;
      // The requested shift in beats. It is adjusted only when positions are relative and the
      // shift is non-zero; otherwise survivor goes to the base class untouched.
      offset = survivor - getTime();

      if (relativePos && offset != 0)
      {
         if (getWarpMode() == ParameterType.RAW)
         {
            TimeMap map = _map;
            if (map == null && recTrack != null)
            {
               map = recTrack.getTimeMap();
            }

            if (map != null)
            {
               final double newRate;
               final double trackStart = getSourcePos();
               final boolean reversed = isReversed();
               if (offset < 0)
               {
                  // A backward shift is limited to the beats spanned by the source before the
                  // start, so the new source position cannot fall below 0. Math.max also guards
                  // that floor.
                  offset = Math.max(offset, -map.beatsFor(
                     anchor,
                     reversed ? getSourceDuration() - trackStart : trackStart));
                  newRate = Math.max(0, trackStart - map.secondsBetween(anchor + offset, anchor) * (reversed ? -1
                     : 1));
               } else
               {
                  final double sourcePos = timeToSourcePos(map, anchor);
                  // A forward shift is kept EPSILON short of the remaining source distance. The
                  // sign flip for reversed events moves the source position toward 0 instead.
                  offset = Math.min(offset, map.beatsFor(anchor, Math.abs(sourcePos - trackStart))
                     - MathUtil.EPSILON);
                  newRate = trackStart + map.secondsBetween(anchor, anchor + offset) * (reversed ? -1 : 1);
               }
               // Without any time map, the source position stays put, but survivor is still moved
               // by the offset below.
               setSourcePos(newRate);
            }
         } else
         {
            final CurveTarget stretchInfo = getTempoMap();

            final double startTime = getSourcePos();
            // For example, startTime 4, first tempo point 0 and length 8 clamp an offset of -6 to
            // -4 and an offset of 10 to 8 - EPSILON.
            offset = MathUtil2
               .clamp(offset, stretchInfo.getFirstPoint().getTime() - startTime, length - MathUtil.EPSILON);
            setSourcePos(MathUtil.round(startTime + offset));
         }

         // The section start moves by the same clamped offset that moved the source, so the audio
         // under the section stays aligned.
         survivor = MathUtil.round(position + offset);
      }

      super.processSection(survivor, relativePos, _map, anchor, recHeadIdx, recTrack);
   }

   @Override
   protected void onTimeChanged(final double oldTime)
   {
      super.onTimeChanged(oldTime);
      // Each time change is followed by invalidateWarp on the audio data.
      invalidateWarp();
   }

   @Override
   public double getPlayLength()
   {
      // In RAW mode, the source position is in seconds, so it is measured in beats through the
      // time map from the event's time in its clip. The tempo-map conversion is only a fallback
      // when there is no clip or map, and it fails the assertion in debug builds.
      if (getWarpMode().equals(ParameterType.RAW))
      {
         final NoteClip2 clip = getParentClip();
         final TimeMap startMap = getTimeMap();
         if (clip != null && startMap != null)
         {
            final double start = getTimeInClip(0, clip);
            return startMap.beatsFor(start, getSourcePos());
         }
         assert AssertUtil.verify(false);
         return getTempoMap().toBeatTime(getSourcePos());
      } else
      {
         // Warped source positions are already in beats, so they are returned as they are.
         return getSourcePos();
      }
   }

   public double getSourceOffset()
   {
      final CurveTarget tm = getTempoMap();
      // The tempo map is fetched in both modes but used only in the warped branch, where
      // sourceStart is in beats and needs conversion to source time.
      if (getWarpMode() == ParameterType.RAW)
      {
         return sourceStart;
      } else
      {
         return tm.toSourceTime(sourceStart);
      }
   }

   /**
    * Time to source play-length.
    */
   public double timeToSourcePos(final TimeMap startMap, final double time)
   {
      final CurveTarget tempoMap = getTempoMap();
      // RAW mode adds the seconds covered by the event's length, starting at time, to sourceStart,
      // or subtracts them when reversed. A sourceStart of 10 and a span of 3 give 13 forward and 7
      // reversed.
      if (getWarpMode() == ParameterType.RAW)
      {
         final double sourcePos = startMap.secondsBetween(time, time + length);
         if (isReversed())
         {
            return sourceStart - sourcePos;
         } else
         {
            return sourceStart + sourcePos;
         }
      } else
      {
         // Warped mode ignores startMap and time: the end is the tempo-map source time of
         // sourceStart plus length.
         return tempoMap.toSourceTime(sourceStart + length);
      }
   }

   @Override
   public double sourceToTime(final double pos, final TimeMap startMap, final double before)
   {
      // Maps pos beats past before to a source position. In RAW mode it is sourceStart plus or
      // minus the seconds spanned, as in timeToSourcePos. The warped branch ignores startMap and
      // before.
      if (getWarpMode() == ParameterType.RAW)
      {
         final double len = startMap.secondsBetween(before, before + pos);

         if (isReversed())
         {
            return sourceStart - len;
         } else
         {
            return sourceStart + len;
         }
      } else
      {
         return getTempoMap().toSourceTime(getPlayLength() + pos);
      }
   }

   /** As {@link #sourceToTime(double, TimeMap, double)}, measuring the raw length through the event's time context. */
   public double sourceToTime(final double pos, final Context context, final double before)
   {
      // Same result as the TimeMap overload, with the seconds measured by the context's
      // getDuration instead.
      if (getWarpMode() == ParameterType.RAW)
      {
         final double len = context.getDuration(before, before + pos);
         return isReversed() ? sourceStart - len : sourceStart + len;
      }
      return getTempoMap().toSourceTime(getPlayLength() + pos);
   }

   /**
    * Inverse of sourceToTime. In RAW mode, the distance from sourceStart in the playing direction
    * is converted to beats starting at before: sourceStart 10 and time 7 give 3 reversed and -3
    * forward. Warped mode converts through the tempo map and subtracts the play length.
    */
   @Override
   public double timeToSource(final double time, final TimeMap map, final double before)
   {
      if (getWarpMode() == ParameterType.RAW)
      {
         assert AssertUtil.verify(map != null);
         final double len;
         if (isReversed())
         {
            len = sourceStart - time;
         } else
         {
            len = time - sourceStart;
         }
         return map.beatsFor(before, len);
      } else
      {
         final double sourcePos = getTempoMap().toBeatTime(time);
         return sourcePos - getPlayLength();
      }
   }

   public double getMarkerPosition()
   {
      final CurveTarget tempoMap = getTempoMap();
      if (getWarpMode() == ParameterType.RAW)
      {
         // In RAW mode, the stored value4 is returned; the warped branch computes the same end
         // position timeToSourcePos reports there.
         return value4;
      } else
      {
         return tempoMap.toSourceTime(sourceStart + length);
      }
   }

   public double getStartOffset()
   {
      return rate;
   }

   public double getEndOffset()
   {
      // Where the fade-out begins: length 8 and depth 2 give 6.
      return length - depth;
   }

   @Override
   public void setRateRecorded(double rate)
   {
      assert CodeGen.isCodeGenEnabled(getModelContext());
      // trackObject and untrackObject bracket the two apply calls so both changes are checked
      // together.
      ReferenceChecker.trackObject(this);
      // The start is clamped first, then depth is clamped against length minus this.rate, which is
      // the value just applied rather than the parameter. Length 8 with a clamped rate of 5 and
      // depth 4 leaves depth 3.
      applyRate(clampStart(rate));
      applyDepth(clampEnd(Math.min(depth, length - this.rate)));
      ReferenceChecker.untrackObject(this);
   }

   @Override
   public void setPlayLength(final double len)
   {
      // The requested length is converted from seconds to beats at the event's position before it
      // is set.
      setRate(toSourceTime(len));
   }

   @Override
   protected void applyRate(final double rate)
   {
      assert AssertUtil.check(MathUtil.isValid(rate));
      super.applyRate(rate);
      // Every applied rate invalidates the warp, including those from clamping and fitToClip.
      invalidateWarp();
   }

   private double toSourceTime(final double duration)
   {
      // A zero duration returns 0 without touching the lane, so it also works when the event has
      // no clip.
      if (duration == 0)
      {
         return 0;
      } else
      {
         return getRelativeShift(duration, getAudioClip());
      }
   }

   /**
    * Converts a duration in seconds to beats at the event's start. The start in beats goes to
    * seconds, the duration is added, and the sum goes back to beats before the start is
    * subtracted. At a steady 120 beats per minute, a start of 4 beats is 2 s, plus 1 s gives 6
    * beats, so the shift is 2. A negative duration reaches backward the same way.
    */
   private double getRelativeShift(
      final double eventDuration,
      final NoteAutomationLane lane)
   {
      assert AssertUtil.check(lane != null);
      assert AssertUtil.check(getAudioClip() != null ? lane == getAudioClip() : true);

      final TimeMap map = lane.getTimeMap();
      assert AssertUtil.check(map != null);
      // With assertions disabled, a missing time map yields a shift of 0 instead of failing.
      if (map == null)
      {
         return 0;
      }

      final double evtStartPos = getTimeInClip(0, lane.getClip());
      final double offset = map.toBeats(map.toSeconds(evtStartPos) + eventDuration) - evtStartPos;
      final double rate = MathUtil.round(offset);

      // The shift keeps the sign of the duration
      assert AssertUtil.check(Math.signum(rate) == Math.signum(eventDuration));

      return rate;
   }

   @Override
   public void setDepthRecorded(final double rate)
   {
      // Mirror of setRateRecorded: depth is clamped and applied first, then rate is re-clamped to
      // fit in length minus the new depth.
      super.setDepthRecorded(clampEnd(rate));
      ReferenceChecker.trackObject(this);
      applyRate(clampStart(Math.min(this.rate, length - depth)));
      ReferenceChecker.untrackObject(this);
   }

   @Override
   protected void applyDepth(final double depth)
   {
      assert AssertUtil.check(MathUtil.isValid(depth));
      super.applyDepth(depth);
   }

   @Override
   public void setFadeLength(final double len)
   {
      // A fade length in seconds becomes depth in beats measured back from the event's end.
      setDepth(fadeToSourcePos(len));
   }

   private double fadeToSourcePos(final double len)
   {
      // Zero or negative lengths give a depth of 0 without consulting the lane.
      if (len <= 0)
      {
         return 0;
      } else
      {
         return fromSourceTime(len, getAudioClip());
      }
   }

   /**
    * Measures backward from the event's end: the end position in beats goes to seconds, fadeLength
    * is subtracted, and the result goes back to beats. At 120 beats per minute, an end at 8 beats
    * is 4 s, and a 0.5 s fade reaches 3.5 s, which is 7 beats, so the depth is 1.
    */
   private double fromSourceTime(final double fadeLength, final NoteAutomationLane lane)
   {
      assert AssertUtil.check(lane != null);
      assert AssertUtil.check(getAudioClip() != null ? lane == getAudioClip() : true);

      final TimeMap map = lane.getTimeMap();
      assert AssertUtil.check(map != null);
      if (map == null)
      {
         return 0;
      }

      final double evtStartPos = getTimeInClip(0, lane.getClip()) + getDuration();
      final double delta = map.toBeats(map.toSeconds(evtStartPos) - fadeLength);

      assert AssertUtil.check(delta < evtStartPos);

      return MathUtil.round(evtStartPos - delta);
   }

   /**
    * Clamps a fade-in between a lower limit and the event's length, then rounds it. Without a
    * lane, or in a global project, there is no lower limit, so the fade may reach back without
    * bound.
    */
   public double clampStart(final double newRate)
   {

      double limit = -Double.MAX_VALUE;
      if (getAudioClip() == null)
      {
         // No limit
      } else
      {
         final Project2 project = getProject();
         if (project != null && project.isGlobal())
         {
            // No limit
         } else
         {
            // smartOnly follows isTransient, so transient events search through lane order as
            // findPrevEvent describes.
            final AudioEvent prev = findPrevEvent(isTransient());
            if (prev != null)
            {
               // A previous event that touches this one lets the fade-in reach back across its
               // whole span: position 10 with a previous event from 6 to 10 gives -4. If it ends
               // at 9 instead, the limit is -1; if it overlaps and ends at 11, the fade-in must be
               // at least 1.
               if (MathUtil.nearlyEqual(prev.getEndTime(), position))
               {
                  limit = prev.getTime() - position;
               } else
               {
                  limit = prev.getEndTime() - position;
               }
            }
         }
      }
      return MathUtil.round(MathUtil2.clamp(newRate, limit, length));
   }

   public double clampEnd(final double newDepth)
   {
      // Unlike the fade-in, the fade-out cannot go negative: it is held between 0 and the length.
      return MathUtil.round(MathUtil2.clamp(newDepth, 0.0, length));
   }

   public void fitToClip()
   {
      assert AssertUtil.check(getAudioClip() != null);

      // Both fades are first clamped independently; the overlap correction below works on these
      // clamped values.
      double clampedStart = clampStart(rate);
      double clampedEnd = clampEnd(depth);

      // The point where the clamped fade-out begins: length 8 and depth 4 give 4.
      final double minVisible = length - clampedEnd;
      if (clampedStart > minVisible)
      {
         // When the fade-in would run past the start of the fade-out, both are moved to the
         // midpoint between them. The fade-out is then capped at the length left after the new
         // fade-in, so the two fades never overlap.
         clampedStart += (minVisible - clampedStart) / 2.0;
         // For example, length 8, rate 6 and depth 4 give minVisible 4; the fade-in moves to 5,
         // and the fade-out becomes min(3, 4) = 3.
         clampedEnd = Math.min(length - clampedStart, depth);
      }

      ReferenceChecker.trackObject(this);
      applyRate(clampedStart);
      applyDepth(clampedEnd);
      ReferenceChecker.untrackObject(this);
   }

   ///////////////////////////////////
   ////          OVERRIDES        ////
   ///////////////////////////////////

   @Override
   protected void onRateChanged(final double oldRate)
   {
      super.onRateChanged(oldRate);
      // Each change hook that follows ends the same way, so the parent clip is invalidated and
      // notified with noteMarker after any fade, level or curve edit.
      updateTimeline();
   }

   @Override
   protected void onDepthChanged(final double oldDepth)
   {
      super.onDepthChanged(oldDepth);
      updateTimeline();
   }

   @Override
   protected void onMixChanged(final double ratio)
   {
      super.onMixChanged(ratio);

      // Keep feedback in sync with mix
      setFeedbackWithUndo(FadeMath.toSlope(mix));

      // updateTimeline runs after feedback is re-derived, so the clip is invalidated only once
      // both values are final.
      updateTimeline();
   }

   @Override
   protected void onGainChanged(final double dB)
   {
      super.onGainChanged(dB);

      // Keep pan in sync with gain
      setPanWithUndo(FadeMath.toSlope(gain));

      // Same order as for mix: pan is updated first, then the timeline.
      updateTimeline();
   }

   @Override
   protected void onCurveChanged(final CurveType type)
   {
      super.onCurveChanged(type);
      updateTimeline();
   }

   @Override
   protected void onSlopeCurveChanged(final CurveType type)
   {
      super.onSlopeCurveChanged(type);
      updateTimeline();
   }

   @Override
   protected void onValueChanged(final double newValue)
   {
      super.onValueChanged(newValue);
      updateTimeline();
   }

   @Override
   protected void onOffsetChanged(final double newOffset)
   {
      super.onOffsetChanged(newOffset);
      updateTimeline();
   }

   @Override
   protected void onSmoothingChanged(final double newTension)
   {
      super.onSmoothingChanged(newTension);
      updateTimeline();
   }

   @Override
   public double curveValue(final ClipMarker env, final double pos)
   {
      // Uses a fixed S-curve with unit levels, not the event's own curve settings, shifted by the
      // envelope's fade-in.
      final double startPos = env.getFadeIn();
      return FadeMath.fadeIn(
         pos + startPos,
         startPos,
         CurveType.S_CURVE,
         1.0,
         1.0);
   }

   @Override
   public double inverseCurve(final ClipMarker env, final double y)
   {
      // Same fixed S-curve, with y measured from where the envelope's fade-out begins, that is,
      // its length minus its fade-out.
      return FadeMath.fadeOut(
         y - (env.getLength() - env.getFadeOut()),
         env.getFadeOut(),
         CurveType.S_CURVE,
         1.0,
         1.0);
   }

   @Override
   public void drawEvent(
      final Object painter, final double min, final double max,
      double xOffset, double width, double yOn, double yOff)
   {
      final FadePainter g = (FadePainter) painter;
      // A negative rate puts the fade-in region before the event start: rate -2 at xOffset 10
      // spans 8 to 10. A positive rate spans 10 to 12.
      final double leftEdge = Math.min(0, rate) + xOffset;
      final double rightEdge = Math.max(0, rate) + xOffset;
      final double right = xOffset + width;
      final double left = right - depth;
      // Painting is skipped when the event lies wholly outside the range from min to max.
      final boolean visible = right > min && leftEdge < max;
      if (visible)
      {
         FadeMath.paintFades(
            g,
            min,
            max,
            this,
            leftEdge,
            rightEdge,
            left,
            right,
            curve,
            slopeCurve,
            mix,
            gain,
            feedback,
            pan,
            yOn,
            yOff);
      }
   }

   public void drawFadeHandles(
      final Object painter, final double x0, final double lift,
      final double min, final double max,
      final double w0, final double handleSize, final double pixelUnit)
   {
      final FadePainter g = (FadePainter) painter;
      // Handles are drawn with fixed S-curves and unit levels; the fade-in runs from -x0 to 0 and
      // the fade-out from w0 - lift to w0.
      FadeMath.paintFades(
         g,
         min,
         max,
         this,
         -x0,
         0,
         w0 - lift,
         w0,
         CurveType.S_CURVE,
         CurveType.S_CURVE,
         1.0,
         1.0,
         1.0,
         1.0,
         handleSize,
         pixelUnit);
   }

   public double getFadeInWidth()
   {
      // The fade-in curve's value at its midpoint, using the absolute rate so a fade reaching
      // backward has a positive width: rate -4 is evaluated at 2 of 4.
      final double width = Math.abs(rate);
      return FadeMath.fadeIn(width / 2.0, width, curve, mix, feedback);
   }

   public double computeLength()
   {
      // The fade-out counterpart: the fade-out curve evaluated halfway through depth.
      return FadeMath.fadeOut(depth / 2.0, depth, slopeCurve, gain, pan);
   }

   @Override
   public double getFadeInCurve(double x)
   {
      final double length = Math.abs(rate);
      // A negative rate shifts x so it counts from where the fade-in begins: with rate -2, x = -2
      // becomes 0.
      if (rate < 0)
      {
         x -= rate;
      }
      return FadeMath.fadeIn(x, length, curve, mix, feedback);
   }

   @Override
   public double getFadeOutCurve(final double x)
   {
      // x is measured from the start of the fade-out, that is, length minus depth.
      return FadeMath.fadeOut(x - (length - depth), depth, slopeCurve, gain, pan);
   }

   public AudioEvent findPrevEvent(final boolean smartOnly)
   {
      final AudioEvent result;
      final AbstractNoteHolder lane = getAudioClip();
      if (lane != null)
      {
         // The linked previous event is the default; the lane search below can only offer a
         // different one.
         final AudioEvent prev = (AudioEvent) getPrevious();
         AudioEvent candidate = null;
         if (smartOnly)
         {
            // With smartOnly, the preceding event in lane order is used. An event not in the lane
            // (index below 0) takes the event strictly before its position instead. The first
            // event in the lane gets no candidate.
            final int index = lane.indexOf((ModelSource) this);
            if (index > 0)
            {
               candidate = (AudioEvent) lane.get(index - 1);
            } else if (index < 0)
            {
               candidate = (AudioEvent) EventListUtils.eventBeforeStrict(lane.getEvents(), position);
            }
         }
         // The candidate is dropped when it ends before the linked previous event. If there is no
         // linked event either, the lane is searched before the position.
         if (candidate == null || (prev != null && candidate.getEndTime() < prev.getEndTime()))
         {
            result = prev == null ? (AudioEvent) lane.findEventBefore(position) : prev;
         } else
         {
            result = candidate;
         }
      } else
      {
         result = null;
      }
      return result;
   }

   public AudioEvent findNextEvent(final boolean smartOnly)
   {
      final AudioEvent result;
      final AbstractNoteHolder lane = getAudioClip();
      if (lane != null)
      {
         final AudioEvent next = (AudioEvent) getNext();
         AudioEvent candidate = null;
         if (smartOnly)
         {
            final int index = lane.indexOf((ModelSource) this);
            // Mirror of findPrevEvent: the following event in lane order, or for an event outside
            // the lane, the first one after its end. The last event gets no candidate.
            if (index >= 0 && index < lane.size() - 1)
            {
               candidate = (AudioEvent) lane.get(index + 1);
            } else if (index < 0)
            {
               candidate = (AudioEvent) EventListUtils.eventAfterTime(lane.getEvents(), getEndTime());
            }
         }
         // A candidate starting after the linked next event is dropped, so the nearer start is
         // used.
         if (candidate == null || (next != null && candidate.getTime() > next.getTime()))
         {
            result = next == null ? (AudioEvent) lane.findEventAfter(getEndTime()) : next;
         } else
         {
            result = candidate;
         }
      } else
      {
         result = null;
      }
      return result;
   }

   @Override
   public AudioEvent createSegment(final boolean smartOnly)
   {
      // Returns the existing previous event only when it ends exactly where this one starts,
      // within nearlyEqual; a gap or overlap returns null.
      final AudioEvent prev = findPrevEvent(smartOnly);

      if (prev != null && MathUtil.nearlyEqual(prev.getEndTime(), position))
      {
         return prev;
      }

      return null;
   }

   @Override
   public AudioEvent createReversedSegment(final boolean smartOnly)
   {
      // The following event counts only when it starts where this one ends.
      final AudioEvent next = findNextEvent(smartOnly);

      if (next != null && MathUtil.nearlyEqual(next.getTime(), getEndTime()))
      {
         return next;
      }

      return null;
   }

   public void invalidateWarp()
   {
      getAudioData().invalidateWarp();
   }

   @Override
   public void collectOverlapPoints(final Project2 project, final DoubleSetter positions)
   {
      // Nothing is collected for a transient event, a missing or transient clip, or a missing or
      // hidden channel track.
      if (isTransient())
      {
         return;
      }

      final ClipMarker clip = (ClipMarker) getParentClip();
      if (clip == null || clip.isTransient())
      {
         return;
      }
      final ChannelTrack audioTrack = getChannelTrack();
      if (audioTrack == null || audioTrack.isHidden())
      {
         return;
      }
      final TimeMap map = getTimeMap();
      // RAW events collect points in source seconds through collectWarpPoints; warped events map
      // each point through sourceToTime.
      if (getWarpMode() == ParameterType.RAW)
      {
         collectWarpPoints(project, positions, clip, map);
      } else
      {
         collectSnapPoints(project, positions, clip, map);
      }
   }

   protected void collectSnapPoints(
      final Project2 project, final DoubleSetter positions,
      final ClipMarker clip, final TimeMap map)
   {
      // The event start, moved back by the fade-in when rate is negative: rate -2 gives -2, and
      // any positive rate gives 0.
      positions.add(sourceToTime(-Math.max(0.0, -getRate()), map, position));

      if (clip != null)
      {
         final double fadeIn = Math.max(0, -clip.getPreRoll());
         double candidate = clip.getPlayStart() - getTime() - fadeIn;
         // Candidates count only within the event's span, from 0 up to its duration and excluding
         // the duration itself. The clip end below is the one exception: it may equal the
         // duration, so a bound at the event's end is kept.
         if (candidate >= 0 && candidate < getDuration())
         {
            positions.add(sourceToTime(candidate, map, position));
         }

         // Add clip bounds
         if (clip.hasClipBounds())
         {
            candidate = clip.getClipBounds().getTime() - getTime();
            if (candidate >= 0 && candidate < getDuration())
            {
               positions.add(sourceToTime(candidate, map, position));
            }
            candidate = clip.getClipBounds().getEndTime() - getTime();
            if (candidate >= 0 && candidate <= getDuration())
            {
               positions.add(sourceToTime(candidate, map, position));
            }
         }

         // Get global positions

         if (project != null && !clip.isInLauncher())
         {
            final Transport transport = project.getTransport();
            final Timeline tracker = project.getEditor().getTimeline();
            // Clip currently playing in this track
            candidate = transport.getPlayPosition();
            // The play position counts only while it lies inside the clip; it is then turned into
            // event time before the range check.
            if (candidate >= clip.getTime() && candidate < clip.getEndTime())
            {
               candidate = EventListUtils.toEventTime(tracker, candidate, getAudioData());
               if (candidate >= 0 && candidate < getDuration())
               {
                  positions.add(sourceToTime(candidate, map, position));
               }
            }

            // Temp marker drag
            final DragMarker tempStart = project.getEditor()
               .getTimeline().getRuler().getDragMarker();
            // A drag marker is used only while it is active and inside the clip, in the same way
            // as the play position.
            if (tempStart.isActive())
            {
               candidate = tempStart.getTime();
               if (candidate >= clip.getTime() && candidate < clip.getEndTime())
               {
                  candidate = EventListUtils.toEventTime(tracker, candidate, getAudioData());
                  if (candidate >= 0 && candidate < getDuration())
                  {
                     positions.add(sourceToTime(candidate, map, position));
                  }
               }
            }
         }

      }
   }

   protected void collectWarpPoints(
      final Project2 project, final DoubleSetter positions,
      final ClipMarker clip, final TimeMap map)
   {
      // clip is used without a null check; collectOverlapPoints, its caller here, has already
      // returned when there is no clip.
      final double LiveTime = getTimeInClip(0, getParentClip());
      final double start = getSourcePos();
      final double sourceLiveTime = timeToSourcePos(map, LiveTime);
      // When the span from the source position to the source time of the event's end is under 10,
      // the whole span is added as one range and no other point is collected.
      if ((sourceLiveTime - start < 10))
      {
         positions.addRange(start, sourceLiveTime);
      } else
      {

         positions.add(start);
         // Beat candidates become seconds at a single transport tempo, or at 120 when there is no
         // project, rather than through the time map.
         final double bpm = project != null ? project.getTransport()
            .getTempo() : 120.0;

         double candidate = clip.getPlayStart() - getTime();
         if (candidate >= 0 && candidate < getDuration())
         {
            positions.add(com.drarovan.base.sound.TimeConversion.beatsToSeconds(candidate, bpm));
         }

         // Add clip bounds
         if (clip.hasClipBounds())
         {
            candidate = clip.getClipBounds().getTime() - getTime();
            if (candidate >= 0 && candidate < getDuration())
            {
               positions.add(com.drarovan.base.sound.TimeConversion.beatsToSeconds(candidate, bpm));
            }
            candidate = clip.getClipBounds().getEndTime() - getTime();
            if (candidate >= 0 && candidate <= getDuration())
            {
               positions.add(com.drarovan.base.sound.TimeConversion.beatsToSeconds(candidate, bpm));
            }
         }

         // Get global positions
         if (project != null && !clip.isInLauncher())
         {
            final Transport transport = project.getTransport();
            final Timeline tracker = project.getEditor().getTimeline();
            // Clip currently playing in this track
            candidate = transport.getPlayPosition();
            if (candidate >= clip.getTime() && candidate < clip.getEndTime())
            {
               candidate = EventListUtils.toEventTime(tracker, candidate, getAudioData());
               if (candidate >= 0 && candidate < getDuration())
               {
                  positions.add(com.drarovan.base.sound.TimeConversion.beatsToSeconds(candidate, bpm));
               }
            }

            // Temp marker drag
            final DragMarker dragStart = project.getEditor()
               .getTimeline().getRuler().getDragMarker();
            if (dragStart.isActive())
            {
               candidate = dragStart.getTime();
               if (candidate >= clip.getTime() && candidate < clip.getEndTime())
               {
                  candidate = EventListUtils.toEventTime(tracker, candidate, getAudioData());
                  if (candidate >= 0 && candidate < getDuration())
                  {
                     positions.add(com.drarovan.base.sound.TimeConversion.beatsToSeconds(candidate, bpm));
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean isGainLocked()
   {
      return false;
   }

   @Override
   public void onRangeChanged(
      final double oldRate, final double newRate, final double beats, final TimeMap map)
   {
      // Keep source position on flipping
      if (newRate > oldRate != beats > oldRate)
      {
         // As in onReset, the source end is read before the reverse flag changes. RAW events then
         // swap play start and value2.
         final double sourcePos = timeToSourcePos(map, getTimeInClip(0, getParentClip()));
         setReversed(!isReversed());
         if (getWarpMode() == ParameterType.RAW)
         {
            final double start = getSourcePos();
            setPlayStart(sourcePos);
            setValue2(start);
         }

         invalidateWarp();
      }
      // Both fades scale by how far beats moved relative to the full range: oldRate 0, newRate 4
      // and beats 2 give 0.5, so a rate of 2 becomes 1. A ratio of 0 leaves the fades alone.
      final double ratio = Math.abs((beats - oldRate) / (newRate - oldRate));
      if (ratio != 0)
      {
         ReferenceChecker.trackObject(this);
         applyRate(MathUtil.round(getRate() * ratio));
         applyDepth(MathUtil.round(getDepth() * ratio));
         ReferenceChecker.untrackObject(this);
      }
      super.onRangeChanged(oldRate, newRate, beats, map);
   }

   @Override
   protected void applyPoints(final double[] times, final double[] normValues)
   {
      getAudioData().applyPoints(times, normValues);
   }

   @Override
   protected void applyNormalizedValue(final double normValue)
   {
      // The normalized value is applied at sourceStart, the event's source start.
      getAudioData().applyNormalizedValue(normValue, sourceStart);
   }

   ///////////////////////////////////
   ////        RELATIONSHIP       ////
   ///////////////////////////////////

   @Override
   public void assertParent(final EventHost target)
   {
      super.assertParent(target);

      final EditPreferences opts = Preferences.get();
      final double startTime = opts.isAutoFadeEnabled() ? opts.getAutoFadeLength() : 0.0;

      ReferenceChecker.trackObject(this);
      // target must be a NoteAutomationLane, or the cast throws ClassCastException.
      applyRate(getRelativeShift(-startTime, (NoteAutomationLane) target));
      applyMix(1.0);
      applyCurve(FadeMath.DEFAULT_CURVE);
      ReferenceChecker.untrackObject(this);

      if (getAudioClip() != null)
      {
         fitToClip();
      }

      // The event that touches this one's end is refitted too, since a change here may leave its
      // fades overlapping.
      final AudioEvent next = createReversedSegment(false);
      if (next != null)
      {
         next.fitToClip();
      }
   }

   @Override
   public void assertChild(final EventHost source)
   {
      super.assertChild(source);

      final EditPreferences opts = Preferences.get();

      ReferenceChecker.trackObject(this);
      // The fade-out is reset from the same preference, measured back from the event's end, and
      // reset levels and curve come with it.
      applyDepth(fromSourceTime(
         opts.isAutoFadeEnabled() ? opts.getAutoFadeLength() : 0,
         (NoteAutomationLane) source));
      applyGain(1.0);
      applySlopeCurve(FadeMath.DEFAULT_CURVE);
      ReferenceChecker.untrackObject(this);
      if (getAudioClip() != null)
      {
         fitToClip();
      }
   }

   @Override
   public boolean supportsMultiple()
   {
      // RAW events report false here and are also not resizable.
      return getWarpMode() != ParameterType.RAW;
   }

   @Override
   protected void applyStateImpl(final BeatMarker startMarker)
   {
      beginAction(
         "Change Start of Audio Event",
         new UndoTarget[]
         {

         });
      // The start shift in beats: position plus the marker's time minus sourceStart, rounded,
      // passed to moveStart inside one undoable action.
      final double preRoll = MathUtil.round(position + startMarker.getTime() - sourceStart);
      moveStart(preRoll, true, null, preRoll, 0);
      endAction();
   }

   @Override
   public boolean acceptsChannel(final int channel, final NoteClip2 mode)
   {
      return true;
   }

   @Override
   public boolean supportsParameter(final StretchParameter referentParam)
   {
      // Formant preservation is supported in only three warp modes, and transpose in every mode
      // but REPITCH and RAW. Every other parameter is supported.
      if (referentParam.equals(StretchParameter.FORMANT))
      {
         final ParameterType warpMode = getWarpMode();
         return warpMode.equals(ParameterType.ELASTIQUE_PRO)
            || warpMode.equals(ParameterType.CYCLIC) || warpMode.equals(ParameterType.SLICE);
      } else if (referentParam.equals(StretchParameter.TRANSPOSE))
      {
         final ParameterType warpMode = getWarpMode();
         return !warpMode.equals(ParameterType.REPITCH) && !warpMode.equals(ParameterType.RAW);
      }
      return true;
   }

   @Override
   protected boolean isResizable()
   {
      return getWarpMode() != ParameterType.RAW;
   }

   @Override
   public void fillSegment(final Envelope aEnv)
   {
   }

   @Override
   public UpdateMode filterValue(final UpdateMode mode)
   {
      // Key and channel variants collapse onto plain PREV and NOT_PREV; every other mode passes
      // through.
      switch (mode)
      {
         case PREV_KEY:
         case PREV_CHANNEL:
            return UpdateMode.PREV;

         case NOT_PREV_CHANNEL:
         case NOT_PREV_KEY:
            return UpdateMode.NOT_PREV;

         default:
            return mode;
      }
   }

   @Override
   public void validate() throws InvariantFailedException
   {
      super.validate();
      // RAW, frozen, media-less or live events are not checked. The rest must fit on the tempo map
      // from sourceStart to its last point, the same bound setWarpMode applies when leaving RAW.
      if (getWarpMode() == ParameterType.RAW || isFrozen()
         || getSourceMedia() == null || getSourceMedia().isLive())
      {
         return;
      }
      final double maxDuration = getTempoMap().getLastPoint().getTime() - sourceStart;
      assert AssertUtil.verify(length <= maxDuration);
   }

   //////////////////////////////////////////////////////////////////////
   //////////////////////////   Compatibility   ////////////////////////
   //////////////////////////////////////////////////////////////////////

   @Override
   public Grid createRateSegment(final boolean smartOnly)
   {
      // The rate segment is the touching next event and the offset segment the touching previous
      // one, as returned by createReversedSegment and createSegment.
      return createReversedSegment(smartOnly);
   }

   @Override
   public Grid createOffsetSegment(final boolean smartOnly)
   {
      return createSegment(smartOnly);
   }

   @Override
   public SurfaceMarker getTimeline()
   {
      // Returns the tempo map viewed as a SurfaceMarker.
      return getTempoMap();
   }

   @Override
   public NoteAutomationLane getTrackNode()
   {
      // This and the following node getters all return the same lane, seen through different
      // types.
      return getAudioClip();
   }

   @Override
   public Clippable getLaneNode()
   {
      return getAudioClip();
   }

   @Override
   public ParamView getClipNode()
   {
      return getAudioClip();
   }

   @Override
   public AbstractNoteContainer getEventNode()
   {
      return getAudioClip();
   }

   @Override
   public AbstractEventLane getEventList()
   {
      return getAudioClip();
   }

   @Override
   public StretchableEvent getNextBounded(final boolean smartOnly)
   {
      return createReversedSegment(smartOnly);
   }

   @Override
   public StretchableEvent getPrevBounded(final boolean smartOnly)
   {
      return createSegment(smartOnly);
   }

   @Override
   public SampleFormat getTarget()
   {
      // The target format is the frame format derived from the voice count.
      return getFrameRate();
   }

   @Override
   public AbstractNoteHolder getTrack()
   {
      // getAudioClip calls super.getTrack(), not this override, so the two do not recurse.
      return getAudioClip();
   }
}
