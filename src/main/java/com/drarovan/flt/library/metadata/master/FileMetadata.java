package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.util.List;
import java.util.Locale;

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
    * extension, the extension (lower case, without the dot), its size and modification time.
    */
   public static FileMetadata of(final File file) {
      final FileMetadata metadata = new FileMetadata();
      final String fileName = file.getName();
      final int dot = fileName.lastIndexOf('.');
      metadata.setNames(dot < 0 ? fileName : fileName.substring(0, dot), "", "");
      metadata.extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
      metadata.file = file;
      metadata.fileSize = file.length();
      metadata.lastModifiedTime = file.lastModified();
      return metadata;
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
