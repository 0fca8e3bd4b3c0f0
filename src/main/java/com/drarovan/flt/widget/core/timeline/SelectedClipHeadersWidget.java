package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import unnamed.BaseItemType;
import unnamed.ItemInfo;
import unnamed.ItemSource;

/**
 * Singleton widget type of the timeline editors that show the headers of the selected clips
 * (the descriptor every {@link TimelineEditorBase} answers with). Its items are the ones added to
 * it, in the order they were added. The name and the id 36600 are its own.
 */
public class SelectedClipHeadersWidget extends BaseItemType implements BoundsSource, ItemSource {

   public static final SelectedClipHeadersWidget INSTANCE = new SelectedClipHeadersWidget();

   private final List<ItemInfo> items = new ArrayList<>();

   private SelectedClipHeadersWidget() {
      super("selected_clip_headers_widget", 36600);
   }

   @Override
   public Class getWidgetClass() {
      return TimelineNotesWidget.class;
   }

   @Override
   public String getCategory() {
      return "core/timeline";
   }

   public void addItem(final ItemInfo item) {
      items.add(item);
   }

   @Override
   public Stream<ItemInfo> itemStream() {
      return items.stream();
   }
}
