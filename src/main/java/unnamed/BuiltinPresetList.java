/*
 * Holds the built-in selection behavior presets: one default behavior, made by
 * SelectionBehaviors.createDefault when the class loads. create builds a list in three steps:
 * initialize, applyDefaults, then a validity check that runs only with assertions on. getDefault
 * keeps the first list it creates and returns it to later callers.
 */
package unnamed;

public class BuiltinPresetList extends SelectionBehaviorList implements StateHolder2 {
   public static SelectionBehavior[] defaultPresets;
   static final boolean assertionsDisabled;

   static {
      assertionsDisabled = !BuiltinPresetList.class.desiredAssertionStatus();
      defaultPresets = new SelectionBehavior[]{SelectionBehaviors.createDefault()};
   }

   public static BuiltinPresetList create() {
      BuiltinPresetList list = new BuiltinPresetList();
      list.initialize();
      list.applyDefaults();
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(list.isValid())) {
         throw new AssertionError();
      } else {
         return list;
      }
   }

   private static BuiltinPresetList defaultList;

   /** The list all users share, made on first use. */
   public static BuiltinPresetList getDefault() {
      if(defaultList == null) {
         defaultList = create();
      }
      return defaultList;
   }

   protected BuiltinPresetList() {
   }

   protected final void initialize() {
      super.initializeState();
      this.finishSetup();
   }

   @Override
   public SelectionBehavior[] getBehaviors() {
      // Returns the static array itself, so any change to its elements is seen by every list.
      return defaultPresets;
   }

   @Override
   public AbstractSelectionBehavior[] getSelectionBehaviors() {
      return this.getBehaviors();
   }
}
