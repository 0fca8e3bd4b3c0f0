/*
 * Builds a file format with two converters and checks that metadata it writes passes its own
 * check. A format_version of 3 fails as InvalidDocumentException, and a missing format_version
 * fails as MissingMetaDataValueException.
 */
package com.drarovan.base.serial.file;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FileFormatTest {

    @Test
    void acceptsItsOwnMetaDataAndRejectsANewerFormatVersion() throws Exception {
        final FileFormat format = new FileFormat(1114920807) {
            {
                addConverter(new TimestampConversion(1459938481952L));
                addConverter(new TimestampConversion(1471203984654L));
            }
        };
        final Map<String, Object> metaData = new HashMap<>();
        format.writeMetaData(metaData);
        // writeMetaData fills the map with the values checkMetaData expects, so writing and then
        // checking raises nothing.
        format.checkMetaData(metaData);

        metaData.put("format_version", 3);
        assertThrows(InvalidDocumentException.class, () -> format.checkMetaData(metaData));
        metaData.remove("format_version");
        assertThrows(MissingMetaDataValueException.class, () -> format.checkMetaData(metaData));
    }
}
