package unnamed;

/**
 * One note lane of a note editor's clip layer, as the layer lists it among its pending notes: the
 * layer keeps one item per note lane of its clip, at the lane's index.
 */
public class NoteLaneItem {
   private final NoteEditorClipLayer layer;
   private final NoteLane lane;

   public NoteLaneItem(final NoteEditorClipLayer layer, final NoteLane lane) {
      this.layer = layer;
      this.lane = lane;
   }

   public NoteEditorClipLayer getLayer() {
      return layer;
   }

   public NoteLane getLane() {
      return lane;
   }
}
