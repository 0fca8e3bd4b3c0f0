/*
 * Registers the singleton model type note_clip_file_result with id 1347. It is a concrete subtype
 * of the file result base type, and createInstance makes each instance as a new NoteClipTrack
 * through createPayload. The remaining overrides only call the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NoteClipFileResultType
   extends FileResultType
{
   public static final NoteClipFileResultType INSTANCE;

   private NoteClipFileResultType() {
      super("note_clip_file_result", 1347);
   }

   @Override
   public void initialize() {
      this.setSuperType(FileResultType.BASE_TYPE);
   }

   @Override
   protected void addMembers(final List parents) {
      super.addMembers(parents);
   }

   @Override
   public void finishSetup() {
      super.finishSetup();
   }

   @Override
   public Class getInstanceClass() {
      return NoteClipTrack.class;
   }

   protected NoteClipTrack createPayload() {
      return new NoteClipTrack();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   protected ModelObject createInstance() {
      return this.createPayload();
   }

   static {
      INSTANCE = new NoteClipFileResultType();
   }
}
