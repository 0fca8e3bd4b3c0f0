package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageKey;
import com.drarovan.flt.packaging.core.PackageMetadata;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRef;
import unnamed.Envelope;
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

    // ### dependencies ###################################################################################################

    public List getDependencies()
    {
        return getRequiredPackages();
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
