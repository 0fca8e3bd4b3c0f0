/*
 * Walks files under a folder, registering each file and releasing each directory once its walk
 * ends; with countSize set, each file's size is subtracted from the owner's totalSize.
 */
package unnamed;

import java.io.IOException;

class SizeAdjustingVisitor implements FileFilter {
  final ContentFormat folder;
  final boolean countSize;
  final RecentRecordings owner;

  SizeAdjustingVisitor(RecentRecordings recentRecordings, ContentFormat folder, boolean countSize) {
    this.owner = recentRecordings;
    this.folder = folder;
    this.countSize = countSize;
  }

  @Override
  public VisitResult visitFile(FilePath path, FileInfo info) throws IOException {
    ContentFormat file = this.folder.resolve(path);
    long size = 0L;
    // With countSize off, size stays 0 and totalSize is never touched.
    if (this.countSize) {
      size = info.getSize();
    }
    file.register();
    if (this.countSize) {
      RecentRecordings recentRecordings = this.owner;
      recentRecordings.totalSize = recentRecordings.totalSize - size;
    }
    return VisitResult.CONTINUE;
  }

  @Override
  public VisitResult visitDirectoryEnd(FilePath path, VisitResult visitResult) throws IOException {
    // Runs after the directory's contents were visited, so release follows every register inside
    // it.
    this.folder.resolve(path).release();
    return VisitResult.CONTINUE;
  }
}
