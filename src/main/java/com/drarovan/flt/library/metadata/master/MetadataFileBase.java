package com.drarovan.flt.library.metadata.master;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.attribute.BasicFileAttributes;

import unnamed.FileHeaderInfo;
import unnamed.MetadataValues;

/**
 * A file of the library read as its header (type, version, revision and metadata values) and its
 * contents, the bytes after the header. The size and modification time come from the attributes
 * given to init, or from the file itself when none are given.
 */
public abstract class MetadataFileBase {
   protected File file;
   protected long fileSize;
   protected long lastModifiedTime;
   protected String type;
   protected int version;
   protected int revision;
   protected MetadataValues metadata;
   private byte[] contents;

   protected MetadataFileBase() {
   }

   protected void init(File file, BasicFileAttributes attributes) throws IOException {
      this.file = file;
      if (attributes != null) {
         this.fileSize = attributes.size();
         this.lastModifiedTime = attributes.lastModifiedTime().toMillis();
      } else {
         this.fileSize = file.length();
         this.lastModifiedTime = file.lastModified();
      }
   }

   protected void setHeader(String type, int version, int revision) {
      this.type = type;
      this.version = version;
      this.revision = revision;
   }

   /**
    * Reads the bytes that follow the header.
    */
   protected void readContents() throws IOException {
      try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(this.file)))) {
         FileHeaderInfo.read(in);
         this.contents = in.readAllBytes();
      }
   }

   /** The bytes after the header; null until readContents has run. */
   public byte[] getContents() {
      return this.contents;
   }

   public File getFile() {
      return this.file;
   }

   public long getFileSize() {
      return this.fileSize;
   }

   public long getLastModifiedTime() {
      return this.lastModifiedTime;
   }

   public String getType() {
      return this.type;
   }

   public int getVersion() {
      return this.version;
   }

   public int getRevision() {
      return this.revision;
   }

   public MetadataValues getMetadata() {
      return this.metadata;
   }
}
