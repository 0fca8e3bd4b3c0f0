package unnamed;

class SortModeSwitchMap {
   /**
    * Maps each FloatLibrarySortMode ordinal to a switch case number; entries left at 0 match no case.
    */
   static final int[] $SwitchMap$unnamed$SortMode = new int[FloatLibrarySortMode.values().length];

   static {
      // A missing constant is ignored so the remaining entries still load.
      try {
         $SwitchMap$unnamed$SortMode[FloatLibrarySortMode.BY_KIND.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$SortMode[FloatLibrarySortMode.BY_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$SortMode[FloatLibrarySortMode.BY_DATE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
