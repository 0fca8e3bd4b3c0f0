/*
 * Drives PackageManager end to end against a real PackageLocation in a temporary folder, with the
 * test's own thread standing in as the event thread. Tasks the manager posts through asyncExec
 * collect in a queue that the test drains and runs by hand, so callbacks and state changes happen
 * only while the test pumps events. Offered packages come from FolderSource, which hands back a
 * prepared folder for each id it knows. The tests cover installing an offered pack, a failed
 * install, licensed packs not being offered, and the update notice that brings an installed pack
 * to a newer version.
 */
package com.drarovan.flt.packaging.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.ContentType;
import com.drarovan.flt.packaging.core.PackageId;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Envelope;
import unnamed.InstalledPacksUpdateNotice;
import unnamed.NoticeList;
import unnamed.NoticeProvider;
import unnamed.TaskCallbacks;

class PackageManagerTest
{
    /**
     * Pack ids at version 1; the update test adds a version 2 of Drums.
     */
    private static final PackageId DRUMS = new PackageId("Drarovan", "Drums", 1);
    private static final PackageId KEYS = new PackageId("Drarovan", "Keys", 1);
    private static final PackageId STRINGS = new PackageId("Drarovan", "Strings", 1);

    /** The test's thread is the event thread; tasks posted to it wait in the queue. */
    private final LinkedBlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    /**
     * Recorded when the test object is created, so isEventDispatchThread compares against it to
     * tell calls made on the test thread from those of any worker.
     */
    private final Thread eventThread = Thread.currentThread();
    private final TaskCallbacks dispatcher = new TaskCallbacks()
    {
        @Override
        public boolean isEventDispatchThread()
        {
            return Thread.currentThread() == eventThread;
        }

        @Override
        public void asyncExec(Runnable task)
        {
            // Tasks are only queued here, never run; runEventsUntilDone or the loop in the update
            // test runs them later on the test thread.
            events.add(task);
        }
    };

    /** A source offering packages from folders on disk. */
    private static final class FolderSource implements SourceScan
    {
        /**
         * Maps each offered id to the folder fetch returns; ids missing from the map fail.
         */
        private final Map<PackageId, File> folders;

        FolderSource(Map<PackageId, File> folders)
        {
            this.folders = folders;
        }

        /**
         * Nothing to scan and no entries listed, because the tests give the manager its candidates
         * directly through setAvailablePackages.
         */
        @Override
        public void scan()
        {
        }

        @Override
        public List getEntries()
        {
            return List.of();
        }

        /**
         * Ignores the downloads folder and returns the prepared folder itself; an unknown id
         * throws IOException with the text not offered, which ends up in the failure message the
         * install test expects.
         */
        @Override
        public File fetch(PackageId id, File downloads) throws IOException
        {
            final File folder = folders.get(id);
            if (folder == null)
                throw new IOException("not offered");
            return folder;
        }
    }

    /**
     * Creates offered/name with one sample file whose text is the name, so each pack's contents
     * differ.
     */
    private static File contents(Path dir, String name) throws IOException
    {
        final Path pack = dir.resolve("offered").resolve(name);
        Files.createDirectories(pack.resolve("Samples"));
        Files.writeString(pack.resolve("Samples/Hit.wav"), name);
        return pack.toFile();
    }

    /**
     * Metadata for an offered pack with one sample and the given license key; the remaining fields
     * are left empty or zero.
     */
    private static ContentPackageMetadata offered(PackageId id, String licenseKey)
    {
        return new ContentPackageMetadata(id, id.getName(), "", null, null, List.of(), 1000L, 0L, null, null, licenseKey,
            Set.of(), 0L, 0L, Map.of(ContentType.SAMPLES, 1));
    }

    /**
     * Runs queued tasks on this thread until a callback sets the result, then returns that text;
     * if no task arrives for 10 seconds it returns timed out, so the assertion fails instead of
     * hanging.
     */
    private String runEventsUntilDone(AtomicReference<String> result) throws InterruptedException
    {
        while (result.get() == null)
        {
            final Runnable task = events.poll(10, TimeUnit.SECONDS);
            if (task == null)
                return "timed out";
            task.run();
        }
        return result.get();
    }

    @Test
    void listsInstalledPackagesAndInstallsOfferedOnes(@TempDir Path dir) throws Exception
    {
        final PackageLocation location = new PackageLocation(dir.resolve("installed").toFile());
        location.install(DRUMS, contents(dir, "drums"));
        // The manager is built over a location that already holds Drums, which it reports as
        // installed before any candidates are set.
        final PackageManager manager = PackageManager.create(null, location, dir.resolve("downloads").toFile(), dispatcher);
        assertTrue(manager.findPackById(DRUMS).isInstalled());
        assertEquals(1, manager.getInstalledPackCount());

        final FolderSource source = new FolderSource(Map.of(KEYS, contents(dir, "keys")));
        // Drums is offered at the version already installed, while Keys exists only in the source.
        manager.setAvailablePackages(List.of(new Candidate(offered(DRUMS, null), source, 1000L),
            new Candidate(offered(KEYS, null), source, 1000L)));
        final AvailablePackageData keys = manager.findPackById(KEYS);
        assertFalse(keys.isInstalled());

        final AtomicReference<String> result = new AtomicReference<>();
        // The outcome reaches the envelope as complete or as fail with a message, and
        // runEventsUntilDone pumps posted tasks until one of them is set.
        manager.installPacks(List.of(keys), new Envelope()
        {
            @Override
            public void complete()
            {
                result.set("complete");
            }

            @Override
            public void fail(String text)
            {
                result.set(text);
            }
        });
        assertEquals("complete", runEventsUntilDone(result));
        assertTrue(keys.isInstalled());
        // After success the pack is back to IDLE, and its folder under the location holds the
        // sample copied from the offered folder.
        assertEquals(PackageTaskState.IDLE, keys.getPackageActivityState());
        assertEquals(List.of(DRUMS, KEYS), location.getInstalledIds());
        assertTrue(new File(location.getPackageFolder(KEYS), "Samples/Hit.wav").isFile());
        // The count now includes Keys alongside Drums.
        assertEquals(2, manager.getInstalledPackCount());
    }

    @Test
    void failedInstallIsReportedAndLicensedPacksAreNotOfferedWithoutLicence(@TempDir Path dir) throws Exception
    {
        final PackageLocation location = new PackageLocation(dir.resolve("installed").toFile());
        final PackageManager manager = PackageManager.create(null, location, dir.resolve("downloads").toFile(), dispatcher);
        // An empty map makes every fetch fail, so the install below has to report an error.
        final FolderSource source = new FolderSource(Map.of());
        manager.setAvailablePackages(List.of(new Candidate(offered(KEYS, null), source, 1000L),
            new Candidate(offered(STRINGS, "strings-pro"), source, 1000L)));
        // Strings carries a license key and findPackById does not return it, while Keys, with
        // none, is found.
        assertNull(manager.findPackById(STRINGS));

        final AvailablePackageData keys = manager.findPackById(KEYS);
        final AtomicReference<String> result = new AtomicReference<>();
        manager.installPacks(List.of(keys), new Envelope()
        {
            @Override
            public void complete()
            {
                result.set("complete");
            }

            @Override
            public void fail(String text)
            {
                result.set(text);
            }
        });
        // The source has no folder for Keys, so fetch throws and the exception's text is appended
        // to the failure message.
        assertEquals("Could not install Keys: not offered", runEventsUntilDone(result));
        assertFalse(keys.isInstalled());
        // The failure is kept on the pack itself, and nothing is installed.
        assertTrue(keys.getHasInstallationError());
        assertEquals(List.of(), location.getInstalledIds());
    }

    /**
     * Collects into a plain list the notices the providers add; findNotice lets a provider see
     * what the list already holds.
     */
    private List<Object> currentNotices()
    {
        final List<Object> notices = new ArrayList<>();
        final NoticeList list = new NoticeList()
        {
            @Override
            public Object findNotice(java.util.function.Predicate<Object> matcher)
            {
                return notices.stream().filter(matcher).findFirst().orElse(null);
            }

            @Override
            public void addNotice(Object notice)
            {
                notices.add(notice);
            }
        };
        NoticeProvider.updateAllNotices(list);
        // Updating twice checks that a provider finding its notice already in the list does not
        // add it again; the update test expects exactly one notice for this manager.
        NoticeProvider.updateAllNotices(list);
        return notices;
    }

    @Test
    void updateNoticeIsOfferedOnceAndUpdatesInstalledPacks(@TempDir Path dir) throws Exception
    {
        final PackageLocation location = new PackageLocation(dir.resolve("installed").toFile());
        location.install(DRUMS, contents(dir, "drums"));
        final PackageManager manager = PackageManager.create(null, location, dir.resolve("downloads").toFile(), dispatcher);
        final PackageId drums2 = new PackageId("Drarovan", "Drums", 2);
        final FolderSource source = new FolderSource(Map.of(drums2, contents(dir, "drums2")));
        // Version 2 of the installed Drums pack is offered, so the pack reports an update.
        manager.setAvailablePackages(List.of(new Candidate(offered(drums2, null), source, 2000L)));
        assertTrue(manager.findPackById(drums2).hasUpdate());

        // Notices of other managers may be in the list too, so only those tied to this manager are
        // counted.
        final List<Object> notices = currentNotices().stream().filter(
            n -> n instanceof InstalledPacksUpdateNotice u && u.getPackageManager() == manager).toList();
        assertEquals(1, notices.size());
        final InstalledPacksUpdateNotice notice = (InstalledPacksUpdateNotice) notices.get(0);
        assertEquals(List.of("update_all", "dismiss"), notice.getActionKeys());

        // The action closes the notice at once and starts the update, which finishes only as
        // posted tasks are run.
        notice.runAction("update_all");
        assertTrue(notice.isClosed());
        // Pumps events until only version 2 is installed and the manager is no longer busy; a 10
        // second gap with no task fails the test.
        while (!location.getInstalledIds().equals(List.of(drums2)) || manager.isBusy())
        {
            final Runnable task = events.poll(10, TimeUnit.SECONDS);
            assertTrue(task != null, "update did not finish");
            task.run();
        }
        // With version 2 installed, no update is left, and a fresh round of notices adds none for
        // this manager.
        assertFalse(manager.findPackById(drums2).hasUpdate());
        assertTrue(currentNotices().stream().noneMatch(
            n -> n instanceof InstalledPacksUpdateNotice u && u.getPackageManager() == manager));
    }
}
