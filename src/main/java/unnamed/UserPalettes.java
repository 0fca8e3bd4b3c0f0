package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Optional;

/**
 * The user's colour palettes: the palette images in the user folder, which the palette browser
 * lists beside the factory ones.
 */
public final class UserPalettes {
    private UserPalettes() {
    }

    /**
     * Makes the image file one of the user's palettes: a copy of it in the user folder, under its
     * own name, so that the palette browser lists it. Without a user folder there is nowhere to
     * keep it.
     */
    public static void announce(final File file) {
        final Optional<File> userFolder = Display2.getInstance().getUserFolder();
        if (userFolder.isEmpty()) {
            return;
        }
        try {
            Files.copy(file.toPath(), new File(userFolder.get(), file.getName()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
