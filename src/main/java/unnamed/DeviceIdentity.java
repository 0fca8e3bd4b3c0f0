package unnamed;

import java.util.Arrays;

/**
 * The identity of this computer, as bytes, by which licences are bound to it.
 */
public final class DeviceIdentity {
    private final byte[] bytes;

    public DeviceIdentity(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return this.bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceIdentity identity && Arrays.equals(this.bytes, identity.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
