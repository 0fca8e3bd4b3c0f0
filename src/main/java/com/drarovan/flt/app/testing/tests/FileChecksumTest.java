/*
 * Checks checksums for a temporary file that holds a known string. A direct checksum computation
 * must match a fixed expected byte array. The application's checksum cache must then return the
 * same bytes on two reads in a row, so both a first lookup and a repeated lookup of the same file
 * are covered.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.Checksums;
import com.drarovan.base.io.FileUtil;
import com.drarovan.base.io.FileWriteMode;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.ChecksumCache;

@TestCategory(category = "Files")
public class FileChecksumTest extends DrarovanStudioIntegrationTest {

    @TestMethod
    public void testFileChecksum() throws IOException {

        File tempFile = FileUtil.createTempFile("checksum", "tmp");
        FileUtil.writeString("Hello this is a test file to be checksumed", tempFile, StandardCharsets.UTF_8, FileWriteMode.REPLACE);
        // Fixed expected bytes for exactly the string, charset and write mode used above; changing
        // any of them means this array no longer matches.
        byte[] expected = new byte[]{50, 92, -73, -107, -57, -7, 23, -5, -19, -77, -82, 97, 64, -52, -108, 26};

        byte[] checkSum = Checksums.compute(tempFile);
        if (!Arrays.equals(checkSum, expected)) {
            fail("Checksum via cache is incorrect");
        }

        ChecksumCache cache = getApplication().getChecksumCache();
        if (!Arrays.equals(cache.readChecksums(tempFile), checkSum)) {
            fail("Checksum via cache is incorrect");
        }

        // The second read of the same file runs after the cache has already been asked once, so it
        // covers a repeated lookup rather than a first one.
        if (!Arrays.equals(cache.readChecksums(tempFile), checkSum)) {
            fail("Checksum via cache on second read is incorrect");
        }
    }

}
