package unnamed;

/**
 * The direction a track region's notes are scanned in (TimelineTrack2.addNotes scans descending,
 * addNotesInverted ascending). As an event filter it only orders the scan, so it drops no event.
 */
public enum OrderFilter implements EventFilter
{
   ASCENDING,
   DESCENDING;

   /** Whether the scan runs from the latest event to the earliest. */
   public boolean isDescending()
   {
      return this == DESCENDING;
   }

   @Override
   public boolean accepts(final Object event)
   {
      return event != null;
   }
}
