package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Scans the library a library resource describes; its tasks enter and leave the scan phases, and
 * the innermost phase entered is the scanner's current one.
 */
public class LibraryScanner {
   private final LibraryResource context;
   private final Deque<LibraryScanPhase> phases = new ArrayDeque<>();

   public LibraryScanner(LibraryResource context) {
      this.context = context;
   }

   public LibraryResource getContext() {
      return this.context;
   }

   public synchronized void enterPhase(LibraryScanPhase phase) {
      this.phases.push(phase);
   }

   /** Leaves the given phase (the innermost entry of it). */
   public synchronized void exitPhase(LibraryScanPhase phase) {
      this.phases.removeFirstOccurrence(phase);
   }

   /** The innermost phase entered and not left yet; null while none is. */
   public synchronized LibraryScanPhase getPhase() {
      return this.phases.peek();
   }
}
