package unnamed;

/**
 * An activation of a licence on one computer, as the licence server issued it: the user it was
 * issued to, the computer and the signed data that is saved in the activation file.
 */
public final class Activation {
    private final String username;
    private final ComputerConfig computerConfig;
    private final byte[] data;

    public Activation(final String username, final ComputerConfig computerConfig, final byte[] data) {
        this.username = username;
        this.computerConfig = computerConfig;
        this.data = data;
    }

    public String getUsername() {
        return username;
    }

    public ComputerConfig getComputerConfig() {
        return computerConfig;
    }

    public byte[] getData() {
        return data;
    }
}
