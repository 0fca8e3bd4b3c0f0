/*
 * Registers the registration and registration request file kinds, then checks that a file is
 * matched to the right kind by its extension and that the kind reports its display name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.Test;

class RegistrationFileTypeTest {
    @Test
    void registeredKindIsFoundByExtensionAndNamed() {
        FileContents.register(RegistrationFileType.getInstance());
        FileContents.register(RegistrationRequestFileType.getInstance());

        // The upper-case extension still finds the registration kind rather than the request kind
        // registered after it.
        final FileContents kind = FileContents.forFile(new File("licence.BWREG"));

        assertSame(RegistrationFileType.getInstance(), kind);
        assertEquals("Drarovan Registration File", kind.getDisplayName());
    }
}
