package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Writes the notes of the clips a track scan meets to a visitor (TimelineTrack2.addNoteRegion):
 * each note that starts in the scanned part of its clip and that the filter accepts is visited with
 * its clip as connector, its index in the clip, its time from the scan's start, depth 0 (a
 * top-level note), its duration, the scanned part's bounds, whether it is selected and its own start
 * and end. A track's notes are read through their note clips.
 */
public class TrackNoteWriter implements RangeWriter {
   private final EventOrder order;
   private final EventFilter filter;
   private final Envelope4 collector;

   public TrackNoteWriter(TimelineTrack2 track, EventOrder order, EventFilter filter, Envelope4 collector) {
      this.order = order;
      this.filter = filter;
      this.collector = collector;
   }

   @Override
   public void write(Clip3 clip, double start, double end, double offset) {
      if (!(clip instanceof NoteClip2)) {
         return;
      }
      NoteClip2 noteClip = (NoteClip2)clip;
      List notes = noteClip.getItems();
      List<Integer> indices = new ArrayList<>();
      for (int i = 0; i < notes.size(); ++i) {
         AbstractPlayableClip note = (AbstractPlayableClip)notes.get(i);
         double time = clip.getStart() + note.getStart();
         if (time >= start && time < end && this.filter.accepts(note)) {
            indices.add(i);
         }
      }
      // By start time the earliest note comes first, in reverse time the latest; by channels and
      // lanes the notes keep the clip's own order.
      if (this.order == EventOrder.BY_START_TIME) {
         indices.sort(Comparator.comparingDouble(i -> ((AbstractPlayableClip)notes.get(i)).getStart()));
      } else if (this.order == EventOrder.BY_LANES_REVERSE_TIME) {
         indices.sort(Comparator.comparingDouble(i -> -((AbstractPlayableClip)notes.get(i)).getStart()));
      }
      for (int index : indices) {
         AbstractPlayableClip note = (AbstractPlayableClip)notes.get(index);
         double time = clip.getStart() + note.getStart();
         this.collector.visit(note, noteClip, index, time - offset, 0.0D, note.getDuration(), start, end, note.isSelected(), time, time + note.getDuration());
      }
   }
}
