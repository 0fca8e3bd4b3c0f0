/*
 * A static facade over a HostApplication installed once by initialize; most methods forward to
 * that host or to the current ServiceLocator. initialize must run before any host-dependent call:
 * it loads the id tables from the host's data directory, then registers every FileContents so each
 * receives a stable index held both in the entries list and in entryIndex. ServiceLocator is reset
 * after loading and again on flush. A separate singleton instance collects content formats.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.file.DocumentWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class DeviceLibrary extends Object {
    public DeviceLibrary() {
    }

    public static HostApplication getHost() {
        return host;
    }

    public static void initialize(HostApplication hostApplication) {
        // Together these assertions permit one initialization with a non-null host.
        assert Asserts2.check(host == null);
        assert Asserts2.check (hostApplication != null);
        PerfSection section = PerfSection.start("LibraryProject.init()");
        // Assigned before getDataDirectory, which reads from host.
        host = hostApplication;
        File dataDirectory = getDataDirectory();
        deviceNamesIds = new IdFileReader(new File(dataDirectory, "device-names.ids"));
        deviceCreatorsIds = new IdFileReader(new File(dataDirectory, "device-creators.ids"));
        packageNamesIds = new IdFileReader(new File(dataDirectory, "package-names.ids"));
        vst3DeviceIds = new IdFileReader(new File(dataDirectory, "vst3-device-ids.ids"));
        clapDeviceIds = new IdFileReader(new File(dataDirectory, "clap-device-ids.ids"));
        curveCreatorsIds = new IdFileReader(new File(dataDirectory, "curve-creators.ids"));
        fileNameWordsIds = new IdFileReader(new File(dataDirectory, "file-name-words.ids"), false);
        categoriesIds = new IdFileReader(new File(dataDirectory, "categories.ids"));
        genreIds = new IdFileReader(new File(dataDirectory, "genre.ids"));
        creatorsIds = new IdFileReader(new File(dataDirectory, "creators.ids"));
        tagsIds = new IdFileReader(new File(dataDirectory, "tags.ids"), false);
        List fileContents = FileContents.getAll();

        // Indices follow registration order: the first entry gets 0, the second 1, and so on.
        for(int i = 0; i < fileContents.size(); ++i) {
            registerEntry((FileContents)fileContents.get(i));
        }

        section.stop();
        // Reset only after every table and entry is in place.
        ServiceLocator.reset();
    }

    public static void flush() {
        ServiceLocator.reset();
    }

    public static String toDeviceName(String id) {
        return ServiceLocator.get().toDeviceName(id);
    }

    public static String toDeviceCreator(String id) {
        return ServiceLocator.get().toDeviceCreator(id);
    }

    public static String toPackageName(String id) {
        return ServiceLocator.get().toPackageName(id);
    }

    public static String toVst3Id(String id) {
        return ServiceLocator.get().toVst3Id(id);
    }

    public static MatcherContext lookupIdTable(MatcherContext idTable) {
        return ServiceLocator.get().lookupIdTable(idTable);
    }

    /**
     * Resolves the table through ServiceLocator first, then reads the name at the given id.
     */
    public static String lookupName(MatcherContext idTable, int id) {
        return lookupIdTable(idTable).nameAt(id);
    }

    private static int registerEntry(FileContents entry) {
        // Duplicates are rejected only by this assertion; without assertions a repeat would get a
        // second index.
        assert Asserts2.check (!entries.contains(entry));
        // The index is the list size before the add, so entries.get(index) returns this entry and
        // entryIndex maps it back.
        int index = entries.size();
        entryIndex.put(entry, index);
        entries.add(entry);
        return index;
    }

    public static Item2 itemAt(int index) {
        return host.getItem(index);
    }

    public static void runAsync(Runnable r) {
        host.asyncExec(r);
    }

    public static void runAtEndOfEvent(Runnable r) {
        host.runAtEndOfCurrentEvent(r);
    }

    public static boolean isEventDispatchThread() {
        return host.isEventDispatchThread();
    }

    public static void reportError(Throwable throwable) {
        host.reportError(throwable);
    }

    public static TaskCallbacks getClock() {
        return host.getClock();
    }

    public static Timer getTimer() {
        return host.getTimer();
    }

    public static String getNamedValue(String key) {
        return host.getNamedValues().get(key);
    }

    public static File getDataDirectory() {
        return host.getDataDirectory();
    }

    /** The one library instance, which holds the content formats the metadata formats register. */
    public static DeviceLibrary getInstance() {
        return instance;
    }

    /** Registers a content format with the library; a format already registered is kept once. */
    public void addContentFormat(ContentFormat contentFormat) {
        // Membership uses the list's contains check, and formats keep insertion order.
        if (!contentFormats.contains(contentFormat)) {
            contentFormats.add(contentFormat);
        }
    }

    public static int indexOfEntry(FileContents entry) {
        assert Asserts2.check (entryIndex.containsKey(entry));
        // With assertions disabled, an unregistered entry yields -1 instead of failing.
        int index = entryIndex.getOrDefault(entry, -1);
        assert Asserts2.check (entryAt(index) == entry);
        return index;
    }

    public static FileContents entryAt(int index) {
        // With assertions off, an out-of-range index fails in List.get.
        assert Asserts2.check (index >= 0 && index < entries.size());
        return (FileContents)entries.get(index);
    }

    public static void writeTo(FileHandle handle, DocumentWriter writer) {
        host.writeTo(handle, writer);
    }

    public static String getDisplayName(FileContents fileContents) {
        return host.getDisplayName(fileContents);
    }

    public static boolean isWordsEnabled() {
        return host.isWordsEnabled();
    }

    public static boolean isCategoriesEnabled() {
        return host.isCategoriesEnabled();
    }

    public static boolean isGenreEnabled() {
        return host.isGenreEnabled();
    }

    public static boolean isCreatorsEnabled() {
        return host.isCreatorsEnabled();
    }

    public static FileEntry openFile(File remotePath) {
        return host.openFile(remotePath);
    }

    public static VirtualFileSystem getSettings() {
        return host.getFileSystem();
    }

    /**
     * Null until initialize runs; every forwarding method needs it set.
     */
    private static HostApplication host;
    public static MatcherContext deviceNamesIds;
    public static MatcherContext deviceCreatorsIds;
    public static MatcherContext packageNamesIds;
    public static MatcherContext vst3DeviceIds;
    public static MatcherContext clapDeviceIds;
    public static MatcherContext curveCreatorsIds;
    public static MatcherContext fileNameWordsIds;
    public static MatcherContext categoriesIds;
    public static MatcherContext genreIds;
    public static MatcherContext creatorsIds;
    public static MatcherContext tagsIds;
    private static final IndexMap entryIndex = new HashIndexMap();
    private static final List entries = new ArrayList();
    /**
     * Created at class load, independent of initialize.
     */
    private static final DeviceLibrary instance = new DeviceLibrary();
    private final List<ContentFormat> contentFormats = new ArrayList<>();
}
