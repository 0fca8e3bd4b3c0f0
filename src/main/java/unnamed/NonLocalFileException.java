/*
 * Checked IOException for content whose location is not on the local file system; getLocation()
 * forms the message.
 */
package unnamed;

import java.io.IOException;

public class NonLocalFileException extends IOException {
  private final ContentFormat file;

  public NonLocalFileException(ContentFormat file) {
    super(file.getLocation() + " is not a file on the local file system");
    this.file = file;
  }
}
