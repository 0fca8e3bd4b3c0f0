/*
 * Checks how FloatFileFormat.checkMetaData judges the application version name stored in a file's
 * metadata. Names 5.1.0 and 6.0 are refused with InvalidDocumentException, while 5.0.9, 4.4.10 and
 * a name that is not a version pass.
 */
package com.drarovan.flt.file.format;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FloatFileFormatTest {

    /**
     * An empty anonymous subclass, which lets the test create a format object to call the checks
     * on.
     */
    private final FloatFileFormat format = new FloatFileFormat() {
    };

    private Map metaDataOf(final String versionName) {
        final Map metaData = new HashMap();
        // writeMetaData fills the map first and the version name is then overwritten, so each
        // check sees the format's own metadata with only the version changed.
        format.writeMetaData(metaData);
        metaData.put("application_version_name", versionName);
        return metaData;
    }

    @Test
    void fileOfANewerPointUpdateIsRefused() {
        assertThrows(InvalidDocumentException.class, () -> format.checkMetaData(metaDataOf("5.1.0")));
        assertThrows(InvalidDocumentException.class, () -> format.checkMetaData(metaDataOf("6.0")));
    }

    @Test
    void newerPatchOlderOrUnreadableVersionIsAccepted() {
        assertDoesNotThrow(() -> format.checkMetaData(metaDataOf("5.0.9")));
        assertDoesNotThrow(() -> format.checkMetaData(metaDataOf("4.4.10")));
        assertDoesNotThrow(() -> format.checkMetaData(metaDataOf("unknown")));
    }
}
