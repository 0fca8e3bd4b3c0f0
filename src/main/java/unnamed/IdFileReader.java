package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table of names read from a ".ids" file in the data directory: one name a line, UTF-8, the
 * name on line n (counted from 0) stored under the id n. A file that doesn't exist gives an empty
 * table, as the host's is*Enabled flags report whether the file exists.
 */
public class IdFileReader implements MatcherContext {
    public IdFileReader(File file) {
        this(file, true);
    }

    /**
     * The flag is false for file-name words and tags only; what it changes isn't shown by any
     * caller, so it is kept as given.
     */
    public IdFileReader(File file, boolean flag) {
        this.file = file;
        this.flag = flag;
        try {
            this.names = file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.emptyList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for(int i = 0; i < this.names.size(); ++i) {
            this.ids.putIfAbsent(this.names.get(i), i);
        }
    }

    @Override
    public String nameAt(int id) {
        return this.names.get(id);
    }

    /**
     * -1 when the name isn't in the table.
     */
    @Override
    public int indexOf(String name) {
        return this.ids.getOrDefault(name, -1);
    }

    private final File file;
    private final boolean flag;
    private final List<String> names;
    private final Map<String, Integer> ids = new HashMap<>();
}
