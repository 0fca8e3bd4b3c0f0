package unnamed;

import com.drarovan.nitro.FileSourceKind;
import com.drarovan.nitro.NitroFileSource;
import java.nio.charset.StandardCharsets;

/**
 * A non-generated source file whose contents are read from the device when the bytes are first
 * requested.
 */
class SourceBlob extends NitroFileSource {

  final String name;
  final NitroAtomDevice device;

  SourceBlob(NitroAtomDevice device, String name) {
    this.device = device;
    this.name = name;
  }

  @Override
  protected byte[] loadBytes() {
    // Read from the device's source text when asked, so later changes to the device show up here.
    return device.getSourceCode().getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public boolean isBuiltIn() {
    return false;
  }

  @Override
  protected FileSourceKind getKind() {
    return FileSourceKind.Source;
  }

  @Override
  public String getName() {
    return name;
  }
}
