package unnamed;

/**
 * A package folder found by a search: its package name (id 5024), vendor (5110) and package
 * version (12317), as PackageFolderResultDescriptor sets and reads them.
 */
public class PackageFolderResult extends ResultItem implements com.drarovan.ramona.core.ResData {
   String packageName;
   String vendor;
   String packageVersion;

   public String getPackageName() {
      return packageName;
   }

   public String getVendor() {
      return vendor;
   }

   public String getPackageVersion() {
      return packageVersion;
   }
}
