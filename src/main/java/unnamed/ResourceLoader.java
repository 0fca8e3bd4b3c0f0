/*
 * File-read task that turns a file that is not a directory into a folder resource entry. The entry
 * is rooted at a resources subfolder next to the file, and importFile delegates to loadResource.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import java.io.IOException;

public class ResourceLoader extends FileReadTask {
  static final boolean assertionsDisabled = !ResourceLoader.class.desiredAssertionStatus();

  public ResourceLoader(TaskCallbacks taskCallbacks, int option) {
    super(taskCallbacks, false, option);
  }

  protected ResourceEntry loadResource(FileHandle fileHandle) throws IOException {
    if (!assertionsDisabled && !AssertUtil.check(!fileHandle.isDirectory())) {
      throw new AssertionError();
    } else {
      ContentFormat locationPath = fileHandle.getLocation();
      String name = locationPath.getName();
      // For a file named drums, the entry's file system is the parent's resources/drums folder,
      // and drums also becomes the entry's name.
      VirtualFileSystem virtualFileSystem = locationPath.getParent().resolve("resources").resolve(name).toFileSystem();
      return new FolderResourceEntry(name, ApplicationContext.getInstance().getResourceSettings(), virtualFileSystem, "", true);
    }
  }

  @Override
  protected Object importFile(FileHandle fileHandle) throws IOException {
    return this.loadResource(fileHandle);
  }
}
