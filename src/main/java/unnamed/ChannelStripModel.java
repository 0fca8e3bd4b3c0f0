package unnamed;

public interface ChannelStripModel {
}
