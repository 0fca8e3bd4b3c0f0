package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The automation clips of a track, one for each automation slot that has a lane on the track: the
 * clip that writers of the slot's points change as a unit (see ClipRangeTracker).
 */
public class ClipManager
{
   /**
    * The clip of the slot, made once: its points are absolute and its lane is the point list of the
    * track's permanent automation lane for the slot. Null while the track has no lane for the slot.
    */
   public AutomationClip getClip(final ClipSlot2 slot)
   {
      AutomationClip clip = clips.get(slot);
      if (clip == null)
      {
         final PermanentAutomationLane permanentLane = slot.getTrack().removeAutomationFromSlots(slot);
         if (permanentLane == null)
         {
            return null;
         }
         clip = AutomationClip.create(slot, AutomationTypeRef.ABSOLUTE);
         clip.setLane(permanentLane.getAutomation().getEditableLane());
         clips.put(slot, clip);
      }
      return clip;
   }

   private final Map<ClipSlot2, AutomationClip> clips = new HashMap<>();
}
