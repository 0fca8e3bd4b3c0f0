/*
 * Checks that collecting from a clipboard yields one file handle per clipboard file, in the order
 * the files were added, with the extension dropped from audio file names and kept on others.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.base.io.FileHandle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileItemCollectorTest {
    @Test
    void eachPastedAudioFileKeepsItsOwnName(@TempDir Path dir) throws IOException {
        // The audio file type is registered before collecting; the expected names show .wav and
        // .aif files losing their extension while notes.txt keeps its own.
        FileContents.register(AudioFile.getInstance());
        final Clipboard clipboard = new Clipboard(this);
        for (String name : new String[] { "kick.wav", "pad loop.aif", "notes.txt" }) {
            final File file = dir.resolve(name).toFile();
            // Each file gets content so it exists on disk before the clipboard takes it.
            Files.writeString(file.toPath(), "x");
            clipboard.addFile(file);
        }
        final List<FileHandle> items = new ArrayList<>();

        new FileItemCollector().collect(clipboard, items, new ArrayList());

        final List<String> names = new ArrayList<>();
        for (FileHandle item : items) {
            names.add(item.getName());
        }
        // A name with a space survives whole: "pad loop.aif" becomes "pad loop".
        assertEquals(List.of("kick", "pad loop", "notes.txt"), names);
    }
}
