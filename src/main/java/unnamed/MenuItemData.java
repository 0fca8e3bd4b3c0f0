/*
 * Holds a menu item's member values, each under a numeric id that setters use to look up the
 * property in MenuItemWidget.INSTANCE before calling recordChange. Most members are fields, but
 * the second flag and the named binding are read from the base's member values by id. A write
 * stores the value and then hands the item to every ParameterValue attached under that id, while
 * invoke hands the listeners of id 8277 a fresh InvokedObject instead. The first and third flags,
 * base text, both targets and the track item reference have only recorded setters, and the second
 * flag and named binding have no writer here.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

/**
 * A menu item, as {@link MenuItemWidget} describes it. A setter records the change, then stores
 * the value and tells the member's listeners; the other writes only store and tell; the listener
 * pairs add and remove a listener of the member; a list tells its attached listeners of each
 * insertion and removal. The members its descriptor reads by id without declaring them are kept
 * among its member values.
 */
public class MenuItemData extends BaseItem
{
    /**
     * These fields are package-visible, so code in this package can change them without
     * recordChange running or any listener being told.
     */
    boolean highlighted;
    boolean firstFlag;
    boolean thirdFlag;
    String text;
    String description;
    String iconName;
    String baseText;
    Color2 iconColor;
    Color2 iconFrameColor;
    LayoutTypeValue layoutType;
    MenuItemAction action;
    KeyboardShortcut keyboardShortcut;
    ModelObject firstTarget;
    ModelObject trackItemRef;
    ModelObject secondTarget;

    public boolean isHighlighted()
    {
        return highlighted;
    }

    public void setHighlighted(final boolean value)
    {
        // The change is recorded while the field still holds the old value, and the field is set
        // before the listeners run, so a listener reading isHighlighted sees the new value.
        recordChange(MenuItemWidget.INSTANCE.findProperty(8269), this, value);
        highlighted = value;
        fireValueChanged(8269);
    }

    /**
     * This keeps the same store-then-notify order as setHighlighted but has no recordChange call,
     * so listeners still fire while nothing is recorded.
     */
    public void updateHighlighted(final boolean value)
    {
        highlighted = value;
        fireValueChanged(8269);
    }

    public void attachHighlighted(final ParameterValue listener)
    {
        // Listeners under 8269 are told by both setHighlighted and updateHighlighted, and each one
        // receives this item as the event.
        getValueListeners(8269).add(listener);
    }

    public void detachHighlighted(final ParameterValue listener)
    {
        getValueListeners(8269).remove(listener);
    }

    public boolean isFirstFlag()
    {
        return firstFlag;
    }

    /**
     * The first flag has no unrecorded writer, so every write through this class's methods goes
     * through recordChange.
     */
    public void setFirstFlag(final boolean value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(7600), this, value);
        firstFlag = value;
        fireValueChanged(7600);
    }

    public void attachFirstFlag(final ParameterValue listener)
    {
        getValueListeners(7600).add(listener);
    }

    public void detachFirstFlag(final ParameterValue listener)
    {
        getValueListeners(7600).remove(listener);
    }

    public boolean isSecondFlag()
    {
        // No field backs this flag; the value comes from the base's member values under 7601, and
        // null (nothing stored) reads as false. A non-Boolean stored there makes the cast throw
        // ClassCastException.
        final Boolean value = (Boolean) getMemberValue(7601);
        return value == null ? false : value;
    }

    public void attachSecondFlag(final ParameterValue listener)
    {
        // Nothing in this class stores 7601 or fires its listeners, so listeners attached here are
        // never told by this class's own writes.
        getValueListeners(7601).add(listener);
    }

    public void detachSecondFlag(final ParameterValue listener)
    {
        getValueListeners(7601).remove(listener);
    }

    public boolean isThirdFlag()
    {
        return thirdFlag;
    }

    public void setThirdFlag(final boolean value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(7602), this, value);
        thirdFlag = value;
        fireValueChanged(7602);
    }

    public void attachThirdFlag(final ParameterValue listener)
    {
        getValueListeners(7602).add(listener);
    }

    public void detachThirdFlag(final ParameterValue listener)
    {
        getValueListeners(7602).remove(listener);
    }

    public String getText()
    {
        return text;
    }

    /**
     * Text uses 8267, description 8268, highlighted 8269 and icon name 8270. Each member's set,
     * update and listener methods must use the same id, or listeners attached under one id miss
     * changes fired under another.
     */
    public void setText(final String value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(8267), this, value);
        text = value;
        fireValueChanged(8267);
    }

    public void updateText(final String value)
    {
        text = value;
        fireValueChanged(8267);
    }

    public void attachText(final ParameterValue listener)
    {
        getValueListeners(8267).add(listener);
    }

    public void detachText(final ParameterValue listener)
    {
        getValueListeners(8267).remove(listener);
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(final String value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(8268), this, value);
        description = value;
        fireValueChanged(8268);
    }

    public void updateDescription(final String value)
    {
        description = value;
        fireValueChanged(8268);
    }

    public void attachDescription(final ParameterValue listener)
    {
        getValueListeners(8268).add(listener);
    }

    public void detachDescription(final ParameterValue listener)
    {
        getValueListeners(8268).remove(listener);
    }

    public String getIconName()
    {
        return iconName;
    }

    public void setIconName(final String value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(8270), this, value);
        iconName = value;
        fireValueChanged(8270);
    }

    public void updateIconName(final String value)
    {
        iconName = value;
        fireValueChanged(8270);
    }

    public void attachIconName(final ParameterValue listener)
    {
        getValueListeners(8270).add(listener);
    }

    public void detachIconName(final ParameterValue listener)
    {
        getValueListeners(8270).remove(listener);
    }

    public String getBaseText()
    {
        return baseText;
    }

    public void setBaseText(final String value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(7607), this, value);
        baseText = value;
        fireValueChanged(7607);
    }

    public void attachBaseText(final ParameterValue listener)
    {
        getValueListeners(7607).add(listener);
    }

    public void detachBaseText(final ParameterValue listener)
    {
        getValueListeners(7607).remove(listener);
    }

    public Color2 getIconColor()
    {
        return iconColor;
    }

    public void setIconColor(final Color2 value)
    {
        // Icon colour and icon frame colour are separate members, 8272 and 8273, each with its own
        // listeners, so changing one tells nothing attached to the other.
        recordChange(MenuItemWidget.INSTANCE.findProperty(8272), this, value);
        iconColor = value;
        fireValueChanged(8272);
    }

    public void updateIconColor(final Color2 value)
    {
        iconColor = value;
        fireValueChanged(8272);
    }

    public void attachIconColor(final ParameterValue listener)
    {
        getValueListeners(8272).add(listener);
    }

    public void detachIconColor(final ParameterValue listener)
    {
        getValueListeners(8272).remove(listener);
    }

    public Color2 getIconFrameColor()
    {
        return iconFrameColor;
    }

    public void setIconFrameColor(final Color2 value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(8273), this, value);
        iconFrameColor = value;
        fireValueChanged(8273);
    }

    public void updateIconFrameColor(final Color2 value)
    {
        iconFrameColor = value;
        fireValueChanged(8273);
    }

    public void attachIconFrameColor(final ParameterValue listener)
    {
        getValueListeners(8273).add(listener);
    }

    public void detachIconFrameColor(final ParameterValue listener)
    {
        getValueListeners(8273).remove(listener);
    }

    public LayoutTypeValue getLayoutType()
    {
        return layoutType;
    }

    public void setLayoutType(final LayoutTypeValue value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(8275), this, value);
        layoutType = value;
        fireValueChanged(8275);
    }

    public void updateLayoutType(final LayoutTypeValue value)
    {
        layoutType = value;
        fireValueChanged(8275);
    }

    public void attachLayoutType(final ParameterValue listener)
    {
        getValueListeners(8275).add(listener);
    }

    public void detachLayoutType(final ParameterValue listener)
    {
        getValueListeners(8275).remove(listener);
    }

    public NamedBinding getNamedBinding()
    {
        // Returns the member value under 7603 cast to NamedBinding, and a null member value comes
        // back as null. Nothing in this class stores it, and a value of another type makes the
        // cast throw.
        return (NamedBinding) getMemberValue(7603);
    }

    public MenuItemAction getAction()
    {
        return action;
    }

    public void setAction(final MenuItemAction value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(8271), this, value);
        action = value;
        fireValueChanged(8271);
    }

    public void updateAction(final MenuItemAction value)
    {
        action = value;
        fireValueChanged(8271);
    }

    public void attachAction(final ParameterValue listener)
    {
        getValueListeners(8271).add(listener);
    }

    public void detachAction(final ParameterValue listener)
    {
        getValueListeners(8271).remove(listener);
    }

    public KeyboardShortcut getKeyboardShortcut()
    {
        return keyboardShortcut;
    }

    public void setKeyboardShortcut(final KeyboardShortcut value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(8274), this, value);
        keyboardShortcut = value;
        fireValueChanged(8274);
    }

    public void updateKeyboardShortcut(final KeyboardShortcut value)
    {
        keyboardShortcut = value;
        fireValueChanged(8274);
    }

    public void attachKeyboardShortcut(final ParameterValue listener)
    {
        getValueListeners(8274).add(listener);
    }

    public void detachKeyboardShortcut(final ParameterValue listener)
    {
        getValueListeners(8274).remove(listener);
    }

    /**
     * The field is returned as ModelObject even though setFirstTarget takes a Target, so callers
     * get the cast object back.
     */
    public ModelObject getFirstTarget()
    {
        return firstTarget;
    }

    public void setFirstTarget(final Target value)
    {
        // The value must be a ModelObject or null for the cast on the next line to succeed, and
        // recordChange has already run by the time that cast is reached.
        recordChange(MenuItemWidget.INSTANCE.findProperty(7598), this, value);
        firstTarget = (ModelObject) value;
        fireValueChanged(7598);
    }

    public void attachFirstTarget(final ParameterValue listener)
    {
        getValueListeners(7598).add(listener);
    }

    public void detachFirstTarget(final ParameterValue listener)
    {
        getValueListeners(7598).remove(listener);
    }

    public ModelObject getTrackItemRef()
    {
        return trackItemRef;
    }

    public void setTrackItemRef(final TrackItemRef value)
    {
        // The same precondition holds here: the TrackItemRef must also be a ModelObject or null.
        recordChange(MenuItemWidget.INSTANCE.findProperty(7605), this, value);
        trackItemRef = (ModelObject) value;
        fireValueChanged(7605);
    }

    public void attachTrackItemRef(final ParameterValue listener)
    {
        getValueListeners(7605).add(listener);
    }

    public void detachTrackItemRef(final ParameterValue listener)
    {
        getValueListeners(7605).remove(listener);
    }

    public ModelObject getSecondTarget()
    {
        return secondTarget;
    }

    public void setSecondTarget(final Target value)
    {
        recordChange(MenuItemWidget.INSTANCE.findProperty(7661), this, value);
        secondTarget = (ModelObject) value;
        fireValueChanged(7661);
    }

    public void attachSecondTarget(final ParameterValue listener)
    {
        getValueListeners(7661).add(listener);
    }

    public void detachSecondTarget(final ParameterValue listener)
    {
        getValueListeners(7661).remove(listener);
    }

    /**
     * Listeners under 8277 receive InvokedObject events from fireInvoked rather than the item
     * itself, so they cannot treat the event as a MenuItemData.
     */
    public void attachInvoked(final ParameterValue listener)
    {
        getValueListeners(8277).add(listener);
    }

    public void detachInvoked(final ParameterValue listener)
    {
        getValueListeners(8277).remove(listener);
    }

    private void fireValueChanged(final int id)
    {
        // Each listener receives this item, not the new value, and reads the value back through
        // the matching getter.
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * Runs the item: its "invoked" signal fires.
     */
    public void invoke()
    {
        // Each call wraps this item in a new InvokedObject, so listeners of one invocation never
        // share an event object with another.
        fireInvoked(new InvokedObject(this));
    }

    /**
     * Tells the listeners of the "invoked" signal, with the event.
     */
    public void fireInvoked(final InvokedObject event)
    {
        // Because this is public, a caller can fire with an event of its own without going through
        // invoke; nothing is recorded and no field changes.
        for (final ParameterValue listener : getValueListeners(8277))
        {
            listener.eventOccurred(event);
        }
    }
}
