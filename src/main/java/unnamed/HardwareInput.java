package unnamed;

/**
 * A hardware audio input; its layout tells how many channels it has.
 */
public interface HardwareInput {

    ChannelLayout getLayout();
}
