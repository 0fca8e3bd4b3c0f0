/*
 * Extends Container with what a track-like container needs: its parameter group; the expand, arm,
 * solo, record, monitor and cue parameters; launcher slots by index; index-based selection; and
 * calls that add clips from names or item lists. Change, state and rename listeners each come in
 * an add and remove pair taking a ParameterValue, and a remove call needs the same object that was
 * added.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ListExpression;

import java.util.List;

import unnamed.ClipLaunchMode;
import unnamed.Envelope;
import unnamed.LaneRef;
import unnamed.LaunchSlot;
import unnamed.NumericSource;
import unnamed.ParameterGroup;
import unnamed.ParameterValue;
import unnamed.PlaybackMode;
import unnamed.Quantization;
import unnamed.TimePosition;

public interface TrackContainer extends Container
{
   ParameterGroup getGroup();

   boolean isExpanded();

   BooleanValueParameter getExpandParam();

   BooleanValueParameter getArmParam();

   boolean isRecording();

   BooleanValueParameter getSoloParam();

   void addChangeListener(ParameterValue listener);

   void removeChangeListener(ParameterValue listener);

   BooleanValueParameter getRecordParam();

   BooleanValueParameter getMonitorParam();

   BooleanValueParameter getCueParam();

   /**
    * The signature sets no range on the index, so what happens out of range is up to the
    * implementation.
    */
   LaunchSlot getSlot(int index);

   void selectIndices(int[] indices, int primaryIndex);

   void clearSelection();

   ListExpression getSelectionList();

   void selectAll();

   ListExpression getAllList();

   void setQuantization(Quantization quantization, boolean enabled);

   void reset();

   ListExpression getNameList();

   /**
    * The three addClips overloads differ in how they place clips. This one uses a double position
    * with a TimePosition, the next uses an int slot index with a PlaybackMode, and the last takes
    * an item list and a NumericSource in place of names. Each takes an Envelope last.
    */
   void addClips(String[] names, double position, boolean enabled, TimePosition timePosition,
       Envelope envelope);

   void addClips(String[] names, int index, boolean enabled, PlaybackMode playbackMode,
       Envelope envelope);

   void addClips(List items, NumericSource source, int index, boolean enabled,
       PlaybackMode playbackMode,
       Envelope envelope);

   void addStateListener(ParameterValue listener);

   void removeStateListener(ParameterValue listener);

   void flush();

   void commit();

   void addEnvelope(Envelope envelope);

   void configure(boolean enabled, Quantization quantization, ClipLaunchMode launchMode);

   void addRenameListener(ParameterValue listener);

   void removeRenameListener(ParameterValue listener);

   ListExpression getSnapshotList();

   /**
    * getLane is answered by the group from getGroup, so an implementation only has to supply that
    * group, and ParameterGroup must be assignable to LaneRef for this to compile.
    */
   @Override
   default LaneRef getLane()
   {
      return this.getGroup();
   }
}
