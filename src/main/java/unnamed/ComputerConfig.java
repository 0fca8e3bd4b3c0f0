package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The computer a licence is activated on: its machine id and the name of the user on it. Two
 * configurations are the same computer when both match.
 */
public class ComputerConfig {
    private final String machineId;
    private final byte[] userNameBytes;

    public ComputerConfig(final String machineId, final byte[] userNameBytes) {
        this.machineId = machineId;
        this.userNameBytes = userNameBytes;
    }

    public String getMachineId() {
        return machineId;
    }

    /**
     * The user name as the licence server keeps it, UTF-8 encoded.
     */
    public byte[] getUserNameBytes() {
        return userNameBytes;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof ComputerConfig)) {
            return false;
        }
        final ComputerConfig config = (ComputerConfig) other;
        return Objects.equals(machineId, config.machineId) && Arrays.equals(userNameBytes, config.userNameBytes);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(machineId) + Arrays.hashCode(userNameBytes);
    }
}
