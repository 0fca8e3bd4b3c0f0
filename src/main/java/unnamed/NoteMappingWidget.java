/*
 * The single descriptor for note mappings. It names MappingWidgetRes as the instance class and
 * creates those resources for the item and model factories. It lazily builds one manual note
 * mapping parameter, caches it statically and marks it not_engine. Mappings are not selectable and
 * are filed under "core/mappings".
 */
package unnamed;

import java.util.List;

public class NoteMappingWidget extends MappingWidgetType implements EditorFactory, PanelFactory {
  final static boolean assertionsDisabled = !NoteMappingWidget.class.desiredAssertionStatus();

  private NoteMappingWidget() {
      super("note_mapping_widget", 3690);
  }

  @Override
  public void initProperties() {
      addProperties(DEFAULT);
  }

  @Override
  protected void addProperties(List list) {
      super.addProperties(list);
  }

  @Override
  public void reset() {
      super.reset();
  }

  @Override
  public Class getInstanceClass() {
      return MappingWidgetRes.class;
  }

  /**
   * Uses the bare constructor, so the resource is not bound to any MappingModel;
   * MappingWidgetRes.create is the path that binds one.
   */
  protected MappingWidgetRes createModel() {
      return new MappingWidgetRes();
  }

  @Override
  public boolean isSelectable() {
      return false;
  }

  @Override
  public ObjectParameter getMappingParam() {
      if (mappingParam == null) {
          // Unlike the audio lane parameters, this one passes false and 257 as its last two
          // arguments.
          mappingParam = new ResourceParameter("mapping", 10980, INSTANCE, "float_core.manual_note_mapping", "mapping", false, 257);
          mappingParam.setOption("not_engine", Boolean.TRUE);
      }
      // With assertions on, this check follows the lazy creation.
      if (!assertionsDisabled && !Assertions.isTrue(mappingParam != null))
          throw new AssertionError();
      else
          return mappingParam;
  }

  @Override
  public String getCategory() {
      return "core/mappings";
  }

  @Override
  protected BaseItem createItemBase() {
      return createModel();
  }

  public static final NoteMappingWidget INSTANCE = new NoteMappingWidget();

  private static ObjectParameter mappingParam;

  @Override
  protected com.drarovan.ramona.core.ModelObject createModelObject() {
      return createModel();
  }

  static {
      mappingParam = null;
  }
}
