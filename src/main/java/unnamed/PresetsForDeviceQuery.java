/*
 * Keyword that parses a device name into a query over devices and plugins, then wraps that query
 * in a DevicePresetQuery built on the library's device and device-type categories.
 */
package unnamed;

import java.util.EnumSet;
import java.util.List;

public class PresetsForDeviceQuery extends QueryKeyword {
   private static final PresetsForDeviceQuery INSTANCE = new PresetsForDeviceQuery();

   public static PresetsForDeviceQuery getInstance() {
      return INSTANCE;
   }

   private PresetsForDeviceQuery() {
      super("presets_for_device_query", OperatorSet.EQUALS_OPS);
   }

   @Override
   public Query queryPresets(QueryOperator operator, String deviceName, int col, ParseErrors errors) {
      ParseErrors columnRanges = new ParseErrors();
      Query pattern = QueryParser.allEntries(deviceName, EnumSet.of(ContentType.DEVICES, ContentType.PLUGINS), columnRanges);

      for (ErrorLocation columnRange : columnRanges.getRanges()) {
         errors.addRange(col + columnRange.getLine(), col + columnRange.getColumn(), columnRange.getText());
      }

      LibraryResource resource = LibraryResource.getInstance();
      return DevicePresetQuery.create(resource.getDeviceCategory(), resource.getDeviceTypeCategory(), pattern);
   }
}
