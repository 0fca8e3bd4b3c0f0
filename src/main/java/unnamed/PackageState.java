package unnamed;

import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.manager.AvailablePackageData;

/**
 * The registered state of one content package: the package it stands for and the package data that
 * owns it, if any (see {@link PackageStateRegistry}).
 */
public class PackageState
{
   private final Package pkg;
   private AvailablePackageData owner;

   public PackageState( final PackageId id )
   {
      pkg = new Package(id);
   }

   public Package getPackage()
   {
      return pkg;
   }

   public AvailablePackageData getOwner()
   {
      return owner;
   }

   public void setOwner( final AvailablePackageData owner )
   {
      this.owner = owner;
   }

   /**
    * The package a state stands for, by its id.
    */
   public static final class Package
   {
      private final PackageId id;

      Package( final PackageId id )
      {
         this.id = id;
      }

      public PackageId getPackageId()
      {
         return id;
      }

      /** Whether the id names this package, whatever the versions. */
      public boolean find( final PackageId other )
      {
         return id.matches(other);
      }
   }
}
