/*
 * Singleton descriptor for package folder results that maps integer property ids onto
 * PackageFolderResult fields. 5024 maps to package name, 5110 to vendor and 12317 to package
 * version, and any other id goes to the superclass. The generic value and resource accessors all
 * cast their argument to PackageFolderResult and route through getProperty or setProperty, and
 * createResource supplies new instances. The vendor setting is created lazily and is added to the
 * collected properties after the superclass's own.
 */
package unnamed;

import java.util.List;

public class PackageFolderResultDescriptor extends FolderResBase {
   public static final PackageFolderResultDescriptor INSTANCE = new PackageFolderResultDescriptor();
   /**
    * Shared by every caller and built on first use by getVendorDescriptor; it is tied to INSTANCE
    * and uses the same id, 5110, as the vendor case in the switches.
    */
   private static StringSetting vendorDescriptor = null;

   private PackageFolderResultDescriptor() {
      super("package_folder_result", 1353);
   }

   @Override
   public void configure() {
      this.configure(DEFAULT_CONFIGURATION);
   }

   @Override
   protected void collectProperties(List target) {
      super.collectProperties(target);
      this.addProperty(this.getVendorDescriptor(), target);
   }

   @Override
   public void prepare() {
      super.prepare();
   }

   @Override
   public Class getResultClass() {
      return PackageFolderResult.class;
   }

   protected PackageFolderResult newResult() {
      return new PackageFolderResult();
   }

   @Override
   public boolean isEditable() {
      return false;
   }

   public StringSetting getVendorDescriptor() {
      if (vendorDescriptor == null) {
         vendorDescriptor = new StringSetting("package_vendor", 5110, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert AssertUtil.check(vendorDescriptor != null);

      return vendorDescriptor;
   }

   protected void setProperty(PackageFolderResult obj, int property, String value) {

      assert AssertUtil.check(obj != null);

      assert AssertUtil.check(property != 0);

      // Example: id 5110 with a value stores it in obj.vendor, while an id such as 1 falls through
      // to super.setValue.
      switch(property) {
      case 5024:
         obj.packageName = value;
         break;
      case 5110:
         obj.vendor = value;
         break;
      case 12317:
         obj.packageVersion = value;
         break;
      default:
         super.setValue(obj, property, value);
      }

   }

   public String getProperty(PackageFolderResult obj, int property) {

      assert AssertUtil.check(obj != null);

      assert AssertUtil.check(property != 0);

      switch(property) {
      case 5024:
         return obj.getPackageName();
      case 5110:
         return obj.getVendor();
      case 12317:
         return obj.getPackageVersion();
      default:
         return super.getValue((ResultItem)obj, property);
      }
   }

   /**
    * An item of any other type fails at this cast; the same holds for the three accessors below.
    */
   @Override
   public String getValue(ResultItem item, int property) {
      return this.getProperty((PackageFolderResult)item, property);
   }

   @Override
   protected void setValue(ResultItem item, int property, String value) {
      this.setProperty((PackageFolderResult)item, property, value);
   }

   @Override
   protected void setResourceValue(com.drarovan.ramona.core.Res res, int property, String value) {
      this.setProperty((PackageFolderResult)res, property, value);
   }

   @Override
   public String getResourceValue(com.drarovan.ramona.core.Res res, int property) {
      return this.getProperty((PackageFolderResult)res, property);
   }

   @Override
   protected com.drarovan.ramona.core.ResData createResource() {
      return this.newResult();
   }
}
