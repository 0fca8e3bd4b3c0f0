package unnamed;

/**
 * The auto-fade of an arranger time selection on one track: the events the range touches fade
 * over it.
 */
public final class TrackRangeTool {

  private TrackRangeTool() {
  }

  /**
   * Each stretchable event of the track that starts in the range fades in up to the range end;
   * one that ends in it fades out from the range start.
   */
  public static void apply(final AbstractTrack track, final double start, final double end) {
    for (final Object item : track.eventsInRange(start, end, true)) {
      if (item instanceof StretchableEvent) {
        final StretchableEvent event = (StretchableEvent) item;
        final double eventStart = event.getStartTime();
        final double eventEnd = eventStart + event.getLength();
        if (eventStart >= start && eventStart < end) {
          event.setFadeInLength(end - eventStart);
        } else if (eventEnd > start && eventEnd <= end) {
          event.setFadeOutLength(eventEnd - start);
        }
      }
    }
  }
}
