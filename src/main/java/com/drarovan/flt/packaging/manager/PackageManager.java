/*
 * Keeps the list of packs the manager offers in step with its package sources, and starts the
 * tasks that install them. At start, init loads the installed entries into the shared
 * available-packages list. Later, setAvailablePackages takes a candidate list such as the one
 * scanPackages builds on a worker thread. reload then filters those candidates for compatibility
 * and missing dependencies, merges them into the list and links dependencies and replacements.
 * refreshAll then recomputes notices, id sets, the catalog and the counts. Scan requests go
 * through runOrDefer and are held in deferredTasks while a batch or transaction is open; the last
 * endBatch or endTransaction releases them through runPending.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.base.io.FileUtil;
import com.drarovan.controlsurface.prefs.MidiPreferenceState;
import com.drarovan.flt.document.file.FileTypes;
import com.drarovan.flt.packaging.core.ContentEntry;
import com.drarovan.flt.packaging.core.ContentFileList;
import com.drarovan.flt.packaging.core.ContentType;
import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.MultiPackage;
import com.drarovan.flt.packaging.core.PackCatalog;
import com.drarovan.flt.packaging.core.PackageMetadata;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageKey;
import com.drarovan.flt.packaging.core.PackageUtil;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ListProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import unnamed.AsyncTask;
import unnamed.Checks;
import unnamed.ContentFormat;
import unnamed.Envelope;
import unnamed.ExtendedResource;
import unnamed.LicenseState;
import unnamed.NamedTask;
import unnamed.ParameterValue;
import com.drarovan.flt.packaging.manager.PackageHandle;
import com.drarovan.flt.packaging.manager.SourceHandle;
import unnamed.StatusNotice;
import unnamed.TaskCallbacks;
import unnamed.TaskInfo;
import unnamed.Version;
import unnamed.EssentialsInstaller;
import unnamed.PackUpdateNoticeRegistrar;

public class PackageManager extends BaseRegistry implements ExtendedResource
{
    /**
     * Orders packs when updateInstalledStatus inserts them into the list; one instance is shared
     * by every manager.
     */
    private static final Comparator comparator = new PackComparator();

    private Version appVersion;
    private PackageLocation packSource;
    private File directory;
    private TaskCallbacks dispatcher;
    /**
     * A single-thread executor, so work handed out through getTaskExecutor runs one task at a
     * time, in the order it was submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Nesting depth of beginBatch/endBatch; while it is above zero, runOrDefer holds runnables
     * back instead of starting a task.
     */
    private int busyCount = 0;
    /**
     * Nesting depth of beginTransaction/endTransaction; only the outermost begin and end change
     * installingOrUpdating.
     */
    private int transactionDepth = 0;
    /**
     * Set whenever a run was requested while work was being deferred; runPending starts a task
     * only when it is set, even if every deferred runnable was null.
     */
    private boolean refreshPending;
    /**
     * Created only when the first runnable is deferred and null otherwise; runPending takes the
     * whole list and clears the field.
     */
    private List deferredTasks;
    /**
     * Last result of computeUsableIds; null until the first updateUsableIds, and replaced only
     * when the contents differ, so listeners hear only of real changes.
     */
    private Set usablePackageIds;
    /**
     * Last result of computeInstalledIds; null until the first updateInstalledIds, which
     * getInstalledPackageIds turns into an empty set.
     */
    private Set installedPackageIds;
    /**
     * False while init is still running, which lets computeUsableIds and computeInstalledIds skip
     * their thread assertion during start-up.
     */
    private boolean initialized;
    /**
     * The candidates of the last scan. Null before any scan, which filterCompatiblePackages treats
     * as no candidates and buildCatalog as no catalog.
     */
    private List candidates;
    private PackCatalog catalog;
    /**
     * Makes repeated scheduleRefresh calls share one queued refreshAll until it runs.
     */
    private boolean refreshScheduled;
    /**
     * The task most recently started by startRunnableTask; isRunning asks it whether it is still
     * running.
     */
    private DispatchTask scanTask;
    private SourceRef defaultSource;

    /**
     * Makes the downloads folder, where it is missing, and clears it of the downloads that were
     * installed.
     */
    public static void prepareDownloadsDir(File folder)
    {
        // mkdirs also returns false when the folder already exists; the result is ignored, so an
        // existing folder goes straight on to the cleanup.
        folder.mkdirs();
        cleanInstallMarkers(folder);
    }

    public static void cleanInstallMarkers(File folder)
    {
        cleanInstallMarkersIn(folder);
    }

    /**
     * Walks the tree and deletes each file that has a sibling named after it plus installedSuffix,
     * together with that marker. For example, pack.zip and pack.zip.installed are both deleted,
     * while other.zip with no marker stays. Marker files are never treated as content files, so a
     * marker whose content file is gone stays. A folder that cannot be listed is skipped.
     */
    private static void cleanInstallMarkersIn(File folder)
    {
        if (folder.isDirectory())
        {
            final File[] children = FileUtil.listFiles(folder);
            if (children != null)
            {
                for (File child : children)
                    cleanInstallMarkersIn(child);
            }
        } else if (!folder.getName().endsWith(installedSuffix))
        {
            // The marker name appends the suffix to the whole file name, extension included.
            final File installed = new File(folder.getParent(), folder.getName() + installedSuffix);
            if (installed.isFile())
            {
                folder.delete();
                installed.delete();
            }
        }
    }

    public static PackageManager create(Version appVersion, PackageLocation packSource, File directory, TaskCallbacks dispatcher)
    {
        final PackageManager mgr = new PackageManager();
        // init reads installed entries and computes derived state before finishInit runs, so the
        // manager is already populated when finishInit sees it.
        mgr.init(appVersion, packSource, directory, dispatcher);
        mgr.finishInit();
        assert Checks.ensure(mgr.isValid());
        return mgr;
    }

    protected PackageManager()
    {
    }

    /**
     * Stores the collaborators before anything else, because loadInstalledPackages reads
     * packSource. Then the installed packs are loaded, the installed ids computed, and the notices
     * and usable ids synced; initialized is set only at the end.
     */
    protected void init(final Version appVersion, PackageLocation packSource, File directory, final TaskCallbacks dispatcher)
    {
        this.appVersion = appVersion;
        this.packSource = packSource;
        this.directory = directory;
        this.dispatcher = dispatcher;
        loadInstalledPackages();
        updateInstalledIds();
        syncInstallStates();
        initialized = true;
    }

    public File getDirectory()
    {
        return directory;
    }

    /**
     * Turns each installed entry of the pack source into a pack in INSTALLED state and inserts it
     * in comparator order. The precondition is that no pack has a task waiting or running. Since
     * candidates is still null at this point, the refreshAll at the end publishes a null catalog.
     */
    private void loadInstalledPackages()
    {
        assert Checks.ensure(pendingCount() == 0);
        for (PackageMetadata h : (List<PackageMetadata>) packSource.getInstalledEntries())
        {
            final AvailablePackageData m = AvailablePackageData.fromInstalled(h);
            assert Checks.ensure(m.getPackageState() == InstallState.INSTALLED);
            updateInstalledStatus(m);
        }
        refreshAll();
    }

    public TaskCallbacks getDispatcher()
    {
        return dispatcher;
    }

    public PackageLocation getPackSource()
    {
        return packSource;
    }

    /**
     * Passing the current source again does nothing. A different source asks for a new task with
     * no follow-up runnable, either at once or once the running batch or transaction ends.
     */
    public void setPackSource(PackageLocation src)
    {
        assert Checks.ensure(src != null);
        if (packSource != src)
        {
            packSource = src;
            runOrDefer(null);
        }
    }

    /**
     * The folder the installed packages are in; it is the pack source.
     */
    public PackageLocation getPackageLocation()
    {
        return packSource;
    }

    public void setLocation(PackageLocation location)
    {
        setPackSource(location);
    }

    /**
     * The pack source itself serves as the resolver, so the same object answers both location and
     * file lookups.
     */
    public PackagedFileResolver getFileResolver()
    {
        return packSource;
    }

    /**
     * The packages the manager lists, as a list of the manager the package views filter and sort.
     */
    public ListProperty getPackages()
    {
        // Each call wraps the descriptor's field in a new property object bound to this manager.
        return new ListProperty(this, getDescriptor().getAvailablePackages());
    }

    /**
     * The count of packs that can be installed, as a property the filter bar shows.
     */
    public IntegerProperty getAvailableCount()
    {
        return new IntegerProperty(this, getDescriptor().getInstallablePackCount());
    }

    /**
     * The count of packs that have an update, as a property the filter bar shows.
     */
    public IntegerProperty getUpdatableCount()
    {
        return new IntegerProperty(this, getDescriptor().getUpgradablePackCount());
    }

    /**
     * The count of deprecated (legacy) packs, as a property the filter bar shows.
     */
    public IntegerProperty getDeprecatedCount()
    {
        return new IntegerProperty(this, getDescriptor().getLegacyPackCount());
    }

    public List getPacks()
    {
        return selectedSource.getPacks();
    }

    /**
     * Derives a ContentFormat from the file, then returns the first source whose kind equals 1 and
     * whose first item is a FileItem of an equal format. Returns null when no source fits.
     */
    public SourceRef findPackByFile(File file)
    {
        final ContentFormat format = ContentFormat.fromFile(file);
        for (SourceRef j : (List<SourceRef>) getInstalledSourceRefs())
        {
            if (j.getKind() == 1 && j.getItem(0) instanceof FileItem t)
            {
                if (t.getFormat().equals(format))
                    return j;
            }
        }
        return null;
    }

    /**
     * The controller preferences, for the hardware bindings that reach them through the
     * application's session, which this manager is (Application.getSession()).
     */
    public MidiPreferenceState getControllerSettings()
    {
        return MidiPreferenceState.getInstance();
    }

    /**
     * Runs on the UI thread only, and j must be one of the sources. If j is already selected, r
     * runs at once and no task is started. Otherwise the source is selected first and r goes to
     * runOrDefer, so it is held back like any other request while work is deferred.
     */
    public void applyPack(SourceRef j, Runnable r)
    {
        assert Checks.ensure(isOnUiThread());
        assert Checks.ensure(j != null);
        assert Checks.ensure(sources.contains(j));
        if (j == selectedSource)
        {
            if (r != null)
                r.run();
            return;
        }
        selectSource((SourceHandle)j);
        runOrDefer(r);
    }

    public SourceRef getDefaultSource()
    {
        return defaultSource;
    }

    /**
     * The source the manager lists packages from unless another is used for a while. It is used
     * (scanned) at once where its repository is checked immediately, else once the events queued
     * before have run (the rest of the start).
     */
    public void setDefaultSource(SourceRef source)
    {
        // Stored before either path, so getDefaultSource already returns the new source while its
        // apply is still queued on the event thread.
        defaultSource = source;
        for (Object location : source.getLocations())
        {
            if (location instanceof RepositoryChecker c && c.isCheckImmediately())
            {
                applyPack(source, null);
                return;
            }
        }
        runOnEventThread(() -> applyPack(source, null));
    }

    /**
     * Looks only at installingOrUpdating, not at busyCount. Inside a batch but outside a
     * transaction it starts the task at once, where runOrDefer would defer it.
     */
    public void deferUntilReady(Runnable r)
    {
        if (!installingOrUpdating)
        {
            startRunnableTask(r);
        } else
        {
            if (r != null)
            {
                if (deferredTasks == null)
                    deferredTasks = new ArrayList(3);
                deferredTasks.add(r);
            }
            // Set even when r is null, so the later runPending still starts one task for this
            // request.
            refreshPending = true;
        }
    }

    /**
     * scanTask is replaced before start, so isRunning already reports the new task. Starting while
     * a previous task runs breaks the first precondition.
     */
    private void startRunnableTask(Runnable t)
    {
        assert Checks.ensure(!isRunning());
        assert Checks.ensure(isOnUiThread());
        final DispatchTask task = new DispatchTask(this, t);
        scanTask = task;
        task.start();
    }

    public void runOrDefer(Runnable r)
    {
        assert Checks.ensure(isOnUiThread());

        // while suspended or in a batch, runnables are collected and run once the transaction or
        // the batch ends
        if (!installingOrUpdating && busyCount == 0)
        {
            runNow(r);
        } else
        {
            if (r != null)
            {
                if (deferredTasks == null)
                    deferredTasks = new ArrayList(3);
                deferredTasks.add(r);
            }
            refreshPending = true;
        }
    }

    private void runNow(Runnable r)
    {
        assert Checks.ensure(!isRunning());
        assert Checks.ensure(isOnUiThread());
        // runOrDefer has already checked installingOrUpdating, so this call goes straight on to
        // startRunnableTask.
        deferUntilReady(r);
    }

    /**
     * Derives the counts the filter bar shows from the current list. The counts overlap: an
     * installed pack that is locked counts both as installed and as legacy, and a locked UPDATABLE
     * pack is not counted as updatable. For example, take A installed and free, B NOT_INSTALLED
     * and not pending, and C installed, UPDATABLE and locked. That gives installed 2, installable
     * 1, updatable 0 and legacy 1.
     */
    private void updateStatus()
    {
        setHasPacksToInstall(hasPendingInstall());
        final List<AvailablePackageData> list = (List<AvailablePackageData>) getAvailablePackages();
        final int installed = (int)list.stream().filter(AvailablePackageData::isInstalled).count();
        final int installable = (int)list.stream().filter(
            m -> !m.isLocked() && m.getPackageState() == InstallState.NOT_INSTALLED && !m.isPending()).count();
        final int updatable = (int)list.stream().filter(
            m -> !m.isLocked() && !m.isPending() && m.getPackageState() == InstallState.UPDATABLE).count();
        final int problems = (int)list.stream().filter(
            m -> (m.isLocked() || m.isPending()) && m.isInstalled()).count();
        setInstalledPackCount(installed);
        setInstallablePackCount(installable);
        setUpgradablePackCount(updatable);
        setLegacyPackCount(problems);
        // While a scan task runs, the update notice is never registered; the plain StatusNotice is
        // applied instead.
        final boolean hasUpdate = !isRunning() && list.stream().anyMatch(AvailablePackageData::hasUpdate);
        if (hasUpdate)
            new PackUpdateNoticeRegistrar(this).register();
        else
            new StatusNotice(this).apply();
    }

    // true if some pack may be installed but is neither installed nor pending
    private boolean hasPendingInstall()
    {
        for (AvailablePackageData m : (List<AvailablePackageData>) getAvailablePackages())
        {
            if (m.canInstall() && !m.isInstalled() && !m.isPending())
                return true;
        }
        return false;
    }

    // executed on worker thread, no gui!
    protected List scanPackages(AsyncTask task, List section)
    {
        assert Checks.ensure(!isOnUiThread());
        Host.log.info("Scanning for available packages...");
        for (SourceScan source : (List<SourceScan>) section)
        {
            source.scan();
        }
        Host.log.info("Finished scanning for available packages");
        final List list = new ArrayList();
        final HashSet packageIds = new HashSet();
        for (SourceScan source : (List<SourceScan>) section)
        {
            final List list1 = source.getEntries();
            for (PackageMetadata h : (List<PackageMetadata>) list1)
            {
                final PackageId id = h.getId();
                if (!packageIds.contains(id))
                {
                    final long creationTime = creationTime(id, list1);
                    list.add(new Candidate(h, source, creationTime));
                    packageIds.add(id);
                }
            }
        }
        return list;
    }

    /**
     * Returns the first non-zero creation time among the entries whose id matches. Failing that,
     * it returns the smallest non-zero fallback time among them. For example, matching entries
     * (creation 0, fallback 50) and (0, 30) give 30, while an earlier match with creation 70 gives
     * 70 at once. When nothing matches, Long.MAX_VALUE passes the assertion's message and is
     * returned as it is.
     */
    private static long creationTime(final PackageId id, List section)
    {
        long creationTime = Long.MAX_VALUE;
        for (PackageMetadata h : (List<PackageMetadata>) section)
        {
            // Any entry that is not a ContentPackageMetadata makes the whole section report 0, regardless of
            // the entries after it.
            if (h instanceof ContentPackageMetadata t)
            {
                if (h.getId().matches(id))
                {
                    final long creativeTime = t.getCreationTime();
                    if (creativeTime != 0L)
                        return creativeTime;
                    final long fallbackTime = t.getFallbackTime();
                    if (fallbackTime != 0L)
                        creationTime = Math.min(creationTime, fallbackTime);
                }
            } else
            {
                return 0L;
            }
        }
        assert Checks.checkWithMessage(creationTime != Long.MAX_VALUE && creationTime != 0L,
            "Could not determine creation time for package " + id);
        return creationTime;
    }

    /**
     * Builds the usable candidate list on the UI thread. Candidates that are
     * ContentPackageMetadata must pass getIncompatibilityReason and other kinds are kept. Then
     * demo songs are excluded, candidates with unresolved dependencies are dropped until none are
     * left, and the rest is sorted. The asserted checks run only with assertions enabled.
     */
    private List filterCompatiblePackages()
    {
        assert Checks.ensure(isOnUiThread());
        if (candidates == null)
            return List.of();
        // Read once per pass. A null license makes getIncompatibilityReason skip its license
        // check.
        final LicenseState license = Host.license();
        final List usable = new ArrayList();
        for (Candidate candidate : (List<Candidate>)candidates)
        {
            candidate.getSource();
            final PackageMetadata pack = candidate.getEntry();
            final PackageId id = pack.getId();
            if (pack instanceof ContentPackageMetadata t)
            {
                final String incompatibility = getIncompatibilityReason(t, license);
                if (incompatibility != null)
                    Host.log.info("Package " + id + " is not compatible with this version: " + incompatibility);
                else
                    usable.add(candidate);
            } else
                usable.add(candidate);
        }
        removeExcluded(usable);
        removeMissingDependencies(usable);
        PackageUtil.sort(usable);
        assert Checks.check(pruneRedundant(usable));
        assert Checks.check(checkValid(usable));
        assert Checks.check(checkNoDuplicates(usable));
        return usable;
    }

    /**
     * Checks that the earlier filtering reached a fixed point: a second removal pass or a sort
     * that changes the size means some candidate slipped through. It returns true so it can sit
     * inside an assert.
     */
    private boolean pruneRedundant(List values)
    {
        final int before = values.size();
        removeMissingDependencies(values);
        if (before != values.size())
            assert Checks.check(false);
        PackageUtil.sort(values);
        if (before != values.size())
            assert Checks.check(false);
        return true;
    }

    /**
     * A pairwise scan over every pair after i, so it is quadratic. It checks that no two
     * candidates share an equal id or an equal name.
     */
    private boolean checkNoDuplicates(List list)
    {
        for (int i = 0; i < list.size(); i++)
        {
            final PackageMetadata p = ((Candidate)list.get(i)).getEntry();
            final String pTitle = p.getName();
            final PackageId id = p.getId();
            for (int j = i + 1; j < list.size(); j++)
            {
                final Candidate c = (Candidate)list.get(j);
                final String cTitle = c.getEntry().getName();
                if (id.equals(c.getId()))
                    assert Checks.check(false);
                if (pTitle.equals(cTitle))
                    assert Checks.check(false);
            }
        }
        return true;
    }

    /**
     * A dependency counts as present when any candidate's id covers it.
     */
    private boolean hasAllDependencies(Candidate candidate, List list)
    {
        final List refs = candidate.getEntry().getDependencyIds();
        for (PackageId ref : (List<PackageId>) refs)
        {
            if (!containsPackage(ref, list))
                return false;
        }
        return true;
    }

    private boolean containsPackage(PackageId pid, List list)
    {
        for (Candidate c : (List<Candidate>) list)
        {
            if (c.getId().covers(pid))
                return true;
        }
        return false;
    }

    private boolean checkValid(List list)
    {
        for (int i = 0; i < list.size(); i++)
        {
            final Candidate a = (Candidate)list.get(i);
            final PackageMetadata ae = a.getEntry();
            assert Checks.check(hasAllDependencies(a, list));
            for (int j = i + 1; j < list.size(); j++)
            {
                final Candidate b = (Candidate)list.get(j);
                assert Checks.check(!a.getId().equals(b.getId()));
                assert Checks.check(!ae.getName().equals(b.getEntry().getName()));
            }
        }
        return true;
    }

    /**
     * Runs before removeMissingDependencies. Demo-song candidates are removed, and multi packages
     * lose their demo-song dependency ids, so they are not dropped later for depending on a
     * package that is gone. The dependency ids are copied so removeDependency does not change the
     * list being walked.
     */
    private void removeExcluded(final List list)
    {
        for (Iterator it = list.iterator(); it.hasNext(); )
        {
            final Candidate candidate = (Candidate)it.next();
            if (isDemoSongs(candidate.getId()))
            {
                it.remove();
            } else if (candidate.getEntry().isMulti())
            {
                final MultiPackage m = (MultiPackage)candidate.getEntry();
                for (PackageId id : new ArrayList<>(m.getDependencyIds()))
                {
                    if (isDemoSongs(id))
                        m.removeDependency(id);
                }
            }
        }
    }

    /**
     * Repeats full passes until one removes nothing, because dropping one candidate can strand
     * others that depend on it. Example: A depends on B and B on a missing C, with A listed first.
     * Pass 1 keeps A, since B is still there, and removes B. Pass 2 removes A. Pass 3 changes
     * nothing and ends the loop.
     */
    private void removeMissingDependencies(final List list)
    {
        for (; ; )
        {
            boolean progress = false;
            for (Iterator it = list.iterator(); it.hasNext(); )
            {
                final Candidate candidate = (Candidate)it.next();
                final List refs = candidate.getEntry().getDependencyIds();
                for (PackageId ref : (List<PackageId>) refs)
                {
                    assert Checks.expect(ref != null);
                    if (ref == null)
                    {
                        Host.log.info("Removing package " + candidate.getId() + " because it depends on an unknown package");
                        it.remove();
                        progress = true;
                        // Stops checking this candidate after removing it, so it.remove is never
                        // called twice for one element.
                        break;
                    }
                    Candidate dependency = (Candidate)PackageUtil.findById(list, ref);
                    if (dependency == null)
                    {
                        Host.log.info("Removing package " + candidate.getId() + " because its dependency to " + ref + " is not available");
                        it.remove();
                        progress = true;
                        break;
                    }
                }
                assert Checks.check(progress || hasAllDependencies(candidate, list));
            }
            if (!progress)
                break;
        }
    }

    /**
     * Checks the minimum version, then the maximum version, then the license, then each content
     * type, and returns the first reason that fails; null means usable. A null appVersion skips
     * both version checks. A missing license fails only when PackageUtil.allowsUnlicensed refuses
     * the pack. Only content entries that are ContentFileList are compared with the feature ids of
     * their FileTypes.
     */
    private String getIncompatibilityReason(ContentPackageMetadata t, LicenseState ls)
    {
        final Version minVersion = t.getMinVersion();
        if (minVersion != null && appVersion != null)
        {
            if (appVersion.compareBase(minVersion) < 0)
                return "Package requires minimum version " + minVersion + " and current version is " + appVersion;
        }
        final Version maxVersion = t.getMaxVersion();
        if (maxVersion != null && appVersion != null)
        {
            if (appVersion.compareBase(maxVersion) > 0)
                return "Package cannot be used after version " + maxVersion + " and current version is " + appVersion;
        }
        if (ls != null)
        {
            if (!ls.isLicensed(t.getName(), t.getLicenseKey()))
            {
                if (!PackageUtil.allowsUnlicensed(t))
                    return "Package requires license";
            }
        }
        for (ContentType res : ContentType.values())
        {
            final ContentEntry entry = res.getEntry(t);
            if (entry == null)
                continue;
            if (entry instanceof ContentFileList m)
            {
                if (!m.supports(FileTypes.of(res).getFeatureIds()))
                    return "Content type " + res.getName() + " contains files that can't be opened with this version";
            }
        }
        return null;
    }

    /**
     * True only when both the vendor and the name equal one fixed pair.
     */
    private boolean isDemoSongs(PackageId pid)
    {
        if (pid.getVendor().equals("Drarovan") && pid.getName().equals("Drarovan Demo Songs"))
            return true;
        return false;
    }

    /**
     * Runs on the UI thread; the new candidates replace the old ones before reload reads them.
     */
    void setAvailablePackages(List ljK)
    {
        assert Checks.ensure(isOnUiThread());
        this.candidates = ljK;
        reload();
    }

    public void refresh()
    {
        reload();
    }

    /**
     * Merges the filtered candidates into the list. A pack already known by key is updated in
     * place, and a new one is created and inserted in comparator order. Stale packs are pruned
     * only when the candidate list is non-empty, so an empty or missing scan never drops anything.
     * If afterwards no pack is installed, the essentials summary is opened.
     */
    private void reload()
    {
        final List packages = filterCompatiblePackages();
        final HashSet processed = new HashSet();
        for (Candidate candidate : (List<Candidate>) packages)
        {
            AvailablePackageData m = findPack(candidate.getId());
            if (m == null)
            {
                m = AvailablePackageData.create(candidate.getSource(), candidate.getEntry(), candidate.getCreationTime());
                updateInstalledStatus(m);
            } else
            {
                m.update(candidate);
            }
            processed.add(m);
        }
        // remove outdated
        for (Iterator it = List.copyOf(getAvailablePackages()).iterator(); it.hasNext(); )
        {
            final AvailablePackageData m = (AvailablePackageData)it.next();
            if (candidates != null && !candidates.isEmpty())
            {
                if (!processed.contains(m))
                    updateTracking(m, true);
            }
        }
        resolveDependencies();
        linkDependencies();
        refreshAll();
        if (!((List<AvailablePackageData>) getAvailablePackages()).stream().anyMatch(m -> m.isInstalled()))
            new EssentialsInstaller(this).openSummary();
        fireChanged();
    }

    /**
     * Every notice must be recomputed after any state change, because verifyInvariants requires
     * each stored notice to equal computeNotice.
     */
    private void syncInstallStates()
    {
        for (AvailablePackageData m : (List<AvailablePackageData>) getAvailablePackages())
        {
            m.setNotice(computeNotice(m));
        }
        updateUsableIds();
    }

    private boolean isOnUiThread()
    {
        return dispatcher.isEventDispatchThread();
    }

    /**
     * For each pack m, the linked ids name packs n that m replaces. Each such n is mapped to m,
     * and every pack's dependency on n is rewired to m. A replaced pack that is not installed and
     * idle is then dropped; every other pack gets its replacer, or null, through linkHandle. The
     * assertion allows at most one replacer per pack. Example: if X links Y and Y is installed, Y
     * stays and is linked to X.
     */
    private void linkDependencies()
    {
        assert Checks.ensure(isOnUiThread());
        Map replacements = null;
        for (AvailablePackageData m : (List<AvailablePackageData>) getAvailablePackages())
        {
            Set ids = collectDependencyIds(m);
            if (ids != null)
            {
                for (PackageId id : (Set<PackageId>) ids)
                {
                    AvailablePackageData n = findPack(id);
                    if (n != null)
                    {
                        if (replacements == null)
                            replacements = new HashMap();
                        assert Checks.ensure(!replacements.containsKey(n));
                        replacements.put(n, m);
                        replaceDependency(n, m);
                    }
                }
            }
        }
        for (Iterator it = List.copyOf(getAvailablePackages()).iterator(); it.hasNext(); )
        {
            final AvailablePackageData m = (AvailablePackageData)it.next();
            final AvailablePackageData n = replacements != null ? (AvailablePackageData)replacements.get(m) : null;
            if (n != null && m.getPackageState() == InstallState.NOT_INSTALLED && m.getPackageActivityState() == PackageTaskState.IDLE)
            {
                updateTracking(m, true);
            } else
            {
                m.linkHandle((PackageHandle)n);
            }
        }
    }

    /**
     * Unions the linked ids of the pack's own entry with those of every candidate whose id the
     * pack's id covers. Returns null rather than an empty set when there are none, and
     * linkDependencies skips a null.
     */
    private Set collectDependencyIds(final AvailablePackageData sourceMap)
    {
        final PackageId id = sourceMap.getPackageId();
        Set ids = null;
        if (sourceMap.getEntry() instanceof ContentPackageMetadata t)
        {
            final Set linkedIds = t.getLinkedIds();
            if (linkedIds != null)
            {
                if (ids == null)
                    ids = new HashSet();
                ids.addAll(linkedIds);
            }
        }
        if (candidates != null)
        {
            for (Candidate c : (List<Candidate>) candidates)
            {
                final PackageMetadata p = c.getEntry();
                if (p instanceof ContentPackageMetadata t)
                {
                    if (id.covers(p.getId()))
                    {
                        final Set linkedIds = t.getLinkedIds();
                        if (linkedIds != null)
                        {
                            if (ids == null)
                                ids = new HashSet();
                            ids.addAll(linkedIds);
                        }
                    }
                }
            }
        }
        return ids;
    }

    private void replaceDependency(final AvailablePackageData p, final AvailablePackageData r)
    {
        for (AvailablePackageData m : (List<AvailablePackageData>) getAvailablePackages())
            m.replaceDependency(p, r);
    }

    private void updateUsableIds()
    {
        final Set set = computeUsableIds();
        if (!Objects.equals(set, usablePackageIds))
        {
            usablePackageIds = set;
            Host.log.info("Usable package ids changed " + set);
            Host.notifyUsableChanged(this);
        }
    }

    private Set computeUsableIds()
    {
        assert Checks.ensure(!initialized || dispatcher.isEventDispatchThread());
        // A pack is usable here when it is not essential, its installed flag is clear and it is
        // not locked.
        return ((List<AvailablePackageData>) getAvailablePackages()).stream().filter(
            m -> !m.isEssential() && !m.isInstalledFlag() && !m.isLocked()).map(AvailablePackageData::getPackageId).collect(Collectors.toSet());
    }

    public Set getUsablePackageIds()
    {
        return usablePackageIds;
    }

    /*
     * Excludes essential packs.
     */
    private String computeNotice(AvailablePackageData m)
    {
        // An installed pack that has become incompatible, for instance because the app version is
        // past its maximum, carries the reason; every other case gives an empty string.
        if (m.isEssential())
            return "";
        if (!m.isInstalled())
            return "";
        if (!(m.getInstalledEntry() instanceof ContentPackageMetadata t))
            return "";
        final String incompatibility = getIncompatibilityReason(t, Host.license());
        return incompatibility == null ? "" : incompatibility;
    }

    private void updateInstalledIds()
    {
        final Set ids = computeInstalledIds();
        if (!Objects.equals(ids, installedPackageIds))
        {
            installedPackageIds = ids;
            Host.notifyInstalledChanged(this);
        }
    }

    private Set computeInstalledIds()
    {
        assert Checks.ensure(!initialized || isOnUiThread());
        // Keeps only non-essential packs whose state is not NOT_INSTALLED and that are pending or
        // locked.
        return ((List<AvailablePackageData>) getAvailablePackages()).stream().filter(
            m -> !m.isEssential() && m.getPackageState() != InstallState.NOT_INSTALLED && (m.isPending() || m.isLocked())).map(
            AvailablePackageData::getPackageId).collect(Collectors.toSet());
    }

    public AvailablePackageData findPackById(PackageId id)
    {
        assert Checks.ensure(isOnUiThread());
        // Uses PackageUtil.findById, while findPack uses findByKey. resolveDependencies looks
        // packs up by id; reload and linkDependencies look them up by key.
        return (AvailablePackageData)PackageUtil.findById(getAvailablePackages(), id);
    }

    public AvailablePackageData findPack(PackageId id)
    {
        assert Checks.ensure(isOnUiThread());
        return (AvailablePackageData)PackageUtil.findByKey((Collection)getAvailablePackages(), (PackageKey)id);
    }

    private void updateCatalog()
    {
        assert Checks.ensure(isOnUiThread());
        // The catalog is published even when buildCatalog returns null.
        catalog = buildCatalog();
        PackCatalog.publish(catalog);
    }

    /**
     * available holds the ids of all listed packs. installed holds the ids of the installed
     * entries of installed packs, which can differ from the listed ids. local holds the first
     * ContentPackageMetadata for each id, in candidate order.
     */
    private PackCatalog buildCatalog()
    {
        assert Checks.ensure(isOnUiThread());
        if (candidates == null)
            return null;
        final Set available =
            ((List<AvailablePackageData>) getAvailablePackages()).stream().map(m -> m.getPackageId()).collect(Collectors.toSet());
        final Set installed =
            ((List<AvailablePackageData>) getAvailablePackages()).stream().filter(AvailablePackageData::isInstalled).map(
                o -> o.getInstalledEntry().getId()).collect(Collectors.toSet());
        final List local = new ArrayList();
        for (Candidate sm : (List<Candidate>) candidates)
        {
            if (sm.getEntry() instanceof ContentPackageMetadata t)
            {
                // The first ContentPackageMetadata for each id is kept, in candidate order.
                if (PackageUtil.lookupById(local, t.getId()) == null)
                    local.add(t);
            }
        }
        return PackCatalog.create(available, installed, local);
    }

    public void updateAllPacks()
    {
        // Only packs reporting an update are passed on, with no listener.
        final List packs = ((List<AvailablePackageData>) getAvailablePackages()).stream().filter(AvailablePackageData::hasUpdate).toList();
        final TaskInfo task = new NamedTask(Checks.TASK_SCOPE, "update_all_packs");
        installPacksWithTask(packs, task, null);
    }

    public final void installPacks(List list, Envelope listener)
    {
        final NamedTask task = new NamedTask(Checks.TASK_SCOPE, "task.install_required_packs");
        installPacksWithTask(list, task, listener);
    }

    /**
     * Fails the listener when the manager is not ready. Otherwise it collects every idle pack
     * together with the dependencies it needs. Every collected pack is checked before any state
     * changes, so one pack that may not be installed leaves none of them WAITING. An empty
     * collection, for example because every pack is busy or up to date, completes the listener at
     * once.
     */
    public void installPacksWithTask(List candidates, TaskInfo info, Envelope res)
    {
        assert Checks.ensure(isOnUiThread());
        if (!isReady())
        {
            if (res != null)
                res.fail("Cannot install packs now");
            return;
        }
        // collect idle packs together with what they need
        final List list = new ArrayList();
        for (AvailablePackageData pack : (List<AvailablePackageData>) candidates)
        {
            if (pack.getPackageActivityState() == PackageTaskState.IDLE)
            {
                collectInstallList(list, pack);
            }
        }
        if (!list.isEmpty())
        {
            for (AvailablePackageData pack : (List<AvailablePackageData>) list)
            {
                if (!pack.canInstall())
                {
                    Host.reportBlocked(pack);
                    if (res != null)
                        res.fail("Not allowed to install the following pack: " + pack.getName());
                    return;
                }
            }
            for (AvailablePackageData pack : (List<AvailablePackageData>) list)
            {
                pack.setPackageActivityState(PackageTaskState.WAITING);
            }
            new InstallTask(this, list, info, res).start();
        } else
        {
            completeListener(res);
        }
    }

    /**
     * Installs one pack without collecting its dependencies. When the manager is not ready or the
     * pack is not idle, the call is ignored and the listener is never told.
     */
    void installPack(final AvailablePackageData pack, Envelope listener)
    {
        assert Checks.ensure(isOnUiThread());
        if (!isReady())
            return;
        if (pack.getPackageActivityState() == PackageTaskState.IDLE)
        {
            pack.setPackageActivityState(PackageTaskState.WAITING);
            new AsyncExecutor(this, pack, listener).start();
        }
    }

    /**
     * The package list's filter or sort order changed: the lists of packages are told to show them
     * again.
     */
    public void packageFilterChanged(ParameterValue value)
    {
        fireChanged();
    }

    /**
     * The package list's filter or sort order went back to its default: the lists of packages are
     * told to show them again.
     */
    public void packageFilterReset(ParameterValue value)
    {
        fireChanged();
    }

    /**
     * The first begin turns off install and update, and nested begins only count. It is not
     * allowed while a scan task runs.
     */
    public void beginBatch()
    {
        assert Checks.ensure(!isRunning());
        assert Checks.ensure(busyCount >= 0);
        if (busyCount == 0)
        {
            setCanInstallOrUpdate(false);
        }
        busyCount++;
    }

    /**
     * The last end turns install and update back on. Deferred work runs here only if no
     * transaction is open; otherwise endTransaction runs it.
     */
    public void endBatch()
    {
        assert Checks.ensure(!isRunning());
        assert Checks.ensure(busyCount > 0);
        busyCount--;
        if (busyCount == 0)
        {
            setCanInstallOrUpdate(true);
            if (!installingOrUpdating)
            {
                runPending();
            }
        }
    }

    void beginTransaction()
    {
        assert Checks.ensure(transactionDepth >= 0);
        assert Checks.ensure(isReady());
        if (transactionDepth == 0)
        {
            setInstallingOrUpdating(true);
        }
        transactionDepth++;
    }

    /**
     * The outermost end clears installingOrUpdating and refreshes everything. Deferred work starts
     * only if no batch is open, so it waits until both counters reach zero.
     */
    void endTransaction()
    {
        assert Checks.ensure(transactionDepth > 0);
        assert Checks.ensure(isReady());
        assert Checks.ensure(isOnUiThread());
        transactionDepth--;
        if (transactionDepth == 0)
        {
            setInstallingOrUpdating(false);
            refreshAll();
            if (busyCount == 0)
            {
                runPending();
            }
        }
    }

    /**
     * Wraps all deferred runnables into one that runs them in the order they were deferred, then
     * starts a single task for them. If only null requests were made, the task starts with no
     * runnable.
     */
    private void runPending()
    {
        {
            if (refreshPending)
            {
                Runnable runnable = null;
                if (deferredTasks != null)
                {
                    final List runnables = deferredTasks;
                    deferredTasks = null;
                    runnable = () ->
                    {
                        for (Runnable r : (List<Runnable>)runnables)
                        {
                            r.run();
                        }
                    };
                }
                refreshPending = false;
                startRunnableTask(runnable);
            }
        }
    }

    /**
     * The flag is cleared at the start of refreshAll, so a request made while that refresh runs
     * queues another one.
     */
    public void scheduleRefresh()
    {
        assert Checks.ensure(isOnUiThread());
        if (refreshScheduled)
            return;
        refreshScheduled = true;
        runOnEventThread(this::refreshAll);
    }

    /**
     * The order matters. Notices and usable ids come first, then installed ids, then the catalog,
     * then the counts and the notice, and the change event last, so listeners see every value
     * already updated.
     */
    private void refreshAll()
    {
        refreshScheduled = false;
        syncInstallStates();
        updateInstalledIds();
        updateCatalog();
        updateStatus();
        fireChanged();
    }

    // adds the pack and, recursively, its dependencies when it is missing or outdated
    private void collectInstallList(List list, AvailablePackageData m)
    {
        assert Checks.ensure(isOnUiThread());
        if (list.contains(m))
            return;
        final PackageMetadata e = packSource.getEntryFor(m.getPackageId());
        if (e == null || m.getPackageId().getVersion() > e.getId().getVersion())
        {
            if (!list.contains(m))
                list.add(m);
            final List dependencies = m.getDependencies();
            for (AvailablePackageData p : (List<AvailablePackageData>) dependencies)
            {
                if (m.isEssential() && !m.isPending() && p.isPending())
                {
                    continue;
                }
                collectInstallList(list, p);
            }
        }
    }

    /**
     * Walks a copy, because packs may be removed during the walk. The dependencies are rebuilt
     * from the entry's ids. A pack that is not installed is dropped at its first missing
     * dependency, while an installed pack keeps the dependencies that were found.
     */
    private void resolveDependencies()
    {
        for (AvailablePackageData m : new ArrayList<AvailablePackageData>(getAvailablePackages()))
        {
            m.resetDependencies();
            for (PackageId id : m.getEntry().getDependencyIds())
            {
                final AvailablePackageData dependency = findPackById(id);
                if (dependency == null)
                {
                    if (m.getPackageState() == InstallState.NOT_INSTALLED)
                    {
                        updateTracking(m, true);
                        break;
                    }
                    continue;
                }
                m.linkPackage(dependency);
            }
        }
    }

    Executor getTaskExecutor()
    {
        return executor;
    }

    /**
     * Returns the first pack in list order whose id matches, using matches rather than the
     * equality or key lookups above.
     */
    public AvailablePackageData findMatchingPack(PackageId id)
    {
        for (AvailablePackageData m : (List<AvailablePackageData>) getAvailablePackages())
        {
            if (m.getPackageId().matches(id))
                return m;
        }
        return null;
    }

    // ### ExtendedResource ###############################################################################################

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Runs the base checks first. It then requires notices in sync, every dependency present
        // in the list, a finished init, and hasPacksToInstall equal to hasPendingInstall.
        super.checkInvariants();
        assert Checks.ensure(verifyInvariants());
        assert Checks.ensure(initialized);
        assert Checks.confirm(hasPacksToInstall == hasPendingInstall());
    }

    /**
     * Returns true so it can sit inside an assert; the actual checks are its own assertions.
     */
    private boolean verifyInvariants()
    {
        final List packages = getAvailablePackages();
        for (AvailablePackageData m : (List<AvailablePackageData>)packages)
        {
            assert Checks.ensure(m.getNotice().equals(computeNotice(m)));
        }
        for (AvailablePackageData m : (List<AvailablePackageData>)packages)
        {
            for (AvailablePackageData n : m.getDependencies())
            {
                assert Checks.ensure(packages.contains(n));
            }
        }
        return true;
    }

    public void updateEssentials(Envelope l)
    {
        // Requests a single id through installPacksByIds, so the listener rules of that method
        // apply.
        installPacksByIds(List.of(new PackageId("Drarovan", "Essentials")), l);
    }

    /**
     * Matches the listed packs against the ids by key and installs only those not yet installed.
     * When nothing is left to install, the listener completes if at least one id matched a listed
     * pack, meaning all were installed already, and fails if none matched.
     */
    public void installPacksByIds(List packageIds, Envelope listener)
    {
        final List list = new ArrayList();
        boolean hasInstalled = false;
        for (AvailablePackageData m : (List<AvailablePackageData>) getAvailablePackages())
        {
            if (PackageUtil.findByKey((Collection)packageIds, (PackageKey)m.getPackageId()) != null)
            {
                hasInstalled = true;
                if (!m.isInstalled())
                    list.add(m);
            }
        }
        if (list.isEmpty())
        {
            if (listener != null)
            {
                if (hasInstalled)
                    listener.complete();
                else
                    listener.fail("No packs found to install");
            }
            return;
        }
        installPacks(list, listener);
    }

    public void upgradeInstalled()
    {
        // Each eligible pack starts its own install, with no listener and no dependency
        // collection.
        for (AvailablePackageData m : (List<AvailablePackageData>) getAvailablePackages())
        {
            if (!m.isInstalled() && m.canInstall() && !m.isPending())
                m.install(null);
        }
    }

    public Set getInstalledPackageIds()
    {
        // Before the first update this returns an empty set; afterwards it returns a read-only
        // view of the stored set.
        return installedPackageIds == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(installedPackageIds);
    }

    public PackCatalog getCatalog()
    {
        return catalog;
    }

    // a pack the manager now knows joins the list in pack order
    private void updateInstalledStatus(AvailablePackageData m)
    {
        // Inserts after every pack that compares as less or equal, so equal packs keep their
        // arrival order; the scan is linear.
        final List list = getAvailablePackages();
        int index = 0;
        while (index < list.size() && comparator.compare(list.get(index), m) <= 0)
            index++;
        insertAvailablePackage(m, index);
    }

    // a pack that is no longer tracked leaves the list; an installed one stays, to be seen and removed
    private void updateTracking(AvailablePackageData m, boolean dropped)
    {
        // A call with dropped false changes nothing.
        if (dropped && !m.isInstalled())
            removeAvailablePackage(m);
    }

    private void fireChanged()
    {
        applyPackageStateChanged(new PackageStateChangedValue(this));
    }

    @Override
    public PackageManagerDescriptor getDescriptor()
    {
        return PackageManagerDescriptor.INSTANCE;
    }

    /**
     * True while a scan of the sources runs.
     */
    public boolean isRunning()
    {
        // False before any task has been started.
        return scanTask != null && scanTask.isRunning();
    }

    /**
     * The sources the packages are listed from.
     */
    public List getInstalledSourceRefs()
    {
        return getSources();
    }

    private void runOnEventThread(Runnable r)
    {
        dispatcher.asyncExec(r);
    }

    // the packs that have a task waiting or running
    private int pendingCount()
    {
        return (int)((List<AvailablePackageData>) getAvailablePackages()).stream().filter(AvailablePackageData::isPending).count();
    }

    private void completeListener(Envelope listener)
    {
        if (listener != null)
            listener.complete();
    }

    /**
     * The suffix of the marker files that cleanInstallMarkersIn pairs with content files. It is
     * static and not final.
     */
    static String installedSuffix = ".installed";
}
