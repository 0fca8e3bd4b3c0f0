/*
 * Holds the package manager's observable model state: scalar flags, a message and pack counts, the
 * list of sources with one selected source, and the list of available packages. Each setter stores
 * a value only when it differs and then passes the new value to every ParameterValue registered
 * under that value's name. Changes to the two lists are announced to their ActionRef listeners
 * instead: before items are removed and after an item is inserted, with index and count. Available
 * packages that are ModelObjects are adopted as children on insert and released on removal or
 * clear.
 */
package com.drarovan.flt.packaging.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.ParameterValue;
import unnamed.ResultSource;

/**
 * The model state of the package manager that its descriptor declares: the package sources and the
 * selected one, the available packages, whether packs are being installed or updated and whether
 * that may start, the message why not, and the pack counts shown to the user. Listeners of a value
 * hear of each change of it.
 */
public abstract class BaseRegistry extends ModelObject
{
    /**
     * Raw lists: sources holds SourceRef items (see insertSource), availablePackages holds
     * arbitrary objects, so the index getters cast on read and throw ClassCastException on an item
     * that is not a ModelObject.
     */
    List sources = new ArrayList();
    SourceRef selectedSource;
    List availablePackages = new ArrayList();
    boolean installingOrUpdating;
    boolean hasPacksToInstall;
    boolean canInstallOrUpdate = true;
    String cantInstallMessage = "";
    int installedPackCount;
    int installablePackCount;
    int upgradablePackCount;
    int legacyPackCount;

    /**
     * Listeners by value name; a list may hold the same listener twice, and each copy is called
     * once per change.
     */
    private final Map<String, List<ParameterValue>> listeners = new HashMap<>();
    /**
     * Observers of structural changes to sources and availablePackages, kept apart from the
     * per-value listeners.
     */
    private final List<ActionRef> sourcesRefs = new ArrayList<>();
    private final List<ActionRef> availablePackagesRefs = new ArrayList<>();

    /**
     * The model's check of the invariants, under the name the package manager adds its own to.
     */
    public void checkInvariants() throws InvariantFailedException
    {
        // Calls ModelObject's validate through super rather than this.validate, because validate
        // here delegates back to checkInvariants and the call would otherwise recurse forever.
        super.validate();
    }

    @Override
    public void validate() throws InvariantFailedException
    {
        // Routes validation through checkInvariants so that a subclass overriding checkInvariants
        // is run whenever validate is called.
        checkInvariants();
    }

    // ### state ######################################################################################################

    /**
     * Busy while packs are being installed or updated.
     */
    public boolean isBusy()
    {
        return installingOrUpdating;
    }

    /**
     * Ready while installing or updating may start.
     */
    public boolean isReady()
    {
        return canInstallOrUpdate;
    }

    public boolean isInstallingOrUpdating()
    {
        return installingOrUpdating;
    }

    public void setInstallingOrUpdating(final boolean value)
    {
        // Setters notify only on an actual change: setting the same value twice, for example true
        // then true, fires one event.
        if (installingOrUpdating != value)
        {
            installingOrUpdating = value;
            changed("installingOrUpdating", value);
        }
    }

    public boolean canInstallOrUpdate()
    {
        return canInstallOrUpdate;
    }

    public void setCanInstallOrUpdate(final boolean value)
    {
        if (canInstallOrUpdate != value)
        {
            canInstallOrUpdate = value;
            changed("canInstallOrUpdate", value);
        }
    }

    public boolean hasPacksToInstall()
    {
        return hasPacksToInstall;
    }

    public void setHasPacksToInstall(final boolean value)
    {
        if (hasPacksToInstall != value)
        {
            hasPacksToInstall = value;
            changed("hasPacksToInstall", value);
        }
    }

    public String getCantInstallMessage()
    {
        return cantInstallMessage;
    }

    public void setCantInstallMessage(final String value)
    {
        // Objects.equals lets either the old or the new message be null without throwing, and null
        // to null counts as no change.
        if (!Objects.equals(cantInstallMessage, value))
        {
            cantInstallMessage = value;
            changed("cantInstallMessage", value);
        }
    }

    public void updateCantInstallMessage(final String value)
    {
        setCantInstallMessage(value);
    }

    public int getInstalledPackCount()
    {
        return installedPackCount;
    }

    public void setInstalledPackCount(final int value)
    {
        if (installedPackCount != value)
        {
            installedPackCount = value;
            changed("installedPackCount", value);
        }
    }

    public int getInstallablePackCount()
    {
        return installablePackCount;
    }

    public void setInstallablePackCount(final int value)
    {
        if (installablePackCount != value)
        {
            installablePackCount = value;
            changed("installablePackCount", value);
        }
    }

    public int getUpgradablePackCount()
    {
        return upgradablePackCount;
    }

    public void setUpgradablePackCount(final int value)
    {
        if (upgradablePackCount != value)
        {
            upgradablePackCount = value;
            changed("upgradablePackCount", value);
        }
    }

    public int getLegacyPackCount()
    {
        return legacyPackCount;
    }

    public void setLegacyPackCount(final int value)
    {
        if (legacyPackCount != value)
        {
            legacyPackCount = value;
            changed("legacyPackCount", value);
        }
    }

    // ### sources ####################################################################################################

    public List getSources()
    {
        // Returns the live list, not a copy; items added or removed through it bypass the
        // ActionRef notifications.
        return sources;
    }

    public int getSourceCount()
    {
        return sources.size();
    }

    public ModelObject getSource(final int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to getSourceCount() - 1.
        return (ModelObject)sources.get(index);
    }

    public int indexOfSource(final ResultSource source)
    {
        return sources.indexOf(source);
    }

    public void insertSource(final SourceRef source, final int index)
    {
        sources.add(index, source);
        // Notifies after inserting, over a copy of the listener list so a listener may register or
        // unregister during the callback.
        for (final ActionRef ref : new ArrayList<>(sourcesRefs))
            ref.insertedItems(null, index, 1);
    }

    public void addSource(final SourceRef source, final int index)
    {
        insertSource(source, index);
    }

    public void addSource(final SourceRef source)
    {
        // Appends: with 3 sources the new one lands at index 3 and listeners receive
        // insertedItems(null, 3, 1).
        insertSource(source, sources.size());
    }

    public void clearSources()
    {
        // Observers hear of the removal before the list empties, with the full range: with 4
        // sources, aboutToRemoveItems(null, 0, 4).
        for (final ActionRef ref : new ArrayList<>(sourcesRefs))
            ref.aboutToRemoveItems(null, 0, sources.size());
        sources.clear();
        // Going through setSelectedSource makes selectedSource listeners hear null when the
        // selection is dropped along with the sources.
        if (selectedSource != null)
            setSelectedSource(null);
    }

    public SourceRef getSelectedSource()
    {
        return selectedSource;
    }

    public void setSelectedSource(final SourceRef source)
    {
        // Compares by identity, so an equal but distinct SourceRef still counts as a change and is
        // announced.
        if (selectedSource != source)
        {
            selectedSource = source;
            changed("selectedSource", source);
        }
    }

    public void selectSource(final ResultSource source)
    {
        // The argument must be a SourceRef (or null), or the cast throws ClassCastException.
        setSelectedSource((SourceRef)source);
    }

    // ### available packages #########################################################################################

    public List getAvailablePackages()
    {
        return availablePackages;
    }

    public int getAvailablePackageCount()
    {
        return availablePackages.size();
    }

    public ModelObject getAvailablePackage(final int index)
    {
        return (ModelObject)availablePackages.get(index);
    }

    public int indexOfAvailablePackage(final PackageHandle pack)
    {
        return availablePackages.indexOf(pack);
    }

    /**
     * The manager owns the packages it lists (AvailablePackageData.getPackageManager).
     */
    public void insertAvailablePackage(final Object pack, final int index)
    {
        availablePackages.add(index, pack);
        // Packages that are ModelObjects become children of this registry; other objects are
        // stored without a parent link.
        if (pack instanceof ModelObject m)
            adoptChild(m);
        for (final ActionRef ref : new ArrayList<>(availablePackagesRefs))
            ref.insertedItems(null, index, 1);
    }

    public void addAvailablePackage(final Object pack, final int index, final boolean flag)
    {
        insertAvailablePackage(pack, index);
    }

    protected void removeAvailablePackage(final Object pack)
    {
        final int index = availablePackages.indexOf(pack);
        // A package not in the list is ignored, with no notification.
        if (index < 0)
            return;
        // Observers are told before the item leaves the list, while index still names it.
        for (final ActionRef ref : new ArrayList<>(availablePackagesRefs))
            ref.aboutToRemoveItems(null, index, 1);
        availablePackages.remove(index);
        // The parent is cleared only when this registry still owns the package, so one adopted
        // elsewhere keeps its new parent.
        if (pack instanceof ModelObject m && m.getParent() == this)
            m.setParent(null);
    }

    public void clearAvailablePackages()
    {
        for (final ActionRef ref : new ArrayList<>(availablePackagesRefs))
            ref.aboutToRemoveItems(null, 0, availablePackages.size());
        // Parent links are released before clear() so the loop can still walk the items.
        for (final Object pack : availablePackages)
            if (pack instanceof ModelObject m && m.getParent() == this)
                m.setParent(null);
        availablePackages.clear();
    }

    // ### listeners ##################################################################################################

    public void setInstallingOrUpdatingValue(final ParameterValue listener)
    {
        listen("installingOrUpdating", listener);
    }

    public void writeInstallingOrUpdatingValue(final ParameterValue listener)
    {
        unlisten("installingOrUpdating", listener);
    }

    public void setCanInstallOrUpdateValue(final ParameterValue listener)
    {
        listen("canInstallOrUpdate", listener);
    }

    public void writeCanInstallOrUpdateValue(final ParameterValue listener)
    {
        unlisten("canInstallOrUpdate", listener);
    }

    public void setHasPacksToInstallValue(final ParameterValue listener)
    {
        listen("hasPacksToInstall", listener);
    }

    public void writeHasPacksToInstallValue(final ParameterValue listener)
    {
        unlisten("hasPacksToInstall", listener);
    }

    public void bindCantInstallMessageValue(final ParameterValue listener)
    {
        listen("cantInstallMessage", listener);
    }

    public void unbindCantInstallMessageValue(final ParameterValue listener)
    {
        unlisten("cantInstallMessage", listener);
    }

    public void setInstalledPackCountValue(final ParameterValue listener)
    {
        listen("installedPackCount", listener);
    }

    public void writeInstalledPackCountValue(final ParameterValue listener)
    {
        unlisten("installedPackCount", listener);
    }

    public void setInstallablePackCountValue(final ParameterValue listener)
    {
        listen("installablePackCount", listener);
    }

    public void writeInstallablePackCountValue(final ParameterValue listener)
    {
        unlisten("installablePackCount", listener);
    }

    public void setUpgradablePackCountValue(final ParameterValue listener)
    {
        listen("upgradablePackCount", listener);
    }

    public void writeUpgradablePackCountValue(final ParameterValue listener)
    {
        unlisten("upgradablePackCount", listener);
    }

    public void setLegacyPackCountValue(final ParameterValue listener)
    {
        listen("legacyPackCount", listener);
    }

    public void writeLegacyPackCountValue(final ParameterValue listener)
    {
        unlisten("legacyPackCount", listener);
    }

    public void bindSelectedSourceValue(final ParameterValue listener)
    {
        listen("selectedSource", listener);
    }

    public void bindSelectedSourceExpression(final ParameterValue listener)
    {
        // Registers under the same name as bindSelectedSourceValue; a listener bound both ways is
        // called twice per change.
        listen("selectedSource", listener);
    }

    public void applySourcesAction(final ActionRef listener)
    {
        sourcesRefs.add(listener);
    }

    public void writeSourcesAction(final ActionRef listener)
    {
        sourcesRefs.remove(listener);
    }

    public void applyAvailablePackagesAction(final ActionRef listener)
    {
        availablePackagesRefs.add(listener);
    }

    public void writeAvailablePackagesAction(final ActionRef listener)
    {
        availablePackagesRefs.remove(listener);
    }

    // ### package state changed ######################################################################################

    /**
     * Tells the bindings of the signal that the state of the packages changed.
     */
    public void applyPackageStateChanged(final Object value)
    {
        // Unlike the setters, this fires on every call, whatever the value, since nothing is
        // stored to compare against.
        changed("packageStateChanged", value);
    }

    public void bindPackageStateChangedTrigger(final ParameterValue listener)
    {
        listen("packageStateChanged", listener);
    }

    public void bindPackageStateChangedState(final ParameterValue listener)
    {
        listen("packageStateChanged", listener);
    }

    private void listen(final String name, final ParameterValue listener)
    {
        // Creates the list on first use of a name; adding does not check for duplicates.
        listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
    }

    private void unlisten(final String name, final ParameterValue listener)
    {
        // Removes one occurrence of the listener; an unknown name or listener is ignored.
        final List<ParameterValue> list = listeners.get(name);
        if (list != null)
            list.remove(listener);
    }

    private void changed(final String name, final Object value)
    {
        // A name that has never had a listener has no list, and the change is dropped.
        final List<ParameterValue> list = listeners.get(name);
        if (list != null)
        {
            // Iterates a copy so a listener may register or unregister during dispatch without a
            // ConcurrentModificationException.
            for (final ParameterValue listener : new ArrayList<>(list))
                listener.eventOccurred(value);
        }
    }
}
