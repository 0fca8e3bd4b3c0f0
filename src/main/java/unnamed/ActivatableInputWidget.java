/*
 * Input widget that shows a blinking caret while active, built on a layout host holding a toolbar
 * with two spacers and a clear button. The base class's activation callbacks feed setActive. On
 * entry it starts a repeating TimerTick and calls initWidgets; on exit it cancels the tick, resets
 * the label and calls onDeactivate. The tick flips blinkOn and repaints the caret rectangle, which
 * paint draws while blinkOn is set. Layout and skin come from the host, so a host must be set
 * before buildBase.
 */
package unnamed;

import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Side;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.AbstractBinding;

import java.util.TimerTask;

public abstract class ActivatableInputWidget extends AbstractValueObject2 implements ValueSource, ItemAccess {

	private final BooleanPropertyHost layout = BooleanPropertyHost.create();
	private final Spacer topSpacer = Spacer.of(Side.RIGHT, 20);
	private final Spacer bottomSpacer = Spacer.of(Side.RIGHT, 20);

	protected boolean blinkOn;

	private TimerTask blinkTimer;
	private boolean active;
	private ParamKey idKey;
	private InputHost host;

	protected ActivatableInputWidget() {
	}

	/**
	 * Order matters. The base set-up runs first, the clear button and the layout need getHost(),
	 * and the spacer binding needs this object's reference, so a host must be set and
	 * getDescriptor must work before this runs.
	 */
	protected final void buildBase() {
		super.initCore();
		this.initBase();

		Toolbar toolbar = Toolbar.createRow();
		toolbar.setPaddingX(0.5F);
		toolbar.setPaddingY(0.5F);
		this.layout.addChild(toolbar);
		toolbar.add(this.bottomSpacer);
		toolbar.add(this.topSpacer);
		toolbar.refreshState();

		CloseIconButton clearButton = CloseIconButton.create();
		clearButton.setStyle((Style) this.getHost().getSkin().findStyle("Icon button"));
		clearButton.setIconPath("close.svg");
		clearButton.setPalette(Icons.getPalette());
		clearButton.setSource(PositionExtractor.getInstance());
		clearButton.setPadding(0.5F);
		// Clicking the clear button runs refreshState, which reloads the items and clears the
		// label.
		clearButton.setOnClick(this::refreshState);
		toolbar.add(clearButton);

		this.addPropertyHost(this.layout);

		this.setId(DeviceParameterKeys.ID_21);

		this.addBinding((AbstractBinding) this.bottomSpacer.getBinding(), (KeyHandle) this.createReference());

		LayoutSpec layout = this.getLayout();
		this.applyLayout(layout);
	}

	/** What the widget sits in; null until it is set. */
	public InputHost getHost() {
		return this.host;
	}

	public void setHost(InputHost host) {
		this.host = host;
	}

	/** Makes the host of the widget's layout its child widget. */
	protected void addPropertyHost(BooleanPropertyHost host) {
		this.addChildWidget(host);
	}

	/** The key the widget's style knows it by. */
	public ParamKey getIdKey() {
		return this.idKey;
	}

	public void setId(ParamKey idKey) {
		this.idKey = idKey;
	}

	public LayoutSpec getLayout() {
		Workspace editor = this.getHost().getWorkspace();
		return editor.getLayout();
	}

	@Override
	public boolean isVisibleOnCreate() {
		return true;
	}

	protected void applyLayout(LayoutSpec layout) {
		this.layout.setHeader(layout.getHeader());
		this.layout.addChild(layout.getBody().getSpec());
		this.layout.addChild(layout.getFooter());
		this.topSpacer.setSpec(layout.getTitle());
		this.bottomSpacer.setSize(layout.getSize());
		this.bottomSpacer.setSpec(layout.getBottom());
	}

	@Override
	protected void onActivate() {
		super.onActivate();
		this.setActive(true);
	}

	private void startTimer() {
		// The first tick runs at once, then repeats with a period of 300. The handle is kept so
		// that stopTimer can cancel it.
		this.blinkTimer = Display2.getScheduler().schedule(new TimerTick(this), 0L, 300L);
		this.initWidgets();
	}

	@Override
	protected void onPause() {
		// A subclass returning false from shouldPoll keeps the caret running through a pause;
		// onClose always stops it.
		if (this.shouldPoll()) {
			this.setActive(false);
		}

		super.onPause();
	}

	@Override
	protected void onClose() {
		this.setActive(false);
		super.onClose();
	}

	protected boolean shouldPoll() {
		return true;
	}

	/**
	 * Draws the labels afresh once the caret is cleared.
	 */
	protected void refreshLabels() {
		this.invalidate();
	}

	private void stopTimer() {
		// This is reached only from setActive when the widget was active, so blinkTimer is set.
		// Blink is cleared before the redraw request so the caret is not drawn, and a widget that
		// is not interactive also loses its label.
		this.blinkTimer.cancel();
		this.blinkTimer = null;
		this.blinkOn = false;
		if (!this.isInteractive()) {
			this.topSpacer.setText("");
			this.bottomSpacer.setVisible(true);
		}

		this.refreshLabels();
		this.onDeactivate();
	}

	public final void refreshState() {
		this.refreshItems();
		this.topSpacer.setText("");
		this.bottomSpacer.setVisible(true);

		assert Assertions4.check(!this.isInteractive());

	}

	public void setActive(boolean active) {
		// Only a real change acts, so calling setActive(true) twice starts one timer. stopTimer
		// runs while the flag still reads active, and startTimer runs once it has been set.
		if (active != this.active) {
			if (this.active) {
				this.stopTimer();
			}

			this.active = active;
			if (this.active) {
				this.startTimer();
			}
		}

	}

	public abstract Shortcut createItems(InputContext[] arrow);

	protected abstract void refreshItems();

	protected abstract void initWidgets();

	protected abstract void onDeactivate();

	protected abstract boolean isInteractive();

	protected final void setLabel(String text) {
		this.topSpacer.setText(text);
		// An empty label shows the bottom spacer and any other text hides it: setLabel("Go") hides
		// it, and setLabel("") brings it back.
		this.bottomSpacer.setVisible(text.isEmpty());
	}

	/**
	 * Always true, unlike the base version, so neither visibility nor close state stops painting
	 * here.
	 */
	@Override
	protected boolean canPaint() {
		return true;
	}

	@Override
	protected void paint(GraphicsContext graphics) {
		super.paint(graphics);
		if (this.blinkOn) {
			this.paintBorder(graphics);
		}

	}

	protected void paintBorder(GraphicsContext graphics) {
		Rectangle rect = this.getBorderRect();
		// The caret is clipped to the drawing bounds, and a caret lying wholly outside them is
		// skipped.
		rect.intersect(graphics.getBounds());
		if (!rect.isEmpty()) {
			graphics.setRect(rect);
			graphics.setColor(this.getLayout().getCaretColor().resolve(this));
			graphics.fill();
		}
	}

	// 2 pixel wide caret bar spanning the inner height of the layout
	protected Rectangle getBorderRect() {
		// With offset 10, top 4, bottom 30 and padding 2, this gives x 11, y 4, width 2 and height
		// 24. The padding is taken off the height only.
		return new Rectangle(this.layout.getOffset() + 1, this.layout.getTop(), 2L,
				this.layout.getBottom() - this.layout.getTop() - this.layout.getPadding());
	}
}
