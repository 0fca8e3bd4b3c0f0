/*
 * Singleton mixer widget type whose instances are EmptyPanelArea objects. It adds no parameters
 * beyond those of MixerWidgetType, is not resizable and sits in the "core/track" category. It
 * answers the host, target and model factory calls with a new EmptyPanelArea each time.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class MixerIoWidget extends MixerWidgetType
{
   public static final MixerIoWidget INSTANCE = new MixerIoWidget();

   private MixerIoWidget()
   {
      super("mixer_io_widget", 3036);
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
      return EmptyPanelArea.class;
   }

   /**
    * Single creation point for the three factory overrides below; getInstanceClass names the same
    * class.
    */
   protected EmptyPanelArea createChild()
   {
      return new EmptyPanelArea();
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
   protected BooleanPropertyHost createHost()
   {
      return createChild();
   }

   @Override
   protected BooleanTarget createTarget()
   {
      return createChild();
   }

   @Override
   protected ModelObject createModel()
   {
      return createChild();
   }
}
