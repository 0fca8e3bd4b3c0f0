package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout of one audio frame, by its number of voices (channels); one instance per count.
 */
public final class FrameFormat implements SampleFormat {
    private static final Map<Integer, FrameFormat> FORMATS = new HashMap<>();

    private final int voiceCount;

    private FrameFormat(final int voiceCount) {
        this.voiceCount = voiceCount;
    }

    public static synchronized FrameFormat forVoiceCount(final int voiceCount) {
        return FORMATS.computeIfAbsent(voiceCount, FrameFormat::new);
    }

    @Override
    public int getVoiceCount() {
        return voiceCount;
    }

    @Override
    public String toString() {
        return voiceCount + " voices";
    }
}
