package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageKey;
import com.drarovan.flt.packaging.core.PackageMetadata;
import com.drarovan.flt.packaging.core.PackageUtil;
import com.drarovan.flt.packaging.core.PackageVersion;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import unnamed.ActionRef;
import unnamed.Envelope;
import unnamed.EventHandler;
import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * A package the package manager knows: the entry a source offers for it (or the installed one),
 * the installed entry, whether it is installed or can be updated, what the manager is doing with
 * it, the packages it needs and the package that replaces it. The fields are those AvailablePackage
 * declares; a setter records the change and tells the field's listeners, a store only tells them.
 */
public class AvailablePackageData extends ModelObject implements PackageHandle, PackageKey
{
    InstallState packageState = InstallState.NOT_INSTALLED;
    PackageTaskState packageActivityState = PackageTaskState.IDLE;
    float progress;
    List requiredPackages = new ArrayList();
    long earliestBuildTime;
    boolean isDeprecated;
    AvailablePackageData deprecatedBy;
    List packagesDeprecatedByThisPackage = new ArrayList();
    boolean hasInstallationError;
    String installationErrorMessage = "";

    /**
     * The ids of the fields that tell their listeners of changes, as fireValueChanged is called
     * with them.
     */
    private static final int[] FIELD_IDS = { 0x218C, 0x218D, 0x218E, 0x385A, 0x388B, 0x3891, 0x38CD, 0x38CE };

    private final List<ActionRef> requiredPackagesRefs = new ArrayList<>();
    private final List<ActionRef> packagesDeprecatedByThisPackageRefs = new ArrayList<>();

    private PackageMetadata entry;
    private PackageMetadata installedEntry;
    private SourceScan source;
    private long creationTime;
    private String notice = "";

    /**
     * A package a source offers and that is not installed.
     */
    public static AvailablePackageData create(SourceScan source, PackageMetadata entry, long creationTime)
    {
        final AvailablePackageData data = new AvailablePackageData();
        data.source = source;
        data.entry = entry;
        data.creationTime = creationTime;
        return data;
    }

    /**
     * A package found in the installed-packages folder.
     */
    public static AvailablePackageData fromInstalled(PackageMetadata entry)
    {
        final AvailablePackageData data = new AvailablePackageData();
        data.entry = entry;
        data.installedEntry = entry;
        data.creationTime = entry instanceof ContentPackageMetadata t ? t.getCreationTime() : 0L;
        data.packageState = InstallState.INSTALLED;
        return data;
    }

    public AvailablePackageData()
    {
    }

    /**
     * Takes what a new scan found for this package; an installed package becomes updatable when
     * the offered version is newer than the installed one.
     */
    public void update(Candidate candidate)
    {
        entry = candidate.getEntry();
        source = candidate.getSource();
        creationTime = candidate.getCreationTime();
        if (installedEntry != null)
        {
            setPackageState(entry.getId().getVersion() > installedEntry.getId().getVersion() ? InstallState.UPDATABLE : InstallState.INSTALLED);
        }
    }

    @Override
    public PackageId getPackageId()
    {
        return entry.getId();
    }

    public String getName()
    {
        return entry.getName();
    }

    /**
     * The version of the contents the package's entry offers.
     */
    public PackageVersion getVersion()
    {
        return new PackageVersion(getPackageId().getVersion());
    }

    /**
     * The name the package is shown under.
     */
    public String getDisplayName()
    {
        return getName();
    }

    public String getTitle()
    {
        return getName();
    }

    public PackageMetadata getEntry()
    {
        return entry;
    }

    /**
     * The package's vendor and name, as its id gives them.
     */
    public PackageId getIdentity()
    {
        return getPackageId();
    }

    public PackageMetadata getMetadata()
    {
        return entry;
    }

    /**
     * The package as the package list and the package widgets see it: its entry.
     */
    public PackageMetadata getPackage()
    {
        return entry;
    }

    public PackageMetadata getPackageInfo()
    {
        return entry;
    }

    public PackageMetadata getContentMetadata()
    {
        return entry;
    }

    public PackageMetadata getInstalledEntry()
    {
        return installedEntry;
    }

    public SourceScan getSource()
    {
        return source;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    /**
     * The installed size of a content package, 0 for other packages.
     */
    public long getSize()
    {
        return entry instanceof ContentPackageMetadata t ? t.getInstalledSize() : 0L;
    }

    /**
     * A package that only gathers other packages.
     */
    /**
     * The package now lies in the installed packages folder, as the given entry tells.
     */
    public void markInstalled(PackageMetadata installed)
    {
        installedEntry = installed;
        setPackageState(InstallState.INSTALLED);
    }

    public boolean isBundle()
    {
        return entry.isMulti();
    }

    public boolean isInstalled()
    {
        return packageState != InstallState.NOT_INSTALLED;
    }

    public boolean hasUpdate()
    {
        return packageState == InstallState.UPDATABLE;
    }

    /**
     * True while the manager has a task for the package (waiting, downloading or installing).
     */
    public boolean isPending()
    {
        return packageActivityState != PackageTaskState.IDLE;
    }

    /**
     * Whether some version of the package lies in the installed packages folder.
     */
    public boolean isInstalledFlag()
    {
        return installedEntry != null;
    }

    /**
     * A package whose notice tells why it can't be used with this version.
     */
    public boolean isLocked()
    {
        return !notice.isEmpty();
    }

    public boolean canInstall()
    {
        return !isLocked();
    }

    /**
     * Whether the licence allows the package: a content package that names a licence key needs the
     * application's licence state to license it; other packages need no licence.
     */
    public boolean isAuthorized()
    {
        if (!(entry instanceof ContentPackageMetadata t) || PackageUtil.allowsUnlicensed(t))
            return true;
        return Host.license().isLicensed(t.getName(), t.getLicenseKey());
    }

    /**
     * A package that can't be used with this version (its notice tells why): the package lists
     * show it only among the deprecated ones, and only while it is installed.
     */
    public boolean isHidden()
    {
        return isLocked();
    }

    /**
     * A package that another package replaces.
     */
    public boolean isLegacy()
    {
        return getIsDeprecated();
    }

    public boolean isEssential()
    {
        return getPackageId().matches(new PackageId("Drarovan", "Essentials"));
    }

    public String getNotice()
    {
        return notice;
    }

    public void setNotice(String notice)
    {
        this.notice = notice;
    }

    /**
     * The manager that lists this package.
     */
    public PackageManager getPackageManager()
    {
        return (PackageManager)getOwner();
    }

    public void install(Envelope listener)
    {
        getPackageManager().installPack(this, listener);
    }

    /**
     * Removes the installed package from the manager's package folder, unless the manager is busy
     * or has a task for the package. A package that no source offers then leaves the list; a
     * failure is kept as the package's installation error.
     */
    public void uninstall()
    {
        final PackageManager manager = getPackageManager();
        if (!manager.isReady() || isPending() || !isInstalled())
            return;
        try
        {
            manager.getPackSource().remove(getPackageId());
        } catch (IOException e)
        {
            setHasInstallationError(true);
            setInstallationErrorMessage("Could not uninstall " + getName() + ": " + e.getMessage());
            return;
        }
        installedEntry = null;
        setPackageState(InstallState.NOT_INSTALLED);
        if (source == null)
            manager.removeAvailablePackage(this);
        manager.scheduleRefresh();
        manager.applyPackageStateChanged(new PackageStateChangedValue(manager));
    }

    // ### dependencies ###################################################################################################

    /**
     * The packages this package needs.
     */
    public List<AvailablePackageData> getDependencies()
    {
        return (List<AvailablePackageData>)getRequiredPackages();
    }

    public void resetDependencies()
    {
        clearRequiredPackages();
    }

    public void linkPackage(AvailablePackageData dependency)
    {
        insertRequiredPackageAt(dependency, requiredPackages.size());
    }

    /**
     * Puts the replacement where this package needs the replaced one.
     */
    public void replaceDependency(AvailablePackageData replaced, AvailablePackageData replacement)
    {
        final int index = requiredPackages.indexOf(replaced);
        if (index >= 0)
        {
            notifyChanging(requiredPackagesRefs, index, 1);
            requiredPackages.set(index, replacement);
            notifyChanged(requiredPackagesRefs, index, 1);
        }
    }

    /**
     * Links the package to the one that replaces it, or to none; the replacement lists it among
     * the packages it deprecates.
     */
    public void linkHandle(PackageHandle replacement)
    {
        if (deprecatedBy == replacement)
            return;
        if (deprecatedBy != null)
            deprecatedBy.dropDeprecatedPackage(this);
        setDeprecatedBy((AvailablePackageData)replacement);
        setIsDeprecated(replacement != null);
        if (deprecatedBy != null)
            deprecatedBy.insertPackageDeprecatedByThisPackageAt(this, deprecatedBy.packagesDeprecatedByThisPackage.size());
    }

    private void dropDeprecatedPackage(AvailablePackageData data)
    {
        final int index = packagesDeprecatedByThisPackage.indexOf(data);
        if (index >= 0)
        {
            notifyRemoving(packagesDeprecatedByThisPackageRefs, index, 1);
            packagesDeprecatedByThisPackage.remove(index);
        }
    }

    // ### package_state ##################################################################################################

    public InstallState getPackageState()
    {
        return packageState;
    }

    public void setPackageState(InstallState value)
    {
        recordChange(AvailablePackage.INSTANCE.getPackageState(), this, value);
        storePackageState(value);
    }

    public void storePackageState(InstallState value)
    {
        packageState = value;
        fireValueChanged(0x218C);
    }

    public void applyPackageStateRef(ParameterValue ref)
    {
        getValueListeners(0x218C).add(ref);
    }

    public void assignPackageStateRef(ParameterValue ref)
    {
        getValueListeners(0x218C).remove(ref);
    }

    /**
     * The package state as a value the widgets bind to: it reads and sets the state and tells its
     * listeners when the state changes.
     */
    public KeyHandle installStateValue()
    {
        return valueOf(0x218C, this::getPackageState, value -> setPackageState((InstallState)value));
    }

    /**
     * The package state, as installStateValue gives it.
     */
    public KeyHandle stateProperty()
    {
        return installStateValue();
    }

    /**
     * Tells the listener when the package state changes or the manager starts or ends a task for
     * the package.
     */
    public void addInstallStateListener(EventHandler listener)
    {
        applyPackageStateRef(listener);
        applyPackageActivityStateRef(listener);
    }

    public void removeInstallStateListener(EventHandler listener)
    {
        assignPackageStateRef(listener);
        assignPackageActivityStateRef(listener);
    }

    /**
     * Tells the listener when any field of the package changes.
     */
    public void addChangeListener(EventHandler listener)
    {
        for (int id : FIELD_IDS)
            getValueListeners(id).add(listener);
    }

    public void removeChangeListener(EventHandler listener)
    {
        for (int id : FIELD_IDS)
            getValueListeners(id).remove(listener);
    }

    // ### package_activity_state #########################################################################################

    public PackageTaskState getPackageActivityState()
    {
        return packageActivityState;
    }

    public void setPackageActivityState(PackageTaskState value)
    {
        recordChange(AvailablePackage.INSTANCE.getPackageActivityState(), this, value);
        storePackageActivityState(value);
    }

    public void storePackageActivityState(PackageTaskState value)
    {
        packageActivityState = value;
        fireValueChanged(0x218D);
    }

    public void applyPackageActivityStateRef(ParameterValue ref)
    {
        getValueListeners(0x218D).add(ref);
    }

    public void assignPackageActivityStateRef(ParameterValue ref)
    {
        getValueListeners(0x218D).remove(ref);
    }

    // ### progress #######################################################################################################

    public float getProgress()
    {
        return progress;
    }

    public void setProgress(float value)
    {
        recordChange(AvailablePackage.INSTANCE.getProgress(), this, value);
        storeProgress(value);
    }

    public void storeProgress(float value)
    {
        progress = value;
        fireValueChanged(0x218E);
    }

    public void applyProgressRef(ParameterValue ref)
    {
        getValueListeners(0x218E).add(ref);
    }

    public void assignProgressRef(ParameterValue ref)
    {
        getValueListeners(0x218E).remove(ref);
    }

    /**
     * The download progress as a value the widgets bind to.
     */
    public KeyHandle downloadProgress()
    {
        return valueOf(0x218E, this::getProgress, value -> setProgress(((Number)value).floatValue()));
    }

    // ### earliest_build_time ############################################################################################

    public long getEarliestBuildTime()
    {
        return earliestBuildTime;
    }

    public void setEarliestBuildTime(long value)
    {
        recordChange(AvailablePackage.INSTANCE.getEarliestBuildTime(), this, value);
        earliestBuildTime = value;
        fireValueChanged(0x385A);
    }

    public void storeEarliestBuildTimeRef(ParameterValue ref)
    {
        getValueListeners(0x385A).add(ref);
    }

    public void assignEarliestBuildTimeRef(ParameterValue ref)
    {
        getValueListeners(0x385A).remove(ref);
    }

    // ### is_deprecated ##################################################################################################

    public boolean getIsDeprecated()
    {
        return isDeprecated;
    }

    public void setIsDeprecated(boolean value)
    {
        recordChange(AvailablePackage.INSTANCE.getIsDeprecated(), this, value);
        isDeprecated = value;
        fireValueChanged(0x388B);
    }

    public void applyIsDeprecatedRef(ParameterValue ref)
    {
        getValueListeners(0x388B).add(ref);
    }

    public void assignIsDeprecatedRef(ParameterValue ref)
    {
        getValueListeners(0x388B).remove(ref);
    }

    // ### deprecated_by ##################################################################################################

    public AvailablePackageData getDeprecatedBy()
    {
        return deprecatedBy;
    }

    public void setDeprecatedBy(AvailablePackageData value)
    {
        recordChange(AvailablePackage.INSTANCE.getDeprecatedBy(), this, value);
        deprecatedBy = value;
        fireValueChanged(0x3891);
    }

    public void storeDeprecatedByRef(ParameterValue ref)
    {
        getValueListeners(0x3891).add(ref);
    }

    public void assignDeprecatedByRef(ParameterValue ref)
    {
        getValueListeners(0x3891).remove(ref);
    }

    // ### has_installation_error #########################################################################################

    public boolean getHasInstallationError()
    {
        return hasInstallationError;
    }

    public void setHasInstallationError(boolean value)
    {
        recordChange(AvailablePackage.INSTANCE.getHasInstallationError(), this, value);
        hasInstallationError = value;
        fireValueChanged(0x38CD);
    }

    public void applyHasInstallationErrorRef(ParameterValue ref)
    {
        getValueListeners(0x38CD).add(ref);
    }

    public void assignHasInstallationErrorRef(ParameterValue ref)
    {
        getValueListeners(0x38CD).remove(ref);
    }

    /**
     * Whether the last installation failed, as a value the widgets bind to.
     */
    public KeyHandle hasProblem()
    {
        return valueOf(0x38CD, this::getHasInstallationError, value -> setHasInstallationError((Boolean)value));
    }

    // ### installation_error_message #####################################################################################

    public String getInstallationErrorMessage()
    {
        return installationErrorMessage;
    }

    public void setInstallationErrorMessage(String value)
    {
        recordChange(AvailablePackage.INSTANCE.getInstallationErrorMessage(), this, value);
        installationErrorMessage = value;
        fireValueChanged(0x38CE);
    }

    public void storeInstallationErrorMessageRef(ParameterValue ref)
    {
        getValueListeners(0x38CE).add(ref);
    }

    public void assignInstallationErrorMessageRef(ParameterValue ref)
    {
        getValueListeners(0x38CE).remove(ref);
    }

    /**
     * Why the last installation failed, as a value the widgets bind to.
     */
    public KeyHandle problemText()
    {
        return valueOf(0x38CE, this::getInstallationErrorMessage, value -> setInstallationErrorMessage((String)value));
    }

    // ### required_packages ##############################################################################################

    public List getRequiredPackages()
    {
        return requiredPackages;
    }

    public int getRequiredPackagesCount()
    {
        return requiredPackages.size();
    }

    public AvailablePackageData getRequiredPackageAt(int index)
    {
        return (AvailablePackageData)requiredPackages.get(index);
    }

    public int indexOfRequiredPackage(PackageHandle item)
    {
        return requiredPackages.indexOf(item);
    }

    public void insertRequiredPackageAt(AvailablePackageData item, int index)
    {
        recordChange(AvailablePackage.INSTANCE.getRequiredPackages(), this, item);
        requiredPackages.add(index, item);
        notifyInserted(requiredPackagesRefs, index);
    }

    /**
     * Inserts at the ordinal, or at the end when the list is shorter.
     */
    public void insertRequiredPackageOrdered(AvailablePackageData item, int ordinal)
    {
        insertRequiredPackageAt(item, Math.min(ordinal, requiredPackages.size()));
    }

    public void clearRequiredPackages()
    {
        if (requiredPackages.isEmpty())
            return;
        notifyRemoving(requiredPackagesRefs, 0, requiredPackages.size());
        requiredPackages.clear();
    }

    public void addRequiredPackage(ActionRef ref)
    {
        requiredPackagesRefs.add(ref);
    }

    public void removeRequiredPackage(ActionRef ref)
    {
        requiredPackagesRefs.remove(ref);
    }

    // ### packages_deprecated_by_this_package ############################################################################

    public List getPackagesDeprecatedByThisPackage()
    {
        return packagesDeprecatedByThisPackage;
    }

    public int getPackagesDeprecatedByThisPackageCount()
    {
        return packagesDeprecatedByThisPackage.size();
    }

    public AvailablePackageData getPackageDeprecatedByThisPackageAt(int index)
    {
        return (AvailablePackageData)packagesDeprecatedByThisPackage.get(index);
    }

    public int indexOfPackageDeprecatedByThisPackage(PackageHandle item)
    {
        return packagesDeprecatedByThisPackage.indexOf(item);
    }

    public void insertPackageDeprecatedByThisPackageAt(AvailablePackageData item, int index)
    {
        recordChange(AvailablePackage.INSTANCE.getPackagesDeprecatedByThisPackage(), this, item);
        packagesDeprecatedByThisPackage.add(index, item);
        notifyInserted(packagesDeprecatedByThisPackageRefs, index);
    }

    public void insertPackageDeprecatedByThisPackageOrdered(AvailablePackageData item, int ordinal)
    {
        insertPackageDeprecatedByThisPackageAt(item, Math.min(ordinal, packagesDeprecatedByThisPackage.size()));
    }

    public void clearPackagesDeprecatedByThisPackage()
    {
        if (packagesDeprecatedByThisPackage.isEmpty())
            return;
        notifyRemoving(packagesDeprecatedByThisPackageRefs, 0, packagesDeprecatedByThisPackage.size());
        packagesDeprecatedByThisPackage.clear();
    }

    public void addPackageDeprecatedByThisPackage(ActionRef ref)
    {
        packagesDeprecatedByThisPackageRefs.add(ref);
    }

    public void removePackageDeprecatedByThisPackage(ActionRef ref)
    {
        packagesDeprecatedByThisPackageRefs.remove(ref);
    }

    // ### listeners ######################################################################################################

    /**
     * A value of the field with the given id: it reads and sets the field and tells its listeners
     * when the field changes.
     */
    private KeyHandle valueOf(int id, Supplier<Object> getter, Consumer<Object> setter)
    {
        return new KeyHandle()
        {
            @Override
            public void addListener(ParameterValue listener)
            {
                getValueListeners(id).add(listener);
            }

            @Override
            public void removeListener(ParameterValue listener)
            {
                getValueListeners(id).remove(listener);
            }

            @Override
            public Object getValue()
            {
                return getter.get();
            }

            @Override
            public boolean isObservable()
            {
                return true;
            }

            @Override
            public boolean isSettable()
            {
                return true;
            }

            @Override
            public void setValue(Object value)
            {
                setter.accept(value);
            }
        };
    }

    private void fireValueChanged(int id)
    {
        for (ParameterValue listener : getValueListeners(id))
            listener.eventOccurred(this);
    }

    private static void notifyInserted(List<ActionRef> refs, int index)
    {
        for (ActionRef ref : new ArrayList<>(refs))
            ref.insertedItems(null, index, 1);
    }

    private static void notifyRemoving(List<ActionRef> refs, int index, int count)
    {
        for (ActionRef ref : new ArrayList<>(refs))
            ref.aboutToRemoveItems(null, index, count);
    }

    private static void notifyChanging(List<ActionRef> refs, int index, int count)
    {
        for (ActionRef ref : new ArrayList<>(refs))
            ref.aboutToChangeItems(null, index, count);
    }

    private static void notifyChanged(List<ActionRef> refs, int index, int count)
    {
        for (ActionRef ref : new ArrayList<>(refs))
            ref.changedItems(null, index, count);
    }
}
