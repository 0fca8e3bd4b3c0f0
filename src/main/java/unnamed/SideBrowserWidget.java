/*
 * A horizontal side browser built by a static factory that initializes the widget, finishes
 * initialization, then asserts it is initialized.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Widget instance of the side browser toolbar type, laid out horizontally.
 */
public class SideBrowserWidget extends SideBrowserBase implements ISideBrowserWidget {
   public static SideBrowserWidget create(WidgetContext p) {
      SideBrowserWidget widget = new SideBrowserWidget();
      // This stores the context, runs setup and sets the default icon, which invalidates the
      // widget, all before finishInitialization runs.
      widget.initialize(p);
      widget.finishInitialization();
      assert Assertions.isTrue(widget.isInitialized());
      return widget;
   }

   protected SideBrowserWidget() {
   }

   protected final void initialize(WidgetContext p) {
      super.initWidget(p);
      this.setup();
      this.setIcon(Icons.getDefault());
   }

   @Override
   protected Orientation getOrientation() {
      return Orientation.HORIZONTAL;
   }

   @Override
   protected int getPreferredExtent() {
      // Since the orientation is horizontal, getPreferredSize keeps the current width and asks for
      // a height of 24.
      return 24;
   }
}
