package unnamed;

/**
 * The routing of the clip a clip editor shows, as the editor's context gives it.
 */
public class ClipRouting {
   private final ClipEditorContext context;

   public ClipRouting(final ClipEditorContext context) {
      this.context = context;
   }
}
