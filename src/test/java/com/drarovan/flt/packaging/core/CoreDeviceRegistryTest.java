/*
 * Covers the static CoreDeviceRegistry of built-in content. The tests check entry lookup by UUID,
 * id lookup by relative path, and which ids count as registered. They also pin the order and
 * per-type counts of all entries, and how a device id resolves to a file inside a package seen
 * through a VirtualFileSystem.
 */
package com.drarovan.flt.packaging.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.FilePath;
import unnamed.VirtualFileSystem;

class CoreDeviceRegistryTest {

    @Test
    void looksUpBuiltInContentByIdAndByPath() {
        final CoreDeviceEntry adsr = CoreDeviceRegistry.getEntry(CoreDeviceRegistry.adsrModulator);
        assertEquals("ADSR", adsr.getName());
        assertEquals(CoreDeviceType.MODULATOR, adsr.getType());
        // Paths are relative to the package root, folder then file name, and an unknown path gives
        // null rather than throwing.
        assertEquals(CoreDeviceRegistry.adsrModule, CoreDeviceRegistry.findIdByPath("modules/ADSR.bwmodule"));
        assertNull(CoreDeviceRegistry.findIdByPath("modules/Nothing.bwmodule"));
    }

    @Test
    void declaredButUnlistedIdsAreNotRegistered() {
        // A constant can exist on the registry without being in its list, so isRegistered is false
        // for it, just as getEntry is null for a random UUID.
        assertFalse(CoreDeviceRegistry.isRegistered(CoreDeviceRegistry.unlistedAfterAmp));
        assertNull(CoreDeviceRegistry.getEntry(UUID.randomUUID()));
        assertTrue(CoreDeviceRegistry.isRegistered(CoreDeviceRegistry.ampDevice));
    }

    @Test
    void entriesKeepRegistrationOrderAndKinds() {
        // Entries come back in registration order, with the amp device first.
        assertEquals(CoreDeviceRegistry.ampDevice, CoreDeviceRegistry.getAllEntries().get(0).getId());
        // Together these counts pin the full built-in list: adding or dropping an entry of a kind
        // changes one of the three numbers.
        assertEquals(116, CoreDeviceRegistry.getAllEntries().stream().filter(e -> e.getType() == CoreDeviceType.DEVICE).count());
        assertEquals(42, CoreDeviceRegistry.getAllEntries().stream().filter(e -> e.getType() == CoreDeviceType.MODULATOR).count());
        assertEquals(199, CoreDeviceRegistry.getAllEntries().stream().filter(e -> e.getType() == CoreDeviceType.MODULE).count());
    }

    @Test
    void findsADeviceFileInsideAPackage(@TempDir Path dir) throws IOException {
        Files.createDirectories(dir.resolve("devices"));
        Files.writeString(dir.resolve("devices/Amp.bwdevice"), "amp");
        // Backs every path with the temporary folder: contains checks the resolved file, and
        // readBytes throws, so the test fails if the lookup tries to read file contents.
        final VirtualFileSystem vfs = new VirtualFileSystem() {
            @Override
            public boolean contains(FilePath filePath) {
                return resolveFile(filePath).exists();
            }

            @Override
            public byte[] readBytes(FilePath filePath) {
                throw new UnsupportedOperationException();
            }

            @Override
            public File resolveFile(FilePath filePath) {
                // The FilePath's string form is resolved under dir, so devices/Amp.bwdevice maps
                // to the file written above.
                return dir.resolve(filePath.toString()).toFile();
            }
        };
        final File file = CoreDeviceRegistry.getFile(CoreDeviceRegistry.ampDevice, vfs);
        assertEquals(dir.resolve("devices/Amp.bwdevice").toFile(), file);
        // The same file system is also accepted when registered as a package.
        assertTrue(CoreDeviceRegistry.registerPackage(vfs));
    }
}
