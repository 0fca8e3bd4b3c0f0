/*
 * Describes the dialog widget kind to a parameter framework and routes access keyed by integer id
 * to DialogWidget objects. One shared INSTANCE lazily builds static descriptors for the title,
 * title icon name, title visibility, input blocking, style, a close action and a closed signal,
 * and registerParameters adds six of them to a parents list. Each typed accessor switches on the
 * parameter id, calls the matching DialogWidget member for the ids it lists, and hands any other
 * id to Titled. Overloads taking Sized2, BooleanPropertyHost, BooleanTarget, Target or Res cast to
 * DialogWidget and forward to those switches, and the createSized2-style factory hooks all return
 * createWidget().
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Besides its own descriptors, this type maps boolean and string ids whose storage is on
 * DialogWidget, so a property handled here has a case in each switch that should reach it.
 */
public class DialogWidgetType extends Titled {
    /**
     * Built during class initialization, before the null assignments below run in textual order.
     * If the superclass constructor reached a lazy getter, that descriptor would get a null owner,
     * since INSTANCE is not yet assigned, and the later null assignment would discard it so the
     * next call rebuilds it.
     */
    public static final DialogWidgetType INSTANCE = new DialogWidgetType();

    /** The generic dialog type as the base of the dialog types (MultisampleEditorWindow). */
    public static final DialogWidgetType BASE_TYPE = INSTANCE;

    /**
     * Each field holds one descriptor and stays null until its getter first runs. Because the
     * fields are static, one set serves INSTANCE and any subclass type built through the protected
     * constructor.
     */
    private static StringSetting titleProperty = null;
    private static StringSetting titleIconNameProperty = null;
    private static BooleanParameter2 titleVisibleProperty = null;
    private static BooleanParameter2 blockInputProperty = null;
    private static ObjectParameter styleProperty = null;
    private static ActionParameter closeDialogAction = null;
    private static Signal2 dialogClosedEvent = null;

    /**
     * Private, so INSTANCE is the only object of this exact class, built with the id
     * "dialog_widget" and 2116.
     */
    private DialogWidgetType() {
        super("dialog_widget", 2116);
    }

    /**
     * Lets a derived dialog type pass its own id and number while inheriting every switch here;
     * such a subclass still shares the static descriptors, whose owner is INSTANCE.
     */
    protected DialogWidgetType(String id, int resId) {
        super(id, resId);
    }

    @Override
    public void registerParameters() {
        // Passes Titled.ALL_PARAMETERS as the parents list to the overload below.
        registerParameters(Titled.ALL_PARAMETERS);
    }

    @Override
    protected void registerParameters(List parents) {
        // The superclass registers first, so its parameters go in before the six added here. The
        // style descriptor is not added in this method.
        super.registerParameters(parents);
        // Calling the getters instead of reading the fields makes sure no descriptor is still null
        // when addParameter receives it.
        addParameter(this.getTitle(), parents);
        addParameter(this.getTitleIconName(), parents);
        addParameter(this.isTitleVisible(), parents);
        addParameter(this.shouldBlockInputInOtherWindows(), parents);
        addParameter(this.getCloseDialog(), parents);
        addParameter(this.getDialogClosed(), parents);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getInstanceClass() {
        // Stays DialogWidget even for a subclass type unless that subclass overrides it.
        return DialogWidget.class;
    }

    protected DialogWidget createWidget() {
        // The single place a new widget is built: createSized2, createCopyable2,
        // createBooleanPropertyHost, createBooleanTarget and createModelObject all call it, so a
        // subclass override changes every one of them.
        return new DialogWidget();
    }

    @Override
    public boolean isTopLevel() {
        // Dialogs are reported as top-level to any caller that asks the type.
        return true;
    }

    public DialogWidget getWidget() {
        // Returns DialogWidget's shared default rather than a fresh object; the getDefault
        // overrides further down all return this value.
        return DialogWidget.getDefault();
    }

    // Parameter descriptors are created lazily and shared by all instances.
    public StringSetting getTitle() {
        // The first call builds the descriptor named "title" with id 7690, the id the string
        // switches below map to DialogWidget's getTitle, setTitle, changeTitle and title
        // listeners. Later calls return the cached object.
        if (titleProperty == null) {
            titleProperty = new StringSetting(
                "title",
                7690,
                INSTANCE,
                "",
                null,
                0,
                2147483647,
                394
            );
        }

        // Evaluated only when the JVM runs with assertions enabled; otherwise Debug.check is not
        // called at all.
        assert Debug.check(titleProperty != null);

        return titleProperty;
    }

    public StringSetting getTitleIconName() {
        // Same pattern with id 7691, which the string switches route to titleIconName and its
        // accessors.
        if (titleIconNameProperty == null) {
            titleIconNameProperty = new StringSetting(
                "title_icon_name",
                7691,
                INSTANCE,
                "",
                null,
                0,
                2147483647,
                394
            );
        }

        assert Debug.check(titleIconNameProperty != null);

        return titleIconNameProperty;
    }

    public BooleanParameter2 isTitleVisible() {
        // Id 7692 ties this descriptor to the boolean switches, where it reaches the titleVisible
        // field, isTitleVisible and setTitleVisible.
        if (titleVisibleProperty == null) {
            titleVisibleProperty = new BooleanParameter2(
                "is_title_visible",
                7692,
                INSTANCE,
                true,
                394
            );
        }

        assert Debug.check(titleVisibleProperty != null);

        return titleVisibleProperty;
    }

    public BooleanParameter2 shouldBlockInputInOtherWindows() {
        // Id 7693 ties this descriptor to blockInputInOtherWindows in each boolean switch.
        if (blockInputProperty == null) {
            blockInputProperty = new BooleanParameter2(
                "should_block_input_in_other_windows",
                7693,
                INSTANCE,
                true,
                394
            );
        }

        assert Debug.check(blockInputProperty != null);

        return blockInputProperty;
    }

    @Override
    public ObjectParameter getStyle() {
        // Replaces the inherited style descriptor with one owned by INSTANCE, typed by
        // StyleType.TYPE and using a shared reference. Its id, 7722, has no case in any switch
        // here, so value access for it falls to the Titled default branches.
        if (styleProperty == null) {
            styleProperty = new ObjectParameter(
                "style",
                7722,
                INSTANCE,
                StyleType.TYPE,
                ReferenceStrength.SHARED,
                "style",
                true,
                394
            );
        }

        assert Debug.check(styleProperty != null);

        return styleProperty;
    }

    public ActionParameter getCloseDialog() {
        // Action id 7694 returns void and takes one Int32 argument, exit_code; invokeAction
        // depends on this layout when it reads args.get(0) as an Integer.
        if (closeDialogAction == null) {
            closeDialogAction = new ActionParameter(
                "close_dialog",
                7694,
                INSTANCE,
                VoidType.getInstance(),
                new ActionArgument[]{
                    new ActionArgument("exit_code", Int32Type.getInstance())
                },
                false
            );
        }

        assert Debug.check(closeDialogAction != null);

        return closeDialogAction;
    }

    public Signal2 getDialogClosed() {
        // Signal id 7695 carries the same single exit_code argument, which createEvent reads from
        // data[0] to build a DialogClosedEvent.
        if (dialogClosedEvent == null) {
            dialogClosedEvent = new Signal2(
                "dialog_closed",
                7695,
                INSTANCE,
                VoidType.getInstance(),
                new ActionArgument[]{
                    new ActionArgument("exit_code", Int32Type.getInstance())
                },
                false
            );
        }

        assert Debug.check(dialogClosedEvent != null);

        return dialogClosedEvent;
    }

    // Writes the boolean field directly, bypassing the widget's setters.
    protected void setBooleanField(DialogWidget target, int parameterId, boolean value) {
        // These two checks open every id-keyed method below. With assertions off neither is
        // checked, so a null target goes to whichever branch its id selects.
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // Example: setBooleanField(w, 7693, false) stores false straight into
        // w.blockInputInOtherWindows. Any id not listed goes to the superclass field writer.
        switch (parameterId) {
            case 7600:
                target.booleanProperty7600 = value;
                break;
            case 7601:
                target.booleanProperty7601 = value;
                break;
            case 7602:
                target.booleanProperty7602 = value;
                break;
            case 7624:
                target.booleanProperty7624 = value;
                break;
            case 7692:
                target.titleVisible = value;
                break;
            case 7693:
                target.blockInputInOtherWindows = value;
                break;
            case 7697:
                target.booleanProperty7697 = value;
                break;
            case 7698:
                target.booleanProperty7698 = value;
                break;
            case 7721:
                target.booleanProperty7721 = value;
                break;
            default:
                super.setBooleanField(target, parameterId, value);
        }
    }

    public boolean getBoolean(DialogWidget target, int parameterId) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // Reads through the widget's getters instead of its fields, so getBoolean(w, 7692) returns
        // w.isTitleVisible().
        switch (parameterId) {
            case 7600:
                return target.getBooleanProperty7600();
            case 7601:
                return target.getBooleanProperty7601();
            case 7602:
                return target.getBooleanProperty7602();
            case 7624:
                return target.getBooleanProperty7624();
            case 7692:
                return target.isTitleVisible();
            case 7693:
                return target.shouldBlockInputInOtherWindows();
            case 7697:
                return target.getBooleanProperty7697();
            case 7698:
                return target.getBooleanProperty7698();
            case 7721:
                return target.getBooleanProperty7721();
            default:
                return super.getBoolean(target, parameterId);
        }
    }

    public void setBoolean(DialogWidget target, int parameterId, boolean value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // Routes to the widget's setter methods, unlike setBooleanField, which assigns fields. An
        // id without a case here goes to Titled's setBoolean.
        switch (parameterId) {
            case 7600:
                target.setBooleanProperty7600(value);
                break;
            case 7602:
                target.setBooleanProperty7602(value);
                break;
            case 7624:
                target.setBooleanProperty7624(value);
                break;
            case 7692:
                target.setTitleVisible(value);
                break;
            case 7693:
                target.setBlockInputInOtherWindows(value);
                break;
            case 7697:
                target.setBooleanProperty7697(value);
                break;
            case 7698:
                target.setBooleanProperty7698(value);
                break;
            case 7721:
                target.setBooleanProperty7721(value);
                break;
            default:
                super.setBoolean(target, parameterId, value);
        }
    }

    public void changeBoolean(DialogWidget target, int parameterId, boolean value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // Uses the same id mapping, but each case calls the widget's change method for that
        // property.
        switch (parameterId) {
            case 7600:
                target.changeBooleanProperty7600(value);
                break;
            case 7601:
                target.changeBooleanProperty7601(value);
                break;
            case 7602:
                target.changeBooleanProperty7602(value);
                break;
            case 7624:
                target.changeBooleanProperty7624(value);
                break;
            case 7692:
                target.changeTitleVisible(value);
                break;
            case 7693:
                target.changeBlockInputInOtherWindows(value);
                break;
            case 7697:
                target.changeBooleanProperty7697(value);
                break;
            case 7698:
                target.changeBooleanProperty7698(value);
                break;
            case 7721:
                target.changeBooleanProperty7721(value);
                break;
            default:
                super.changeBoolean(target, parameterId, value);
        }
    }

    public void addBooleanListener(DialogWidget target, int parameterId, ParameterValue value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // Passes the ParameterValue to the widget's add-listener method for the property that the
        // id selects.
        switch (parameterId) {
            case 7600:
                target.addBooleanProperty7600Listener(value);
                break;
            case 7601:
                target.addBooleanProperty7601Listener(value);
                break;
            case 7602:
                target.addBooleanProperty7602Listener(value);
                break;
            case 7624:
                target.addBooleanProperty7624Listener(value);
                break;
            case 7692:
                target.addTitleVisibleListener(value);
                break;
            case 7693:
                target.addBlockInputInOtherWindowsListener(value);
                break;
            case 7697:
                target.addBooleanProperty7697Listener(value);
                break;
            case 7698:
                target.addBooleanProperty7698Listener(value);
                break;
            case 7721:
                target.addBooleanProperty7721Listener(value);
                break;
            default:
                super.addBooleanListener(target, parameterId, value);
        }
    }

    public void removeBooleanListener(DialogWidget target, int parameterId, ParameterValue value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // Covers the same ids as addBooleanListener, one case each, so a listener can be removed
        // under the id it was added with.
        switch (parameterId) {
            case 7600:
                target.removeBooleanProperty7600Listener(value);
                break;
            case 7601:
                target.removeBooleanProperty7601Listener(value);
                break;
            case 7602:
                target.removeBooleanProperty7602Listener(value);
                break;
            case 7624:
                target.removeBooleanProperty7624Listener(value);
                break;
            case 7692:
                target.removeTitleVisibleListener(value);
                break;
            case 7693:
                target.removeBlockInputInOtherWindowsListener(value);
                break;
            case 7697:
                target.removeBooleanProperty7697Listener(value);
                break;
            case 7698:
                target.removeBooleanProperty7698Listener(value);
                break;
            case 7721:
                target.removeBooleanProperty7721Listener(value);
                break;
            default:
                super.removeBooleanListener(target, parameterId, value);
        }
    }

    // Writes the string field directly, bypassing the widget's setters.
    protected void setStringField(DialogWidget target, int parameterId, String value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // Ids 7607, 7690 and 7691 assign stringProperty7607, title and titleIconName directly,
        // with no setter involved.
        switch (parameterId) {
            case 7607:
                target.stringProperty7607 = value;
                break;
            case 7690:
                target.title = value;
                break;
            case 7691:
                target.titleIconName = value;
                break;
            default:
                super.setStringField(target, parameterId, value);
        }
    }

    public String getString(DialogWidget target, int parameterId) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // getString(w, 7690) returns w.getTitle(); unknown ids go to Titled.
        switch (parameterId) {
            case 7607:
                return target.getStringProperty7607();
            case 7690:
                return target.getTitle();
            case 7691:
                return target.getTitleIconName();
            default:
                return super.getString(target, parameterId);
        }
    }

    public void setString(DialogWidget target, int parameterId, String value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        switch (parameterId) {
            case 7607:
                target.setStringProperty7607(value);
                break;
            case 7690:
                target.setTitle(value);
                break;
            case 7691:
                target.setTitleIconName(value);
                break;
            default:
                // The cast to Target fixes at compile time which superclass setString overload
                // runs. Because this is a super call it cannot re-enter the Target bridge in this
                // class, so the forward never loops back here.
                super.setString((Target) target, parameterId, value);
        }
    }

    public void changeString(DialogWidget target, int parameterId, String value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        switch (parameterId) {
            case 7607:
                target.changeStringProperty7607(value);
                break;
            case 7690:
                target.changeTitle(value);
                break;
            case 7691:
                target.changeTitleIconName(value);
                break;
            default:
                // Same cast and the same reasoning as in setString.
                super.changeString((Target) target, parameterId, value);
        }
    }

    public void addStringListener(DialogWidget target, int parameterId, ParameterValue value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        // String listeners use the same three ids as the other string methods, and
        // removeStringListener below mirrors them.
        switch (parameterId) {
            case 7607:
                target.addStringProperty7607Listener(value);
                break;
            case 7690:
                target.addTitleListener(value);
                break;
            case 7691:
                target.addTitleIconNameListener(value);
                break;
            default:
                super.addStringListener(target, parameterId, value);
        }
    }

    public void removeStringListener(DialogWidget target, int parameterId, ParameterValue value) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        switch (parameterId) {
            case 7607:
                target.removeStringProperty7607Listener(value);
                break;
            case 7690:
                target.removeTitleListener(value);
                break;
            case 7691:
                target.removeTitleIconNameListener(value);
                break;
            default:
                super.removeStringListener(target, parameterId, value);
        }
    }

    public Object invokeAction(DialogWidget target, int parameterId, List args) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        switch (parameterId) {
            case 7694:
                // Example: invokeAction(w, 7694, List.of(2)) calls w.closeDialog(2) and returns
                // null. An empty args list throws IndexOutOfBoundsException, and a first element
                // that is not an Integer throws ClassCastException.
                target.closeDialog((Integer) args.get(0));
                return null;
            default:
                // The cast selects Titled's Res overload, and a super call cannot return to this
                // class's Res bridge.
                return super.invokeAction((Res) target, parameterId, args);
        }
    }

    protected Object createEvent(DialogWidget target, int parameterId, Object[] data) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        switch (parameterId) {
            case 7695:
                // Wraps the widget and the first data element, which must be an Integer, in a
                // DialogClosedEvent. An empty data array throws ArrayIndexOutOfBoundsException.
                return new DialogClosedEvent(target, (Integer) data[0]);
            default:
                // Any id but 7695 is passed to the superclass's Res overload of createEvent, so
                // an event defined higher in the hierarchy still gets its object.
                return super.createEvent((Res) target, parameterId, data);
        }
    }

    protected void dispatchEvent(DialogWidget target, int parameterId, Object event) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);
        // Unlike the other methods, this one also rejects a null event when assertions are on.
        assert Debug.check(event != null);

        switch (parameterId) {
            case 7695:
                // The cast requires the event for id 7695 to be a DialogClosedEvent, such as the
                // one createEvent returns for that id; any other object throws ClassCastException.
                target.fireDialogClosed((DialogClosedEvent) event);
                break;
            default:
                super.dispatchEvent(target, parameterId, event);
        }
    }

    protected void addEventListener(DialogWidget target, int parameterId, ParameterValue data) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        switch (parameterId) {
            case 7695:
                // Closed-signal listeners are attached per widget, and removeEventListener
                // detaches them under the same id, 7695.
                target.addDialogClosedListener(data);
                break;
            default:
                super.addEventListener(target, parameterId, data);
        }
    }

    protected void removeEventListener(DialogWidget target, int parameterId, ParameterValue data) {
        assert Debug.check(target != null);
        assert Debug.check(parameterId != 0);

        switch (parameterId) {
            case 7695:
                target.removeDialogClosedListener(data);
                break;
            default:
                super.removeEventListener(target, parameterId, data);
        }
    }

    @Override
    public void removeBooleanListener(Sized2 target, int parameterId, ParameterValue value) {
        // From here down the bridges only cast and forward. The call resolves to the DialogWidget
        // overload because it is the most specific match for the cast argument, and that
        // overload's switch does the work. An object that is not a DialogWidget throws
        // ClassCastException at the cast.
        removeBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void addBooleanListener(Sized2 target, int parameterId, ParameterValue value) {
        addBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void changeBoolean(Sized2 target, int parameterId, boolean value) {
        changeBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public void setBoolean(Sized2 target, int parameterId, boolean value) {
        setBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public boolean getBoolean(Sized2 target, int parameterId) {
        return getBoolean((DialogWidget) target, parameterId);
    }

    @Override
    protected void setBooleanField(Sized2 target, int parameterId, boolean value) {
        setBooleanField((DialogWidget) target, parameterId, value);
    }

    @Override
    public Sized2 getDefaultSized2() {
        // Sized2 callers get the same shared default widget as callers of the other interfaces.
        return this.getWidget();
    }

    @Override
    protected Sized2 createSized2() {
        // A new widget from createWidget serves as the Sized2 instance.
        return this.createWidget();
    }

    @Override
    protected Copyable2 createCopyable2() {
        // Copyable2 instances come from the same createWidget call.
        return this.createWidget();
    }

    @Override
    public void removeBooleanListener(BooleanPropertyHost target, int parameterId, ParameterValue value) {
        // The same forwarding applies to callers that hold the widget as a BooleanPropertyHost.
        removeBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void addBooleanListener(BooleanPropertyHost target, int parameterId, ParameterValue value) {
        addBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void changeBoolean(BooleanPropertyHost target, int parameterId, boolean value) {
        changeBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public void setBoolean(BooleanPropertyHost target, int parameterId, boolean value) {
        setBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public boolean getBoolean(BooleanPropertyHost target, int parameterId) {
        return getBoolean((DialogWidget) target, parameterId);
    }

    @Override
    protected void setBooleanField(BooleanPropertyHost target, int parameterId, boolean value) {
        setBooleanField((DialogWidget) target, parameterId, value);
    }

    @Override
    public BooleanPropertyHost getDefaultBooleanPropertyHost() {
        return this.getWidget();
    }

    @Override
    protected BooleanPropertyHost createBooleanPropertyHost() {
        // BooleanPropertyHost instances are new widgets as well.
        return this.createWidget();
    }

    @Override
    public void removeBooleanListener(BooleanTarget target, int parameterId, ParameterValue value) {
        // BooleanTarget callers reach the same boolean switches through the cast.
        removeBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void addBooleanListener(BooleanTarget target, int parameterId, ParameterValue value) {
        addBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void changeBoolean(BooleanTarget target, int parameterId, boolean value) {
        changeBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public void setBoolean(BooleanTarget target, int parameterId, boolean value) {
        setBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public boolean getBoolean(BooleanTarget target, int parameterId) {
        return getBoolean((DialogWidget) target, parameterId);
    }

    @Override
    protected void setBooleanField(BooleanTarget target, int parameterId, boolean value) {
        setBooleanField((DialogWidget) target, parameterId, value);
    }

    @Override
    public BooleanTarget getDefaultBooleanTarget() {
        return this.getWidget();
    }

    @Override
    protected BooleanTarget createBooleanTarget() {
        return this.createWidget();
    }

    @Override
    public void removeStringListener(Target target, int parameterId, ParameterValue value) {
        // Target callers get both string and boolean forwards; for example, setString(t, 7691,
        // "icon") ends in setTitleIconName("icon").
        removeStringListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void addStringListener(Target target, int parameterId, ParameterValue value) {
        addStringListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void changeString(Target target, int parameterId, String value) {
        changeString((DialogWidget) target, parameterId, value);
    }

    @Override
    public void setString(Target target, int parameterId, String value) {
        setString((DialogWidget) target, parameterId, value);
    }

    @Override
    public String getString(Target target, int parameterId) {
        return getString((DialogWidget) target, parameterId);
    }

    @Override
    protected void setStringField(Target target, int parameterId, String value) {
        setStringField((DialogWidget) target, parameterId, value);
    }

    @Override
    public void removeBooleanListener(Target target, int parameterId, ParameterValue value) {
        // The boolean forwards for Target mirror the string ones above.
        removeBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void addBooleanListener(Target target, int parameterId, ParameterValue value) {
        addBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void changeBoolean(Target target, int parameterId, boolean value) {
        changeBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public void setBoolean(Target target, int parameterId, boolean value) {
        setBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public boolean getBoolean(Target target, int parameterId) {
        return getBoolean((DialogWidget) target, parameterId);
    }

    @Override
    protected void setBooleanField(Target target, int parameterId, boolean value) {
        setBooleanField((DialogWidget) target, parameterId, value);
    }

    @Override
    public ModelObject getDefaultModelObject() {
        // The default model object is the same shared widget that getWidget returns.
        return this.getWidget();
    }

    @Override
    protected void removeEventListener(Res target, int parameterId, ParameterValue data) {
        // The Res overloads cover events and actions as well as values. Each one casts and
        // forwards, so event id 7695 reaches the switches above.
        removeEventListener((DialogWidget) target, parameterId, data);
    }

    @Override
    protected void addEventListener(Res target, int parameterId, ParameterValue data) {
        addEventListener((DialogWidget) target, parameterId, data);
    }

    @Override
    protected void dispatchEvent(Res target, int parameterId, Object event) {
        dispatchEvent((DialogWidget) target, parameterId, event);
    }

    @Override
    protected Object createEvent(Res target, int parameterId, Object[] data) {
        return createEvent((DialogWidget) target, parameterId, data);
    }

    @Override
    public Object invokeAction(Res target, int parameterId, List args) {
        // A Res-typed action call for 7694 therefore still reaches closeDialog.
        return invokeAction((DialogWidget) target, parameterId, args);
    }

    @Override
    public void removeStringListener(Res target, int parameterId, ParameterValue value) {
        // Example: setString(res, 7690, "Save") casts res, selects case 7690 and calls
        // setTitle("Save").
        removeStringListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void addStringListener(Res target, int parameterId, ParameterValue value) {
        addStringListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void changeString(Res target, int parameterId, String value) {
        changeString((DialogWidget) target, parameterId, value);
    }

    @Override
    public void setString(Res target, int parameterId, String value) {
        setString((DialogWidget) target, parameterId, value);
    }

    @Override
    protected void setStringField(Res target, int parameterId, String value) {
        setStringField((DialogWidget) target, parameterId, value);
    }

    @Override
    public String getString(Res target, int parameterId) {
        return getString((DialogWidget) target, parameterId);
    }

    @Override
    public void removeBooleanListener(Res target, int parameterId, ParameterValue value) {
        // The Res boolean forwards complete the set; getBoolean(res, 7693) returns
        // shouldBlockInputInOtherWindows().
        removeBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void addBooleanListener(Res target, int parameterId, ParameterValue value) {
        addBooleanListener((DialogWidget) target, parameterId, value);
    }

    @Override
    public void changeBoolean(Res target, int parameterId, boolean value) {
        changeBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    public void setBoolean(Res target, int parameterId, boolean value) {
        setBoolean((DialogWidget) target, parameterId, value);
    }

    @Override
    protected void setBooleanField(Res target, int parameterId, boolean value) {
        setBooleanField((DialogWidget) target, parameterId, value);
    }

    @Override
    public boolean getBoolean(Res target, int parameterId) {
        return getBoolean((DialogWidget) target, parameterId);
    }

    @Override
    protected ModelObject createModelObject() {
        // Model objects are new widgets too, built by createWidget.
        return this.createWidget();
    }
}
