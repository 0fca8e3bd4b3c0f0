/*
 * Stand-in for the licence library's reader of exported activation data. The data is the licence
 * server's own protected format; it is not decoded here, and every activation is refused.
 */
package unnamed;

public final class ActivationCodec {
    private ActivationCodec() {
    }

    public static byte[] decode(final byte[] data) throws InvalidActivationStateException {
        throw new InvalidActivationStateException("activation data can't be read without the licence server");
    }
}
