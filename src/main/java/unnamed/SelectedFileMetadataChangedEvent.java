package unnamed;

/**
 * Told when the metadata of the file selected in a search session changed.
 */
public class SelectedFileMetadataChangedEvent {
   private final SearchSessionState session;

   public SelectedFileMetadataChangedEvent(final SearchSessionState session) {
      this.session = session;
   }

   public SearchSessionState getSession() {
      return session;
   }
}
