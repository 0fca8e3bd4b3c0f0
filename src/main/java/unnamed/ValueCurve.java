package unnamed;

import com.drarovan.ramona.core.Res;

import java.io.File;

/**
 * A curve of values over time, such as an automation or modulation shape.
 */
public interface ValueCurve extends Res, com.drarovan.flt.document.core.iface.Mixer2 {
    /** The curve the audio file gives (a FileValueCurve over it). */
    static ValueCurve fromFile(final com.drarovan.base.io.FileHandle file) {
        return new FileValueCurve(file);
    }

    /** The curve of the audio file, lasting the given seconds until the file's header tells its own length. */
    static ValueCurve create(final com.drarovan.base.io.FileHandle file, final double duration) {
        return new FileValueCurve(file, duration);
    }

    /** The curve of the file of that name in the folder ("" for none), of the given seconds, rate and channels until its header tells its own. */
    static ValueCurve create(final String name, final String folder, final double duration, final int sampleRate, final int channels) {
        final File file = folder.isEmpty() ? new File(name) : new File(folder, name);
        return new FileValueCurve(new com.drarovan.base.io.FileHandle(file), duration, sampleRate, channels);
    }

    double getLength();

    double getDuration();

    boolean isLive();

    int getSampleRate();

    File getFile();

    String getName();

    FileReference2 getReference();

    int getChannelCount();

    /** The duration in seconds. */
    double getDurationValue();

    int getChannels();

    boolean isFrozen();

    int getId();

    void addHost(DocumentHost host);

    void removeHost(DocumentHost host);

    void refresh();

    /** Told when the state of the curve's file changes, as when its recording ends. */
    EventSink getStateChangedEvent();
}
