package com.drarovan.flt.widget.core.timeline;

/**
 * A widget node that serves as its own model: {@link AbstractWidgetBase#copyModel()} hands out a
 * duplicate of it as the node's region tool, focus state, background, note model and model views.
 */
public abstract class WidgetModel extends AbstractWidgetBase implements RegionTool, FocusState, BackgroundSpec, NoteModel {

   protected WidgetModel() {
   }
}
