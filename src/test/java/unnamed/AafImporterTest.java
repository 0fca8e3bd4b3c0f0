package unnamed;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class AafImporterTest {

    @Test
    void aFileThatCannotBeReadReachesTheCallerAsAnIOException() {
        final File file = new File("no-such-composition.aaf");
        final IOException e = assertThrows(IOException.class,
            () -> AafImporter.getInstance().importProject(file, null, null));
        // The reading failure is kept as the cause, so the caller can tell what went wrong.
        assertNotNull(e.getCause());
    }
}
