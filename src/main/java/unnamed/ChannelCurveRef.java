package unnamed;

public interface ChannelCurveRef {
}
