/*
 * Paints two automation regions through an AutomationLaneView built on proxies and checks that
 * painting stops once the source reports itself skipped. stub makes any interface answer from a
 * map keyed by method name. The LaneSource proxy logs each paint call and answers accepts with
 * true. It answers isSkipped with true once paintBreakpoint has been logged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationRegion;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AutomationLaneViewTest {

   /** An interface whose named methods answer the given values, the others their type's zero. */
   @SuppressWarnings("unchecked")
   private static <T> T stub(final Class<T> type, final Map<String, Object> answers) {
      // For methods missing from the map, a boolean return gives FALSE, a double 0.0 and an int 0;
      // every other return type gets null.
      return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
         final Class<?> r = method.getReturnType();
         return answers.containsKey(method.getName()) ? answers.get(method.getName())
            : r == boolean.class ? (Object) Boolean.FALSE : r == double.class ? (Object) 0.0 : r == int.class ? (Object) 0 : null;
      });
   }

   /**
    * Each region ends 4 after its start, so regions at 0 and 8 span 0 to 4 and 8 to 12 and do not
    * overlap.
    */
   private static AutomationRegion region(final double start, final ViewMetadata curve) {
      return new AutomationRegion() {
         public double getStart() { return start; }
         public double getEnd() { return start + 4; }
         public ViewMetadata getCurve() { return curve; }
      };
   }

   @Test
   void aSourceThatStopsWhilePaintingARegionPaintsNoLaterRegion() {
      final List<String> calls = new ArrayList<>();
      // isSkipped answers from the log, so it turns true only after the first breakpoint is
      // painted; any other method that is not a paint call answers true only if it is named
      // accepts.
      final LaneSource source = (LaneSource) Proxy.newProxyInstance(LaneSource.class.getClassLoader(), new Class<?>[] { LaneSource.class },
         (proxy, method, args) -> method.getName().startsWith("paint") ? (Object) calls.add(method.getName())
            : method.getName().equals("isSkipped") ? calls.contains("paintBreakpoint") : method.getName().equals("accepts"));
      // Each region's curve holds one breakpoint whose methods all answer zero values.
      final ViewMetadata curve = stub(ViewMetadata.class, Map.of("getItems", List.of(stub(Breakpoint.class, Map.of()))));
      final RegionListRef regions = stub(RegionListRef.class, Map.of("getList", List.of(region(0, curve), region(8, curve))));
      final AutomationStore store = stub(AutomationStore.class, Map.of("getItemRef", regions));
      // The scale hands its second argument back unchanged.
      final CursorControl cursor = stub(CursorControl.class, Map.of("getScale", (LaneScale) (c, p, o) -> p));
      new AutomationLaneView(source, "lane").paintAutomation(store, cursor, null, null, 0, 16, 0, 0, 0, 10, false, false, false, false, false, false, 1, 0);
      // The single span and breakpoint come from the first region: no second paintSpan or
      // paintBreakpoint follows once isSkipped is true.
      assertEquals(List.of("paintSpan", "paintBreakpoint", "paintOverlay"), calls);
   }
}
