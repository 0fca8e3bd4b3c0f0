/*
 * Converts between FileHandle values and "file:"-prefixed URL strings.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;

import java.io.File;

public class FileUrls {
  public static String fileToUrl(File file) {
    return toUrl(new FileHandle(file));
  }

  public static String toUrl(FileHandle fileHandle) {
    assert AssertUtil.check(fileHandle != null);
    assert AssertUtil.check(!AppDirectories.getDataDirectory().equals(fileHandle.getFile()));
    // Builds the URL by putting "file:" in front of the handle's toString; the assertions then
    // check that fromUrl gives back an equal handle.
    final String url = "file:" + fileHandle.toString();
    assert AssertUtil.check(fileHandle.equals(fromUrl(url)));
    assert AssertUtil.check(isFileUrl(url));
    return url;
  }

  public static boolean isFileUrl(String src) {
    return src.startsWith("file:");
  }

  /**
   * "file:x" becomes FileHandle.fromString("x"); a string without the prefix, such as "a/b",
   * resolves to a/b inside the data directory. Matching is case-sensitive.
   */
  public static FileHandle fromUrl(String url) {
    assert AssertUtil.check(url != null);
    assert AssertUtil.check(!url.isEmpty());
    if (url.startsWith("file:")) {
      return FileHandle.fromString(url.substring("file:".length()));
    } else {
      // relative paths are resolved against the data directory
      return new FileHandle(new File(AppDirectories.getDataDirectory(), url));
    }
  }
}
