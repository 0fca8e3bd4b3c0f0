/*
 * Base for one control on a hardware surface: it holds the control's label, name, colour,
 * position, bounds and background light, and it registers itself with its group when constructed.
 * Touches reach it either from the surface, through onTouchBegin/onTouchEnd, or from snapshot
 * handlers, through pressTouchAction/releaseTouchAction. Each touch goes first to the begin/end
 * touch bindings, whose targets come from a ResultListener connected via connectToTarget. It falls
 * back to the BaseState target made by bindTarget. Surface mappings are kept in a lazily created
 * list, and each one is mirrored as a RoutedMapping in the surface's item collection by
 * refreshMapping. A PageTarget wrapper can be swapped in, getting a fresh id and following the
 * background light's colour while attached.
 */
package unnamed;

import com.drarovan.extension.api.Color;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareControl;
import com.drarovan.extension.controller.api.HardwareLight;
import com.drarovan.extension.controller.api.RelativePosition;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceContext;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;
import com.drarovan.flt.control_surface.proxy.MidiInPort;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public abstract class AbstractHardwareControl
        extends ControlSurfaceProxy
        implements HardwareControl, Touchable, Bindable, ControlSource {

    private final String elementId;
    private String label = "";
    private String name = "";
    private Color labelColor = Color.whiteColor();
    private RelativePosition labelPosition = RelativePosition.INSIDE;
    private boolean boundsSet;
    private double x;
    private double y;
    private double width;
    private double height;
    private BackgroundLightElement backgroundLight;
    private final ComputedBooleanValue touchedValue;
    /**
     * Id of the touch currently grabbing this control; 0 means no grab, as setGrabId and
     * clearGrabId assert.
     */
    private int activeTouchId;
    private BaseState target;
    private final FlaggedChannel beginTouchAction;
    private final TouchBinding beginTouchBinding;
    private final FlaggedChannel endTouchAction;
    private final TouchBinding endTouchBinding;
    private int indexInGroup;
    /**
     * Resource owners this control has registered with its group, kept in step with the group by
     * addOwnedElement and removeOwnedElement.
     */
    private final List attachedRoutes;
    private PageTarget pageTarget;
    private EventHandler pageListener;
    private final int instanceId;
    /**
     * Null until the first addBinding and reset to null when the last mapping is removed, so null
     * and empty mean the same thing.
     */
    private List mappings;

    protected AbstractHardwareControl(HardwareSurfaceImpl group, String hardwareControlId) {
        super(group);
        touchedValue = new ComputedBooleanValue(this, false);
        // The begin action is built with flag true and maps through mapBeginTouch; the end action
        // below uses false and mapEndTouch.
        beginTouchAction = new FlaggedChannel(this, (deviceMapper, channel) -> ((DeviceMapper) deviceMapper).mapBeginTouch((FlaggedChannel) channel), true);
        beginTouchBinding = new TouchBinding(beginTouchAction);
        endTouchAction = new FlaggedChannel(this, (deviceMapper, channel) -> ((DeviceMapper) deviceMapper).mapEndTouch((FlaggedChannel) channel), false);
        endTouchBinding = new TouchBinding(endTouchAction);
        // -1 marks an index never set; setIndexInGroup only accepts values of 0 or more.
        indexInGroup = -1;
        attachedRoutes = new ArrayList(2);
        instanceId = IdGenerator.nextId();
        elementId = hardwareControlId;
        // Registration comes last, so the group receives a control whose actions, bindings and ids
        // are already built.
        group.addControl(this);
    }

    public HardwareSurfaceImpl getGroup() {
        return (HardwareSurfaceImpl) super.getParent();
    }

    /**
     * Must run once per control with no target bound; the subclass builds the state, which is then
     * attached back to this control.
     */
    void bindTarget(long targetId) {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(target == null);
        target = createTarget(targetId);
        target.attach(this);
    }

    /**
     * A page wrapper must be cleared through setActiveWrapper first; attaching null detaches the
     * state from this control before the reference is dropped.
     */
    public void unbindTarget() {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(pageTarget == null);
        if (target != null) {
            target.attach((AbstractHardwareControl) null);
            target = null;
        }
    }

    public BaseState getTargetState() {
        assert verifyCondition(isDocumentThread());
        return target;
    }

    /** Same as {@link #getTargetState()}, under the name the button and the switch callback read it by. */
    public BaseState getTarget4() {
        return getTargetState();
    }

    @Override
    protected String computeHumanFriendlyName() {
        // Blank strings are skipped, unlike getDisplayName, which only skips empty ones: with name
        // "  " and label "Pan" this returns "Pan", while getDisplayName returns "  ".
        String displayName = getName();
        if (displayName != null && !displayName.isBlank()) {
            return displayName;
        }
        String labelText = getLabel();
        if (labelText != null && !labelText.isBlank()) {
            return labelText;
        }
        return getId();
    }

    public boolean hasActiveTarget() {
        // The assertion flags a missing target while assertions are on; with them off a missing
        // target simply yields false.
        assert verifyCondition(target != null);
        return target != null && target.isActive();
    }

    protected abstract BaseState createTarget(long targetId);

    @Override
    public String getId() {
        return elementId;
    }

    /** The control's address on its surface: its element id. */
    @Override
    public Object address() {
        return elementId;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String newLabel) {
        // Like the other setters here, this is allowed only while the driver is initializing, and
        // it rejects null.
        checkIsInitializingDriver();
        notNull(newLabel, "label");
        label = newLabel;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        checkIsInitializingDriver();
        notNull(newName, "name");
        name = newName;
    }

    public String getDisplayName() {
        if (!name.isEmpty()) {
            return name;
        }
        if (!label.isEmpty()) {
            return label;
        }
        return elementId;
    }

    @Override
    public Color getLabelColor() {
        return labelColor;
    }

    @Override
    public void setLabelColor(Color newColor) {
        checkIsInitializingDriver();
        notNull(newColor, "color");
        labelColor = newColor;
    }

    @Override
    public RelativePosition getLabelPosition() {
        return labelPosition;
    }

    @Override
    public void setLabelPosition(RelativePosition newPosition) {
        checkIsInitializingDriver();
        notNull(newPosition, "position");
        labelPosition = newPosition;
    }

    public int getIndexInGroup() {
        return indexInGroup;
    }

    @Override
    public void setIndexInGroup(int index) {
        // Only during driver initialization; a negative index is rejected, and newSince(11) is
        // checked before the field changes.
        checkIsInitializingDriver();
        atLeast(index, 0, "index");
        newSince(11);
        indexInGroup = index;
    }

    @Override
    public void setBounds(double posX, double posY, double newWidth, double newHeight) {
        // x and y may be 0 but not negative, and width and height must be strictly positive:
        // setBounds(0, 0, 10, 5) passes, while a width of 0 fails. Only a successful call sets
        // boundsSet.
        assert verifyCondition(isControlSurfaceThread());
        checkIsInitializingDriver();
        atLeast(posX, 0.0, "x");
        atLeast(posY, 0.0, "y");
        greaterThan(newWidth, 0.0, "width");
        greaterThan(newHeight, 0.0, "height");
        x = posX;
        y = posY;
        width = newWidth;
        height = newHeight;
        boundsSet = true;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public double getHeight() {
        return height;
    }

    public BackgroundLightElement getBackgroundLightElement() {
        return backgroundLight;
    }

    @Override
    public void setBackgroundLight(HardwareLight light) {
        checkIsInitializingDriver();
        backgroundLight = (BackgroundLightElement) light;
        backgroundLight.setBackground(true);
    }

    public TouchBinding getBeginTouchBinding() {
        return beginTouchBinding;
    }

    public TouchBinding getEndTouchBinding() {
        return endTouchBinding;
    }

    final ResultListener attachDocumentTarget(TimelineEditor timelineEditor) {
        // The subclass resolves the listener, which is told about this control before being
        // returned to the caller.
        ResultListener listener = createDocumentTarget(timelineEditor);
        listener.onResult(this);
        return listener;
    }

    /**
     * The listener of the control's target in the document the editor shows.
     */
    protected ResultListener createDocumentTarget(TimelineEditor timelineEditor) {
        return resolveTarget(timelineEditor);
    }

    protected abstract ResultListener resolveTarget(TimelineEditor timelineEditor);

    protected void bindTargets(ResultListener listener) {
        // Both bindings are retargeted together; unbindTargets clears both.
        beginTouchBinding.setTarget(listener.getBeginTouchTarget());
        endTouchBinding.setTarget(listener.getEndTouchTarget());
    }

    /**
     * By default the bindings visited are exactly the children: the begin and end touch actions.
     */
    protected void forEachBinding(Consumer consumer) {
        forEachChild(consumer);
    }

    /**
     * The children of a control are its touch actions; a control with more actions adds them.
     */
    protected void forEachChild(Consumer consumer) {
        consumer.accept(beginTouchAction);
        consumer.accept(endTouchAction);
    }

    protected void unbindTargets(ResultListener listener) {
        // The listener argument is not consulted; both bindings simply lose their targets.
        beginTouchBinding.clearTarget();
        endTouchBinding.clearTarget();
    }

    @Override
    public void onFrame() {
        // Nothing happens per frame here beyond the thread check.
        assert verifyCondition(isDocumentThread());
    }

    public void pressTouchAction(int touchId) {
        assert verifyCondition(isDocumentThread());
        // The touch id must pass IdGenerator.isValid.
        assert verifyCondition(IdGenerator.isValid(touchId));
        // Falls back to the target state when no binding handled the touch
        if (!beginTouchBinding.tryInvoke(1.0)) {
            getTargetState().beginTouch(touchId);
        }
    }

    @Override
    public void onTouchBegin() {
        assert verifyCondition(isDocumentThread());
        // The touched flag changes before the binding runs, so anything it triggers already sees
        // the control as touched. The binding is invoked with -1.0, whereas the snapshot path uses
        // tryInvoke(1.0).
        touchedValue.setBoolValue(true);
        beginTouchBinding.invoke(-1.0);
    }

    public void releaseTouchAction(int touchId) {
        assert verifyCondition(isDocumentThread());
        // Mirrors pressTouchAction: if the end binding does not take the touch, the target state
        // ends it.
        if (!endTouchBinding.tryInvoke(1.0)) {
            getTargetState().endTouch(touchId);
        }
    }

    @Override
    public void onTouchEnd() {
        assert verifyCondition(isDocumentThread());
        // Cleared before the end binding is invoked, matching the order in onTouchBegin.
        touchedValue.setBoolValue(false);
        endTouchBinding.invoke(-1.0);
    }

    public ComputedBooleanValue getTouchedValue() {
        return touchedValue;
    }

    public final ControlBinding createSnapshot() {
        // A subclass may return null to give no snapshot, in which case nothing is filled and null
        // is returned.
        ControlBinding snapshot = createElementSnapshot();
        if (snapshot != null) {
            fillSnapshot(snapshot);
        }
        return snapshot;
    }

    public boolean hasBounds() {
        return boundsSet;
    }

    public void writeBounds(ControlBase2 bounds) {
        // Bounds never set through setBounds leave the receiver's values untouched rather than
        // writing zeros.
        if (boundsSet) {
            bounds.setX(x);
            bounds.setY(y);
            bounds.setWidth(width);
            bounds.setHeight(height);
        }
    }

    protected abstract ControlBinding createElementSnapshot();

    protected void fillSnapshot(ControlBinding snapshot) {
        snapshot.setControl(this);
        snapshot.setId(elementId);
        snapshot.setLabel(label);
        snapshot.setLabelColor(ColorConverter.fromColor(labelColor));
        snapshot.setLabelPosition(labelPosition);
        writeBounds(snapshot);
        if (getBackgroundLightElement() != null) {
            // The snapshot's background colour is linked to the light's colour value, so it
            // follows later light changes.
            ItemLink.bind(snapshot.getBackgroundColor(), getBackgroundLightElement().getLightState().colorValue());
        }
        // A handler is installed only for a binding that reports support; both handlers pass this
        // control's instance id as the touch id.
        if (beginTouchBinding.isSupported()) {
            snapshot.setBeginTouchHandler(event -> pressTouchAction(getInstanceId()));
        }
        if (endTouchBinding.isSupported()) {
            snapshot.setEndTouchHandler(event -> releaseTouchAction(getInstanceId()));
        }
    }

    @Override
    public void setGrabId(int touchId) {
        assert verifyCondition(isDocumentThread());
        // Only one grab at a time: the slot must be free and the new id nonzero.
        assert verifyCondition(activeTouchId == 0);
        assert verifyCondition(touchId != 0);
        activeTouchId = touchId;
    }

    @Override
    public void clearGrabId(int touchId) {
        assert verifyCondition(isDocumentThread());
        // Only the touch that grabbed the control may release it, which sets the slot back to 0.
        assert verifyCondition(activeTouchId != 0);
        assert verifyCondition(touchId == activeTouchId);
        activeTouchId = 0;
    }

    public int getActiveTouchId() {
        return activeTouchId;
    }

    public MidiBinding findBinding(MidiInPort midiInPort, MidiEvent2 midiEvent) {
        // The begin binding is checked first, so an event that matches both yields a begin-touch
        // binding.
        if (beginTouchBinding.matches(midiInPort, midiEvent)) {
            return createBinding(true);
        }
        if (endTouchBinding.matches(midiInPort, midiEvent)) {
            return createBinding(false);
        }
        return null;
    }

    public abstract MidiBinding createBinding(boolean isBeginTouch);

    public abstract Class getBindingType();

    public List getMappings() {
        // Callers get a read-only view or an empty list, never the internal list itself.
        return mappings != null ? Collections.unmodifiableList(mappings) : List.of();
    }

    public boolean hasActiveMapping() {
        assert verifyCondition(isDocumentThread());
        // In this base class isBindingEnabled is always true, so the result is true exactly when
        // at least one mapping exists.
        if (mappings != null) {
            Iterator iter = mappings.iterator();
            while (iter.hasNext()) {
                SurfaceHandle mapping = (SurfaceHandle) iter.next();
                if (isBindingEnabled(mapping)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void addBinding(SurfaceHandle binding) {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(binding != null);
        assert verifyCondition(binding.getControlId().equals(getId()));
        assert verifyCondition(getTarget() != null);
        // The binding takes the current display name, that is the name, else the label, else the
        // id.
        binding.setControlName(getDisplayName());
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(getTarget() != null);
        if (mappings == null) {
            // Created with room for one, since most controls carry few mappings.
            mappings = new ArrayList(1);
        }
        assert verifyCondition(!mappings.contains(binding));
        mappings.add(binding);
        // The routed entry is synced before the subclass connects the handle.
        refreshMapping(binding);
        onBindingAdded(binding);
    }

    /**
     * A binding added to the control is connected to it.
     */
    protected void onBindingAdded(SurfaceHandle binding) {
        connectHandle(binding);
    }

    protected abstract void connectHandle(SurfaceHandle binding);

    public final void removeBinding(SurfaceHandle binding) {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(binding != null);
        assert verifyCondition(binding.getControlId().equals(getId()));
        assert verifyCondition(getTarget() != null);
        assert verifyCondition(mappings != null && mappings.contains(binding));
        // Guards the case where assertions are off and nothing was ever added.
        if (mappings == null) {
            return;
        }
        ItemCollection<?> items = getControlSurface().getItemCollection();
        // An entry matches when its owner is the very object createBackgroundOwner returns and its
        // handle is this binding, so the match relies on that method returning the same instance
        // on each call.
        MappingEntry existing = items.getChildren().stream()
                .filter(child -> child.getElementOwner() == createBackgroundOwner() && child.getHandle() == binding)
                .findFirst()
                .orElse(null);
        if (existing != null) {
            items.remove(existing);
        }
        mappings.remove(binding);
        // Going back to null keeps getMappings and hasActiveMapping on their empty paths.
        if (mappings.isEmpty()) {
            mappings = null;
        }
        onBindingRemoved(binding);
    }

    /**
     * A binding removed from the control is disconnected from it.
     */
    protected void onBindingRemoved(SurfaceHandle binding) {
        disconnectHandle(binding);
    }

    protected abstract void disconnectHandle(SurfaceHandle binding);

    protected final boolean grabInput() {
        // Returns false without side effects when no script input grabber is present; otherwise
        // the grabber receives a fresh MIDI binding from the subclass.
        InputGrabber2 grabber = ControlSurfaceObject.getControlSurfaceScriptInputGrabber();
        if (grabber != null) {
            grabber.grab(createMidiBinding());
            return true;
        }
        return false;
    }

    protected final void refreshMappings() {
        if (mappings != null) {
            Iterator iter = mappings.iterator();
            while (iter.hasNext()) {
                SurfaceHandle mapping = (SurfaceHandle) iter.next();
                refreshMapping(mapping);
            }
        }
    }

    // Keeps the surface's routed entry for this mapping in sync: adds, replaces or removes it
    private void refreshMapping(SurfaceHandle mapping) {
        // A new entry is built only when the mapping is enabled and its destination is a
        // ResourceOwner; otherwise newEntry stays null.
        boolean shouldCreate = isBindingEnabled(mapping);
        RoutedMapping newEntry = null;
        if (shouldCreate) {
            Object parts = mapping.getDestination();
            if (parts instanceof ResourceOwner owner) {
                newEntry = new RoutedMapping(mapping, createBackgroundOwner(), owner);
            }
        }
        ItemCollection<?> items = getControlSurface().getItemCollection();
        RoutedMapping existing = (RoutedMapping) items.getChildren().stream()
                .filter(child -> child.getElementOwner() == createBackgroundOwner() && child.getHandle() == mapping)
                .findFirst()
                .orElse(null);
        // With an existing entry, no new entry means removal, and a different route means
        // replacement. The same route, compared by identity, keeps the existing entry. With no
        // existing entry, a new one is simply added.
        if (existing != null) {
            if (newEntry == null) {
                items.remove(existing);
            } else if (newEntry.getRoute() != existing.getRoute()) {
                items.remove(existing);
                items.add(newEntry);
            }
        } else if (newEntry != null) {
            items.add(newEntry);
        }
    }

    /**
     * Subclasses override this to let some mappings exist without a routed entry.
     */
    protected boolean isBindingEnabled(SurfaceHandle binding) {
        return true;
    }

    protected abstract ElementOwner createBackgroundOwner();

    protected abstract MidiBinding createMidiBinding();

    protected void addOwnedElement(ResourceOwner owner) {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(owner != null);
        assert verifyCondition(!attachedRoutes.contains(owner));
        // The group and the local list are updated together so that the two never disagree; adding
        // the same owner twice is asserted against.
        getGroup().addResourceOwner(owner);
        attachedRoutes.add(owner);
    }

    protected void removeOwnedElement(ResourceOwner owner) {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(owner != null);
        assert verifyCondition(attachedRoutes.contains(owner));
        getGroup().removeResourceOwner(owner);
        attachedRoutes.remove(owner);
    }

    public List getAttachedRoutes() {
        // This is the live list, so changes made through addOwnedElement and removeOwnedElement
        // are visible to holders of it.
        return attachedRoutes;
    }

    protected boolean isControlSurfaceActive() {
        return getControlSurface().isActive();
    }

    /** The controller this control belongs to, as the proxy above it answers. */
    public ControlSurfaceContext getControlSurface() {
        // Returns null when no ControlSurfaceDocumentObjectProxy is above this control.
        // refreshMapping and removeBinding call methods on the result directly, so they need such
        // an ancestor.
        final ControlSurfaceDocumentObjectProxy owner = getAncestorOfType(ControlSurfaceDocumentObjectProxy.class);
        return owner != null ? owner.getControlSurface() : null;
    }

    public PageTarget getPageTarget() {
        assert verifyCondition(isDocumentThread());
        return pageTarget;
    }

    public void setActiveWrapper(PageTarget wrapper) {
        assert verifyCondition(isDocumentThread());
        // Exactly one of the old and new wrappers must be null, so wrappers are attached or
        // removed one at a time and never swapped directly.
        assert verifyCondition((pageTarget != null) != (wrapper != null));
        if (pageTarget != null) {
            detachWrapper(pageTarget);
            pageTarget = null;
        }
        // The field is assigned before attaching because attachPageTarget asserts that pageTarget
        // is already the wrapper being attached.
        pageTarget = wrapper;
        if (pageTarget != null) {
            attachWrapper(pageTarget);
        }
    }

    protected void attachWrapper(PageTarget wrapper) {
        attachPageTarget(wrapper);
    }

    /**
     * Gives the page target its id and follows the background light's color; a control that
     * listens to more of the page target adds that.
     */
    protected void attachPageTarget(PageTarget wrapper) {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(pageTarget == wrapper);
        assert verifyCondition(target != null);
        assert verifyCondition(wrapper != null);
        // Each attach gives the wrapper a fresh id; detachPageTarget sets it back to 0.
        wrapper.setId(IdGenerator.nextId());
        if (backgroundLight != null) {
            // The listener is kept in a field so that detachPageTarget can remove this same
            // instance.
            pageListener = event -> wrapper.setColor((Color2) ((EventArgs) event).getNewValue());
            backgroundLight.getLightState().colorValue().addListener(pageListener);
        }
    }

    protected void detachWrapper(PageTarget wrapper) {
        detachPageTarget(wrapper);
    }

    protected void detachPageTarget(PageTarget wrapper) {
        assert verifyCondition(isDocumentThread());
        assert verifyCondition(wrapper != null);
        assert verifyCondition(pageTarget == wrapper);
        wrapper.setId(0);
        if (backgroundLight != null) {
            backgroundLight.getLightState().colorValue().removeListener(pageListener);
        }
    }

    public int getInstanceId() {
        return instanceId;
    }

    @Override
    protected void disconnectFromTarget(Object token) {
        // The token must be the ResultListener made for this control, since it is cast without a
        // check; connectToTarget below does the same.
        disconnectResult((ResultListener) token);
    }

    @Override
    protected void connectToTarget(Object token) {
        connectResult((ResultListener) token);
    }

    /**
     * The touch bindings take their targets from the listener; a control with more bindings
     * connects those too.
     */
    protected void connectResult(ResultListener target) {
        bindTargets(target);
    }

    protected void disconnectResult(ResultListener target) {
        unbindTargets(target);
    }

    @Override
    public ControlSurfaceObject getParent() {
        // The parent is always the group passed to the constructor.
        return getGroup();
    }

    @Override
    public HardwareLight backgroundLight() {
        return getBackgroundLightElement();
    }

    @Override
    public BooleanValue isBeingTouched() {
        return getTouchedValue();
    }

    @Override
    public HardwareAction endTouchAction() {
        return getEndTouchBinding();
    }

    @Override
    public HardwareAction beginTouchAction() {
        return getBeginTouchBinding();
    }
}
