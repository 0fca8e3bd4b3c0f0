/*
 * Builds a fixed, non-movable activation dialog that swaps pages (main, activate, purchase,
 * register, welcome and help) inside one content stack. Each page's header flags are mirrored onto
 * a shared set of back, refresh and logout buttons. Page callbacks and action tokens route to
 * methods that put a progress alert in place and start background work: named worker threads, a
 * license manager listener, or a monitoring task. showPage records a return page, so the back
 * button goes back to the last main or activation page. create runs initialize, which wires every
 * page, before build, and close reports its code to an optional result handler.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetStyle;
import java.util.function.IntConsumer;

import com.drarovan.base.platform.Platform;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.LicenseValidity;
import com.drarovan.flt.widget.theme.Theme;

import java.io.IOException;
import java.util.Optional;

public class LicenseActivationPanel extends DialogBase implements Cancelable {

   /**
    * Identity tokens compared with == in handleAction; they carry no data themselves, and the data
    * argument supplies the license or host.
    */
   public static final Object refreshToken = new Object();
   public static final Object activateLicenseToken = new Object();
   public static final Object deactivateHostToken = new Object();
   public static final Object startTrialToken = new Object();
   public static final Object stopTrialToken = new Object();
   /** The trial tokens under the names the trial status widget passes them by. */
   public static final Object START_TRIAL = startTrialToken;
   public static final Object STOP_TRIAL = stopTrialToken;
   /** The action kind of the trial status widget's start/stop trial button. */
   public static final Object TRIAL_BUTTON = new Object();
   /**
    * Used as the fixed width (pressDelay) and height (releaseDelay) of the header icon buttons;
    * releaseDelay also sets the height of the skip button.
    */
   public static final TimeSource pressDelay = new FixedSize(33L);
   public static final TimeSource releaseDelay = new FixedSize(33L);
   /**
    * When false, isStatusInvalid always reports false, so handleActiveLicense never starts the
    * splice wait or the monitoring task.
    */
   private boolean checkRequired;
   LicenseManager licenseManager;
   /**
    * The one background task started by startMonitoring; a non-null value is what makes
    * cancelOperation cancel it and switch to the activation page.
    */
   private AsyncTask activeOperation;
   /**
    * Holds whichever page or progress alert is shown; showPage reads its previous content to
    * decide the return page.
    */
   private final BaseItem contentStack = BaseItem.create();
   private final HelpPage helpPage = HelpPage.create();
   MainPage mainPage;
   ActivatePage activatePage;
   private PurchasePage purchasePage;
   RegisterPage registerPage;
   private WelcomePage welcomePage;
   /**
    * Header area that shows the status view of the current page.
    */
   private BaseItem alertStack = BaseItem.create();
   private SvgView logoIcon;
   private PushButton backButton;
   private PushButton logoutButton;
   private PushButton refreshButton;
   /**
    * Page the back button returns to; null while the main page is shown.
    */
   private PanelPage returnPage;
   private IntConsumer resultHandler;

   /**
    * Non-modal, without the splice check, and with an immediate activation refresh.
    */
   public static LicenseActivationPanel createDefault() {
      return create(false, false, true);
   }

   public static LicenseActivationPanel create(boolean modal, boolean checkRequired, boolean refresh) {
      LicenseActivationPanel panel = new LicenseActivationPanel();
      panel.initialize(modal, checkRequired, refresh);
      panel.build();

      assert AssertUtil.notNull(panel.getRootWidget());

      return panel;
   }

   protected LicenseActivationPanel() {
   }

   protected final void initialize(boolean modal, boolean checkRequired, boolean refresh) {
      super.setUp();
      this.init();
      this.getPalette();
      this.setBackground((Fill)this.getBackgroundColor());
      this.checkRequired = checkRequired;
      this.licenseManager = Application.getInstance().getLicenseManager();
      this.logoIcon = SvgView.load("drarovan.svg");
      this.logoIcon.setWidth(Icons.logoSize());
      this.logoIcon.setColor((TrackItemRef)this.getIconColor());
      // The buttons and pages must exist before the showPage call at the end of this method,
      // because showPage sets the visibility of all three header buttons and the logo.
      this.backButton = createBackButton(this::returnToPreviousPage);
      this.logoutButton = createLogoutButton(this::showMainPage);
      this.refreshButton = createRefreshButton(this::onRefreshRequested);
      this.mainPage = MainPage.create(modal);
      this.mainPage.setHorizontalAlignment(0.5F);
      // These handlers read the welcomePage field when they fire, not now, so creating that page
      // further down is fine.
      this.mainPage.setOnShowWelcome((event) -> this.showPage(this.welcomePage));
      this.mainPage.setOnHelp((event) -> this.showPage(this.helpPage));
      // The main page closes with 1, the same code cancel uses, while the other pages close with
      // 0.
      this.mainPage.setOnClose((event) -> this.close(1));
      this.mainPage.setOnSignedIn((ParameterValue)((event) -> this.handleActiveLicense()));
      this.mainPage.setOnCreateAccount((event) -> {
         try {
            // A failure to open the browser is swallowed, and the dialog stays where it is.
            Platform.openUrl("https://www.vendor.example/account-register?utm_source=app");
         } catch (IOException ignored) {
         }

      });
      this.activatePage = ActivatePage.create(modal);
      this.activatePage.setHorizontalAlignment(0.5F);
      this.activatePage.setOnClose((event) -> this.close(0));
      this.activatePage.setOnShowWelcome((event) -> this.showPage(this.welcomePage));
      this.activatePage.setOnRefresh((o) -> this.onRefreshRequested());
      this.activatePage.setOnLogout((o) -> this.showMainPage());
      this.activatePage.setOnShowRegister((o) -> this.showPage(this.registerPage));
      this.activatePage.setOnPurchase((o) -> this.showPurchasePage());
      this.activatePage.setOnHelp((event) -> this.showPage(this.helpPage));
      this.helpPage.setOnBack((ParameterValue)((o) -> this.returnToPreviousPage()));
      this.helpPage.setOnContinue((o) -> this.onTrialRequested());
      this.helpPage.setHorizontalAlignment(0.5F);
      this.purchasePage = PurchasePage.create(modal);
      this.purchasePage.setHorizontalAlignment(0.5F);
      this.purchasePage.setOnShowWelcome((event) -> this.showPage(this.welcomePage));
      this.purchasePage.setOnClose((event) -> this.close(0));
      this.purchasePage.setOnBuy((event) -> UiContext.getLinkHandler().openUrl(this.purchasePage, "https://www.vendor.example/buy/?utm_source=app"));
      this.purchasePage.setOnRefresh((o) -> this.onRefreshRequested());
      this.purchasePage.setOnHelp((event) -> this.showPage(this.helpPage));
      this.purchasePage.setOnBack((o) -> this.showPage(this.activatePage));
      this.purchasePage.setOnCancel((o) -> this.showPage(this.activatePage));
      // Only shows a progress alert; no activation work is started here.
      this.purchasePage.setOnActivate((o) -> this.showProgress(UiContext.translate("activation.progress.activate_license")));
      this.registerPage = RegisterPage.create(modal);
      this.registerPage.setHorizontalAlignment(0.5F);
      this.registerPage.setOnClose((o) -> this.close(0));
      this.registerPage.setOnRefresh((o) -> this.onRefreshRequested());
      // Hands the license entered on the register page to the activation page, then switches to
      // it.
      this.registerPage.setOnActivate((o) -> {
         this.activatePage.applyLicence(this.registerPage.getLicense());
         this.showPage(this.activatePage);
      });
      this.registerPage.setOnBuy((event) -> UiContext.getLinkHandler().openUrl(this.registerPage, "https://www.vendor.example/buy/?utm_source=app"));
      this.registerPage.setOnShowWelcome((o) -> this.showPage(this.welcomePage));
      this.welcomePage = WelcomePage.create();
      this.welcomePage.setHorizontalAlignment(0.5F);
      // Continuing from the welcome page goes through logout, which may restart the application
      // before closing with 0.
      this.welcomePage.setOnContinue((ParameterValue)((o) -> this.logout()));
      this.contentStack.setWidth(PositionExtractor.getInstance());
      this.contentStack.setHeight(PositionExtractor.getInstance());
      this.contentStack.setHorizontalAlignment(0.5F);
      this.contentStack.setVerticalAlignment(0.5F);
      // The content stack is centred in a pane of fixed 550 width and preferred 500 height that
      // does not stretch to fill the dialog.
      BooleanPropertyHost pane = BooleanPropertyHost.wrap(this.contentStack, 0);
      pane.setFillWidth(false);
      pane.setFillHeight(false);
      pane.setHorizontalAlignment(0.5F);
      pane.setVerticalAlignment(0.5F);
      pane.setWidth(new FixedSize(550L));
      pane.setHeight(new PreferredSize(500L));
      this.setContent(pane);
      this.setResizable(false);
      // An already activated license starts on the activation page; otherwise the main sign-in
      // page is shown.
      this.showPage(this.licenseManager.isActivated() ? this.activatePage : this.mainPage);
      // The refresh runs after the first page is shown, so its progress alert replaces that page.
      if (refresh) {
         this.refreshActivation(modal, this.checkRequired);
      }

   }

   @Override
   public void dispose() {
      super.dispose();
   }

   private void runIfAlive(Runnable runnable) {
      Application.getInstance().asyncExec(() -> {
         if (!this.isDisposed()) {
            runnable.run();
         }

      });
   }

   /**
    * When a task was running, cancelling may switch to the activation page first; the main page is
    * then shown over it.
    */
   public void showMainPage() {
      this.cancelOperation();
      this.showPage(this.mainPage);
   }

   public void onRefreshRequested() {
      this.refreshActivation(false, false);
   }

   /**
    * wasActive is read before any running task is cancelled. It is handed, together with modal and
    * checkRequired, to the RefreshCallback that becomes the license manager's listener. This
    * method returns without waiting, and onRefreshRequested passes false for both flags.
    */
   public void refreshActivation(boolean modal, boolean checkRequired) {
      this.showProgress(UiContext.translate("activation.refresh_activation.message"));
      boolean wasActive = this.licenseManager.isActive();
      this.cancelOperation();
      this.licenseManager.setListener(new RefreshCallback(this, wasActive, modal, checkRequired));
   }

   private void showProgress(String message) {
      Target alert = this.createMessageAlert(message);
      this.contentStack.setCurrent(alert);
   }

   /**
    * Each of these four methods replaces the content with a progress alert and starts a named
    * worker, so the UI thread returns at once.
    */
   private void activateLicense(License license) {
      this.contentStack.setCurrent(this.createMessageAlert(UiContext.translate("activation.progress.activate_license")));
      (new ActivateLicenseThread(this, "Activate License", license)).start();
   }

   private void deactivateHost(HostActivation host) {
      this.contentStack.setCurrent(this.createMessageAlert(UiContext.translate("activation.progress.deactivate_host")));
      (new DeactivateHostThread(this, "Deactivate Host", host)).start();
   }

   private void startTrial() {
      this.contentStack.setCurrent(this.createMessageAlert(UiContext.translate("activation.progress.start_trial")));
      (new ActivationThread(this, "Start Trial")).start();
   }

   private void stopTrial() {
      this.contentStack.setCurrent(this.createMessageAlert(UiContext.translate("activation.progress.stop_trial")));
      (new StopTrialThread(this, "Stop Trial")).start();
   }

   private void showError(String message) {
      this.showErrorDialog(message, (Exception)null);
   }

   private void showErrorDialog(String message, Exception exception) {
      Optional<License> error = this.findByKey(message);
      if (error.isPresent()) {
         this.returnPage = this.activatePage;
         this.showPage(LicenseErrorPage.create((License)error.get(), exception));
      } else {
         this.showActivationPage();
      }

   }

   private Optional<License> findByKey(String errorKey) {
      LicenseList errors = (LicenseList)Application.getInstance().getLicenseList().getValue();
      return errors == null ? Optional.empty() : errors.getLicenses().stream().filter((b) -> b.getId().equals(errorKey)).findFirst();
   }

   /**
    * Only valid on the UI thread with an activated license, and, through startMonitoring, with
    * checkRequired set. handleActiveLicense calls it only after isStatusInvalid, which is false
    * whenever checkRequired is false. The skip button cancels the task and shows the activation
    * page, and back and refresh are hidden while waiting.
    */
   final void waitForSplice() {

      assert AssertUtil.isTrue(this.isOnUiThread());

      assert AssertUtil.isTrue(this.licenseManager.isActivated());

      this.contentStack.setCurrent(this.createAlert(UiContext.translate("activation.progress.waiting_for_splice"), () -> {
         this.cancelOperation();
         this.showActivationPage();
      }));
      this.backButton.setVisible(false);
      this.refreshButton.setVisible(false);
      this.startMonitoring();
   }

   /**
    * Example: with checkRequired true and the license not expired, a splice status that is null or
    * anything other than VALID gives true; an expired license gives false whatever the splice
    * status.
    */
   final boolean isStatusInvalid() {

      assert AssertUtil.isTrue(this.isOnUiThread());

      assert AssertUtil.isTrue(this.licenseManager.isActivated());

      if (!this.checkRequired) {
         return false;
      } else if (this.licenseManager.isExpired()) {
         return false;
      } else {
         LicenseValidity selection = (LicenseValidity)Application.getInstance().getSpliceStatus().getValue();
         return selection != LicenseValidity.VALID;
      }
   }

   /**
    * A running task is cancelled directly rather than through cancelOperation, so the page does
    * not switch; the new task wraps this panel in a DelegatingAction.
    */
   private void startMonitoring() {

      assert AssertUtil.isTrue(this.isOnUiThread());

      assert AssertUtil.isTrue(this.checkRequired);

      if (this.activeOperation != null) {
         this.activeOperation.cancel();
      }

      this.activeOperation = this.licenseManager.newTaskFor(new DelegatingAction(this));
      this.activeOperation.start();
   }

   /**
    * Does nothing when no task is running; otherwise it cancels the task, drops it and shows the
    * activation page.
    */
   private void cancelOperation() {

      assert AssertUtil.isTrue(this.isOnUiThread());

      if (this.activeOperation != null) {
         this.activeOperation.cancel();
         this.activeOperation = null;
         this.showActivationPage();
      }

   }

   /**
    * On macOS the controls go into the trailing header and elsewhere into the leading one, so
    * exactly one of these two methods adds them.
    */
   @Override
   public void fillLeadingHeader(FlowPanel base) {
      if (!PlatformUtil.isMac()) {
         this.attachControls(base);
      }

   }

   @Override
   public void fillTrailingHeader(FlowPanel base) {
      if (PlatformUtil.isMac()) {
         this.attachControls(base);
      }

   }

   private void attachControls(FlowPanel base) {
      base.add(this.logoIcon);
      base.add(this.backButton);
      base.add(this.refreshButton);
      base.add(this.logoutButton);
      base.add(this.alertStack);
   }

   private Target createMessageAlert(String message) {
      return this.createAlert(message, (Runnable)null);
   }

   /**
    * Builds a centred column holding a spinning indicator and the message; a non-null action adds
    * a skip button that runs it. The column is wrapped in a pane that fills the available space.
    */
   private Target createAlert(String message, Runnable action) {
      FlowPanel container = FlowPanel.createColumn(27);
      container.setHorizontalAlignment(0.5F);
      container.setVerticalAlignment(0.5F);
      container.setChildAlignment(0.5F);
      ProgressSpinner indicator = ProgressSpinner.create();
      indicator.setWidth(DeviceParameterKeys.ID_61);
      indicator.setHeight(DeviceParameterKeys.ID_61);
      container.add(indicator);
      indicator.setSpinning(true);
      Label label = Labels.create(message);
      label.setFont(this.getFonts().get("Alert Regular"));
      label.setAlignment(0.5F);
      container.add(label);
      if (action != null) {
         PushButton skipButton = PushButton.withText(UiContext.translate("activation.progress.skip"), action);
         skipButton.setStyleName("Alert Button");
         skipButton.setHeight(releaseDelay);
         skipButton.setWidth(new FixedSize(120L));
         container.add(skipButton);
      }

      BooleanPropertyHost pane = BooleanPropertyHost.wrap(container, 30);
      pane.setFillWidth(true);
      pane.setFillHeight(true);
      pane.setWidth(PositionExtractor.getInstance());
      pane.setHeight(PositionExtractor.getInstance());
      pane.setHorizontalAlignment(0.5F);
      pane.setVerticalAlignment(0.5F);
      return pane;
   }

   @Override
   public boolean hasCloseButton() {
      return false;
   }

   @Override
   protected boolean isMovable() {
      return false;
   }

   @Override
   public TrackItemRef getTitleColor() {
      return this.getPalette().getText();
   }

   @Override
   protected ButtonStyle getCloseButtonStyle() {
      return this.getTheme().getButtonStyles().get("Icon button");
   }

   @Override
   protected ClipItemRef getIconColor() {
      return this.getPalette().getIcon();
   }

   @Override
   protected ClipItemRef getCloseIconColor() {
      return this.getPalette().getIcon();
   }

   /**
    * The register page is chosen for an ACTIVE state that is either not completed or enabled. For
    * example, ACTIVE, completed and not enabled, or a null state, leads to the activation page,
    * followed by the splice wait when isStatusInvalid holds.
    */
   private void handleActiveLicense() {
      LicenseState state = (LicenseState)this.licenseManager.getActivationState().getValue();
      if (state != null && state.getState() == ActivationStatus.ACTIVE && (!state.isCompleted() || state.isEnabled())) {
         this.showPage(this.registerPage);
      } else {
         this.showActivationPage();
         if (this.isStatusInvalid()) {
            this.waitForSplice();
         }
      }

   }

   /**
    * An active, unexpired license continues to the register page; otherwise the activation page is
    * shown.
    */
   private void onTrialRequested() {
      if (this.licenseManager.isActive() && !this.licenseManager.isExpired()) {
         this.showPage(this.registerPage);
      } else {
         this.showActivationPage();
      }

   }

   /**
    * A pending restart is triggered before the dialog closes with 0.
    */
   private void logout() {
      Application app = Application.getInstance();
      if (app.getPendingRestart().getBoolValue()) {
         app.restart();
      }

      this.close(0);
   }

   @Override
   public void cancel() {
      this.close(1);
   }

   /**
    * The handler gets the code the dialog closes with: 0 once the user is done, 1 when cancelled.
    */
   public void setResultHandler(IntConsumer handler) {
      this.resultHandler = handler;
   }

   /**
    * The handler is called after the superclass close, with the same code; without a handler only
    * the superclass close happens.
    */
   @Override
   public void close(int code) {
      super.close(code);
      if (this.resultHandler != null) {
         this.resultHandler.accept(code);
      }
   }

   /**
    * Purchase reached from the activation page shows a back button and hides the trial and
    * register options.
    */
   private void showPurchasePage() {
      this.purchasePage.setBackVisible(true);
      this.purchasePage.setTrialVisible(false);
      this.purchasePage.setRegisterVisible(false);
      this.showPage(this.purchasePage);
   }

   final void showActivationPage() {

      assert AssertUtil.isTrue(this.isOnUiThread());

      this.showPage(this.activatePage);
   }

   /**
    * The header buttons and the logo follow the flags of the page being shown, and that page's
    * status view replaces the alert stack content.
    */
   private void showPage(PanelPage page) {
      this.setTitle(page.getTitle());
      this.backButton.setVisible(page.showsBackButton());
      this.refreshButton.setVisible(page.showsRefreshButton());
      this.logoutButton.setVisible(page.showsLogoutButton());
      this.logoIcon.setVisible(page.showsLogo());
      Target alert = page.getStatusView();
      this.alertStack.setCurrent(alert);
      // Remember the last main or activation page so the back button can return to it.
      if (page != this.mainPage) {
         // Example: going from main to help records main. Going from activate to purchase to help
         // keeps activate, because purchase is neither a main nor an activation page. When the old
         // content is a progress alert and nothing was recorded, main becomes the fallback.
         Target old = this.contentStack.getCurrent();
         if (old instanceof PanelPage) {
            if (old instanceof MainPage || old instanceof ActivatePage) {
               this.returnPage = (PanelPage)old;
            }
         } else if (this.returnPage == null) {
            this.returnPage = this.mainPage;
         }
      } else {
         // Showing the main page clears the return page, since there is nothing to go back to from
         // it.
         this.returnPage = null;
      }

      this.contentStack.setCurrent(page);
   }

   /**
    * Does nothing when no return page is recorded, such as while the main page is shown; the
    * assert flags that case when asserts are enabled.
    */
   public void returnToPreviousPage() {
      assert AssertUtil.expect(this.returnPage != null);

      if (this.returnPage != null) {
         this.showPage(this.returnPage);
      }

   }

   /**
    * Known tokens are dispatched and return false, and any other action goes to the superclass
    * with its data. The data must be a License for activateLicenseToken and a HostActivation for
    * deactivateHostToken, or the cast fails.
    */
   @Override
   protected boolean handleAction(Object action, Object data) {
      if (action == refreshToken) {
         this.showPage(this.welcomePage);
         return false;
      } else if (action == activateLicenseToken) {
         this.activateLicense((License)data);
         return false;
      } else if (action == deactivateHostToken) {
         this.deactivateHost((HostActivation)data);
         return false;
      } else if (action == startTrialToken) {
         this.startTrial();
         return false;
      } else if (action == stopTrialToken) {
         this.stopTrial();
         return false;
      } else {
         return super.handleAction(action, data);
      }
   }

   public static PushButton createBackButton(Runnable action) {
      return createIconButton(action, "fold_arrow_left_big.svg", "activation.back.tooltip");
   }

   public static PushButton createRefreshButton(Runnable action) {
      return createIconButton(action, "refresh.svg", "activation.refresh_button.tooltip");
   }

   public static PushButton createLogoutButton(Runnable action) {
      return createIconButton(action, "exit.svg", "activation.logout.tooltip");
   }

   /**
    * Buttons start hidden, and showPage reveals them per page. Their style and icon colour come
    * from the application theme at creation time, not from the dialog palette.
    */
   public static PushButton createIconButton(Runnable action, String icon, String tooltip) {
      Theme theme = Application.getInstance().getTheme();
      PushButton button = PushButton.create();
      button.setStyle((WidgetStyle)theme.getButtonStyles().get("Icon button"));
      button.setIconColor((TrackItemRef)theme.getPalette().getIcon());
      button.setAction(action);
      button.setWidth(pressDelay);
      button.setHeight(releaseDelay);
      button.setIcon(icon);
      button.setTooltip(UiContext.translate(tooltip));
      button.setVisible(false);
      return button;
   }

   /**
    * Taken from the theme's dialog palette; initialize applies it as the panel background.
    */
   @Override
   public PaintValue getBackgroundColor() {
      return Application.getInstance().getTheme().getDialogPalette().getBackground();
   }
}
