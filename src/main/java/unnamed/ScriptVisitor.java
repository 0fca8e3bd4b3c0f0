package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Walks a location of a controller script scanner: hidden folders and files (names starting with
 * ".") below the location are skipped, and each script file found is scanned.
 */
final class ScriptVisitor extends SimpleFileVisitor<Path>
{
   ScriptVisitor (final ControllerScriptScanner scanner, final ContentFormat root)
   {
      this.scanner = scanner;
      this.root = root;
   }

   @Override
   public FileVisitResult preVisitDirectory (final Path dir, final BasicFileAttributes attrs) throws IOException
   {
      if (isHidden (dir) && !dir.toFile ().equals (root.toFile ()))
         return FileVisitResult.SKIP_SUBTREE;
      return FileVisitResult.CONTINUE;
   }

   @Override
   public FileVisitResult visitFile (final Path file, final BasicFileAttributes attrs) throws IOException
   {
      if (!isHidden (file) && scanner.isScriptFile (file.getFileName ().toString ()))
         scanner.scanFile (ContentFormat.of (file.toFile ()));
      return FileVisitResult.CONTINUE;
   }

   private static boolean isHidden (final Path path)
   {
      final Path name = path.getFileName ();
      return name != null && name.toString ().startsWith (".");
   }

   private final ControllerScriptScanner scanner;
   private final ContentFormat root;
}
