/*
 * Singleton type object for the maximized arranger track-group header, registered under its own
 * name and id in the "core/track" category. It adds no parameters beyond the base ones and reports
 * that the header is not resizable. It answers item and model factory calls with a new
 * MaximizedArrangerTrackGroupHeader each time.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class MaximizedArrangerTrackGroupHeaderWidget extends TrackGroupHeaderWidgetBase
{
   public static final MaximizedArrangerTrackGroupHeaderWidget INSTANCE = new MaximizedArrangerTrackGroupHeaderWidget();

   private MaximizedArrangerTrackGroupHeaderWidget()
   {
      super("maximized_arranger_track_group_header_widget", 2687);
   }

   @Override
   public void initProperties()
   {
      addProperties(defaultProperties);
   }

   @Override
   protected void addProperties(List parameters)
   {
      super.addProperties(parameters);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getInstanceClass()
   {
      return MaximizedArrangerTrackGroupHeader.class;
   }

   /**
    * Returns a header straight from the protected constructor, without initHeader or onCreated;
    * MaximizedArrangerTrackGroupHeader.create is the path that runs both.
    */
   protected MaximizedArrangerTrackGroupHeader createHeader()
   {
      return new MaximizedArrangerTrackGroupHeader();
   }

   @Override
   public boolean isResizable()
   {
      return false;
   }

   @Override
   public String getCategory()
   {
      return "core/track";
   }

   @Override
   protected BaseItem createItem()
   {
      return createHeader();
   }

   @Override
   protected ModelObject createModel()
   {
      return createHeader();
   }
}
