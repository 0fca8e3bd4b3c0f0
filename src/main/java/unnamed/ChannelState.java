package unnamed;

public interface ChannelState {
}
