package unnamed;

/**
 * Sent when the library locations present changed; it names the library root resource that sent
 * it.
 */
public class SignalHandler
{
   private final LibraryResource source;

   public SignalHandler(final LibraryResource source)
   {
      this.source = source;
   }

   public LibraryResource getSource()
   {
      return source;
   }
}
