package unnamed;

import com.drarovan.flt.app.AppController;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.widget.theme.Palette;
import com.drarovan.flt.widget.theme.StyleSet;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.WindowingSystem;

/**
 * Base of the application's own dialogs (LicenseActivationPanel): the dialog holds its content and
 * builds the widget its window shows, a header (the subclass's leading controls, the title, the
 * trailing controls and a close button where the dialog has one) over the dialog itself. Closing
 * disposes the dialog, so late callbacks can test isDisposed.
 */
public abstract class DialogBase extends BaseController {

   private FlowPanel leadingHeader;
   private FlowPanel trailingHeader;
   private Label titleLabel;
   private FlowPanel rootWidget;
   private String title = "";
   private boolean resizable = true;
   private TitledWindowHandle handle;
   private AppWindow window;

   protected DialogBase() {
   }

   /**
    * Makes the header's parts; runs first, before the subclass fills the header and sets its
    * content.
    */
   protected void setUp() {
      this.leadingHeader = FlowPanel.create();
      this.trailingHeader = FlowPanel.create();
      this.titleLabel = Label.create(this.title);
   }

   /**
    * Puts the header together from the subclass's parts and lays it over the dialog.
    */
   protected void build() {
      this.fillLeadingHeader(this.leadingHeader);
      this.fillTrailingHeader(this.trailingHeader);
      this.titleLabel.setTextColor(this.getTitleColor());
      FlowPanel header = FlowPanel.create();
      header.add(this.leadingHeader);
      header.add(this.titleLabel);
      header.add(this.trailingHeader);
      if (this.hasCloseButton()) {
         PushButton closeButton = PushButton.create();
         closeButton.setStyle(this.getCloseButtonStyle());
         closeButton.setIconColor(this.getCloseIconColor());
         closeButton.setIcon("close.svg");
         closeButton.setAction(() -> this.close(1));
         header.add(closeButton);
      }
      FlowPanel root = FlowPanel.createColumn(0);
      root.add(header);
      root.add(this);
      this.rootWidget = root;
   }

   /**
    * The widget the dialog's window shows; null until build.
    */
   public Target getRootWidget() {
      return this.rootWidget;
   }

   /**
    * Shows the dialog in a window of its own, centred on the screens of the display of the target's
    * window or, with no target (or one in no window), of a new display of the windowing system in use
    * whose events go to the application; the dialog's widget fills the window. Asking the window to
    * close cancels the dialog.
    */
   public void setTarget(Target target) {
      MainApplication application = MainApplication.current();
      Display display = target != null && target.getWindow() instanceof AppWindow
         ? ((AppWindow) target.getWindow()).getDisplay()
         : WindowingSystem.getCurrent().createDisplay(application.getAppName(),
            java.util.Locale.getDefault().getLanguage(), java.util.TimeZone.getDefault().getID(), application,
            error -> application.reportError(error, "display"));
      this.handle = display.createTitledWindow(null, (display.getTotalWidth() - 600) / 2,
         (display.getTotalHeight() - 560) / 2, 600, 560, false, false, this.isMovable());
      this.handle.setTitle(this.title);
      this.handle.setResizable(this.resizable);
      this.window = new AppWindow(AppController.getInstance(), display) {
         @Override
         protected void onCloseRequest() {
            DialogBase.this.close(1);
         }
      };
      this.window.open(this.handle);
      this.window.getRootComponent().addChildWidget(this.rootWidget);
      this.rootWidget.setBounds(0, 0, this.handle.getWidth(), this.handle.getHeight());
      this.handle.setVisibleState(true);
   }

   public String getTitle() {
      return this.title;
   }

   /**
    * The title shown over the dialog and, while it is shown, by its window.
    */
   public void setTitle(String title) {
      this.title = title;
      if (this.titleLabel != null) {
         this.titleLabel.setText(title);
      }
      if (this.handle != null) {
         this.handle.setTitle(title);
      }
   }

   public boolean isResizable() {
      return this.resizable;
   }

   public void setResizable(boolean resizable) {
      this.resizable = resizable;
   }

   /**
    * The dialog's background as a fill; the fills dialogs paint with are color references
    * (PaintValue).
    */
   public void setBackground(Fill fill) {
      this.setBackground((TrackItemRef) fill);
   }

   public Theme getTheme() {
      return Application.getInstance().getTheme();
   }

   public Palette getPalette() {
      return this.getTheme().getPalette();
   }

   /**
    * The theme's fonts by name.
    */
   @SuppressWarnings("unchecked")
   public StyleSet<FontRef> getFonts() {
      return (StyleSet) this.getTheme().getFonts();
   }

   public boolean isOnUiThread() {
      return Application.getInstance().isEventDispatchThread();
   }

   /**
    * Closes the dialog with the code (0 done, 1 cancelled): its window closes, no longer showing it,
    * and its widgets are disposed.
    */
   public void close(int code) {
      if (this.window != null) {
         this.handle.close();
         this.window.getRootComponent().removeChildWidget(this.rootWidget);
         this.window = null;
      }
      if (!this.isDisposed()) {
         this.dispose();
      }
   }

   /**
    * An action the dialog does not handle goes on to the dialog around it; true when none took it.
    */
   protected boolean handleAction(Object action, Object data) {
      for (Target parent = this.getParentWidget(); parent != null; parent = parent.getParentWidget()) {
         if (parent instanceof DialogBase) {
            return ((DialogBase) parent).handleAction(action, data);
         }
      }
      return true;
   }

   /** Adds the controls shown before the title. */
   public abstract void fillLeadingHeader(FlowPanel base);

   /** Adds the controls shown after the title. */
   public abstract void fillTrailingHeader(FlowPanel base);

   public abstract boolean hasCloseButton();

   protected abstract boolean isMovable();

   public abstract TrackItemRef getTitleColor();

   protected abstract ButtonStyle getCloseButtonStyle();

   protected abstract ClipItemRef getIconColor();

   protected abstract ClipItemRef getCloseIconColor();
}
