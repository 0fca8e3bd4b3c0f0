/*
 * Describes ActivationPanel items through one shared descriptor that declares one string property
 * and seven action signals, and routes property reads and writes by integer id. Each property and
 * signal is built on first use into a static field and handed to addParam in collectItems. Each
 * setter and getter switches on the id, calls the matching ActivationPanel method and passes any
 * other id to the base class. The overrides typed PanelWidget, Target or Res cast to
 * ActivationPanel and forward to the typed overloads, so every item passed in must be an
 * ActivationPanel. For a signal id, createPropertyObject builds the action and setPropertyObject
 * attaches it to the item.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ActivationOverviewPanel extends PanelWidgetBase {
   /**
    * The constructor is private, so this is the only instance, and every property and signal built
    * below names it as its owner.
    */
   public static final ActivationOverviewPanel INSTANCE = new ActivationOverviewPanel();

   private ActivationOverviewPanel() {
      super("activation_overview_panel_widget", 4622);
   }

   @Override
   public void initialize() {
      // Passes the base class's shared PARENT as the parent rather than a parent of its own.
      initialize(PanelWidgetBase.PARENT);
   }

   @Override
   protected void collectItems(final List params) {
      // The base class adds its entries first, and then the eight entries below go to addParam in
      // this fixed order.
      super.collectItems(params);
      // Each accessor call also builds that property's or signal's static object if it does not
      // exist yet.
      addParam(statusMessage(), params);
      addParam(addLicense(), params);
      addParam(activateOffline(), params);
      addParam(launchApp(), params);
      addParam(runDemo(), params);
      addParam(refreshSignal(), params);
      addParam(signOut(), params);
      addParam(trialStarted(), params);
   }

   @Override
   public void refreshState() {
      super.refreshState();
   }

   @Override
   public Class getItemClass() {
      // The casting overrides further down rely on every item being an ActivationPanel.
      return ActivationPanel.class;
   }

   /**
    * newPanelModel, newWidgetModel and newModelObject all call this, so each of the three returns
    * a new ActivationPanel.
    */
   protected ActivationPanel newItem() {
      return new ActivationPanel();
   }

   @Override
   public boolean usesSharedState() {
      return false;
   }

   @Override
   public String getCategoryPath() {
      return "core/activation";
   }

   /**
    * Built on the first call and returned from the static field after that. Its id, 13334, is the
    * status-message case in the string, title and value routers below.
    */
   public StringProperty statusMessage() {
      if (statusMessage == null) {
         // 13334 here matches the case that reads and writes statusMessage on the item.
         statusMessage = new StringProperty("status_message", 13334, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }
      assert Assertions.check(statusMessage != null);
      return statusMessage;
   }

   /**
    * Same pattern as statusMessage. The id 13353 is the case that createPropertyObject,
    * setPropertyObject, setRootValue and setRootLabel use for the add-license action.
    */
   public Signal2 addLicense() {
      if (addLicense == null) {
         // The signal takes no arguments, as the empty ActionArgument array shows, and its result
         // type is VoidType.
         addLicense = new Signal2("add_license", 13353, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         // Every signal gets not_engine set to true right after it is built, before the accessor
         // returns it to any caller.
         addLicense.setAttribute("not_engine", Boolean.TRUE);
      }
      assert Assertions.check(addLicense != null);
      return addLicense;
   }

   /**
    * The id 13360 pairs with ActivateOfflineAction in the routers below.
    */
   public Signal2 activateOffline() {
      if (activateOffline == null) {
         activateOffline = new Signal2("activate_offline", 13360, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         activateOffline.setAttribute("not_engine", Boolean.TRUE);
      }
      assert Assertions.check(activateOffline != null);
      return activateOffline;
   }

   /**
    * The id 13337 pairs with LaunchAppAction in the routers below.
    */
   public Signal2 launchApp() {
      if (launchApp == null) {
         launchApp = new Signal2("launch_app", 13337, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         launchApp.setAttribute("not_engine", Boolean.TRUE);
      }
      assert Assertions.check(launchApp != null);
      return launchApp;
   }

   /**
    * The id 10042 pairs with RunDemoAction in the routers below.
    */
   public Signal2 runDemo() {
      if (runDemo == null) {
         runDemo = new Signal2("run_demo", 10042, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         runDemo.setAttribute("not_engine", Boolean.TRUE);
      }
      assert Assertions.check(runDemo != null);
      return runDemo;
   }

   /**
    * The object is stored in the field refresh. Its id, 12374, pairs with RefreshAction in the
    * routers below.
    */
   public Signal2 refreshSignal() {
      if (refresh == null) {
         refresh = new Signal2("refresh", 12374, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         refresh.setAttribute("not_engine", Boolean.TRUE);
      }
      assert Assertions.check(refresh != null);
      return refresh;
   }

   /**
    * The id 13349 pairs with SignOutAction in the routers below.
    */
   public Signal2 signOut() {
      if (signOut == null) {
         signOut = new Signal2("sign_out", 13349, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         signOut.setAttribute("not_engine", Boolean.TRUE);
      }
      assert Assertions.check(signOut != null);
      return signOut;
   }

   /**
    * The id 13298 pairs with TrialStartedAction in the routers below.
    */
   public Signal2 trialStarted() {
      if (trialStarted == null) {
         trialStarted = new Signal2("trial_started", 13298, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
         trialStarted.setAttribute("not_engine", Boolean.TRUE);
      }
      assert Assertions.check(trialStarted != null);
      return trialStarted;
   }

   /**
    * Assigns the item's fields directly rather than calling setters: 11506 sets detail and 13334
    * sets statusMessage. Any other id goes to the base class.
    */
   protected void setStringProperty(final ActivationPanel concreteItem, final int kprop,
   final String value) {
      assert Assertions.check(concreteItem != null);
      // The assertion rejects id 0, so callers must pass a real property id.
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 11506:
            concreteItem.detail = value;
            break;
         case 13334:
            concreteItem.statusMessage = value;
            break;
         default:
            // The cast picks the base overload that takes a PanelWidget from the ones taking
            // PanelWidget, Target or Res.
            super.setStringProperty((PanelWidget)concreteItem, kprop, value);
      }
   }

   /**
    * Reads through getters: 7607 returns the caption, 11506 the detail and 13334 the status
    * message. Other ids go to the base.
    */
   public String getStringProperty(final ActivationPanel concreteItem, final int kprop) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 7607:
            return concreteItem.getCaption();
         case 11506:
            return concreteItem.getDetail();
         case 13334:
            return concreteItem.getStatusMessage();
         default:
            return super.getStringProperty((PanelWidget)concreteItem, kprop);
      }
   }

   /**
    * Only 7607 (setCaption) and 13334 (setStatusMessage) are routed here. Any other id, 11506
    * included, goes to the base.
    */
   public void setNamedString(final ActivationPanel concreteItem, final int kprop, final String value) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 7607:
            concreteItem.setCaption(value);
            break;
         case 13334:
            concreteItem.setStatusMessage(value);
            break;
         default:
            super.setNamedString(concreteItem, kprop, value);
      }
   }

   /**
    * Only 13334 has a title here, set with setStatusMessageTitle. Every other id goes to the base
    * overload that takes a Target.
    */
   public void setTitleString(final ActivationPanel concreteItem, final int kprop, final String value) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 13334:
            concreteItem.setStatusMessageTitle(value);
            break;
         default:
            super.setTitleString((Target)concreteItem, kprop, value);
      }
   }

   /**
    * Like setNamedValue below, this routes only 7607 and 13334, each to its own setter on the
    * item.
    */
   public void setValueProperty(final ActivationPanel concreteItem, final int kprop, final ParameterValue value) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 7607:
            concreteItem.setCaptionValue(value);
            break;
         case 13334:
            concreteItem.setStatusMessageValue(value);
            break;
         default:
            super.setValueProperty(concreteItem, kprop, value);
      }
   }

   public void setNamedValue(final ActivationPanel concreteItem, final int kprop, final ParameterValue value) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 7607:
            concreteItem.setCaptionNamedValue(value);
            break;
         case 13334:
            concreteItem.setStatusMessageNamedValue(value);
            break;
         default:
            super.setNamedValue(concreteItem, kprop, value);
      }
   }

   /**
    * Builds a new action bound to the item for each of the seven signal ids. Any other id returns
    * null, and there is no fallback to the base. For example, kprop 13353, the add-license id,
    * returns new AddLicenseAction(concreteItem).
    */
   protected Object createPropertyObject(final ActivationPanel concreteItem, final int kprop,
   final Object[] args) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 10042:
            return new RunDemoAction(concreteItem);
         case 12374:
            return new RefreshAction(concreteItem);
         case 13298:
            return new TrialStartedAction(concreteItem);
         case 13337:
            return new LaunchAppAction(concreteItem);
         case 13349:
            return new SignOutAction(concreteItem);
         case 13353:
            return new AddLicenseAction(concreteItem);
         case 13360:
            return new ActivateOfflineAction(concreteItem);
         default:
            return null;
      }
   }

   /**
    * Attaches an object built by createPropertyObject. Each case casts to the action type that
    * createPropertyObject returns for the same id, so an object built for another id throws
    * ClassCastException. The assertion rules out null.
    */
   protected void setPropertyObject(final ActivationPanel concreteItem, final int kprop, final Object object) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);
      assert Assertions.check(object != null);

      switch (kprop) {
         case 10042:
            concreteItem.setAction((RunDemoAction) object);
            break;
         case 12374:
            concreteItem.setAction((RefreshAction) object);
            break;
         case 13298:
            concreteItem.setAction((TrialStartedAction) object);
            break;
         case 13337:
            concreteItem.setAction((LaunchAppAction) object);
            break;
         case 13349:
            concreteItem.setAction((SignOutAction) object);
            break;
         case 13353:
            concreteItem.setAction((AddLicenseAction) object);
            break;
         case 13360:
            concreteItem.setAction((ActivateOfflineAction) object);
            break;
         default:
            super.setPropertyObject(concreteItem, kprop, object);
      }
   }

   /**
    * Sends the root value to the setter for the same seven signal ids. Any other id goes to the
    * base overload that takes a Res.
    */
   protected void setRootValue(final ActivationPanel concreteItem, final int kprop,
   final ParameterValue value) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 10042:
            concreteItem.setRunDemoRootValue(value);
            break;
         case 12374:
            concreteItem.setRefreshRootValue(value);
            break;
         case 13298:
            concreteItem.setTrialStartedRootValue(value);
            break;
         case 13337:
            concreteItem.setLaunchAppRootValue(value);
            break;
         case 13349:
            concreteItem.setSignOutRootValue(value);
            break;
         case 13353:
            concreteItem.setAddLicenseRootValue(value);
            break;
         case 13360:
            concreteItem.setActivateOfflineRootValue(value);
            break;
         default:
            super.setRootValue((Res)concreteItem, kprop, value);
      }
   }

   /**
    * Uses the same seven-id routing as setRootValue, but for root labels.
    */
   protected void setRootLabel(final ActivationPanel concreteItem, final int kprop, final ParameterValue value) {
      assert Assertions.check(concreteItem != null);
      assert Assertions.check(kprop != 0);

      switch (kprop) {
         case 10042:
            concreteItem.setRunDemoRootLabel(value);
            break;
         case 12374:
            concreteItem.setRefreshRootLabel(value);
            break;
         case 13298:
            concreteItem.setTrialStartedRootLabel(value);
            break;
         case 13337:
            concreteItem.setLaunchAppRootLabel(value);
            break;
         case 13349:
            concreteItem.setSignOutRootLabel(value);
            break;
         case 13353:
            concreteItem.setAddLicenseRootLabel(value);
            break;
         case 13360:
            concreteItem.setActivateOfflineRootLabel(value);
            break;
         default:
            super.setRootLabel(concreteItem, kprop, value);
      }
   }

   @Override
   public String getStringProperty(final PanelWidget obj, final int kprop) {
      // This and each override below cast to ActivationPanel and call the typed overload; an
      // object of any other class throws ClassCastException.
      return getStringProperty((ActivationPanel) obj, kprop);
   }

   @Override
   protected void setStringProperty(final PanelWidget concreteItem, final int kprop, final String value) {
      setStringProperty((ActivationPanel) concreteItem, kprop, value);
   }

   @Override
   protected PanelModel newPanelModel() {
      return newItem();
   }

   @Override
   protected WidgetModel newWidgetModel() {
      return newItem();
   }

   @Override
   public void setNamedValue(final Target obj, final int param, final ParameterValue value) {
      setNamedValue((ActivationPanel) obj, param, value);
   }

   @Override
   public void setValueProperty(final Target obj, final int param, final ParameterValue value) {
      setValueProperty((ActivationPanel) obj, param, value);
   }

   @Override
   public void setTitleString(final Target obj, final int kprop, final String value) {
      setTitleString((ActivationPanel) obj, kprop, value);
   }

   @Override
   public void setNamedString(final Target obj, final int kprop, final String value) {
      setNamedString((ActivationPanel) obj, kprop, value);
   }

   @Override
   public String getStringProperty(final Target obj, final int kprop) {
      return getStringProperty((ActivationPanel) obj, kprop);
   }

   @Override
   protected void setStringProperty(final Target concreteItem, final int kprop, final String value) {
      setStringProperty((ActivationPanel) concreteItem, kprop, value);
   }

   @Override
   protected void setRootLabel(final Res res, final int param, final ParameterValue value) {
      setRootLabel((ActivationPanel) res, param, value);
   }

   @Override
   protected void setRootValue(final Res res, final int param, final ParameterValue value) {
      setRootValue((ActivationPanel) res, param, value);
   }

   @Override
   protected void setPropertyObject(final Res concreteItem, final int kprop, final Object object) {
      setPropertyObject((ActivationPanel) concreteItem, kprop, object);
   }

   @Override
   protected Object createPropertyObject(final Res concreteItem, final int kprop, final Object[] args) {
      // Passes args on unchanged; the typed overload does not read it.
      return createPropertyObject((ActivationPanel) concreteItem, kprop, args);
   }

   @Override
   public void setNamedValue(final Res res, final int param, final ParameterValue value) {
      setNamedValue((ActivationPanel) res, param, value);
   }

   @Override
   public void setValueProperty(final Res res, final int param, final ParameterValue value) {
      setValueProperty((ActivationPanel) res, param, value);
   }

   @Override
   public void setTitleString(final Res obj, final int kprop, final String value) {
      setTitleString((ActivationPanel) obj, kprop, value);
   }

   @Override
   public void setNamedString(final Res obj, final int kprop, final String value) {
      setNamedString((ActivationPanel) obj, kprop, value);
   }

   @Override
   protected void setStringProperty(final Res concreteItem, final int kprop, final String value) {
      setStringProperty((ActivationPanel) concreteItem, kprop, value);
   }

   @Override
   public String getStringProperty(final Res object, final int kprop) {
      return getStringProperty((ActivationPanel) object, kprop);
   }

   @Override
   protected ModelObject newModelObject() {
      return newItem();
   }

   /**
    * All eight fields are static and start as null. Each accessor above fills its field on the
    * first call and returns the same object on later calls.
    */
   private static StringProperty statusMessage = null;
   private static Signal2 addLicense = null;
   private static Signal2 activateOffline = null;
   private static Signal2 launchApp = null;
   private static Signal2 runDemo = null;
   private static Signal2 refresh = null;
   private static Signal2 signOut = null;
   private static Signal2 trialStarted = null;
}
