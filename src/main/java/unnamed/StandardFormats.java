/*
 * Builds the fixed list of file types the program knows, taking each type's singleton from its own
 * accessor.
 */
package unnamed;

import java.util.List;

/**
 * The kinds of file the program always knows.
 */
public final class StandardFormats {
    private StandardFormats() {
    }

    public static List<Object> create() {
        // List.of gives an unmodifiable list in the order written, and it throws if any accessor
        // returns null.
        return List.of(PdfFileType.getInstance(), RegistrationFileType.getInstance(),
            RegistrationRequestFileType.getInstance(), ProjectFile.instance(), SongFileContents.instance(),
            TemplateFile.instance(), AudioFile.getInstance(), PresetFile.getInstance(),
            InstrumentFileContents.getInstance(), com.drarovan.flt.packaging.core.PackageFileType.getInstance());
    }
}
