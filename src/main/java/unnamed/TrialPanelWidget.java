/*
 * Defines one panel widget type as a singleton, INSTANCE, with three properties (trial up-to-date
 * flag, days left, message) and five signals, and routes reads and writes on a
 * TrialActivationPanel state object by numeric id. Each property and signal is built lazily into a
 * static field on the first getter call. The id passed to its constructor is the same id the
 * dispatch switches match, so changing an id means changing both places. Generic callers arrive
 * through the inherited overloads that take base state types; those overrides downcast to
 * TrialActivationPanel and forward to the typed overloads. Each typed overload's switch handles
 * this widget's ids and passes every other id to the superclass, and all three factory overrides
 * build a TrialActivationPanel, which is what the downcasts rely on.
 */
package unnamed;

import java.util.List;

/**
 * Reached only through INSTANCE. Its typed overloads take TrialActivationPanel, while the
 * overrides near the end accept the superclass's base types and narrow them.
 */
public class TrialPanelWidget extends PanelWidgetBase {

    /**
     * Private, so the only object is INSTANCE, created by the static initializer at the bottom of
     * the class. It passes a name string and a number to the base constructor.
     */
    private TrialPanelWidget() {

        super("trial_panel_widget", 0x10b7);

    }

    @Override
    public void addDefaults() {

        // Passes PanelWidgetBase.defaultItems itself, with no copy made here, so the members are
        // appended to that list. Because of the contains check, repeated calls add nothing new.
        addDefaults(PanelWidgetBase.defaultItems);

    }

    @Override
    protected void addDefaults(List list) {

        // The superclass entries go in first, so they keep their earlier positions and this
        // widget's eight members follow in the order written below.
        super.addDefaults(list);

        // These two-argument calls resolve to the private static overload below, not to the
        // one-argument override, so each one only appends its member. Each getter returns its
        // cached object, so a second pass finds the same members already present.
        addDefaults(getTrialUpToDateProperty(), list);
        addDefaults(getDaysLeftProperty(), list);
        addDefaults(getMessageProperty(), list);
        addDefaults(getContinueAction(), list);
        addDefaults(getRefreshAction(), list);
        addDefaults(getRegisterSerialAction(), list);
        addDefaults(getRunDemoAction(), list);
        addDefaults(getBuyAction(), list);

    }

    /**
     * Adds the member to the list of defaults, once.
     */
    private static void addDefaults(Object member, List list) {

        // contains scans with equals, so the cost grows with the list length. A member that is
        // already present, for example from an earlier call to addDefaults(), is skipped, which
        // keeps each member in the list once.
        if (!list.contains(member)) {
            list.add(member);
        }

    }

    @Override
    public void reset() {

        // Only delegates. The static property and signal caches of this class are not touched, so
        // they survive a reset and are shared by every later use.
        super.reset();

    }

    @Override
    public Class getContextClass() {

        // Matches the type that createWidgetState builds and that every forwarding override below
        // casts to. A state of any other class reaching those overrides throws ClassCastException.
        return TrialActivationPanel.class;

    }

    protected TrialActivationPanel createWidgetState() {

        // Shared by createNumericWidgetState, createToggleWidgetState and createResObject, so each
        // of the superclass's factory paths gets a fresh TrialActivationPanel rather than a
        // base-typed state.
        return new TrialActivationPanel();

    }

    @Override
    public boolean isEngine() {

        // Returns false unconditionally, whatever the state. Separately, each of the five signals
        // below is given the not_engine attribute set to TRUE when it is created.
        return false;

    }

    @Override
    public String getPath() {

        // Fixed string, independent of any state or instance.
        return "core/activation";

    }

    /**
     * Static, so one property object serves every caller. It stays null until
     * getTrialUpToDateProperty first runs.
     */
    private static BooleanProperty trialUpToDate;

    public BooleanProperty getTrialUpToDateProperty() {

        // On the first call this builds the property with id 0x304f. setBoolean, getBoolean,
        // setBooleanOption, setBooleanState, setModulation and setModulationSource all switch on
        // that same id. Later calls skip the branch and return the cached object.
        if (TrialPanelWidget.trialUpToDate == null)
            TrialPanelWidget.trialUpToDate =
                    new BooleanProperty("is_trial_up_to_date", 0x304f, TrialPanelWidget.INSTANCE,
                            true, 0x18a);
        // The check runs only when the JVM has assertions enabled. With them off, the method
        // relies on the branch above to have filled the field. The same holds for every assertion
        // in this class.
        assert Assertions.isTrue(TrialPanelWidget.trialUpToDate != null);
        return TrialPanelWidget.trialUpToDate;

    }

    /**
     * Static cache for the days_left property, null until the first call to getDaysLeftProperty.
     */
    private static IntProperty daysLeft;

    public IntProperty getDaysLeftProperty() {

        // Built once with id 0x33f6. setInt, getInt, setIntOption, setIntState, setParameter and
        // setParameterValue each route that id to the panel's days-left members. The last two
        // constructor arguments are Integer.MIN_VALUE and Integer.MAX_VALUE, spanning the whole
        // int range.
        if (TrialPanelWidget.daysLeft == null)
            TrialPanelWidget.daysLeft =
                    new IntProperty("days_left", 0x33f6, TrialPanelWidget.INSTANCE, 0, 0x18a,
                            Integer.MIN_VALUE, Integer.MAX_VALUE);
        assert Assertions.isTrue(TrialPanelWidget.daysLeft != null);
        return TrialPanelWidget.daysLeft;

    }

    /**
     * Static cache for the message property, filled by the first call to getMessageProperty.
     */
    private static StringProperty message;

    public StringProperty getMessageProperty() {

        // Built once with id 0x33f7. setString, getString, setStringOption, setStringState,
        // setStringParameter and setStringParameterValue each map that id to the panel's message
        // members.
        if (TrialPanelWidget.message == null)
            TrialPanelWidget.message =
                    new StringProperty("message", 0x33f7, TrialPanelWidget.INSTANCE, "", null, 0,
                            Integer.MAX_VALUE, 0x18a);
        assert Assertions.isTrue(TrialPanelWidget.message != null);
        return TrialPanelWidget.message;

    }

    /**
     * Static cache for the continue signal, filled on the first call to getContinueAction.
     */
    private static Signal2 continueAction;

    public Signal2 getContinueAction() {

        // The first call builds the signal with id 0x304a, a void result type and an empty
        // argument array. createAction for that id builds a ContinueAction from the panel alone
        // and ignores its data array.
        if (TrialPanelWidget.continueAction == null) {

            TrialPanelWidget.continueAction =
                    new Signal2("continue", 0x304a, TrialPanelWidget.INSTANCE,
                            VoidType.getInstance(),
                            new ActionArgument[] {

                            }, false);

            // Set inside the null check, so the attribute is applied once, right after creation
            // and before any caller receives the signal.
            TrialPanelWidget.continueAction.setAttribute("not_engine", Boolean.TRUE);

        }
        assert Assertions.isTrue(TrialPanelWidget.continueAction != null);
        return TrialPanelWidget.continueAction;

    }

    private static Signal2 refreshAction;

    public Signal2 getRefreshAction() {

        // Same lazy pattern with id 0x304b. createAction, setAction, setActionParameter and
        // setActionEnabled map that id to the panel's refresh members.
        if (TrialPanelWidget.refreshAction == null) {

            TrialPanelWidget.refreshAction =
                    new Signal2("refresh", 0x304b, TrialPanelWidget.INSTANCE,
                            VoidType.getInstance(),
                            new ActionArgument[] {

                            }, false);

            // Applied only on the creating call, as for the continue signal.
            TrialPanelWidget.refreshAction.setAttribute("not_engine", Boolean.TRUE);

        }
        assert Assertions.isTrue(TrialPanelWidget.refreshAction != null);
        return TrialPanelWidget.refreshAction;

    }

    private static Signal2 registerSerialAction;

    public Signal2 getRegisterSerialAction() {

        // Same pattern with id 0x304c. The four action dispatchers below map that id to the
        // register-serial members of the panel.
        if (TrialPanelWidget.registerSerialAction == null) {

            TrialPanelWidget.registerSerialAction =
                    new Signal2("register_serial", 0x304c, TrialPanelWidget.INSTANCE,
                            VoidType.getInstance(),
                            new ActionArgument[] {

                            }, false);

            // Set once at creation, before the signal is cached and returned.
            TrialPanelWidget.registerSerialAction.setAttribute("not_engine", Boolean.TRUE);

        }
        assert Assertions.isTrue(TrialPanelWidget.registerSerialAction != null);
        return TrialPanelWidget.registerSerialAction;

    }

    private static Signal2 runDemoAction;

    public Signal2 getRunDemoAction() {

        // Same pattern with id 0x3050. The action dispatchers below route that id to the run-demo
        // members.
        if (TrialPanelWidget.runDemoAction == null) {

            TrialPanelWidget.runDemoAction =
                    new Signal2("run_demo", 0x3050, TrialPanelWidget.INSTANCE,
                            VoidType.getInstance(),
                            new ActionArgument[] {

                            }, false);

            // Set once at creation, as for the other signals.
            TrialPanelWidget.runDemoAction.setAttribute("not_engine", Boolean.TRUE);

        }
        assert Assertions.isTrue(TrialPanelWidget.runDemoAction != null);
        return TrialPanelWidget.runDemoAction;

    }

    private static Signal2 buyAction;

    public Signal2 getBuyAction() {

        // Same pattern with id 0x3058. The action dispatchers below route that id to the buy
        // members.
        if (TrialPanelWidget.buyAction == null) {

            TrialPanelWidget.buyAction =
                    new Signal2("buy", 0x3058, TrialPanelWidget.INSTANCE,
                            VoidType.getInstance(),
                            new ActionArgument[] {

                            }, false);

            // Set once at creation, so a later caller cannot see the signal without the attribute.
            TrialPanelWidget.buyAction.setAttribute("not_engine", Boolean.TRUE);

        }
        assert Assertions.isTrue(TrialPanelWidget.buyAction != null);
        return TrialPanelWidget.buyAction;

    }

    /**
     * Writes the days-left field directly, whereas setIntOption calls setDaysLeft, so anything
     * that setter does besides storing the value is skipped on this path.
     */
    protected void setInt(TrialActivationPanel panelState, int id, int value) {

        // With assertions off, a null state or id 0 is not rejected here and goes on into the
        // switch; id 0 matches no case and reaches the superclass.
        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x33f6:

                panelState.daysLeft = value;

                break;

            default:

                // The cast fixes which of the superclass's setInt overloads receives the call. The
                // state fits several of them, since the class overrides versions for
                // NumericWidgetState, ResObject and Res.
                super.setInt((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Answers 0xe, 0x1dc4 through 0x1dc7 and the days-left id by calling the panel's getters. Any
     * other id is answered by the superclass with the state cast to NumericWidgetState.
     */
    public int getInt(TrialActivationPanel panelState, int id) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0xe:

                return panelState.getIntProperty14();

            case 0x1dc4:

                return panelState.getIntProperty7620();

            case 0x1dc5:

                return panelState.getIntProperty7621();

            case 0x1dc6:

                return panelState.getIntProperty7622();

            case 0x1dc7:

                return panelState.getIntProperty7623();

            case 0x33f6:

                return panelState.getDaysLeft();

            default:

                return super.getInt((NumericWidgetState) panelState, id);

        }

    }

    /**
     * Matches 0x1dc4 through 0x1dc7 and the days-left id, each through a setter. The id 0xe, which
     * getInt reads, has no case here, so writes to it go to the superclass.
     */
    public void setIntOption(TrialActivationPanel panelState, int id, int value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1dc4:

                panelState.setIntProperty7620(value);

                break;

            case 0x1dc5:

                panelState.setIntProperty7621(value);

                break;

            case 0x1dc6:

                panelState.setIntProperty7622(value);

                break;

            case 0x1dc7:

                panelState.setIntProperty7623(value);

                break;

            case 0x33f6:

                panelState.setDaysLeft(value);

                break;

            default:

                super.setIntOption((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Only the days-left id has a state setter on this panel. Every other id, for example 0x1dc4,
     * is delegated unchanged.
     */
    public void setIntState(TrialActivationPanel panelState, int id, int value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x33f6:

                panelState.setDaysLeftState(value);

                break;

            default:

                super.setIntState((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Covers the same five ids as setIntOption, handing the ParameterValue to the matching
     * Parameter setter on the panel.
     */
    public void setParameter(TrialActivationPanel panelState, int id, ParameterValue value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1dc4:

                panelState.setIntProperty7620Parameter(value);

                break;

            case 0x1dc5:

                panelState.setIntProperty7621Parameter(value);

                break;

            case 0x1dc6:

                panelState.setIntProperty7622Parameter(value);

                break;

            case 0x1dc7:

                panelState.setIntProperty7623Parameter(value);

                break;

            case 0x33f6:

                panelState.setDaysLeftParameter(value);

                break;

            default:

                super.setParameter((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Same five ids as setParameter, but each value goes to the matching ParameterValue setter.
     * The two methods differ only in which panel member receives the value.
     */
    public void setParameterValue(TrialActivationPanel panelState, int id,
            ParameterValue value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1dc4:

                panelState.setIntProperty7620ParameterValue(value);

                break;

            case 0x1dc5:

                panelState.setIntProperty7621ParameterValue(value);

                break;

            case 0x1dc6:

                panelState.setIntProperty7622ParameterValue(value);

                break;

            case 0x1dc7:

                panelState.setIntProperty7623ParameterValue(value);

                break;

            case 0x33f6:

                panelState.setDaysLeftParameterValue(value);

                break;

            default:

                super.setParameterValue((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Writes the trialUpToDate field directly, whereas setBooleanOption goes through
     * setTrialUpToDate and setBooleanState through setTrialUpToDateState.
     */
    protected void setBoolean(TrialActivationPanel panelState, int id, boolean value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x304f:

                panelState.trialUpToDate = value;

                break;

            default:

                super.setBoolean((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Reads six panel-level ids (0x1db0, 0x1db1, 0x1db2, 0x1dc8, 0x1e11, 0x1e12) and the trial
     * flag through getters. Every other id falls to the superclass.
     */
    public boolean getBoolean(TrialActivationPanel panelState, int id) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db0:

                return panelState.getBooleanProperty7600();

            case 0x1db1:

                return panelState.getBooleanProperty7601();

            case 0x1db2:

                return panelState.getBooleanProperty7602();

            case 0x1dc8:

                return panelState.getBooleanProperty7624();

            case 0x1e11:

                return panelState.getBooleanProperty7697();

            case 0x1e12:

                return panelState.getBooleanProperty7698();

            case 0x304f:

                return panelState.isTrialUpToDate();

            default:

                return super.getBoolean((NumericWidgetState) panelState, id);

        }

    }

    /**
     * Matches five of those six ids plus the trial flag. 0x1db1 has no case, so a write to it
     * reaches the superclass.
     */
    public void setBooleanOption(TrialActivationPanel panelState, int id, boolean value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db0:

                panelState.setBooleanProperty7600(value);

                break;

            case 0x1db2:

                panelState.setBooleanProperty7602(value);

                break;

            case 0x1dc8:

                panelState.setBooleanProperty7624(value);

                break;

            case 0x1e11:

                panelState.setBooleanProperty7697(value);

                break;

            case 0x1e12:

                panelState.setBooleanProperty7698(value);

                break;

            case 0x304f:

                panelState.setTrialUpToDate(value);

                break;

            default:

                // This default casts to ToggleWidgetState, so the call lands in the superclass's
                // toggle overload rather than its numeric one.
                super.setBooleanOption((ToggleWidgetState) panelState, id, value);

        }

    }

    /**
     * Only the trial flag has a state setter here, and every other id is delegated.
     */
    public void setBooleanState(TrialActivationPanel panelState, int id, boolean value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x304f:

                panelState.setTrialUpToDateState(value);

                break;

            default:

                super.setBooleanState((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Handles all seven boolean ids that getBoolean reads, sending each value to that id's
     * Modulation setter. The default uses the toggle overload of the superclass.
     */
    public void setModulation(TrialActivationPanel panelState, int id, ParameterValue value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db0:

                panelState.setBooleanProperty7600Modulation(value);

                break;

            case 0x1db1:

                panelState.setBooleanProperty7601Modulation(value);

                break;

            case 0x1db2:

                panelState.setBooleanProperty7602Modulation(value);

                break;

            case 0x1dc8:

                panelState.setBooleanProperty7624Modulation(value);

                break;

            case 0x1e11:

                panelState.setBooleanProperty7697Modulation(value);

                break;

            case 0x1e12:

                panelState.setBooleanProperty7698Modulation(value);

                break;

            case 0x304f:

                panelState.setTrialUpToDateModulation(value);

                break;

            default:

                super.setModulation((ToggleWidgetState) panelState, id, value);

        }

    }

    /**
     * Same seven ids. For the trial flag id, 0x304f, the value goes to setFuzzy instead of a
     * ModulationSource setter, and the default uses the numeric overload.
     */
    public void setModulationSource(TrialActivationPanel panelState, int id,
            ParameterValue value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db0:

                panelState.setBooleanProperty7600ModulationSource(value);

                break;

            case 0x1db1:

                panelState.setBooleanProperty7601ModulationSource(value);

                break;

            case 0x1db2:

                panelState.setBooleanProperty7602ModulationSource(value);

                break;

            case 0x1dc8:

                panelState.setBooleanProperty7624ModulationSource(value);

                break;

            case 0x1e11:

                panelState.setBooleanProperty7697ModulationSource(value);

                break;

            case 0x1e12:

                panelState.setBooleanProperty7698ModulationSource(value);

                break;

            case 0x304f:

                panelState.setFuzzy(value);

                break;

            default:

                super.setModulationSource((NumericWidgetState) panelState, id, value);

        }

    }

    /**
     * Stores into fields directly for 0x2cf2 and the message id. Other ids go to the superclass
     * with the state cast to PanelWidgetState.
     */
    protected void setString(TrialActivationPanel panelState, int id, String value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x2cf2:

                panelState.stringProperty11506 = value;

                break;

            case 0x33f7:

                panelState.message = value;

                break;

            default:

                super.setString((PanelWidgetState) panelState, id, value);

        }

    }

    /**
     * Reads three ids through getters. 0x1db7 is readable here but has no case in setString, so a
     * direct write of that id goes to the superclass.
     */
    public String getString(TrialActivationPanel panelState, int id) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db7:

                return panelState.getStringProperty7607();

            case 0x2cf2:

                return panelState.getStringProperty11506();

            case 0x33f7:

                return panelState.getMessage();

            default:

                return super.getString((PanelWidgetState) panelState, id);

        }

    }

    /**
     * 0x2cf2 is readable through getString but has no case here, so option writes to it are
     * delegated.
     */
    public void setStringOption(TrialActivationPanel panelState, int id, String value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db7:

                panelState.setStringProperty7607(value);

                break;

            case 0x33f7:

                panelState.setMessage(value);

                break;

            default:

                // Called without a cast, so the superclass overload is chosen from the static type
                // TrialActivationPanel.
                super.setStringOption(panelState, id, value);

        }

    }

    /**
     * Only the message id has a state setter on the panel.
     */
    public void setStringState(TrialActivationPanel panelState, int id, String value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x33f7:

                panelState.setMessageState(value);

                break;

            default:

                super.setStringState((TextWidgetState) panelState, id, value);

        }

    }

    /**
     * Same two ids as setStringOption, routed to the Parameter setters.
     */
    public void setStringParameter(TrialActivationPanel panelState, int id,
            ParameterValue value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db7:

                panelState.setStringProperty7607Parameter(value);

                break;

            case 0x33f7:

                panelState.setMessageParameter(value);

                break;

            default:

                super.setStringParameter(panelState, id, value);

        }

    }

    /**
     * Same two ids, routed to the ParameterValue setters instead.
     */
    public void setStringParameterValue(TrialActivationPanel panelState, int id,
            ParameterValue value) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x1db7:

                panelState.setStringProperty7607ParameterValue(value);

                break;

            case 0x33f7:

                panelState.setMessageParameterValue(value);

                break;

            default:

                super.setStringParameterValue(panelState, id, value);

        }

    }

    /**
     * Builds a new action object bound to the given panel for each of the five signal ids, and the
     * data array is never read. An unknown id returns null rather than reaching the superclass.
     */
    protected Object createAction(TrialActivationPanel panelState, int id, Object[] data) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x304a:

                return new ContinueAction(panelState);

            case 0x304b:

                return new RefreshAction(panelState);

            case 0x304c:

                return new RegisterSerialAction(panelState);

            case 0x3050:

                return new RunDemoAction(panelState);

            case 0x3058:

                return new BuyAction(panelState);

        }

        return null;

    }

    /**
     * Each case casts to the same class that createAction builds for that id, so an action created
     * for an id and stored under that same id casts cleanly. A mismatched pair throws
     * ClassCastException.
     */
    protected void setAction(TrialActivationPanel panelState, int id, Object action) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);
        // Enforced only with assertions enabled. Otherwise a null action is handed to the panel
        // setter or to the superclass as is.
        assert Assertions.isTrue(action != null);

        switch(id) {

            case 0x304a:

                panelState.setContinueAction((ContinueAction)action);

                break;

            case 0x304b:

                panelState.setRefreshAction((RefreshAction)action);

                break;

            case 0x304c:

                panelState.setRegisterSerialAction((RegisterSerialAction)action);

                break;

            case 0x3050:

                panelState.setRunDemoAction((RunDemoAction)action);

                break;

            case 0x3058:

                panelState.setBuyAction((BuyAction)action);

                break;

            default:

                // Falls back to setActionValue, the superclass's name for this operation; the
                // setActionValue override near the end routes calls back into setAction.
                super.setActionValue(panelState, id, action);

        }

    }

    /**
     * Same five signal ids as setAction, passing the ParameterValue to each signal's Parameter
     * setter.
     */
    protected void setActionParameter(TrialActivationPanel panelState, int id,
            ParameterValue action) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x304a:

                panelState.setContinueParameter(action);

                break;

            case 0x304b:

                panelState.setRefreshParameter(action);

                break;

            case 0x304c:

                panelState.setRegisterSerialParameter(action);

                break;

            case 0x3050:

                panelState.setRunDemoParameter(action);

                break;

            case 0x3058:

                panelState.setBuyParameter(action);

                break;

            default:

                super.setActionParameter(panelState, id, action);

        }

    }

    /**
     * Same five ids, passing the value to each signal's Enabled setter. Other ids go to the
     * superclass without a cast.
     */
    protected void setActionEnabled(TrialActivationPanel panelState, int id,
            ParameterValue action) {

        assert Assertions.isTrue(panelState != null);
        assert Assertions.isTrue(id != 0);

        switch(id) {

            case 0x304a:

                panelState.setContinueEnabled(action);

                break;

            case 0x304b:

                panelState.setRefreshEnabled(action);

                break;

            case 0x304c:

                panelState.setRegisterSerialEnabled(action);

                break;

            case 0x3050:

                panelState.setRunDemoEnabled(action);

                break;

            case 0x3058:

                panelState.setBuyEnabled(action);

                break;

            default:

                super.setActionEnabled(panelState, id, action);

        }

    }

    // Overrides of the inherited dispatchers: each casts to TrialActivationPanel and forwards
    // to the typed variant above.

    @Override
    public String getString(PanelWidgetState state, int id) {

        // The cast makes Java choose the more specific TrialActivationPanel overload. Passing the
        // state uncast would select this same method again and recurse without end, and a state of
        // another class throws ClassCastException.
        return getString((TrialActivationPanel) state, id);

    }

    @Override
    protected void setString(PanelWidgetState state, int id, String value) {

        setString((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setModulationSource(NumericWidgetState state, int id, ParameterValue value) {

        // Same forwarding as above. Every override from here down differs only in the base type it
        // accepts and narrows.
        setModulationSource((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setModulation(NumericWidgetState state, int id, ParameterValue value) {

        setModulation((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setBooleanState(NumericWidgetState state, int id, boolean value) {

        setBooleanState((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setBooleanOption(NumericWidgetState state, int id, boolean value) {

        setBooleanOption((TrialActivationPanel) state, id, value);

    }

    @Override
    public boolean getBoolean(NumericWidgetState state, int id) {

        return getBoolean((TrialActivationPanel) state, id);

    }

    @Override
    protected void setBoolean(NumericWidgetState state, int id, boolean value) {

        setBoolean((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setParameterValue(NumericWidgetState state, int id, ParameterValue value) {

        setParameterValue((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setParameter(NumericWidgetState state, int id, ParameterValue value) {

        setParameter((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setIntState(NumericWidgetState state, int id, int value) {

        setIntState((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setIntOption(NumericWidgetState state, int id, int value) {

        setIntOption((TrialActivationPanel) state, id, value);

    }

    @Override
    public int getInt(NumericWidgetState state, int id) {

        return getInt((TrialActivationPanel) state, id);

    }

    @Override
    protected void setInt(NumericWidgetState state, int id, int value) {

        setInt((TrialActivationPanel) state, id, value);

    }

    /**
     * Reuses createWidgetState, so the numeric factory path also yields a TrialActivationPanel.
     */
    @Override
    protected NumericWidgetState createNumericWidgetState() {

        return createWidgetState();

    }

    @Override
    public void setModulationSource(ToggleWidgetState state, int id, ParameterValue value) {

        setModulationSource((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setModulation(ToggleWidgetState state, int id, ParameterValue value) {

        setModulation((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setBooleanState(ToggleWidgetState state, int id, boolean value) {

        setBooleanState((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setBooleanOption(ToggleWidgetState state, int id, boolean value) {

        setBooleanOption((TrialActivationPanel) state, id, value);

    }

    @Override
    public boolean getBoolean(ToggleWidgetState state, int id) {

        return getBoolean((TrialActivationPanel) state, id);

    }

    @Override
    protected void setBoolean(ToggleWidgetState state, int id, boolean value) {

        setBoolean((TrialActivationPanel) state, id, value);

    }

    /**
     * The toggle factory path likewise yields a TrialActivationPanel, which the toggle-typed
     * overloads below cast back.
     */
    @Override
    protected ToggleWidgetState createToggleWidgetState() {

        return createWidgetState();

    }

    /**
     * Text-typed entry points begin here and forward to the same typed string and boolean
     * handlers.
     */
    @Override
    public void setStringParameterValue(TextWidgetState state, int id, ParameterValue value) {

        setStringParameterValue((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setStringParameter(TextWidgetState state, int id, ParameterValue value) {

        setStringParameter((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setStringState(TextWidgetState state, int id, String value) {

        setStringState((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setStringOption(TextWidgetState state, int id, String value) {

        setStringOption((TrialActivationPanel) state, id, value);

    }

    @Override
    public String getString(TextWidgetState state, int id) {

        return getString((TrialActivationPanel) state, id);

    }

    @Override
    protected void setString(TextWidgetState state, int id, String value) {

        setString((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setModulationSource(TextWidgetState state, int id, ParameterValue value) {

        setModulationSource((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setModulation(TextWidgetState state, int id, ParameterValue value) {

        setModulation((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setBooleanState(TextWidgetState state, int id, boolean value) {

        setBooleanState((TrialActivationPanel) state, id, value);

    }

    @Override
    public void setBooleanOption(TextWidgetState state, int id, boolean value) {

        setBooleanOption((TrialActivationPanel) state, id, value);

    }

    @Override
    public boolean getBoolean(TextWidgetState state, int id) {

        return getBoolean((TrialActivationPanel) state, id);

    }

    @Override
    protected void setBoolean(TextWidgetState state, int id, boolean value) {

        setBoolean((TrialActivationPanel) state, id, value);

    }

    /**
     * ResObject-typed entry point. It relies on createResObject returning a TrialActivationPanel,
     * so the cast holds for states this widget created.
     */
    @Override
    protected void setInt(com.drarovan.ramona.core.ResObject object, int id, int value) {

        setInt((TrialActivationPanel) object, id, value);

    }

    @Override
    public int getInt(com.drarovan.ramona.core.ResObject object, int id) {

        return getInt((TrialActivationPanel) object, id);

    }

    @Override
    protected void setActionEnabled(com.drarovan.ramona.core.Res res, int id,
            ParameterValue value) {

        // Res-typed entry points for actions forward to the typed action dispatchers above.
        setActionEnabled((TrialActivationPanel) res, id, value);

    }

    @Override
    protected void setActionParameter(com.drarovan.ramona.core.Res res, int id,
            ParameterValue value) {

        setActionParameter((TrialActivationPanel) res, id, value);

    }

    @Override
    protected void setActionValue(com.drarovan.ramona.core.Res res, int id, Object action) {

        // Maps the base name setActionValue onto setAction, whose default branch calls
        // super.setActionValue, so unmatched ids leave this class instead of looping.
        setAction((TrialActivationPanel) res, id, action);

    }

    @Override
    protected Object createAction(com.drarovan.ramona.core.Res res, int id, Object[] data) {

        // Returns null for any id other than the five signal ids, since the typed createAction has
        // no superclass fallback.
        return createAction((TrialActivationPanel) res, id, data);

    }

    @Override
    public void setStringParameterValue(com.drarovan.ramona.core.Res res, int id,
            ParameterValue value) {

        setStringParameterValue((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setStringParameter(com.drarovan.ramona.core.Res res, int id,
            ParameterValue value) {

        setStringParameter((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setStringState(com.drarovan.ramona.core.Res res, int id, String value) {

        setStringState((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setStringOption(com.drarovan.ramona.core.Res res, int id, String value) {

        setStringOption((TrialActivationPanel) res, id, value);

    }

    @Override
    protected void setString(com.drarovan.ramona.core.Res res, int id, String value) {

        setString((TrialActivationPanel) res, id, value);

    }

    @Override
    public String getString(com.drarovan.ramona.core.Res res, int id) {

        return getString((TrialActivationPanel) res, id);

    }

    @Override
    public void setParameterValue(com.drarovan.ramona.core.Res res, int id,
            ParameterValue value) {

        setParameterValue((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setParameter(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {

        setParameter((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setIntState(com.drarovan.ramona.core.Res res, int id, int value) {

        setIntState((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setIntOption(com.drarovan.ramona.core.Res res, int id, int value) {

        setIntOption((TrialActivationPanel) res, id, value);

    }

    @Override
    protected void setInt(com.drarovan.ramona.core.Res res, int id, int value) {

        setInt((TrialActivationPanel) res, id, value);

    }

    @Override
    public int getInt(com.drarovan.ramona.core.Res res, int id) {

        return getInt((TrialActivationPanel) res, id);

    }

    @Override
    public void setModulationSource(com.drarovan.ramona.core.Res res, int id,
            ParameterValue value) {

        setModulationSource((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setModulation(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {

        setModulation((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setBooleanState(com.drarovan.ramona.core.Res res, int id, boolean value) {

        setBooleanState((TrialActivationPanel) res, id, value);

    }

    @Override
    public void setBooleanOption(com.drarovan.ramona.core.Res res, int id, boolean value) {

        setBooleanOption((TrialActivationPanel) res, id, value);

    }

    @Override
    protected void setBoolean(com.drarovan.ramona.core.Res res, int id, boolean value) {

        setBoolean((TrialActivationPanel) res, id, value);

    }

    @Override
    public boolean getBoolean(com.drarovan.ramona.core.Res res, int id) {

        return getBoolean((TrialActivationPanel) res, id);

    }

    @Override
    protected com.drarovan.ramona.core.ResObject createResObject() {

        // Third factory path; all three return createWidgetState, so every state built through
        // this widget is a TrialActivationPanel.
        return createWidgetState();

    }

    /**
     * The single instance. The property and signal getters pass it as the owner when they first
     * build their members.
     */
    public static final TrialPanelWidget INSTANCE = new TrialPanelWidget();

}
