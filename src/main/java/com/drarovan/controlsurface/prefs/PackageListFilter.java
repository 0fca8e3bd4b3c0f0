/*
 * Filters and sorts the package manager's available packages. A package passes only if both its
 * vendor or artist group and its install status match the current modes, and sorting is by name or
 * by date. When an observed value changes or resets, the sort and status handlers run first and
 * the package manager is told afterwards. Instances come from create(), which runs setup
 * (resetting defaults) and then complete(). getCountValue exposes a live, read-only count of the
 * packages that pass.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.PackageInfo;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.flt.packaging.manager.InstallState;

import unnamed.Checks;
import unnamed.KeyHandle;
import unnamed.ListenerRegistry;
import unnamed.ParameterValue;
import unnamed.SortableFilter;
import unnamed.ValueObserver;

public class PackageListFilter extends FilterBase implements ListenerRegistry, ValueObserver, SortableFilter
{
   public static PackageListFilter create()
   {
      PackageListFilter result = new PackageListFilter();
      PackageListFilter filter = result;
      filter.setup();
      result.complete();

      assert FloatPreferences.isRamonaCodeGenEnabled(result.getHandle());

      return result;
   }

   protected PackageListFilter()
   {
   }

   protected final void setup()
   {
      resetDefaults();
   }

   public boolean matches(AvailablePackageData availablePackageData)
   {
      // The vendor check runs first, so the status check is skipped for packages it already
      // rejects.
      if (!matchesFilter(availablePackageData))
      {
         return false;
      }
      if (!matchesStatus(availablePackageData))
      {
         return false;
      }
      return true;
   }

   private boolean matchesFilter(AvailablePackageData availablePackageData)
   {
      // Packages whose getPackage() is not a PackageInfo never pass, whatever the mode.
      if (availablePackageData.getPackage() instanceof PackageInfo packageInfo)
      {
         boolean isArtist = packageInfo.isArtist();
         // The vendor match ignores case, so "Drarovan" and "DRAROVAN" both count.
         boolean isDrarovan = packageInfo.getVendor().equalsIgnoreCase("drarovan");
         switch (this.filterMode)
         {
            case ALL:
               return true;
            case DRAROVAN:
               // An artist package from the drarovan vendor counts as an artist, not as a drarovan
               // package.
               return isDrarovan && isArtist == false;
            case ARTISTS:
               return isArtist;
            case PARTNERS:
               // Partners are packages that are neither from the drarovan vendor nor artist
               // packages.
               return isDrarovan == false && isArtist == false;
            default:
               // An unlisted mode leaves the switch and is rejected by the return false below.
               break;
         }
      }
      return false;
   }

   private boolean matchesStatus(AvailablePackageData availablePackageData)
   {
      // Hidden and legacy packages are left out of every status mode except DEPRECATED, which
      // shows only these, and only when they are installed.
      boolean excluded = availablePackageData.isHidden() || availablePackageData.isLegacy();

      switch (this.statusMode)
      {
         case ALL:
            return excluded == false;
         case AVAILABLE:
            // AVAILABLE needs the NOT_INSTALLED state, so updatable packages are not counted here.
            return excluded == false && availablePackageData.getPackageState() == InstallState.NOT_INSTALLED;
         case DEPRECATED:
            return excluded && availablePackageData.isInstalled();
         case INSTALLED:
            return excluded == false && availablePackageData.isInstalled();
         case UPDATABLE:
            return excluded == false && availablePackageData.getPackageState() == InstallState.UPDATABLE;
         default:
            // Thrown for an enum value that this switch does not cover.
            throw new IncompatibleClassChangeError();
      }
   }

   @Override
   public void onValueChanged(ParameterValue parameterValue)
   {
      handleSortChange(parameterValue);
      handleStatusChange(parameterValue);
      PackageManager packageManager = Application.getInstance().getPackageManager();

      // With assertions off, a null manager is skipped quietly after the local handlers have
      // already run.
      assert Checks.check(packageManager != null);

      if (packageManager != null)
      {
         packageManager.packageFilterChanged(parameterValue);
      }
   }

   @Override
   public void onValueReset(ParameterValue parameterValue)
   {
      handleSortReset(parameterValue);
      handleStatusReset(parameterValue);
      PackageManager packageManager = Application.getInstance().getPackageManager();

      assert Checks.check(packageManager != null);

      if (packageManager != null)
      {
         packageManager.packageFilterReset(parameterValue);
      }
   }

   public int compareItems(AvailablePackageData availablePackageData, AvailablePackageData availablePackageData2)
   {
      switch (this.sortMode)
      {
         case NAME:
            // Name order is String.compareTo, so it is case-sensitive.
            return availablePackageData.getName().compareTo(availablePackageData2.getName());
         case DATE:
            return compareByDate(availablePackageData, availablePackageData2);
         default:
            throw new IncompatibleClassChangeError();
      }
   }

   // Newest first; ties are broken by version, then by identity hash.
   private static int compareByDate(AvailablePackageData first, AvailablePackageData second)
   {
      if (first == second)
      {
         return 0;
      }
      // The arguments are swapped, so the newer package comes first: creation times 200 and 100
      // give Long.compare(100, 200) = -1, placing the 200 package first.
      int result = Long.compare(second.getCreationTime(), first.getCreationTime());
      if (result != 0)
      {
         return result;
      }
      // Equal times fall back to ascending version number, then to hashCode, so distinct packages
      // seldom compare as 0.
      result = first.getVersion().getNumber().compareTo(second.getVersion().getNumber());
      return (result != 0) ? result : Integer.compare(first.hashCode(), second.hashCode());
   }

   @Override
   public void addListener(ParameterValue parameterValue)
   {
      attachValue(parameterValue);
   }

   @Override
   public void removeListener(ParameterValue parameterValue)
   {
      detachValue(parameterValue);
   }

   /**
    * The number of the package manager's packages that pass the filter, as a value to show; its
    * listeners are told when the filter changes.
    */
   public KeyHandle getCountValue()
   {
      final PackageListFilter filter = this;
      return new KeyHandle()
      {
         public void addListener(ParameterValue listener) { filter.addListener(listener); }
         public void removeListener(ParameterValue listener) { filter.removeListener(listener); }
         public Object getValue()
         {
            PackageManager packageManager = Application.getInstance().getPackageManager();
            // Each read filters the whole available list again; with no package manager the count
            // is 0, and a long count is narrowed to int.
            return packageManager == null ? 0 : (int) packageManager.getAvailablePackages().stream().filter(filter::accepts).count();
         }
         public boolean isObservable() { return true; }
         public boolean isSettable() { return false; }
         // setValue matches isSettable returning false.
         public void setValue(Object value) { throw new IllegalStateException("The package count is read-only"); }
      };
   }

   @Override
   public boolean accepts(Object object)
   {
      // Any object that is not an AvailablePackageData throws ClassCastException; compare below
      // casts both of its arguments the same way.
      return matches((AvailablePackageData) object);
   }

   @Override
   public int compare(Object object, Object object2)
   {
      return compareItems((AvailablePackageData) object, (AvailablePackageData) object2);
   }
}
