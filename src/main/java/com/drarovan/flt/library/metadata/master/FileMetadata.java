package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.util.List;
import java.util.Locale;

import com.drarovan.base.io.FileUtil;

import unnamed.FileContents;
import unnamed.FileMetadataRef;

/**
 * The metadata read from a file of the library: its name, creator and description, the file, its
 * extension, size and modification time, and the key by which a collection finds it.
 */
public class FileMetadata extends AbstractNamedEntry implements ItemMetadata, FileMetadataRef {
   protected String extension = "";
   protected String fileIdentifier = "";
   protected File file;
   protected long fileSize;
   protected long lastModifiedTime;

   public FileMetadata() {
   }

   /**
    * The metadata every library file has, read from the file on disk: its name without the
    * extension, the extension (lower case, without the dot), its size and modification time, and
    * the identifier a collection finds it by (the same for every path to the file).
    */
   public static FileMetadata of(final File file) {
      final FileMetadata metadata = new FileMetadata();
      metadata.describe(file);
      return metadata;
   }

   /**
    * Takes the facts every library file has from the file on disk (see {@link #of(File)}).
    */
   protected final void describe(final File file) {
      final String fileName = file.getName();
      final int dot = fileName.lastIndexOf('.');
      this.setNames(dot < 0 ? fileName : fileName.substring(0, dot), "", "");
      this.extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
      this.file = file;
      this.fileIdentifier = FileUtil.getIdentifier(file);
      this.fileSize = file.length();
      this.lastModifiedTime = file.lastModified();
   }

   public String getExtension() {
      return this.extension;
   }

   public File getFile() {
      return this.file;
   }

   public long getFileSize() {
      return this.fileSize;
   }

   /**
    * In epoch milliseconds, as File.lastModified gives it.
    */
   public long getLastModifiedTime() {
      return this.lastModifiedTime;
   }

   /**
    * The registered kind of file whose extensions hold this metadata's extension; null when none
    * does.
    */
   public FileContents getFileContents() {
      for (FileContents kind : (List<FileContents>)FileContents.getAll()) {
         if (kind.getExtensionList().contains(this.extension)) {
            return kind;
         }
      }
      return null;
   }
}
