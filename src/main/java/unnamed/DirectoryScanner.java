package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Walks a location of the extension registry and has the registry scan every extension file
 * (.bwextension) below it; hidden directories are skipped.
 */
class DirectoryScanner extends SimpleFileVisitor<Path>
{
   DirectoryScanner(final ExtensionRegistry registry, final ContentFormat location)
   {
      assert AssertUtil.check(registry != null);
      this.registry = registry;
      this.location = location;
   }

   @Override
   public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs)
   {
      final Path name = dir.getFileName();
      if (name != null && name.toString().startsWith(".") && !dir.equals(this.location.getPath()))
         return FileVisitResult.SKIP_SUBTREE;
      return FileVisitResult.CONTINUE;
   }

   @Override
   public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs)
   {
      if (file.getFileName().toString().endsWith(".bwextension"))
         this.registry.scanFile(ContentFormat.of(file.toFile()));
      return FileVisitResult.CONTINUE;
   }

   @Override
   public FileVisitResult visitFileFailed(final Path file, final IOException e)
   {
      // An unreadable entry is left out; the rest of the location is still scanned.
      return FileVisitResult.CONTINUE;
   }

   private final ExtensionRegistry registry;
   private final ContentFormat location;
}
