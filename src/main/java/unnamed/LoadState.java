package unnamed;

/**
 * UNLOADED may still show an error icon; LOADING shows the placeholder.
 */
public enum LoadState implements com.drarovan.ramona.core.UndoTarget
{
   UNLOADED,
   LOADING,
   LOADED;

   /** Undo asks the state for unsaved changes: content is changing while it loads. */
   @Override
   public boolean isDirty()
   {
      return this == LOADING;
   }
}
