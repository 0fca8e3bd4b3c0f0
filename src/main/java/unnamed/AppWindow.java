package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.AppController;
import com.drarovan.flt.widget.core.timeline.ArrangementTimeline;
import com.drarovan.flt.widget.core.timeline.ScrollPosition;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.Nameable;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.PopupWindowHandle;
import com.drarovan.windowing_system.TopLevelWindowHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A window of the application on a display: the root of its widgets, the popups open over it, the
 * handlers its key input goes to and whether it holds the mouse captured. Once it has its window
 * of the windowing system ({@link #open}), it takes that window's events and is the window its
 * widgets are attached to (the change and attach event they get), and draws them there after an
 * event that left them to be drawn anew.
 */
public class AppWindow implements AttachEvent, DetachEvent, WindowEventListener, WindowCoordinates {
    private final TopLevelWidgetState rootComponent = new TopLevelWidgetState();
    private final PopupManager popupManager;
    private final List<Predicate<KeyInput>> keyHandlers = new ArrayList<>();
    private final Display display;
    private final Clipboard clipboard;
    private TopLevelWindowHandle handle;
    private boolean mouseCaptured;
    /** The drag the last press started, until its release; the widget it was started on. */
    private ActionBase2 drag;
    private Target dragged;
    /**
     * Where the widget the drag was started on lay in the window at the press: the drag's points are
     * measured from there to its release, though the widget may move while it is dragged.
     */
    private double dragX;
    private double dragY;
    private boolean active;

    public AppWindow(final AppController controller, final Display display) {
        this.popupManager = new PopupManager(display);
        this.display = display;
        this.clipboard = new Clipboard(display);
        this.rootComponent.setWindow(this);
    }

    /** A window of a program that runs no application (the test runner's), so has no controller. */
    public AppWindow(final Display display) {
        this(null, display);
    }

    /**
     * The window takes the events of the handle, its root the handle's size, and its widgets are
     * attached to it; they are drawn whenever the application paints after an event.
     */
    protected void open(final TopLevelWindowHandle handle) {
        this.handle = handle;
        handle.setEventListener(this);
        this.rootComponent.setBounds(0, 0, handle.getWidth(), handle.getHeight());
        this.rootComponent.attachTree(this);
        Display2.getInstance().addPaintCallback((now, elapsed) -> paint());
    }

    /**
     * Draws the widgets into a context on a bitmap of the window's size, made by the window's surface
     * factory, when some of them are to be drawn anew; with no widgets there is nothing to draw.
     */
    private void paint() {
        if (this.rootComponent.needsRedraw() && !this.rootComponent.getChildWidgets().isEmpty()) {
            final com.drarovan.graphics.Bitmap surface = getSurfaceFactory().createBitmap(this.rootComponent.getWidth(),
                this.rootComponent.getHeight(), com.drarovan.graphics.PixelFormat.ARGB32);
            final GraphicsContext context = surface.getContext();
            Target.prepareGraphics(context);
            this.rootComponent.paint(context);
            context.dispose();
            surface.close();
        }
    }

    /**
     * An event of the window: a new size lays the widgets out again and they hear of the change;
     * a move places the root on the screen; activation is kept; keys go to the key dispatch;
     * mouse buttons to the widget under the pointer, the mouse held captured while pressed; the
     * vertical wheel scrolls the rows of the arranger under the pointer, a step by a row's default
     * height, a step away from the user towards the first row; a close request closes the window.
     * A press starts the drag the widget under the pointer gives, which the moves and the release
     * then go to; a release off the pressed widget tells it so.
     */
    @Override
    public void onWindowEvent(final WindowEvent event) {
        if (event instanceof WindowResizedEvent) {
            final WindowResizedEvent resized = (WindowResizedEvent) event;
            this.rootComponent.setBounds(this.rootComponent.getX(), this.rootComponent.getY(), resized.getWidth(),
                resized.getHeight());
            this.rootComponent.layoutChildren();
            this.rootComponent.changeTree(this);
        } else if (event instanceof WindowMovedEvent) {
            this.rootComponent.setPosition(((WindowMovedEvent) event).getX(), ((WindowMovedEvent) event).getY());
        } else if (event instanceof WindowActivatedEvent || event instanceof WindowDeactivatedEvent) {
            this.active = event instanceof WindowActivatedEvent;
        } else if (event instanceof KeyInput) {
            dispatchKeyInput((KeyInput) event);
        } else if (event instanceof MousePressedEvent || event instanceof MouseReleasedEvent) {
            final InputEvent input = (InputEvent) event;
            final Target under = (Target) Coordinates.findAt(this.rootComponent, input.getX(), input.getY(), Target.class);
            if (event instanceof MousePressedEvent) {
                setMouseCaptured(true);
                under.mousePressed(input.getButtons().getMask());
                startDrag(under, input);
            } else {
                under.mouseReleased(input.getButtons().getMask());
                if (this.dragged != null && this.dragged != under) {
                    this.dragged.mouseReleasedElsewhere(input.getButtons().getMask());
                }
                endDrag(input);
                setMouseCaptured(false);
            }
        } else if (event instanceof MouseMovedEvent) {
            if (this.drag != null) {
                this.drag.onMouseMove(pointerEvent(new MouseMoveEvent(), (InputEvent) event));
            }
        } else if (event instanceof MouseWheelEvent) {
            final MouseWheelEvent wheel = (MouseWheelEvent) event;
            final ArrangementTimeline under = (ArrangementTimeline) Coordinates.findAt(this.rootComponent, wheel.getX(),
                wheel.getY(), ArrangementTimeline.class);
            if (under != null && wheel.getOrientation() == Orientation.VERTICAL) {
                final ScrollPosition scroll = under.getViewport().getVerticalScroll();
                under.onScrolled(scroll, scroll.getPosition()
                    - wheel.getAmount() * (wheel.getUnit() == WheelUnit.STEPS ? TimelineWidgetBase.DEFAULT_ROW_HEIGHT : 1));
            }
        } else if (event instanceof WindowCloseRequestEvent) {
            onCloseRequest();
        }
    }

    /**
     * A press starts the drag the widget under the pointer gives for the button at that point (in
     * the widget's coordinates); the drag is begun there and handed the press. Where the widget
     * gives no drag, the pointer action it gives there (a click's) is handed the press.
     */
    private void startDrag(final Target under, final InputEvent press) {
        final int mask = press.getButtons().getMask();
        final MouseButton button = press.getButton() != null ? press.getButton()
            : MouseButton.fromNative(Integer.numberOfTrailingZeros(mask));
        this.dragged = under;
        this.dragX = Coordinates.toLocalX(under, 0, this.rootComponent);
        this.dragY = Coordinates.toLocalY(under, 0, this.rootComponent);
        final MouseDragEvent event = pointerEvent(new MouseDragEvent(), press);
        this.drag = under.createDragAction(button, event.getX(), event.getY(), press.getModifiers(), mask);
        event.setButton(button);
        event.setState(press.getButtons());
        event.setClickCount(press.getClickCount());
        if (this.drag != null) {
            this.drag.begin(under, button, event.getX(), event.getY(), press.getModifiers());
            this.drag.onPress(event);
            return;
        }
        final ActionBase2 pointerAction = under.createPointerAction(event.getX(), event.getY(), press.getModifiers(), null);
        if (pointerAction != null) {
            pointerAction.begin(under, button, event.getX(), event.getY(), press.getModifiers());
            pointerAction.onPointerDown(event);
            pointerAction.endAction();
        }
    }

    /** The release ends the drag under way: it is handed the release and finishes. */
    private void endDrag(final InputEvent release) {
        final ActionBase2 ended = this.drag;
        this.drag = null;
        if (ended != null) {
            ended.onRelease(pointerEvent(new MouseUpEvent(), release));
            ended.endAction();
        }
    }

    /**
     * The drag event filled with the input's pointer state, its point in the coordinates of the
     * widget the drag began on, as the widget lay at the press.
     */
    private <T extends DragEvent> T pointerEvent(final T event, final InputEvent input) {
        event.setX(input.getX() - this.dragX);
        event.setY(input.getY() - this.dragY);
        event.setPixel(event.getX());
        event.setPixelY(event.getY());
        event.setDeltaX(input.getDeltaX());
        event.setDeltaY(input.getDeltaY());
        event.setModifiers(input.getModifiers());
        event.setDragPoint(input.getModifiers());
        event.setComponent(this.dragged);
        event.setSourceFrame(this.dragged);
        return event;
    }

    /**
     * The window was asked to close: it closes.
     */
    protected void onCloseRequest() {
        this.handle.close();
    }

    @Override
    public Object getSource() {
        return this;
    }

    /** The factory the window draws with: its display's. */
    @Override
    public GraphicsFactory getSurfaceFactory() {
        return this.display.getGraphicsFactory();
    }

    @Override
    public Clipboard getClipboard() {
        return this.clipboard;
    }

    /** Whether the window was activated last (and not deactivated since). */
    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public WindowCoordinates getCoordinates() {
        return this;
    }

    /** The window point on the screen: offset by the root's position, which is the window's. */
    @Override
    public ScreenBounds toScreen(final double x, final double y) {
        return new ScreenBounds((int) Math.round(this.rootComponent.getX() + x),
            (int) Math.round(this.rootComponent.getY() + y), 0, 0);
    }

    /** The font of the style, resolved for the widget. */
    @Override
    public Nameable resolveFont(final KnobStyle style, final Target widget) {
        return style.resolveFont(widget);
    }

    @Override
    public Display getDisplay() {
        return this.display;
    }

    /**
     * The widget all other widgets of the window are below.
     */
    public Target getRootComponent() {
        return this.rootComponent;
    }

    public PopupManager getPopupManager() {
        return this.popupManager;
    }

    /**
     * Adds a handler of the window's key input; it answers whether it used the input.
     */
    public void addKeyHandler(final Predicate<KeyInput> handler) {
        this.keyHandlers.add(handler);
    }

    /**
     * The normal dispatch of key input: an open popup receives it as its window event; otherwise a
     * key press goes first to the widget that has the focus, then the key handlers are asked in the
     * order they were added, until one uses it.
     */
    public void dispatchKeyInput(final KeyInput input) {
        final PopupWindowHandle popup = this.popupManager.getActivePopup();
        if (popup != null) {
            final WindowEventListener listener = popup.getEventListener();
            if (listener != null && input instanceof WindowEvent) {
                listener.onWindowEvent((WindowEvent) input);
            }
            return;
        }
        final Target focused = this.rootComponent.getFocusedWidget();
        if (focused != null && input instanceof KeyPressedEvent && focused.keyPressed((KeyPressedEvent) input)) {
            return;
        }
        for (final Predicate<KeyInput> handler : new ArrayList<>(this.keyHandlers)) {
            if (handler.test(input)) {
                return;
            }
        }
    }

    public void setMouseCaptured(final boolean captured) {
        this.mouseCaptured = captured;
    }

    /**
     * A target was taken out of the window's widgets; the window itself keeps nothing of it, a
     * subclass forgets what it held of it.
     */
    protected void onTargetRemoved(final Target ref) {
    }
}
