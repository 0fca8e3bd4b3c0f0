/*
 * Opens a metadata file. open reads the header, sets up the base with the file and no preloaded
 * attributes, and records the type, version and revision. It then turns the header values into the
 * metadata field and finally reads the contents.
 */
package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.io.IOException;
import java.nio.file.attribute.BasicFileAttributes;

import unnamed.MetadataValues;
import unnamed.ContentCheck;
import unnamed.FileHeaderInfo;
import unnamed.FileContentsTypes;
import unnamed.FileContents;
import unnamed.MetadataSource;

public class MetadataFile extends MetadataFileBase implements MetadataSource {
   public static MetadataFile open(File file) throws IOException {
      MetadataFile metadataFile = new MetadataFile();
      metadataFile.loadFrom(file, FileHeaderInfo.read(file));
      metadataFile.readContents();

      // The validity check runs only when the JVM has assertions enabled. Otherwise the contents
      // are returned without it.
      assert ContentCheck.isValid(metadataFile.getContents());

      return metadataFile;
   }

   protected MetadataFile() {
   }

   protected final void loadFrom(File file, FileHeaderInfo header) throws IOException {
      super.init(file, (BasicFileAttributes)null);
      this.setHeader(header.getType(), header.getVersion(), header.getRevision());
      this.metadata = MetadataValues.fromRaw(header.getValues());
   }

   @Override
   public FileContents getContentsType() {
      return FileContentsTypes.metadata();
   }
}
