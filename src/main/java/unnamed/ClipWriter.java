package unnamed;

import java.util.List;

/**
 * Writes the notes of the clips a track scan meets into one target clip (TimelineTrack2.createClip):
 * each note starting in the scanned part of its clip is copied through the factory, moved to the
 * target's time (arranger time less the scan's offset) and added to the target's holder of the
 * same channel and pitch. Only selected notes are written when asked; with cut, a note is
 * shortened to end where the scanned part ends.
 */
public class ClipWriter implements RangeWriter {
   private final Clip3 target;
   private final boolean selectedOnly;
   private final boolean cut;
   private final ClipWriterFactory factory;

   public ClipWriter(Clip3 target, boolean selectedOnly, boolean cut, ClipWriterFactory factory, ClipOptions options) {
      this.target = target;
      this.selectedOnly = selectedOnly;
      this.cut = cut;
      this.factory = factory;
   }

   @Override
   public void write(Clip3 clip, double start, double end, double offset) {
      if (!(clip instanceof NoteClip2) || !(this.target instanceof NoteClip2)) {
         return;
      }
      EventTarget into = ((NoteClip2)this.target).getParamContext();
      for (Object eachHolder : ((NoteClip2)clip).getParamContext().getNoteHolders()) {
         AbstractNoteHolder holder = (AbstractNoteHolder)eachHolder;
         for (Object eachNote : (List)holder.getNotes()) {
            AbstractPlayableClip note = (AbstractPlayableClip)eachNote;
            double time = clip.getStart() + note.getStart();
            if (time < start || time >= end || this.selectedOnly && !note.isSelected()) {
               continue;
            }
            AbstractPlayableClip copy = this.factory.copyNote(clip, note);
            if (copy == null) {
               continue;
            }
            copy.setStart(time - offset);
            if (this.cut && time + copy.getDuration() > end) {
               copy.setDuration(end - time);
            }
            into.getHolder(holder.getChannel(), holder.getPitch(), true).addNote(copy);
         }
      }
   }
}
