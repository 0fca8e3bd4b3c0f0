/*
 * Describes a file-backed source: name, File, storage handle, path, metadata, read-only flag and
 * existence. getUri and getTags return null unless overridden.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.MetadataRecord;

import java.io.File;
import java.net.URI;

public interface LocalFileSource extends Named, Storable {

  @Override
  String getName();

  File getFile();

  @Override
  FileHandle getStorage();

  String getPath();

  default URI getUri() {
    return null;
  }

  default String[] getTags() {
    return null;
  }

  boolean isReadOnly();

  MetadataRecord getMetadata();

  boolean exists();

}
