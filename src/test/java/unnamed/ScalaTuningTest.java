/*
 * Writes a small Scala scale file and reads it back as a tuning, checking its name, description
 * and pitches.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScalaTuningTest {
    @Test
    void readsDescriptionAndPitchesInCents(@TempDir final Path dir) throws Exception {
        final File file = dir.resolve("fifth.scl").toFile();
        // In Scala format, lines starting with ! are comments. The first other line is the
        // description, the next gives the note count, and then each pitch follows: 3/2 is a ratio,
        // while 1200.0 has a period and so is already in cents, with its trailing text ignored.
        Files.write(file.toPath(), "! fifth.scl\n!\nJust fifth and octave\n 2\n!\n 3/2\n 1200.0 octave\n"
            .getBytes(StandardCharsets.ISO_8859_1));

        final ScalaTuning tuning = new ScalaTuning(new ContentFormat(file));

        assertEquals("fifth", tuning.getName());
        assertEquals("Just fifth and octave", tuning.getDescription());
        // The ratio 3/2 becomes 1200 * log2(1.5), about 701.955 cents. The name is the file name
        // without its extension.
        assertArrayEquals(new double[] {701.955, 1200.0}, tuning.getRatios(), 0.001);
    }
}
