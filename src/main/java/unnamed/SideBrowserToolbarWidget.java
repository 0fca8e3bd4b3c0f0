/*
 * A shared descriptor whose two factory methods each return a new SideBrowserWidget. It adds no
 * properties beyond those inherited from ToolbarWidgetType.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * Type descriptor of the side browser toolbar; its instances are SideBrowserWidget.
 */
public class SideBrowserToolbarWidget extends ToolbarWidgetType {
   /**
    * SideBrowserBase.getToolbar returns this instance, so the base's descriptor-typed accessors
    * all answer with it.
    */
   public static final SideBrowserToolbarWidget INSTANCE = new SideBrowserToolbarWidget();

   private SideBrowserToolbarWidget() {
      super("side_browser_toolbar_widget", 4977);
   }

   @Override
   public void initProperties() {
      // Properties are initialized against the ToolbarWidgetType descriptor.
      this.initProperties(ToolbarWidgetType.INSTANCE);
   }

   @Override
   protected void addProperties(List properties) {
      super.addProperties(properties);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getInstanceClass() {
      return SideBrowserWidget.class;
   }

   protected SideBrowserWidget createBrowser() {
      return new SideBrowserWidget();
   }

   @Override
   public boolean isHidden() {
      return false;
   }

   @Override
   public String getCategoryPath() {
      return "library";
   }

   @Override
   protected BaseItem createModel() {
      // Both creation paths use createBrowser, so each call yields a separate widget.
      return this.createBrowser();
   }

   @Override
   protected ModelObject createObject() {
      return this.createBrowser();
   }

}
