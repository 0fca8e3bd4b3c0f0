/*
 * Builds minimal WAV files by hand in a temporary directory and checks that AudioFileReader
 * reports their format and refuses what it cannot read. The sample bytes after the header stay
 * zero because ByteBuffer.allocate zero-fills.
 */
package com.drarovan.samplefile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ContentFormat;

class AudioFileReaderTest {

    /**
     * Writes a 44-byte header, little-endian as WAV requires: the RIFF chunk, a 16-byte fmt chunk,
     * then the data chunk header. For 2 channels of 24 bits blockAlign is 2*24/8 = 6, so 4800
     * frames give 28800 data bytes and a RIFF size of 36 + 28800.
     */
    private static File wav(Path dir, int format, int channels, int rate, int bits, int frames) throws IOException {
        final int blockAlign = channels * bits / 8;
        final ByteBuffer b = ByteBuffer.allocate(44 + frames * blockAlign).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + frames * blockAlign).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) format).putShort((short) channels)
            .putInt(rate).putInt(rate * blockAlign).putShort((short) blockAlign).putShort((short) bits);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(frames * blockAlign);
        final File file = dir.resolve("take.wav").toFile();
        Files.write(file.toPath(), b.array());
        return file;
    }

    @Test
    void readsTheFormatOfARecording(@TempDir Path dir) throws IOException {
        final AudioFileReader reader = AudioFileReader.open(ContentFormat.of(wav(dir, 1, 2, 48000, 24, 4800)));
        assertEquals(48000, reader.getSampleRate());
        assertEquals(2, reader.getChannelCount());
        assertEquals(24, reader.getBitDepth());
        // 4800 frames at 48000 Hz is 0.1 s; the tolerance absorbs floating-point rounding.
        assertEquals(0.1, reader.getDuration(), 1e-9);
    }

    @Test
    void refusesFilesItCannotRead(@TempDir Path dir) throws IOException {
        // A format tag the reader does not accept makes open throw, though the rest of the header
        // is well formed.
        assertThrows(IOException.class, () -> AudioFileReader.open(ContentFormat.of(wav(dir, 0x55, 2, 44100, 16, 10))));
        final File text = dir.resolve("notes.txt").toFile();
        // A file holding only the four bytes RIFF, cut off inside the header, is refused too.
        Files.writeString(text.toPath(), "RIFF");
        assertThrows(IOException.class, () -> AudioFileReader.open(ContentFormat.of(text)));
    }
}
