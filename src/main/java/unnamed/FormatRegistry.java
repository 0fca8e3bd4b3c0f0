package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The formats the program knows, registered in groups at start. A kind of file is also made known
 * to {@link FileContents}, so files are told apart by it.
 */
public final class FormatRegistry {
    private static final List<Object> FORMATS = new ArrayList<>();

    private FormatRegistry() {
    }

    public static synchronized void register(final List<Object> formats) {
        for (final Object format : formats) {
            if (!FORMATS.contains(format)) {
                FORMATS.add(format);
            }
            if (format instanceof FileContents) {
                FileContents.register((FileContents) format);
            }
        }
    }
}
