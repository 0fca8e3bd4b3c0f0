package unnamed;

import java.util.List;

/**
 * The audio file formats the program reads besides its own kinds of file.
 */
public final class ExtraFormats {
    private ExtraFormats() {
    }

    public static List<Object> create() {
        return List.of(AacFormat.getInstance(), Mp4AudioFormat.getInstance());
    }
}
