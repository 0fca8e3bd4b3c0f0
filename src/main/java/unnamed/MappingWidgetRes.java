/*
 * A mapping resource bound to a MappingModel. Create binds the model and completes initialization.
 * Its context is built as a Target from that model's context.
 */
package unnamed;

public class MappingWidgetRes extends AbstractMappingRes implements MappingBinding, ItemAccess, ResBase, ResHandle {
  final static boolean assertionsDisabled = !MappingWidgetRes.class.desiredAssertionStatus();

  protected MappingWidgetRes() {
  }

  /**
   * Binds the model first, then calls the empty inherited finishInit; the superclass end of
   * construction happens later, in completeInitialization.
   */
  protected final void init(MappingModel model) {
      super.bind(model);
      finishInit();
  }

  /**
   * Order matters: bind through init, then completeInitialization, then, with assertions on, the
   * isInitialized check.
   */
  public static MappingWidgetRes create(MappingModel mappingModel) {
      MappingWidgetRes mappingWidgetRes = new MappingWidgetRes();
      mappingWidgetRes.init(mappingModel);
      mappingWidgetRes.completeInitialization();
      if (!assertionsDisabled && !Assertions.isTrue(mappingWidgetRes.isInitialized()))
          throw new AssertionError();
      else
          return mappingWidgetRes;
  }

  @Override
  protected Target createContext() {
      // Reads the bound model's context, so it requires init to have bound a model, or getModel
      // gives nothing to read.
      return TargetFactory.create(getModel().getContext());
  }
}
