package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.manager.PackageLocation;
import com.drarovan.flt.packaging.manager.PackageManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.TaskCallbacks;

class PackagedFileSettingTest
{
    /**
     * A file chosen inside an installed package is kept by its packaged id too, and found through
     * the application's package manager; a file outside any package is kept by its path alone.
     */
    @Test
    void keepsPackagedFilesByTheirIdThroughThePackageManager(@TempDir Path dir) throws Exception
    {
        final Path contents = dir.resolve("offered/drums");
        Files.createDirectories(contents.resolve("Impulses/Halls"));
        Files.writeString(contents.resolve("Impulses/Halls/Hall.bwimpulse"), "hall");
        final PackageLocation location = new PackageLocation(dir.resolve("installed").toFile());
        final PackageId drums = new PackageId("Drarovan", "Drums", 1);
        location.install(drums, contents.toFile());
        final Thread eventThread = Thread.currentThread();
        final TaskCallbacks dispatcher = new TaskCallbacks()
        {
            @Override
            public boolean isEventDispatchThread()
            {
                return Thread.currentThread() == eventThread;
            }

            @Override
            public void asyncExec(Runnable task)
            {
            }
        };
        final PackageManager manager = PackageManager.create(null, location, dir.resolve("downloads").toFile(), dispatcher);
        new Application(new String[0])
        {
            {
                setPackageManager(manager);
            }
        };

        final File hall = new File(location.getPackageFolder(drums), "Impulses/Halls/Hall.bwimpulse");
        final PackagedFileSetting setting = PackagedFileSetting.create();
        setting.setFile(hall);
        // A path that no longer leads to the file (e.g. a moved packages folder) is not needed.
        setting.setFilePath(dir.resolve("gone/Hall.bwimpulse").toString());
        assertEquals(hall, setting.resolveFile());

        final File loose = Files.writeString(dir.resolve("Loose.wav"), "loose").toFile();
        final PackagedFileSetting other = PackagedFileSetting.create();
        other.setFile(loose);
        assertEquals(loose, other.resolveFile());
        assertEquals("", other.getPackagedFileId());
        assertTrue(Files.deleteIfExists(loose.toPath()));
        assertNull(other.resolveFile());
    }
}
