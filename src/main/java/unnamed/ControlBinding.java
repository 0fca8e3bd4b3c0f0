package unnamed;

import com.drarovan.extension.controller.api.RelativePosition;
import com.drarovan.graphics.GraphicsContext;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Control that keeps begin and end touch events strictly paired, and reclaims its input under the
 * control's name whenever that name changes.
 */
public abstract class ControlBinding extends AbstractControl implements EventSource2, ControlSource {

    private boolean touching;
    private AbstractHardwareControl surface;

    /**
     * The label (10820), description (10821) and color (10824) of the control, as its control type
     * writes them.
     */
    protected String label = "";
    protected String description = "";
    protected Color2 color = new Color2(0.0F, 0.0F, 0.0F, 0.0F);

    /** The id, title, label color and label position the hardware control writes into its snapshot. */
    private String id = "";
    private String title = "";
    private Color2 labelColor = new Color2(0.0F, 0.0F, 0.0F, 0.0F);
    private RelativePosition labelPosition;

    /** The colour of the light behind the control, which follows the hardware's background light. */
    private final SettableKeyHandle backgroundColor = new SettableKeyHandle(new Color2(0.0F, 0.0F, 0.0F, 0.0F));

    /** Called with each begin and end touch event, as the hardware control installs them. */
    private Consumer beginTouchHandler;
    private Consumer endTouchHandler;

    private boolean active = true;
    /** The parameter mapping the control is attached to, while it serves one. */
    private ParameterMapping mapping;

    private final ListenerSupport2 labelListeners = new ListenerSupport2();
    private final ListenerSupport2 descriptionListeners = new ListenerSupport2();
    private final ListenerSupport2 titleListeners = new ListenerSupport2();
    private final ListenerSupport2 colorListeners = new ListenerSupport2();

    private double x;
    private double y;
    private double width;
    private double height;

    protected ControlBinding() {
    }

    /**
     * super.setUp() must run before initialize(), so initialization sees a control that is already
     * set up.
     */
    protected final void setUpBinding() {
        super.setUp();
        this.initialize();
    }

    @Override
    protected void fireBeginTouch() {
        assert Checks.verify(!touching);
        if (touching) {
            return;
        }
        touching = true;
        super.fireBeginTouch();
    }

    @Override
    protected void fireEndTouch() {
        assert Checks.verify(touching);
        if (!touching) {
            return;
        }
        touching = false;
        super.fireEndTouch();
    }

    public void traceBounds(final GraphicsContext graphics) {
        graphics.rectangle(0L, 0L, this.getWidth(), this.getHeight());
    }

    @Override
    protected void onNameChanged(final String newName) {
        super.onNameChanged(newName);
        this.refreshInputName();
    }

    protected void refreshInputName() {
        this.grabInput(this.getInputName());
    }

    protected String getInputName() {
        return name;
    }

    /**
     * Claims the control's input again under the given name: the hardware control this binding
     * was made from has the script's input grabber take its MIDI binding anew. False while the
     * binding has no hardware control or no grabber is there.
     */
    protected boolean grabInput(final String inputName) {
        return surface != null && surface.grabInput();
    }

    public AbstractHardwareControl getSurface() {
        return surface;
    }

    public void setSurface(AbstractHardwareControl surface) {
        this.surface = surface;
    }

    @Override
    protected void onValueChanged(Color2 newValue) {
        super.onValueChanged(newValue);
        // A value change always invalidates the control so it is redrawn with the new value.
        this.invalidate();
    }

    /** A button or light takes absolute values. */
    @Override
    public ReferenceMode getMode() {
        return ReferenceMode.ABSOLUTE;
    }

    /** Always throws; a control snapshot resolves no arguments (as the relative controls). */
    @Override
    public ControlArguments resolveArgs(final ArgumentValue[] value) {
        throw new IllegalStateException();
    }

    /** Redraws the control with the value it holds. */
    @Override
    public void applyNormalizedValue() {
        final Color2 current = this.value;
        onValueChanged(current);
    }

    /** The hardware control this snapshot was made from. */
    @Override
    public Object getHost() {
        return surface;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public Object getParameter() {
        return valueParameter();
    }

    @Override
    public void setControl(final AbstractHardwareControl control) {
        setSurface(control);
    }

    public String getElementId() {
        return id;
    }

    @Override
    public void setId(final String text) {
        this.id = text;
    }

    /** The ids the binding is known by: its id, or none while the id is empty. */
    public java.util.Collection<String> getIds() {
        return id == null || id.isEmpty() ? java.util.Collections.emptyList() : java.util.Collections.singletonList(id);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(final String text) {
        assert this.isValid();
        setLabelInternal(text);
    }

    @Override
    public void setLabelInternal(final String text) {
        if (!Objects.equals(label, text)) {
            label = text;
            labelListeners.fireEvent(text);
            this.invalidate();
        }
    }

    @Override
    public void addLabelListener(final ParameterValue listener) {
        labelListeners.addListener(listener);
    }

    @Override
    public void removeLabelListener(final ParameterValue listener) {
        labelListeners.removeListener(listener);
    }

    public Color2 getLabelColor() {
        return labelColor;
    }

    public KeyHandle getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setLabelColor(final Color2 color) {
        this.labelColor = color;
        this.invalidate();
    }

    public RelativePosition getLabelPosition() {
        return labelPosition;
    }

    @Override
    public void setLabelPosition(final RelativePosition position) {
        this.labelPosition = position;
        this.invalidate();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(final String text) {
        assert this.isValid();
        setDescriptionInternal(text);
    }

    @Override
    public void setDescriptionInternal(final String text) {
        if (!Objects.equals(description, text)) {
            description = text;
            descriptionListeners.fireEvent(text);
        }
    }

    @Override
    public void addDescriptionListener(final ParameterValue listener) {
        descriptionListeners.addListener(listener);
    }

    @Override
    public void removeDescriptionListener(final ParameterValue listener) {
        descriptionListeners.removeListener(listener);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(final String text) {
        if (!Objects.equals(title, text)) {
            title = text;
            titleListeners.fireEvent(text);
        }
    }

    @Override
    public void addTitleListener(final ParameterValue listener) {
        titleListeners.addListener(listener);
    }

    @Override
    public void removeTitleListener(final ParameterValue listener) {
        titleListeners.removeListener(listener);
    }

    @Override
    public Color2 getColor() {
        return color;
    }

    @Override
    public void setColor(final Color2 color) {
        assert this.isValid();
        setColorInternal(color);
    }

    @Override
    public void setColorInternal(final Color2 color) {
        assert color != null;
        if (!color.sameColor(this.color)) {
            this.color = color;
            colorListeners.fireEvent(color);
            this.invalidate();
        }
    }

    @Override
    public void addColorListener(final ParameterValue listener) {
        colorListeners.addListener(listener);
    }

    @Override
    public void removeColorListener(final ParameterValue listener) {
        colorListeners.removeListener(listener);
    }

    @Override
    public void setBeginTouchHandler(final Consumer handler) {
        this.beginTouchHandler = handler;
    }

    @Override
    public void setEndTouchHandler(final Consumer handler) {
        this.endTouchHandler = handler;
    }

    @Override
    protected void notifyBeginTouch(final BeginTouchEvent event) {
        super.notifyBeginTouch(event);
        if (beginTouchHandler != null) {
            beginTouchHandler.accept(event);
        }
    }

    @Override
    protected void notifyEndTouch(final EndTouchEvent event) {
        super.notifyEndTouch(event);
        if (endTouchHandler != null) {
            endTouchHandler.accept(event);
        }
    }

    @Override
    public void activate() {
        super.activate();
        active = true;
    }

    /** Marks the control inactive until it is activated again. */
    @Override
    public void deactivate() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    /** Attaches the control to the parameter mapping it now serves. */
    public void attach(final ParameterMapping mapping) {
        this.mapping = mapping;
    }

    /** Detaches the control from the mapping, if it is the one the control serves. */
    public void detach(final ParameterMapping mapping) {
        if (this.mapping == mapping) {
            this.mapping = null;
        }
    }

    /** The object the control's events come from: the hardware control it stands for, else itself. */
    @Override
    public ControlSource source() {
        return surface != null ? surface : this;
    }

    /** The control's address on its surface: its element id. */
    @Override
    public Object address() {
        return id;
    }

    @Override
    public boolean isReleased() {
        return isDisposed();
    }

    public double getBoundsX() {
        return x;
    }

    public double getBoundsY() {
        return y;
    }

    public double getBoundsWidth() {
        return width;
    }

    public double getBoundsHeight() {
        return height;
    }

    @Override
    public void setX(final double value) {
        x = value;
        setBounds((int) Math.round(x), getY(), getWidth(), getHeight());
    }

    @Override
    public void setY(final double value) {
        y = value;
        setBounds(getX(), (int) Math.round(y), getWidth(), getHeight());
    }

    @Override
    public void setWidth(final double value) {
        width = value;
        setBounds(getX(), getY(), (int) Math.round(width), getHeight());
    }

    @Override
    public void setHeight(final double value) {
        height = value;
        setBounds(getX(), getY(), getWidth(), (int) Math.round(height));
    }

}
