/*
 * Builds small RIFF/WAVE files byte by byte and checks what AudioFileInfo.open reads from them:
 * data offset, channel count, sample rate, duration and decoder method, or null for files it
 * cannot use. chunk and fmt produce little-endian chunk bytes. wav joins them after "WAVE" and
 * writes a RIFF header in front, so each test states its file as a list of chunks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarovan.base.io.FileHandle;
import com.drarovan.samplefile.NativeAudioDecoderMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AudioFileInfoTest {

    /**
     * Writes a four-character id, the little-endian body length and the body, plus one zero pad
     * byte when the length is odd; the length field keeps the unpadded size. A 3-byte body gives 8
     * + 3 + 1 = 12 bytes.
     */
    private static byte[] chunk(String id, byte[] body) {
        final ByteBuffer b = ByteBuffer.allocate(8 + body.length + (body.length & 1)).order(ByteOrder.LITTLE_ENDIAN);
        b.put(id.getBytes(StandardCharsets.US_ASCII)).putInt(body.length).put(body);
        return b.array();
    }

    /**
     * Writes the 16-byte format body: format tag, channels, rate, byte rate, block align and bits.
     * For 2 channels of 16 bits, block align is 2 * 16 / 8 = 4 and the byte rate is 44100 * 4 =
     * 176400.
     */
    private static byte[] fmt(int format, int channels, int rate, int bits) {
        final int blockAlign = channels * bits / 8;
        return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putShort((short)format).putShort((short)channels)
            .putInt(rate).putInt(rate * blockAlign).putShort((short)blockAlign).putShort((short)bits).array();
    }

    private static File wav(Path dir, String name, byte[]... chunks) throws IOException {
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes("WAVE".getBytes(StandardCharsets.US_ASCII));
        for (byte[] c : chunks)
            body.writeBytes(c);
        // The RIFF size counts everything after its own 8 bytes, starting with "WAVE".
        final ByteBuffer head = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(body.size());
        final File file = dir.resolve(name).toFile();
        Files.write(file.toPath(), head.array());
        // The header is written first and the body is appended to the same file.
        Files.write(file.toPath(), body.toByteArray(), java.nio.file.StandardOpenOption.APPEND);
        return file;
    }

    @Test
    void readsTheLayoutOfAWaveFile(@TempDir Path dir) throws IOException {
        // 441 stereo 16-bit frames at 44100 Hz, after an odd-sized chunk that is padded.
        final File file = wav(dir, "take.wav", chunk("LIST", new byte[3]), chunk("fmt ", fmt(1, 2, 44100, 16)),
            chunk("data", new byte[441 * 4]));
        final AudioFileInfo info = AudioFileInfo.open(new FileHandle(file));
        // Data starts after the 12-byte RIFF/WAVE header, the padded 12-byte LIST chunk, the
        // 24-byte fmt chunk (8 + 16) and the data chunk's own 8-byte header: 56.
        assertEquals(12 + 12 + 24 + 8, info.getOffset());
        assertEquals(2, info.getChannelCount());
        assertEquals(44100, info.getSampleRate());
        // 441 * 4 bytes at 4 bytes per frame make 441 frames, and 441 / 44100 = 0.01 seconds.
        assertEquals(0.01, info.getDurationSeconds(), 1e-9);
        assertEquals(NativeAudioDecoderMethod.WAV, info.getDecoderMethod());
    }

    @Test
    void recordingWithoutDataSizeRunsToTheEndOfTheFile(@TempDir Path dir) throws IOException {
        // The data chunk's size field is 0 and 480 frames of 4 bytes follow it (mono, 32 bits).
        // The expected 480 / 48000 = 0.01 s can only come from the bytes up to the end of the
        // file. The upper-case ".WAV" name is read as well.
        final byte[] data = ByteBuffer.allocate(8 + 480 * 4).order(ByteOrder.LITTLE_ENDIAN)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(0).array();
        final File file = wav(dir, "rec.WAV", chunk("fmt ", fmt(3, 1, 48000, 32)), data);
        assertEquals(0.01, AudioFileInfo.open(new FileHandle(file)).getDurationSeconds(), 1e-9);
    }

    @Test
    void givesNothingForFilesThatCannotBeStreamed(@TempDir Path dir) throws IOException {
        // A file with format tag 2 at 4 bits per sample is expected to give null.
        final File adpcm = wav(dir, "packed.wav", chunk("fmt ", fmt(2, 1, 22050, 4)), chunk("data", new byte[10]));
        assertNull(AudioFileInfo.open(new FileHandle(adpcm)));
        final File broken = dir.resolve("broken.wav").toFile();
        // The text puts four dots where the RIFF size goes and ends right after the fmt chunk id,
        // so no chunk size or format body follows.
        Files.writeString(broken.toPath(), "RIFF....WAVEfmt ");
        assertNull(AudioFileInfo.open(new FileHandle(broken)));
        final File mp3 = dir.resolve("song.mp3").toFile();
        Files.writeString(mp3.toPath(), "ID3");
        // A ".mp3" file holding three bytes is also expected to give null.
        assertNull(AudioFileInfo.open(new FileHandle(mp3)));
    }
}
