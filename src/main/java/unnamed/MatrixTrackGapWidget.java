/*
 * Singleton type object for the matrix track-gap panel. It adds no parameters beyond the base ones
 * and names MatrixTrackGap as the instance class in the "core/track" category. It answers each of
 * the panel, item and model factory calls with a new MatrixTrackGap.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class MatrixTrackGapWidget extends WidgetTypeBase
{
   public static final MatrixTrackGapWidget INSTANCE = new MatrixTrackGapWidget();

   private MatrixTrackGapWidget()
   {
      super("matrix_track_gap_widget", 3089);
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
      return MatrixTrackGap.class;
   }

   /**
    * Uses the protected constructor directly, so the returned panel has not run init or onCreated;
    * MatrixTrackGap.create is the path that does both.
    */
   protected MatrixTrackGap createTrackGap()
   {
      return new MatrixTrackGap();
   }

   @Override
   public String getCategory()
   {
      return "core/track";
   }

   @Override
   protected WidgetPanelBase createPanel()
   {
      return createTrackGap();
   }

   @Override
   protected BaseItem createItem()
   {
      return createTrackGap();
   }

   @Override
   protected ModelObject createModel()
   {
      return createTrackGap();
   }
   
}
