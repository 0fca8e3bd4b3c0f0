/*
 * A singleton toolbar widget type for the automation editor. It applies the default toolbar layout
 * unchanged and names AutomationEditorModel as its data class, creating instances of it. It is not
 * a root widget and is filed under "core/timeline". It also owns one shared editor-selection
 * resource parameter, which is built on first request.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.Assertions;
import unnamed.ObjectParameter;
import unnamed.ResourceParameter;

public class AutomationEditorToolbarWidget extends AbstractToolbarWidget {

  public static final AutomationEditorToolbarWidget INSTANCE =
      new AutomationEditorToolbarWidget();

  /**
   * Static and shared by every caller; it stays null until getEditorSelection first runs.
   */
  private static ObjectParameter editorSelection = null;

  private AutomationEditorToolbarWidget() {
    super("automation_editor_toolbar_widget", 2876);
  }

  @Override
  public void loadLayout() {
    applyLayout(AbstractToolbarWidget.DEFAULT);
  }

  @Override
  protected void applyLayout(final List layoutProperties) {
    super.applyLayout(layoutProperties);
  }

  @Override
  public void resetState() {
    super.resetState();
  }

  @Override
  public Class getDataClass() {
    return AutomationEditorModel.class;
  }

  @Override
  protected AutomationEditorModel createModel() {
    return new AutomationEditorModel();
  }

  @Override
  public boolean isRootWidget() {
    return false;
  }

  @Override
  public String getCategoryPath() {
    return "core/timeline";
  }

  @Override
  public ObjectParameter getEditorSelection() {
    if (editorSelection == null) {
      editorSelection = new ResourceParameter("editor_selection", 8909, INSTANCE,
          "float_core.automation_editor_selection", "editor_selection", true,
          257);
      // The attribute is set only once, when the parameter is created, so every later caller gets
      // a parameter that already carries "not_engine".
      editorSelection.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (Assertions.check(editorSelection != null));
    return editorSelection;
  }

}
