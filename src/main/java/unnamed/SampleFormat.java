package unnamed;

/**
 * The format of the samples an audio event plays: how many voices (channels) each frame holds.
 */
public interface SampleFormat extends TargetRef {
    int getVoiceCount();
}
