package unnamed;

public interface ChannelCurveRef {
    boolean getChannelOffset();
}
