/*
 * Describes the package manager model type to a generic property framework and routes every
 * generic property access to a typed PackageManager instance. Twelve property descriptors (source
 * and package lists, a selected source, three flags, a message, four counters and a state-change
 * signal) are each built lazily and listed in a fixed order by collectProperties. The generic
 * overrides at the bottom cast the item to PackageManager and forward to typed handlers. Each
 * handler switches on the numeric property id that the matching getter registered and hands
 * unknown ids to ItemDescriptor. An id therefore has to match between its getter and every switch
 * that handles it.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ActionArgument;
import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.IntParameter;
import unnamed.Invariants;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import com.drarovan.flt.packaging.manager.PackageHandle;
import com.drarovan.flt.packaging.manager.PackageStateChangedValue;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.ResultSource;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.VoidType;

/**
 * Descriptor for non-persistent PackageManager items, registered under the name "package_manager"
 * with type id 2432.
 */
public class PackageManagerDescriptor extends ItemDescriptor {
   /**
    * The single descriptor; the private constructor means every getter below passes this same
    * object as the owner of the properties it builds.
    */
   public static final PackageManagerDescriptor INSTANCE = new PackageManagerDescriptor();
   /**
    * Property descriptors are static and start null; each is built on the first call to its getter
    * and reused after that, so all PackageManager items share them.
    */
   private static ListSetting sources = null;
   private static ObjectParameter selectedSource = null;
   private static ListSetting availablePackages = null;
   private static BooleanParameter2 installingOrUpdating = null;
   private static BooleanParameter2 hasPacksToInstall = null;
   private static BooleanParameter2 canInstallOrUpdate = null;
   private static StringSetting cantInstallMessage = null;
   private static IntParameter installedPackCount = null;
   private static IntParameter installablePackCount = null;
   private static IntParameter upgradablePackCount = null;
   private static IntParameter legacyPackCount = null;
   private static Signal2 packageStateChanged = null;

   /**
    * The name and id passed here identify the type to ItemDescriptor; the property ids below are
    * separate numbers from this type id.
    */
   private PackageManagerDescriptor() {
      super("package_manager", 2432);
   }

   @Override
   public void initialize() {
      // Collects every property of this descriptor into its index, the super descriptor's first.
      super.initialize();
   }

   @Override
   protected void collectProperties(List properties) {
      // Inherited properties are added before this type's own, so the list holds the superclass
      // entries first.
      super.collectProperties(properties);
      // The twelve properties are added in this fixed order, and each getter call builds its
      // descriptor if it has not been built yet.
      addProperty(this.getSources(), properties);
      addProperty(this.getSelectedSource(), properties);
      addProperty(this.getAvailablePackages(), properties);
      addProperty(this.getInstallingOrUpdating(), properties);
      addProperty(this.getHasPacksToInstall(), properties);
      addProperty(this.getCanInstallOrUpdate(), properties);
      addProperty(this.getCantInstallMessage(), properties);
      addProperty(this.getInstalledPackCount(), properties);
      addProperty(this.getInstallablePackCount(), properties);
      addProperty(this.getUpgradablePackCount(), properties);
      addProperty(this.getLegacyPackCount(), properties);
      addProperty(this.getPackageStateChanged(), properties);
   }

   @Override
   public void finishSetup() {
      super.finishSetup();
   }

   @Override
   public Class getInstanceClass() {
      // Must stay consistent with createInstance, because every adapter below casts the incoming
      // item to PackageManager.
      return PackageManager.class;
   }

   protected PackageManager createInstance() {
      return new PackageManager();
   }

   @Override
   public boolean isPersistent() {
      // Returning false marks items of this type as not stored.
      return false;
   }

   public ListSetting getSources() {
      // Lazy build on first use; later calls return the cached descriptor without building it
      // again.
      if(sources == null) {
         // Id 8579 is the key that applyListProperty, readListProperty, readCountProperty and the
         // other list handlers switch on to reach the manager's source list; the elements are
         // SourceKind items held with SHARED strength.
         sources = new ListSetting("sources", 8579, INSTANCE, SourceKind.INSTANCE, ReferenceStrength.SHARED, "source", 0, null, 392);
      }

      // Invariants.check runs only when Java assertions are enabled, so with assertions off this
      // check and the ones in the handlers cost nothing and catch nothing.
      assert Invariants.check(sources != null);

      return sources;
   }

   public ObjectParameter getSelectedSource() {
      if(selectedSource == null) {
         // Id 8580 ties this single-object property to the object handlers; its elements are also
         // of SourceKind and held with SHARED strength.
         selectedSource = new ObjectParameter("selected_source", 8580, INSTANCE, SourceKind.INSTANCE, ReferenceStrength.SHARED, "selected_source", true, 394);
      }

      assert Invariants.check(selectedSource != null);

      return selectedSource;
   }

   public ListSetting getAvailablePackages() {
      if(availablePackages == null) {
         // Unlike sources, the available packages are held with STRONG reference strength; id 8581
         // is the key the list handlers use.
         availablePackages = new ListSetting("available_packages", 8581, INSTANCE, AvailablePackage.INSTANCE, ReferenceStrength.STRONG, "available_package", 0, null, 392);
      }

      assert Invariants.check(availablePackages != null);

      return availablePackages;
   }

   public BooleanParameter2 getInstallingOrUpdating() {
      if(installingOrUpdating == null) {
         // Default false; id 8585 is the key the boolean handlers map to installingOrUpdating.
         installingOrUpdating = new BooleanParameter2("is_installing_or_updating_packs", 8585, INSTANCE, false, 396);
      }

      assert Invariants.check(installingOrUpdating != null);

      return installingOrUpdating;
   }

   public BooleanParameter2 getHasPacksToInstall() {
      if(hasPacksToInstall == null) {
         // This flag got id 14370, far from its neighbours, so the boolean switches list it after
         // 8585 and 8586.
         hasPacksToInstall = new BooleanParameter2("has_packs_to_install", 14370, INSTANCE, false, 396);
      }

      assert Invariants.check(hasPacksToInstall != null);

      return hasPacksToInstall;
   }

   public BooleanParameter2 getCanInstallOrUpdate() {
      if(canInstallOrUpdate == null) {
         // The only flag whose default is true; ids 8585, 8586 and 14370 are the three boolean ids
         // this descriptor handles.
         canInstallOrUpdate = new BooleanParameter2("can_install_or_update_packs", 8586, INSTANCE, true, 396);
      }

      assert Invariants.check(canInstallOrUpdate != null);

      return canInstallOrUpdate;
   }

   public StringSetting getCantInstallMessage() {
      if(cantInstallMessage == null) {
         // Defaults to the empty string; id 8587 is the only string id handled here, and 0 and
         // Integer.MAX_VALUE are passed as its bounds.
         cantInstallMessage = new StringSetting("cant_install_or_update_packs_message", 8587, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      assert Invariants.check(cantInstallMessage != null);

      return cantInstallMessage;
   }

   public IntParameter getInstalledPackCount() {
      if(installedPackCount == null) {
         // Each of the four counters defaults to 0 and gets the full int range as bounds; ids
         // 14605, 14606, 14607 and 14610 are the int keys.
         installedPackCount = new IntParameter("installed_pack_count", 14610, INSTANCE, 0, 396, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert Invariants.check(installedPackCount != null);

      return installedPackCount;
   }

   public IntParameter getInstallablePackCount() {
      if(installablePackCount == null) {
         installablePackCount = new IntParameter("installable_pack_count", 14605, INSTANCE, 0, 396, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert Invariants.check(installablePackCount != null);

      return installablePackCount;
   }

   public IntParameter getUpgradablePackCount() {
      if(upgradablePackCount == null) {
         upgradablePackCount = new IntParameter("upgradable_pack_count", 14606, INSTANCE, 0, 396, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert Invariants.check(upgradablePackCount != null);

      return upgradablePackCount;
   }

   public IntParameter getLegacyPackCount() {
      if(legacyPackCount == null) {
         legacyPackCount = new IntParameter("legacy_pack_count", 14607, INSTANCE, 0, 396, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert Invariants.check(legacyPackCount != null);

      return legacyPackCount;
   }

   public Signal2 getPackageStateChanged() {
      if(packageStateChanged == null) {
         // The signal has a void result type and an empty argument array; id 14540 is the key used
         // by createPropertyValue, applyPropertyValue and the two signal binding handlers.
         packageStateChanged = new Signal2("package_state_changed", 14540, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         // The attribute is set only in the branch that builds the signal, so it is applied once
         // and not again on later calls.
         packageStateChanged.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert Invariants.check(packageStateChanged != null);

      return packageStateChanged;
   }

   // Each handler dispatches on the property id and falls back to the superclass for unknown ids.

   protected void applyIntProperty(PackageManager manager, int propertyId, int value) {
      // These preconditions hold in every handler below: a non-null manager and a non-zero id.
      // They are enforced only when assertions are on; without them, a null manager fails on first
      // use instead.
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      // Example: applyIntProperty(m, 14606, 3) stores 3 in m.upgradablePackCount, while id 2 falls
      // through to the default branch.
      switch(propertyId) {
      case 14605:
         // Writes the field directly, so unlike writeIntProperty this path does not go through the
         // manager's setter.
         manager.installablePackCount = value;
         break;
      case 14606:
         manager.upgradablePackCount = value;
         break;
      case 14607:
         manager.legacyPackCount = value;
         break;
      case 14610:
         manager.installedPackCount = value;
         break;
      default:
         // The super call reaches ItemDescriptor's assignInt and not the override in this class,
         // which would route straight back here and recurse.
         super.assignInt(manager, propertyId, value);
      }

   }

   public int readIntProperty(PackageManager manager, int propertyId) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 14605:
         // Reads go through the manager's getters, not its fields, so any logic in a getter
         // applies.
         return manager.getInstallablePackCount();
      case 14606:
         return manager.getUpgradablePackCount();
      case 14607:
         return manager.getLegacyPackCount();
      case 14610:
         return manager.getInstalledPackCount();
      default:
         return super.getInt(manager, propertyId);
      }
   }

   public void writeIntProperty(PackageManager manager, int propertyId, int value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 14605:
         // Goes through the manager's setter, which is where writes differ from the direct field
         // stores in applyIntProperty.
         manager.setInstallablePackCount(value);
         break;
      case 14606:
         manager.setUpgradablePackCount(value);
         break;
      case 14607:
         manager.setLegacyPackCount(value);
         break;
      case 14610:
         manager.setInstalledPackCount(value);
         break;
      default:
         super.writeInt(manager, propertyId, value);
      }

   }

   public void setValueProperty(PackageManager manager, int propertyId, ParameterValue value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 14605:
         // Takes a ParameterValue instead of a raw int and passes it on unchanged; unknown ids go
         // to the superclass's setIntValue.
         manager.setInstallablePackCountValue(value);
         break;
      case 14606:
         manager.setUpgradablePackCountValue(value);
         break;
      case 14607:
         manager.setLegacyPackCountValue(value);
         break;
      case 14610:
         manager.setInstalledPackCountValue(value);
         break;
      default:
         super.setIntValue(manager, propertyId, value);
      }

   }

   public void writeValueProperty(PackageManager manager, int propertyId, ParameterValue value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 14605:
         // Same ids as setValueProperty but calls the manager's write...Value methods, with
         // writeIntValue as the fallback.
         manager.writeInstallablePackCountValue(value);
         break;
      case 14606:
         manager.writeUpgradablePackCountValue(value);
         break;
      case 14607:
         manager.writeLegacyPackCountValue(value);
         break;
      case 14610:
         manager.writeInstalledPackCountValue(value);
         break;
      default:
         super.writeIntValue(manager, propertyId, value);
      }

   }

   protected void applyBooleanProperty(PackageManager manager, int propertyId, boolean value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8585:
         // Direct field stores for the three flags; as with the int handlers, this skips the
         // setters that writeBooleanProperty uses.
         manager.installingOrUpdating = value;
         break;
      case 8586:
         manager.canInstallOrUpdate = value;
         break;
      case 14370:
         manager.hasPacksToInstall = value;
         break;
      default:
         super.assignBool(manager, propertyId, value);
      }

   }

   public boolean readBooleanProperty(PackageManager manager, int propertyId) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8585:
         // Example: readBooleanProperty(m, 8586) returns m.canInstallOrUpdate(), which is true
         // unless something has set it.
         return manager.isInstallingOrUpdating();
      case 8586:
         return manager.canInstallOrUpdate();
      case 14370:
         return manager.hasPacksToInstall();
      default:
         return super.getBool(manager, propertyId);
      }
   }

   public void writeBooleanProperty(PackageManager manager, int propertyId, boolean value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8585:
         // Example: writeBool(res, 8585, true) comes here through the adapter and calls
         // setInstallingOrUpdating(true).
         manager.setInstallingOrUpdating(value);
         break;
      case 8586:
         manager.setCanInstallOrUpdate(value);
         break;
      case 14370:
         manager.setHasPacksToInstall(value);
         break;
      default:
         super.writeBool(manager, propertyId, value);
      }

   }

   public void setBooleanValue(PackageManager manager, int propertyId, ParameterValue value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8585:
         // Value-based form of the flag writes; each id maps to the manager's set...Value method
         // for that flag.
         manager.setInstallingOrUpdatingValue(value);
         break;
      case 8586:
         manager.setCanInstallOrUpdateValue(value);
         break;
      case 14370:
         manager.setHasPacksToInstallValue(value);
         break;
      default:
         super.setBoolValue(manager, propertyId, value);
      }

   }

   public void writeBooleanValue(PackageManager manager, int propertyId, ParameterValue value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8585:
         // Routes to the manager's write...Value methods, with super.writeBoolValue for ids not
         // owned here.
         manager.writeInstallingOrUpdatingValue(value);
         break;
      case 8586:
         manager.writeCanInstallOrUpdateValue(value);
         break;
      case 14370:
         manager.writeHasPacksToInstallValue(value);
         break;
      default:
         super.writeBoolValue(manager, propertyId, value);
      }

   }

   protected void applyStringProperty(PackageManager manager, int propertyId, String value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8587:
         // 8587 is the only string id, so every other id goes to the superclass; the value is
         // stored as given, null included, once assertions are satisfied.
         manager.cantInstallMessage = value;
         break;
      default:
         super.assignString(manager, propertyId, value);
      }

   }

   public String readStringProperty(PackageManager manager, int propertyId) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8587:
         // Reads the message through its getter, whose initial value comes from the descriptor
         // default of "".
         return manager.getCantInstallMessage();
      default:
         return super.getString(manager, propertyId);
      }
   }

   public void writeStringProperty(PackageManager manager, int propertyId, String value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8587:
         // The write path uses the manager's setter; setStringValue uses updateCantInstallMessage
         // for the same id.
         manager.setCantInstallMessage(value);
         break;
      default:
         super.writeString(manager, propertyId, value);
      }

   }

   public void setStringValue(PackageManager manager, int propertyId, String value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8587:
         // Same id as writeStringProperty but a different manager method, so the two entry points
         // may behave differently.
         manager.updateCantInstallMessage(value);
         break;
      default:
         super.setString(manager, propertyId, value);
      }

   }

   public void bindStringValue(PackageManager manager, int propertyId, ParameterValue value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8587:
         // Attaches a ParameterValue to the message property; unbindStringValue below undoes it
         // for the same id.
         manager.bindCantInstallMessageValue(value);
         break;
      default:
         super.bindString(manager, propertyId, value);
      }

   }

   public void unbindStringValue(PackageManager manager, int propertyId, ParameterValue value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8587:
         // Needs the same ParameterValue that was bound for the unbind to match it in the manager.
         manager.unbindCantInstallMessageValue(value);
         break;
      default:
         super.unbindString(manager, propertyId, value);
      }

   }

   protected void applyObjectProperty(PackageManager manager, int propertyId, ModelObject value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8580:
         // The cast requires the value to be a SourceRef; any other ModelObject throws
         // ClassCastException before the field is set, while null passes the cast.
         manager.selectedSource = (SourceRef)value;
         break;
      default:
         super.assignObject(manager, propertyId, value);
      }

   }

   public ModelObject readObjectProperty(PackageManager manager, int propertyId) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8580:
         // The getter's result is cast to ModelObject to fit the generic return type.
         return (ModelObject)manager.getSelectedSource();
      default:
         return super.getObject(manager, propertyId);
      }
   }

   public void writeObjectProperty(PackageManager manager, int propertyId, ModelObject value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8580:
         // The value must be both a SourceRef and a ResultSource, or one of the two casts throws
         // ClassCastException.
         manager.selectSource((ResultSource)((SourceRef)value));
         break;
      default:
         super.writeObject(manager, propertyId, value);
      }

   }

   public void setObjectValue(PackageManager manager, int propertyId, ModelObject value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8580:
         // Unlike writeObjectProperty, this path needs only the SourceRef cast and calls
         // setSelectedSource directly.
         manager.setSelectedSource((SourceRef)value);
         break;
      default:
         super.setObject(manager, propertyId, value);
      }

   }

   protected void applyValueBinding(PackageManager manager, int propertyId, ParameterValue binding) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8580:
         // Value binding for the selected source; applyExpressionBinding below uses the same id
         // but binds an expression.
         manager.bindSelectedSourceValue(binding);
         break;
      default:
         super.bindValue(manager, propertyId, binding);
      }

   }

   protected void applyExpressionBinding(PackageManager manager, int propertyId, ParameterValue binding) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8580:
         // Only the selected source can be bound this way; other ids go to the superclass's
         // bindExpression.
         manager.bindSelectedSourceExpression(binding);
         break;
      default:
         super.bindExpression(manager, propertyId, binding);
      }

   }

   protected void applyListProperty(PackageManager manager, int propertyId, List value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8579:
         // Stores the given list reference in the field; the manager then holds the caller's list
         // object itself.
         manager.sources = value;
         break;
      case 8581:
         manager.availablePackages = value;
         break;
      default:
         super.assignList(manager, propertyId, value);
      }

   }

   public List readListProperty(PackageManager manager, int propertyId) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8579:
         // Returns the list the manager's getter gives, with the same ids 8579 and 8581 as the
         // assign path.
         return manager.getSources();
      case 8581:
         return manager.getAvailablePackages();
      default:
         return super.getList(manager, propertyId);
      }
   }

   public int readCountProperty(PackageManager manager, int propertyId) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8579:
         // Counts come from the manager's own count methods, not from the size of the list
         // readListProperty returns.
         return manager.getSourceCount();
      case 8581:
         return manager.getAvailablePackageCount();
      default:
         return super.getItemCount(manager, propertyId);
      }
   }

   public ModelObject readItemAt(PackageManager manager, int propertyId, int index) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      // Only a non-negative index is asserted here; the manager's accessor decides what happens
      // past the end.
      assert Invariants.check(index >= 0);

      switch(propertyId) {
      case 8579:
         return manager.getSource(index);
      case 8581:
         return manager.getAvailablePackage(index);
      default:
         return super.getItem(manager, propertyId, index);
      }
   }

   public int indexOfItem(PackageManager manager, int propertyId, ModelObject item) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      assert Invariants.check(item != null);

      switch(propertyId) {
      case 8579:
         // Each branch needs the item to be both types in its double cast, for example SourceRef
         // and ResultSource for id 8579.
         return manager.indexOfSource((ResultSource)((SourceRef)item));
      case 8581:
         return manager.indexOfAvailablePackage((PackageHandle)((AvailablePackageData)item));
      default:
         return super.indexOf(manager, propertyId, item);
      }
   }

   protected void insertItem(PackageManager manager, int propertyId, ModelObject item, int index) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      assert Invariants.check(item != null);

      assert Invariants.check(index >= 0);

      switch(propertyId) {
      case 8579:
         manager.insertSource((SourceRef)item, index);
         break;
      case 8581:
         // Plain insert at an index for either list; insertItemFlagged is the variant that also
         // carries a flag.
         manager.insertAvailablePackage((AvailablePackageData)item, index);
         break;
      default:
         super.insertAt(manager, propertyId, item, index);
      }

   }

   protected void insertItemFlagged(PackageManager manager, int propertyId, ModelObject item, int index, boolean flag) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      assert Invariants.check(item != null);

      assert Invariants.check(index >= 0);

      switch(propertyId) {
      case 8579:
         // The flag is not passed for sources; only addAvailablePackage receives it.
         manager.addSource((SourceRef)item, index);
         break;
      case 8581:
         manager.addAvailablePackage((AvailablePackageData)item, index, flag);
         break;
      default:
         super.addItem(manager, propertyId, item, index, flag);
      }

   }

   protected void clearList(PackageManager manager, int propertyId) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 8579:
         // Empties one list, chosen by id, through the manager; other list ids go to the
         // superclass's clearItems.
         manager.clearSources();
         break;
      case 8581:
         manager.clearAvailablePackages();
         break;
      default:
         super.clearItems(manager, propertyId);
      }

   }

   protected void applyResourceProperty(PackageManager manager, int propertyId, ActionRef action) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      assert Invariants.check(action != null);

      switch(propertyId) {
      case 8579:
         // Applies an ActionRef to a whole list property; a non-null action is asserted as a
         // precondition.
         manager.applySourcesAction(action);
         break;
      case 8581:
         manager.applyAvailablePackagesAction(action);
         break;
      default:
         super.applyResource(manager, propertyId, action);
      }

   }

   protected void writeResourceProperty(PackageManager manager, int propertyId, ActionRef action) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      assert Invariants.check(action != null);

      switch(propertyId) {
      case 8579:
         // Write variant of applyResourceProperty, with the same ids, routed to the manager's
         // write...Action methods.
         manager.writeSourcesAction(action);
         break;
      case 8581:
         manager.writeAvailablePackagesAction(action);
         break;
      default:
         super.writeResource(manager, propertyId, action);
      }

   }

   protected Object createPropertyValue(PackageManager manager, int propertyId, Object[] arguments) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 14540:
         // A new PackageStateChangedValue bound to the manager is made on each call; the arguments
         // array is not used.
         return new PackageStateChangedValue(manager);
      default:
         // For any id other than the signal this returns null and does not consult the superclass.
         return null;
      }
   }

   protected void applyPropertyValue(PackageManager manager, int propertyId, Object value) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      // The value must be non-null, and for id 14540 it must be a PackageStateChangedValue or the
      // cast throws.
      assert Invariants.check(value != null);

      switch(propertyId) {
      case 14540:
         // A value made by createPropertyValue for id 14540 is the expected input here.
         manager.applyPackageStateChanged((PackageStateChangedValue)value);
         break;
      default:
         super.assignValue(manager, propertyId, value);
      }

   }

   protected void applyTriggerBinding(PackageManager manager, int propertyId, ParameterValue binding) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 14540:
         // Trigger and state bindings both exist only for the signal id; all other ids fall back
         // to the superclass.
         manager.bindPackageStateChangedTrigger(binding);
         break;
      default:
         super.bindTriggerValue(manager, propertyId, binding);
      }

   }

   protected void applyStateBinding(PackageManager manager, int propertyId, ParameterValue binding) {
      assert Invariants.check(manager != null);

      assert Invariants.check(propertyId != 0);

      switch(propertyId) {
      case 14540:
         // State binding of the signal, kept apart from the trigger binding in
         // applyTriggerBinding.
         manager.bindPackageStateChangedState(binding);
         break;
      default:
         super.bindStateValue(manager, propertyId, binding);
      }

   }

   // Adapters from the generic descriptor API to the PackageManager-typed handlers above.

   @Override
   protected void assignInt(Res item, int propertyId, int value) {
      // Each adapter casts to PackageManager first, so an item of another class throws
      // ClassCastException before any assertion runs.
      this.applyIntProperty((PackageManager)item, propertyId, value);
   }

   @Override
   public int getInt(ModelObject item, int propertyId) {
      // getInt and readInt both end in readIntProperty, so the two names read the same value.
      return this.readIntProperty((PackageManager)item, propertyId);
   }

   @Override
   protected void bindStateValue(Res res, int propertyId, ParameterValue binding) {
      // Binding adapters pass the ParameterValue through unchanged.
      this.applyStateBinding((PackageManager)res, propertyId, binding);
   }

   @Override
   protected void bindTriggerValue(Res res, int propertyId, ParameterValue binding) {
      this.applyTriggerBinding((PackageManager)res, propertyId, binding);
   }

   @Override
   protected void assignValue(Res res, int propertyId, Object value) {
      // Completes the pair with createValue: a value made for id 14540 comes back through this
      // method.
      this.applyPropertyValue((PackageManager)res, propertyId, value);
   }

   @Override
   protected Object createValue(Res res, int propertyId, Object[] arguments) {
      return this.createPropertyValue((PackageManager)res, propertyId, arguments);
   }

   @Override
   protected void writeResource(Res res, int propertyId, ActionRef action) {
      this.writeResourceProperty((PackageManager)res, propertyId, action);
   }

   @Override
   protected void applyResource(Res res, int propertyId, ActionRef action) {
      this.applyResourceProperty((PackageManager)res, propertyId, action);
   }

   @Override
   protected void clearItems(Res res, int propertyId) {
      // The list adapters keep the index and item arguments in the order the generic API gives
      // them.
      this.clearList((PackageManager)res, propertyId);
   }

   @Override
   protected void addItem(Res res, int propertyId, ModelObject item, int index, boolean flag) {
      // Forwards the flag along with the item and index to insertItemFlagged.
      this.insertItemFlagged((PackageManager)res, propertyId, item, index, flag);
   }

   @Override
   protected void insertAt(Res res, int propertyId, ModelObject item, int index) {
      this.insertItem((PackageManager)res, propertyId, item, index);
   }

   @Override
   public int indexOf(Res res, int propertyId, ModelObject item) {
      // Returns whatever index the manager reports; this class adds no rule for items that are not
      // found.
      return this.indexOfItem((PackageManager)res, propertyId, item);
   }

   @Override
   public ModelObject getItem(Res res, int propertyId, int index) {
      return this.readItemAt((PackageManager)res, propertyId, index);
   }

   @Override
   public int getItemCount(Res res, int propertyId) {
      return this.readCountProperty((PackageManager)res, propertyId);
   }

   @Override
   public List getList(Res res, int propertyId) {
      return this.readListProperty((PackageManager)res, propertyId);
   }

   @Override
   protected void assignList(Res res, int propertyId, List value) {
      this.applyListProperty((PackageManager)res, propertyId, value);
   }

   @Override
   protected void bindExpression(Res res, int propertyId, ParameterValue binding) {
      this.applyExpressionBinding((PackageManager)res, propertyId, binding);
   }

   @Override
   protected void bindValue(Res res, int propertyId, ParameterValue binding) {
      this.applyValueBinding((PackageManager)res, propertyId, binding);
   }

   @Override
   public void setObject(Res res, int propertyId, ModelObject value) {
      // setObject and writeObject reach different manager methods for id 8580: setSelectedSource
      // and selectSource.
      this.setObjectValue((PackageManager)res, propertyId, value);
   }

   @Override
   public void writeObject(Res res, int propertyId, ModelObject value) {
      this.writeObjectProperty((PackageManager)res, propertyId, value);
   }

   @Override
   protected void assignObject(Res res, int propertyId, ModelObject value) {
      this.applyObjectProperty((PackageManager)res, propertyId, value);
   }

   @Override
   public ModelObject getObject(Res res, int propertyId) {
      return this.readObjectProperty((PackageManager)res, propertyId);
   }

   @Override
   public void unbindString(Res res, int propertyId, ParameterValue value) {
      this.unbindStringValue((PackageManager)res, propertyId, value);
   }

   @Override
   public void bindString(Res res, int propertyId, ParameterValue value) {
      this.bindStringValue((PackageManager)res, propertyId, value);
   }

   @Override
   public void setString(Res res, int propertyId, String value) {
      this.setStringValue((PackageManager)res, propertyId, value);
   }

   @Override
   public void writeString(Res res, int propertyId, String value) {
      this.writeStringProperty((PackageManager)res, propertyId, value);
   }

   @Override
   protected void assignString(Res res, int propertyId, String value) {
      this.applyStringProperty((PackageManager)res, propertyId, value);
   }

   @Override
   public String getString(Res res, int propertyId) {
      // String reads go through readStringProperty, so id 8587 returns the manager's message.
      return this.readStringProperty((PackageManager)res, propertyId);
   }

   @Override
   public void writeIntValue(Res res, int propertyId, ParameterValue value) {
      // writeIntValue and setIntValue lead to different manager method families for the same four
      // counter ids.
      this.writeValueProperty((PackageManager)res, propertyId, value);
   }

   @Override
   public void setIntValue(Res res, int propertyId, ParameterValue value) {
      this.setValueProperty((PackageManager)res, propertyId, value);
   }

   @Override
   public void writeInt(Res res, int propertyId, int value) {
      this.writeIntProperty((PackageManager)res, propertyId, value);
   }

   @Override
   protected void storeInt(Res res, int propertyId, int value) {
      // storeInt and assignInt both lead to applyIntProperty, so both store directly into the
      // fields.
      this.applyIntProperty((PackageManager)res, propertyId, value);
   }

   @Override
   public int readInt(Res res, int propertyId) {
      // Same target as getInt, reached through a different name in the generic API.
      return this.readIntProperty((PackageManager)res, propertyId);
   }

   @Override
   public void writeBoolValue(Res res, int propertyId, ParameterValue value) {
      this.writeBooleanValue((PackageManager)res, propertyId, value);
   }

   @Override
   public void setBoolValue(Res res, int propertyId, ParameterValue value) {
      this.setBooleanValue((PackageManager)res, propertyId, value);
   }

   @Override
   public void writeBool(Res res, int propertyId, boolean value) {
      // Example: writeBool(res, 8586, false) calls setCanInstallOrUpdate(false) on the manager.
      this.writeBooleanProperty((PackageManager)res, propertyId, value);
   }

   @Override
   protected void assignBool(Res res, int propertyId, boolean value) {
      this.applyBooleanProperty((PackageManager)res, propertyId, value);
   }

   @Override
   public boolean getBool(Res res, int propertyId) {
      return this.readBooleanProperty((PackageManager)res, propertyId);
   }

   @Override
   protected ModelObject instantiate() {
      // New items are made through createInstance, which returns a plain PackageManager as
      // getInstanceClass declares.
      return this.createInstance();
   }
}
