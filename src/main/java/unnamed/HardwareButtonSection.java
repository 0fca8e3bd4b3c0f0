/*
 * Singleton section, id 4033, registered beneath Section.PARENT_TYPE. Its entries are
 * HardwareButtonElement objects, which are not singletons, and the section is listed under
 * "sections". Its descriptor is a strong list of HardwareButtonSettings items named
 * "element_settings" with id 11923. That descriptor is built lazily on the first getDescriptor
 * call, cached in a static field and checked under assertions before it is returned.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class HardwareButtonSection extends Section {
   static final boolean assertionsDisabled = !HardwareButtonSection.class.desiredAssertionStatus();

   public static final HardwareButtonSection INSTANCE = new HardwareButtonSection();
   private static ListSetting descriptor = null;

   private HardwareButtonSection() {
      super("hardware_button_section", 4033);
   }

   @Override
   public void register() {
      register(Section.PARENT_TYPE);
   }

   @Override
   protected void collect(List dst) {
      // Adds nothing beyond the inherited entries.
      super.collect(dst);
   }

   @Override
   public void refresh() {
      super.refresh();
   }

   @Override
   public Class getEntryClass() {
      return HardwareButtonElement.class;
   }

   protected HardwareButtonElement createElement() {
      return new HardwareButtonElement();
   }

   @Override
   public boolean isSingleton() {
      return false;
   }

   @Override
   public String getSectionName() {
      return "sections";
   }

   @Override
   public ListSetting getDescriptor() {
      if (descriptor == null) {
         // Built once; later calls return the cached instance.
         descriptor =
            new ListSetting(
               "element_settings",
               11923,
               INSTANCE,
               HardwareButtonSettings.INSTANCE,
               ReferenceStrength.STRONG,
               "element_settings",
               0,
               null,
               408);
      }

      if (!assertionsDisabled
         && !Assertions2.check(descriptor != null)) {
         throw new AssertionError();
      } else {
         return descriptor;
      }
   }

   @Override
   protected ModelObject createModel() {
      // Each call yields a new HardwareButtonElement.
      return this.createElement();
   }
}
