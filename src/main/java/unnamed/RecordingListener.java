/*
 * Notified when a recording finishes, with the analysed audio and two values.
 */
package unnamed;

public interface RecordingListener {
    void finishedRecording(AnalyzedAudio analyzedAudio, long value, double value2);
}
