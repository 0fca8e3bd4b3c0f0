/*
 * Tests id tables read from text files with one name per line, where each name's id is its index
 * counted from 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeviceLibraryIdTableTest {
    @Test
    void readsNamesByIdAndIdsByName(@TempDir Path dir) throws Exception {
        File file = dir.resolve("tags.ids").toFile();
        Files.write(file.toPath(), List.of("Bass", "Drums", "Pads"), StandardCharsets.UTF_8);
        MatcherContext tags = new IdFileReader(file, false);

        // Index 1, counting from 0, is Drums; indexOf goes the other way, and an absent name gives
        // -1.
        assertEquals("Drums", DeviceLibrary.lookupName(tags, 1));
        assertEquals(2, tags.indexOf("Pads"));
        assertEquals(-1, tags.indexOf("Keys"));
    }

    @Test
    void flushMakesLookupsSeeReloadedTable(@TempDir Path dir) throws Exception {
        File file = dir.resolve("vst3-device-ids.ids").toFile();
        Files.write(file.toPath(), List.of("A1", "B2"), StandardCharsets.UTF_8);
        // vst3DeviceIds is a shared static field, so the old table is kept and put back in
        // finally, then flushed again.
        MatcherContext previous = DeviceLibrary.vst3DeviceIds;
        try {
            DeviceLibrary.vst3DeviceIds = new IdFileReader(file);
            // flush makes later lookups read the replaced table, so toVst3Id("1") gives the entry
            // at index 1, B2.
            DeviceLibrary.flush();

            assertEquals("B2", DeviceLibrary.toVst3Id("1"));
        } finally {
            DeviceLibrary.vst3DeviceIds = previous;
            DeviceLibrary.flush();
        }
    }

    @Test
    void missingFileGivesEmptyTable(@TempDir Path dir) {
        // A file that does not exist reads as an empty table instead of throwing.
        MatcherContext words = new IdFileReader(new File(dir.toFile(), "file-name-words.ids"), false);

        assertEquals(-1, words.indexOf("Bass"));
    }
}
