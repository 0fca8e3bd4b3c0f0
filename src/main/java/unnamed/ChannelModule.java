package unnamed;

public interface ChannelModule {
}
