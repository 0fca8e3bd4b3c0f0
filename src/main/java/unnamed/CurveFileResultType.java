/*
 * Singleton device type kind "curve_file_result" whose nodes are new CurveFileResultData objects.
 * It loads its defaults from DeviceTypeKind.DEFAULT_LIST, adds no settings of its own, and reports
 * that it does not use the legacy format.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;

public class CurveFileResultType extends DeviceTypeKind {

   public static final CurveFileResultType INSTANCE = new CurveFileResultType();

   private CurveFileResultType() {
      super("curve_file_result", 4740);
   }

   @Override
   public void loadDefaults() {
      this.loadDefaults(DeviceTypeKind.DEFAULT_LIST);
   }

   @Override
   protected void loadDefaults(final List list) {
      super.loadDefaults(list);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getDataClass() {
      return CurveFileResultData.class;
   }

   /**
    * createNode calls this, so each node request gets a new instance.
    */
   protected CurveFileResultData createData() {
      return new CurveFileResultData();
   }

   @Override
   protected ModelObject createNode() {
      return this.createData();
   }

   @Override
   public boolean usesLegacyFormat() {
      return false;
   }
}
