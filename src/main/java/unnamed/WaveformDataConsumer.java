package unnamed;

/**
 * What a source of waveform data (Envelope2) is bound to and feeds (WaveformView): it asks for the number of columns to
 * reduce its data to and tells when the data changed.
 */
public interface WaveformDataConsumer extends EnvelopeBinding {
    int getColumnCount();

    void onDataChanged();
}
