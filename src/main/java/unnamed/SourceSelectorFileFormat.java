/*
 * Class-id migration registered for class id 1760. It rewrites that id in the target preset to 576
 * with the name source_selector.
 */
package unnamed;

public class SourceSelectorFileFormat extends com.drarovan.base.serial.file.ClassIdMigration {

   // Maps the old class id 1760 onto the "source_selector" class.
   @Override
   protected void migrate(AtomPreset source, AtomPreset target) {
      // Only the target preset is read, and any other class id is left unchanged.
      if(target.getClassId().getId() == 1760) {
         target.setClassId(new com.drarovan.base.serial.ClassId(576, "source_selector"));
      }

   }

   public SourceSelectorFileFormat() {
      super(1457096810097L, new com.drarovan.base.serial.ClassId[]{new com.drarovan.base.serial.ClassId(1760)});
   }
}
