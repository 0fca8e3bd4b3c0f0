/*
 * Registers the float_document_structure module with a LayerEvents host at most once and builds
 * its nine structure classes. The constructor adds the classes. register adds the module and then
 * runs initialize, which sets the root from the context and takes every class through initialize,
 * link and reset passes. The first instance constructed is kept in INSTANCE.
 */
package unnamed;

public class FloatDocumentStructure2 extends StructureDefinitionSet {
  static final boolean assertionsDisabled = !FloatDocumentStructure2.class.desiredAssertionStatus();

  private static final WidgetDefinitionBase structureLibrary = new StructureLibrary("float_document_structure");
  private static final WidgetDefinitionHandle codeGenChecker;

  private static FloatDocumentStructure2 INSTANCE;

  public static boolean isCodeGenCompatible(boolean condition) {
    // Returns whatever the checker reports for the condition, under the ramona-code-gen tag at
    // MAJOR severity. register uses it inside its non-null assertion.
    return codeGenChecker.report("ramona-code-gen", Severity.MAJOR, condition, "");
  }

  public static void register(LayerEvents events) {
    if (!assertionsDisabled && !isCodeGenCompatible(events != null)) {
      throw new AssertionError();
    } else {
      // A module already found under this name is left alone, so repeated calls add nothing.
      if (events.findModule("float_document_structure") == null) {
        FloatDocumentStructure2 structure = new FloatDocumentStructure2();
        events.addModule(structure);
        structure.initialize();
      }

    }
  }

  private FloatDocumentStructure2() {
    super("float_document_structure");
    // Only the first constructed instance is stored, and later ones do not replace it.
    if (INSTANCE == null) {
      INSTANCE = this;
    }

    this.addClass(StructureRootClass.INSTANCE);
    this.addClass(StructureEntryClass.INSTANCE);
    this.addClass(FloatDocumentStructure.INSTANCE);
    this.addClass(StructureGroupClass.INSTANCE);
    this.addClass(StructureItemClass.INSTANCE);
    this.addClass(StructureLinkClass.INSTANCE);
    this.addClass(StructureListClass.INSTANCE);
    this.addClass(StructureMapClass.INSTANCE);
    this.addClass(StructureValueClass.INSTANCE);
  }

  private void initialize() {
    // Each pass covers all nine classes before the next pass begins, so every class is initialized
    // before any is linked and linked before any is reset. A class added in the constructor gets
    // none of these steps unless it also appears in each pass.
    this.setRoot(this.getContext().getRoot());
    StructureRootClass.INSTANCE.initialize();
    StructureEntryClass.INSTANCE.initialize();
    FloatDocumentStructure.INSTANCE.initialize();
    StructureGroupClass.INSTANCE.initialize();
    StructureItemClass.INSTANCE.initialize();
    StructureLinkClass.INSTANCE.initialize();
    StructureListClass.INSTANCE.initialize();
    StructureMapClass.INSTANCE.initialize();
    StructureValueClass.INSTANCE.initialize();
    StructureRootClass.INSTANCE.link();
    StructureEntryClass.INSTANCE.link();
    FloatDocumentStructure.INSTANCE.link();
    StructureGroupClass.INSTANCE.link();
    StructureItemClass.INSTANCE.link();
    StructureLinkClass.INSTANCE.link();
    StructureListClass.INSTANCE.link();
    StructureMapClass.INSTANCE.link();
    StructureValueClass.INSTANCE.link();
    StructureRootClass.INSTANCE.reset();
    StructureEntryClass.INSTANCE.reset();
    FloatDocumentStructure.INSTANCE.reset();
    StructureGroupClass.INSTANCE.reset();
    StructureItemClass.INSTANCE.reset();
    StructureLinkClass.INSTANCE.reset();
    StructureListClass.INSTANCE.reset();
    StructureMapClass.INSTANCE.reset();
    StructureValueClass.INSTANCE.reset();
  }

  static {
    // Runs after structureLibrary's initializer because static initializers execute in textual
    // order.
    codeGenChecker = structureLibrary.createHandle();
  }
}
