/*
 * Exposes a hosted object's track, states, value resolver and primary item, and takes a
 * SampleImporter through accept.
 */
package unnamed;

public interface HostedObject {
    boolean isRootNode();

    boolean isEnabledByDefault();

    void accept(SampleImporter importer);

    ChannelTrack getTrack();

    PathValueResolver getValueResolver();

    PrimaryItem getPrimary();

    TimelineHandle getState();

    ChannelStateBase getBaseState();
}
