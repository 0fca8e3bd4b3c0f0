/*
 * Tests the readers that two playback sources build for a source file. The WAV source ignores the
 * source file and reads its own transcoded file from offset 0 with the WAV decoder. The stream
 * source reads the source file itself, starting at the byte offset it was given.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleFileRef;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Audio playback: the reader a sample loader makes for a source file.
 */
class PlaybackSourceTest {

    @Test
    void wavFallbackReadsTheTranscodedFileAndStreamReadsTheSourceAtItsOffset() {
        final File source = new File("take.ogg");
        final File wav = new File("cache/playback.wav");

        final SampleFileRef fromWav = new WavPlaybackSource(wav).createReader(source);
        assertEquals(wav, fromWav.getFile());
        assertEquals(0L, fromWav.getOffset());
        assertEquals(NativeAudioDecoderMethod.WAV, fromWav.getDecoderMethod());

        final SampleFileRef streamed = new StreamPlaybackSource(44L, NativeAudioDecoderMethod.WAV).createReader(source);
        assertEquals(source, streamed.getFile());
        assertEquals(44L, streamed.getOffset());
    }
}
