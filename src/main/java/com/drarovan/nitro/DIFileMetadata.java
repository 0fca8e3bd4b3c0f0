/*
 * Prints one debug-info file record as a distinct DIFile metadata line with its filename and
 * directory; unless the checksum kind is None, it also prints the kind's LLVM name and the
 * checksum string.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class DIFileMetadata extends DebugInfoNode {
  private final String filename;
  private final String directory;
  private final ChecksumKind checksumKind;
  private final String checksum;

  DIFileMetadata(int id, String filename, String directory, ChecksumKind checksumKind, String checksum) {
    super(id);
    // Backslashes become forward slashes, so a path given as src\a.c is written as src/a.c; both
    // path arguments must be non-null for replace to run.
    this.filename = filename.replace('\\', '/');
    this.directory = directory.replace('\\', '/');
    this.checksumKind = checksumKind;
    this.checksum = checksum;
  }

  @Override
  void writeSource(IndentingWriter writer) throws IOException {
    writer.print("!" + this.index + " = distinct !DIFile(filename: \"" + this.filename + "\", directory: \"" + this.directory + "\"");
    if (this.checksumKind != ChecksumKind.None) {
      writer.print(", checksumkind: " + this.checksumKind.getLlvmName() + ", checksum: \"" + this.checksum + "\"");
    }

    writer.println(")");
  }
}
