/*
 * Holds the size and resize settings of one resizable cell, together with a lane widget's content,
 * padding, expansion flag and resize handler, and notifies bound listeners per member. Listeners
 * sit in a map from member name to list; bind adds to that list, unbind removes from it, and a
 * firing writer stores the field first and then calls eventOccurred(this) on each listener of that
 * member. Some set methods only write (height, both resizing-enabled flags, handle width,
 * user-defined sizes); the update methods for all of these but height write and fire. getDefault
 * hands out one shared instance, create a fresh one.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The size state of a resizable cell: its size, which ways the user may resize it and how, and
 * whether it is enabled, visible and hovered. A set* setter of a member its widget kind binds
 * tells the member's listeners; the bind and unbind members add and remove them.
 */
public class ResizableCellState extends ModelObject {
    /**
     * A plain value with no bind, update or notification; setHeight writes it silently, and
     * onUnhandled does not touch it.
     */
    protected double height;

    /**
     * enabled and visible have only set methods, and both of those fire; there is no update
     * variant for either.
     */
    protected boolean enabled;

    protected boolean visible;

    protected boolean horizResizingEnabled;

    protected boolean vertResizingEnabled;

    /**
     * Written silently by setResizeHandleWidth but with notification by updateResizeHandleWidth,
     * so bound listeners hear only the latter.
     */
    protected float resizeHandleWidth;

    /**
     * The four user-defined sizes are separate longs in pixels and dips; nothing here converts one
     * into another or keeps them in step.
     */
    protected long userDefinedPixelWidth;

    protected long userDefinedDipWidth;

    protected long userDefinedPixelHeight;

    protected long userDefinedDipHeight;

    /**
     * Every should* flag is written by both a set and an update method, and the two do the same
     * thing: write the field, then fire that member's listeners.
     */
    protected boolean shouldEnableHorizResizingWhenUserResizes;

    protected boolean shouldUseResizedWidthWhenResizingDisabled;

    protected boolean shouldEnableVertResizingWhenUserResizes;

    protected boolean shouldUseResizedHeightWhenResizingDisabled;

    protected boolean shouldQuantizeWidth;

    protected boolean shouldQuantizeHeight;

    protected boolean shouldClipHorizontally;

    protected boolean shouldClipVertically;

    /**
     * Both modes start null; the set and update methods of each write and fire the same member,
     * and setResizeMode is a third way into the vertical one.
     */
    protected VerticalResizeModeValue verticalResizeMode;

    protected HorizontalResizeModeValue horizontalResizeMode;

    /**
     * Read by isHovered and listened to through bindHovered, but no method of this class writes it
     * or fires its member.
     */
    protected boolean hovered;

    /**
     * Returned by getBinding; no method of this class assigns it, so on a plain instance it is
     * null.
     */
    protected NamedBinding binding;

    /**
     * Keyed by the member name that bind, unbind and fire pass; the name in a bind call must match
     * the one its writer fires, or the listener is never called.
     */
    private final Map<String, List<Object>> memberListeners = new HashMap<>();

    /**
     * Built once at class initialization with the Java default values (false, zero, null modes);
     * because it is one shared mutable object, any setter or bind called on it changes what every
     * getDefault caller sees.
     */
    private static final ResizableCellState DEFAULT = new ResizableCellState();

    // The cell as a lane widget sets it up (AutomationEditWidget): the widget it shows, the padding
    // around it, whether it starts expanded, and what handles the user's resizes.

    private Target content;

    /**
     * Like content, expanded and the handler, padding is written without telling any listener; it
     * starts at 0.0f.
     */
    private float padding;

    private boolean expanded;

    /**
     * Null until setHandler runs; onUnhandled does not consult it and only stores the height it is
     * given.
     */
    private ResizeListener resizeHandler;

    /** A new cell state with the default values. */
    public static ResizableCellState create() {
        // Each call builds a separate instance with its own empty listener map and its own binding
        // handles, unlike getDefault.
        return new ResizableCellState();
    }

    public Target getContent() {
        return content;
    }

    public void setContent(final Target content) {
        this.content = content;
    }

    public float getPadding() {
        return padding;
    }

    public void setPadding(final float padding) {
        this.padding = padding;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    public ResizeListener getHandler() {
        return resizeHandler;
    }

    /** The cell's primary and secondary values, that a lane widget links to its own targets. */
    private final KeyHandle primaryBinding = new SimpleKeyHandle(null);

    /**
     * Both handles are final and made once per instance with a null argument, so their getters
     * always return the same handle objects.
     */
    private final KeyHandle secondaryBinding = new SimpleKeyHandle(null);

    public KeyHandle getPrimaryBinding() {
        return primaryBinding;
    }

    public KeyHandle getSecondaryBinding() {
        return secondaryBinding;
    }

    /** Sets what the user's resizes of the cell are handed to. */
    public void setHandler(final ResizeListener handler) {
        this.resizeHandler = handler;
    }

    /** The edge the cell is resized from, under the name a lane widget sets it by. */
    public void setResizeMode(final VerticalResizeModeValue mode) {
        // Delegates to the firing setter: after setResizeMode(m), getVerticalResizeMode() returns
        // m and each verticalResizeMode listener has been called once per registration.
        setVerticalResizeMode(mode);
    }

    /** A vertical resize its handler left alone: the cell takes the height the user gave it. */
    public void onUnhandled(final long height) {
        // Goes through the update method, so userDefinedPixelHeight listeners fire; height and the
        // dip height stay unchanged. For example, onUnhandled(120) makes
        // getUserDefinedPixelHeight() return 120.
        updateUserDefinedPixelHeight(height);
    }

    /** The shared instance that holds the default values. */
    public static ResizableCellState getDefault() {
        // Always the same object, so changes made on it through any setter or bind reach every
        // caller of getDefault.
        return DEFAULT;
    }

    public double getHeight()
    {
        return height;
    }

    public void setHeight(double value)
    {
        this.height = value;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public boolean isHorizResizingEnabled()
    {
        return horizResizingEnabled;
    }

    public boolean isVertResizingEnabled()
    {
        return vertResizingEnabled;
    }

    public void setEnabled(boolean flag)
    {
        this.enabled = flag;
        // Fires after the write, so a listener that reads isEnabled() in eventOccurred sees the
        // new value; it also fires when the value did not change.
        fire("enabled");
    }

    public void setVisible(boolean flag)
    {
        this.visible = flag;
        fire("visible");
    }

    /**
     * Writes without firing; listeners bound by bindHorizResizingEnabled are told only through
     * updateHorizResizingEnabled.
     */
    public void setHorizResizingEnabled(boolean flag)
    {
        this.horizResizingEnabled = flag;
    }

    public void setVertResizingEnabled(boolean flag)
    {
        // Same silent write; updateVertResizingEnabled is the form that fires.
        this.vertResizingEnabled = flag;
    }

    public float getResizeHandleWidth()
    {
        return resizeHandleWidth;
    }

    public void setResizeHandleWidth(float value)
    {
        this.resizeHandleWidth = value;
    }

    public long getUserDefinedPixelWidth()
    {
        return userDefinedPixelWidth;
    }

    public long getUserDefinedDipWidth()
    {
        return userDefinedDipWidth;
    }

    public long getUserDefinedPixelHeight()
    {
        return userDefinedPixelHeight;
    }

    public long getUserDefinedDipHeight()
    {
        return userDefinedDipHeight;
    }

    /**
     * The four setUserDefined methods write silently; setUserDefinedPixelWidth(300), for example,
     * changes the value with no eventOccurred call, while the matching update method writes and
     * fires.
     */
    public void setUserDefinedPixelWidth(long value)
    {
        this.userDefinedPixelWidth = value;
    }

    public void setUserDefinedDipWidth(long value)
    {
        this.userDefinedDipWidth = value;
    }

    public void setUserDefinedPixelHeight(long value)
    {
        this.userDefinedPixelHeight = value;
    }

    public void setUserDefinedDipHeight(long value)
    {
        this.userDefinedDipHeight = value;
    }

    public void bindEnabled(final ParameterValue value) {
        // Bind methods append to the member's list with no duplicate check, so a listener bound
        // twice is called twice on each fire.
        listeners("enabled").add(value);
    }
    public void bindHorizResizingEnabled(final ParameterValue value) {
        listeners("horizResizingEnabled").add(value);
    }
    public void bindHorizontalResizeMode(final ParameterValue value) {
        listeners("horizontalResizeMode").add(value);
    }
    public void bindHovered(final ParameterValue value) {
        listeners("hovered").add(value);
    }
    public void bindResizeHandleWidth(final ParameterValue value) {
        listeners("resizeHandleWidth").add(value);
    }
    public void bindShouldClipHorizontally(final ParameterValue value) {
        listeners("shouldClipHorizontally").add(value);
    }
    public void bindShouldClipVertically(final ParameterValue value) {
        listeners("shouldClipVertically").add(value);
    }
    public void bindShouldEnableHorizResizingWhenUserResizes(final ParameterValue value) {
        listeners("shouldEnableHorizResizingWhenUserResizes").add(value);
    }
    public void bindShouldEnableVertResizingWhenUserResizes(final ParameterValue value) {
        listeners("shouldEnableVertResizingWhenUserResizes").add(value);
    }
    public void bindShouldQuantizeHeight(final ParameterValue value) {
        listeners("shouldQuantizeHeight").add(value);
    }
    public void bindShouldQuantizeWidth(final ParameterValue value) {
        listeners("shouldQuantizeWidth").add(value);
    }
    public void bindShouldUseResizedHeightWhenResizingDisabled(final ParameterValue value) {
        listeners("shouldUseResizedHeightWhenResizingDisabled").add(value);
    }
    public void bindShouldUseResizedWidthWhenResizingDisabled(final ParameterValue value) {
        listeners("shouldUseResizedWidthWhenResizingDisabled").add(value);
    }
    public void bindUserDefinedDipHeight(final ParameterValue value) {
        listeners("userDefinedDipHeight").add(value);
    }
    public void bindUserDefinedDipWidth(final ParameterValue value) {
        listeners("userDefinedDipWidth").add(value);
    }
    public void bindUserDefinedPixelHeight(final ParameterValue value) {
        listeners("userDefinedPixelHeight").add(value);
    }
    public void bindUserDefinedPixelWidth(final ParameterValue value) {
        listeners("userDefinedPixelWidth").add(value);
    }
    public void bindVertResizingEnabled(final ParameterValue value) {
        listeners("vertResizingEnabled").add(value);
    }
    public void bindVerticalResizeMode(final ParameterValue value) {
        listeners("verticalResizeMode").add(value);
    }
    public void bindVisible(final ParameterValue value) {
        listeners("visible").add(value);
    }
    public NamedBinding getBinding() {
        return binding;
    }
    /**
     * Null until setHorizontalResizeMode or updateHorizontalResizeMode runs; both store the value
     * the same way.
     */
    public HorizontalResizeModeValue getHorizontalResizeMode() {
        return horizontalResizeMode;
    }
    public VerticalResizeModeValue getVerticalResizeMode() {
        return verticalResizeMode;
    }
    public boolean isHovered() {
        return hovered;
    }
    public void setHorizontalResizeMode(final HorizontalResizeModeValue value) {
        horizontalResizeMode = value;
        // The field is written before fire, so listeners read the new mode;
        // updateHorizontalResizeMode has exactly the same effect.
        fire("horizontalResizeMode");
    }
    public void setShouldClipHorizontally(final boolean value) {
        shouldClipHorizontally = value;
        fire("shouldClipHorizontally");
    }
    public void setShouldClipVertically(final boolean value) {
        shouldClipVertically = value;
        fire("shouldClipVertically");
    }
    public void setShouldEnableHorizResizingWhenUserResizes(final boolean value) {
        shouldEnableHorizResizingWhenUserResizes = value;
        fire("shouldEnableHorizResizingWhenUserResizes");
    }
    public void setShouldEnableVertResizingWhenUserResizes(final boolean value) {
        shouldEnableVertResizingWhenUserResizes = value;
        fire("shouldEnableVertResizingWhenUserResizes");
    }
    public void setShouldQuantizeHeight(final boolean value) {
        shouldQuantizeHeight = value;
        fire("shouldQuantizeHeight");
    }
    public void setShouldQuantizeWidth(final boolean value) {
        shouldQuantizeWidth = value;
        fire("shouldQuantizeWidth");
    }
    public void setShouldUseResizedHeightWhenResizingDisabled(final boolean value) {
        shouldUseResizedHeightWhenResizingDisabled = value;
        fire("shouldUseResizedHeightWhenResizingDisabled");
    }
    public void setShouldUseResizedWidthWhenResizingDisabled(final boolean value) {
        shouldUseResizedWidthWhenResizingDisabled = value;
        fire("shouldUseResizedWidthWhenResizingDisabled");
    }
    public void setVerticalResizeMode(final VerticalResizeModeValue value) {
        verticalResizeMode = value;
        fire("verticalResizeMode");
    }
    /**
     * Plain reads that take no part in notification; each gives the value last written by either
     * the set or the update method.
     */
    public boolean shouldClipHorizontally() {
        return shouldClipHorizontally;
    }
    public boolean shouldClipVertically() {
        return shouldClipVertically;
    }
    public boolean shouldEnableHorizResizingWhenUserResizes() {
        return shouldEnableHorizResizingWhenUserResizes;
    }
    public boolean shouldEnableVertResizingWhenUserResizes() {
        return shouldEnableVertResizingWhenUserResizes;
    }
    public boolean shouldQuantizeHeight() {
        return shouldQuantizeHeight;
    }
    public boolean shouldQuantizeWidth() {
        return shouldQuantizeWidth;
    }
    public boolean shouldUseResizedHeightWhenResizingDisabled() {
        return shouldUseResizedHeightWhenResizingDisabled;
    }
    public boolean shouldUseResizedWidthWhenResizingDisabled() {
        return shouldUseResizedWidthWhenResizingDisabled;
    }
    public void unbindEnabled(final ParameterValue value) {
        // List.remove takes out only the first equal entry, so a listener bound twice needs two
        // unbinds; unbinding one that was never bound changes nothing, though it leaves an empty
        // list under that name.
        listeners("enabled").remove(value);
    }
    public void unbindHorizResizingEnabled(final ParameterValue value) {
        listeners("horizResizingEnabled").remove(value);
    }
    public void unbindHorizontalResizeMode(final ParameterValue value) {
        listeners("horizontalResizeMode").remove(value);
    }
    public void unbindHovered(final ParameterValue value) {
        listeners("hovered").remove(value);
    }
    public void unbindResizeHandleWidth(final ParameterValue value) {
        listeners("resizeHandleWidth").remove(value);
    }
    public void unbindShouldClipHorizontally(final ParameterValue value) {
        listeners("shouldClipHorizontally").remove(value);
    }
    public void unbindShouldClipVertically(final ParameterValue value) {
        listeners("shouldClipVertically").remove(value);
    }
    public void unbindShouldEnableHorizResizingWhenUserResizes(final ParameterValue value) {
        listeners("shouldEnableHorizResizingWhenUserResizes").remove(value);
    }
    public void unbindShouldEnableVertResizingWhenUserResizes(final ParameterValue value) {
        listeners("shouldEnableVertResizingWhenUserResizes").remove(value);
    }
    public void unbindShouldQuantizeHeight(final ParameterValue value) {
        listeners("shouldQuantizeHeight").remove(value);
    }
    public void unbindShouldQuantizeWidth(final ParameterValue value) {
        listeners("shouldQuantizeWidth").remove(value);
    }
    public void unbindShouldUseResizedHeightWhenResizingDisabled(final ParameterValue value) {
        listeners("shouldUseResizedHeightWhenResizingDisabled").remove(value);
    }
    public void unbindShouldUseResizedWidthWhenResizingDisabled(final ParameterValue value) {
        listeners("shouldUseResizedWidthWhenResizingDisabled").remove(value);
    }
    public void unbindUserDefinedDipHeight(final ParameterValue value) {
        listeners("userDefinedDipHeight").remove(value);
    }
    public void unbindUserDefinedDipWidth(final ParameterValue value) {
        listeners("userDefinedDipWidth").remove(value);
    }
    public void unbindUserDefinedPixelHeight(final ParameterValue value) {
        listeners("userDefinedPixelHeight").remove(value);
    }
    public void unbindUserDefinedPixelWidth(final ParameterValue value) {
        listeners("userDefinedPixelWidth").remove(value);
    }
    public void unbindVertResizingEnabled(final ParameterValue value) {
        listeners("vertResizingEnabled").remove(value);
    }
    public void unbindVerticalResizeMode(final ParameterValue value) {
        listeners("verticalResizeMode").remove(value);
    }
    public void unbindVisible(final ParameterValue value) {
        listeners("visible").remove(value);
    }
    public void updateHorizResizingEnabled(final boolean value) {
        // The update methods are the firing writers; for the members whose set method is silent,
        // they are the only way to notify bound listeners.
        horizResizingEnabled = value;
        fire("horizResizingEnabled");
    }
    public void updateHorizontalResizeMode(final HorizontalResizeModeValue value) {
        horizontalResizeMode = value;
        fire("horizontalResizeMode");
    }
    public void updateResizeHandleWidth(final float value) {
        resizeHandleWidth = value;
        fire("resizeHandleWidth");
    }
    public void updateShouldClipHorizontally(final boolean value) {
        shouldClipHorizontally = value;
        fire("shouldClipHorizontally");
    }
    public void updateShouldClipVertically(final boolean value) {
        shouldClipVertically = value;
        fire("shouldClipVertically");
    }
    public void updateShouldEnableHorizResizingWhenUserResizes(final boolean value) {
        shouldEnableHorizResizingWhenUserResizes = value;
        fire("shouldEnableHorizResizingWhenUserResizes");
    }
    public void updateShouldEnableVertResizingWhenUserResizes(final boolean value) {
        shouldEnableVertResizingWhenUserResizes = value;
        fire("shouldEnableVertResizingWhenUserResizes");
    }
    public void updateShouldQuantizeHeight(final boolean value) {
        shouldQuantizeHeight = value;
        fire("shouldQuantizeHeight");
    }
    public void updateShouldQuantizeWidth(final boolean value) {
        shouldQuantizeWidth = value;
        fire("shouldQuantizeWidth");
    }
    public void updateShouldUseResizedHeightWhenResizingDisabled(final boolean value) {
        shouldUseResizedHeightWhenResizingDisabled = value;
        fire("shouldUseResizedHeightWhenResizingDisabled");
    }
    public void updateShouldUseResizedWidthWhenResizingDisabled(final boolean value) {
        shouldUseResizedWidthWhenResizingDisabled = value;
        fire("shouldUseResizedWidthWhenResizingDisabled");
    }
    /**
     * Dip and pixel sizes fire separate members, so a listener bound only to userDefinedDipHeight
     * is not told of pixel height changes, including those from onUnhandled.
     */
    public void updateUserDefinedDipHeight(final long value) {
        userDefinedDipHeight = value;
        fire("userDefinedDipHeight");
    }
    public void updateUserDefinedDipWidth(final long value) {
        userDefinedDipWidth = value;
        fire("userDefinedDipWidth");
    }
    public void updateUserDefinedPixelHeight(final long value) {
        userDefinedPixelHeight = value;
        fire("userDefinedPixelHeight");
    }
    public void updateUserDefinedPixelWidth(final long value) {
        userDefinedPixelWidth = value;
        fire("userDefinedPixelWidth");
    }
    /**
     * For example, after bindVertResizingEnabled(a), updateVertResizingEnabled(true) calls
     * a.eventOccurred(this) once, while setVertResizingEnabled(true) calls nothing.
     */
    public void updateVertResizingEnabled(final boolean value) {
        vertResizingEnabled = value;
        fire("vertResizingEnabled");
    }
    public void updateVerticalResizeMode(final VerticalResizeModeValue value) {
        verticalResizeMode = value;
        fire("verticalResizeMode");
    }
    private List<Object> listeners(final String member) {
        // computeIfAbsent creates and stores an empty list on first use, so even a fire or unbind
        // for a member with no listeners leaves an entry in the map.
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterates over a copy, so a listener that binds or unbinds during eventOccurred does not
        // change the running loop; only ParameterValue entries are called, in registration order.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
