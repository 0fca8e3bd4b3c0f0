package unnamed;

import java.io.File;

/**
 * A curve of values over time, such as an automation or modulation shape.
 */
public interface ValueCurve {
    double getLength();

    Object getDuration();

    boolean isLive();

    Object getSampleRate();

    File getFile();

    String getName();

    FileReference2 getReference();

    Object getChannelCount();

    /** The duration in seconds. */
    double getDurationValue();

    int getChannels();

    boolean isFrozen();

    String getId();

    void addHost(DocumentHost host);

    void removeHost(DocumentHost host);

    void refresh();
}
