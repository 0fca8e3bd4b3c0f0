package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The identity of this computer, as bytes, by which licences are bound to it: the computer
 * configuration whose machine id is the bytes' UTF-8 text and whose user is the one running the
 * program.
 */
public final class DeviceIdentity extends ComputerConfig {
    private final byte[] bytes;

    public DeviceIdentity(byte[] bytes) {
        super(new String(bytes, StandardCharsets.UTF_8), System.getProperty("user.name", "").getBytes(StandardCharsets.UTF_8));
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return this.bytes.clone();
    }
}
