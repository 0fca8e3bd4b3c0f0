/*
 * Walks the top-level folders of a root folder and inserts each one's info timestamp into the
 * owner's entries, kept sorted by TIMESTAMP_ORDER and capped at 1000.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;

class RecentRecordingsVisitor implements FileFilter {
  final ContentFormat rootFolder;
  final long minTimestamp;
  final RecentRecordings owner;

  RecentRecordingsVisitor(RecentRecordings recentRecordings, ContentFormat folder, long minTimestamp) {
    this.owner = recentRecordings;
    this.rootFolder = folder;
    this.minTimestamp = minTimestamp;
  }

  @Override
  public VisitResult visitDirectory(FilePath path) {
    assert Check.isTrue(path.getDepth() == 1);
    // The recordings folder, folders without info and unreadable timestamps are skipped; every
    // path returns SKIP_SUBTREE, so no folder's contents are walked.
    if (path.getName().equals("recordings")) {
      return VisitResult.SKIP_SUBTREE;
    }
    ContentFormat folder = rootFolder.resolve(path);
    ContentFormat infoFile = folder.child("info");
    if (!infoFile.exists()) {
      return VisitResult.SKIP_SUBTREE;
    }
    long timestamp;
    try {
      timestamp = infoFile.readTimestamp();
    } catch (IOException ignored) {
      return VisitResult.SKIP_SUBTREE;
    }
    // A minTimestamp of 0 accepts every folder; otherwise older ones are dropped.
    if (this.minTimestamp == 0L || Long.compare(timestamp, this.minTimestamp) >= 0) {
      int index = Collections
          .binarySearch(this.owner.entries, Long.valueOf(timestamp), RecentRecordings.TIMESTAMP_ORDER);
      if (index < 0) {
        // A miss returns -(insertion point) - 1, so -3 becomes index 2.
        index = -index - 1;
      }
      // Positions at 1000 or beyond are dropped; a full list loses its last entry to make room.
      if (index < 1000) {
        if (this.owner.entries.size() == 1000) {
          this.owner.entries.remove(999);
        }
        this.owner.entries.add(index, new RecentEntry(folder, timestamp));
      }
    }
    return VisitResult.SKIP_SUBTREE;
  }


  @Override
  public VisitResult visitFile(FilePath path, FileInfo info) {
    return VisitResult.CONTINUE;
  }
}
