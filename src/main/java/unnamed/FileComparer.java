package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Compares the file a test wrote with the file it was expected to write, byte by byte, and
 * reports to the test log where they first differ.
 */
public final class FileComparer {
   private FileComparer() {
   }

   /**
    * Logs whether the actual file has the expected file's contents and, where not, the first
    * offset at which they differ; a file that can't be read is logged as an error.
    */
   public static void compare(final File actual, final File expected) {
      final byte[] actualBytes;
      final byte[] expectedBytes;
      try {
         actualBytes = Files.readAllBytes(actual.toPath());
         expectedBytes = Files.readAllBytes(expected.toPath());
      } catch (IOException readError) {
         Assertions4.LOG.logError("Error reading files to compare", readError);
         return;
      }
      final int length = Math.min(actualBytes.length, expectedBytes.length);
      int offset = 0;
      while (offset < length && actualBytes[offset] == expectedBytes[offset]) {
         offset++;
      }
      if (offset == length && actualBytes.length == expectedBytes.length) {
         Assertions4.LOG.info(actual + " has the contents of " + expected);
      } else {
         Assertions4.LOG.info(actual + " (" + actualBytes.length + " bytes) differs from " + expected + " ("
            + expectedBytes.length + " bytes) at byte " + offset);
      }
   }
}
