/*
 * Control-surface widget that draws one parameter as a knob, slider or encoder, with the
 * parameter's name and value text beside or below it. It holds a chain: parameter proxy, parameter
 * target, ranged value proxy, ranged value target, and that target's value-changed event source.
 * Each setter in the chain compares with Objects.equals, stores the new value, updates the next
 * link and requests a repaint. valueListener replaces the ranged value target when the proxy
 * reports a new target, and sourceListener refreshes the cached value and text. paint reads only
 * these cached fields; release clears the chain.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Size;
import com.drarovan.extension.controller.api.HardwareControlType;
import com.drarovan.flt.control_surface.values.ManuallyMappedParameterTarget;
import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.ParameterTarget;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.control_surface.values.RangedValueTarget;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LineCap;
import com.drarovan.ramona.core.AbstractBinding;

import java.util.Objects;

public class ParameterControlWidget
  extends ControlWidgetBase
  implements ParameterControlMarker
{
  /**
   * Runs the whole build in order: init sets the fields and attaches the parameter, then
   * finishBuild runs. The assertion requires the widget to report itself built. A null
   * showMenuBinding skips the key binding.
   */
  public static ParameterControlWidget create(ParameterProxy parameter, KeyBinding showMenuBinding, int slotIndex, HardwareControlType controlType) {
    ParameterControlWidget retVal = new ParameterControlWidget();
    retVal.init(parameter, showMenuBinding, slotIndex, controlType);
    retVal.finishBuild();
    if (!assertionsDisabled && !Assertions.isTrue(retVal.isBuilt())) throw new AssertionError();
    return retVal;
  }

  protected ParameterControlWidget() {}

  protected final void init(ParameterProxy parameter, KeyBinding showMenuBinding, int slotIndex, HardwareControlType controlType) {
    // Base state is initialized before the fields are set and before setParameterProxy starts
    // attaching listeners and requesting repaints.
    super.initState();
    initialize();
    this.slotIndex = slotIndex;
    // controlType selects which draw method paint calls.
    this.controlType = controlType;
    setParameterProxy(parameter);
    if (showMenuBinding != null) {
      bindKey((AbstractBinding)getBinding(), (KeyHandle)showMenuBinding);
    }
  }

  @Override
  public void release() {
    // A null proxy cascades down the chain and removes both listeners: the target and ranged value
    // proxy become null, which clears the ranged value target and its event source. If the proxy
    // was already null the first call changes nothing, and the second call still sets the ranged
    // value proxy to null.
    setParameterProxy((ParameterProxy)null);
    setRangedValueProxy((RangedValueProxy)null);
    super.release();
  }

  @Override
  public void paint(GraphicsContext gc) {
    super.paint(gc);
    // The text color is resolved per slot index, so controls in different slots can use different
    // colors.
    Color textColor = ColorRegistry.lookup(this, this.slotIndex).resolve(this);
    long height = getHeightPx();
    // The labelled drawing needs all four chain links. Otherwise only the control is drawn, with a
    // null color, from the last cached normalized value.
    if (this.parameterProxy != null && this.parameterTarget != null && this.rangedValueProxy != null && this.rangedValueTarget != null) {
      if (!assertionsDisabled && !Checks.require((this.normalizedValue == this.rangedValueTarget
          .getCurrentNormalizedValue()))) throw new AssertionError();
      this.normalizedValue = this.rangedValueTarget.getCurrentNormalizedValue();
      KnobStyle knobStyle = getEnvironment().getStyles().getKnobStyle();

      gc.setFont(getEvent().resolveFont(knobStyle, this));
      long rowHeight = (long)gc.getFont().getHeight();
      // Vertically centers two text rows. For example, height 60, rowHeight 14 and scale 1 give
      // (60 - 28 + 3) / 2 = 17 with long division.
      long textTop = (height - 2L * rowHeight + (long)(gc.getScale() * 3.0D)) / 2L;
      switch (this.controlType) {
        case KNOB:
          drawKnob(gc, this.normalizedValue, textColor, 0L, height);
          break;
        case SLIDER:
          // The slider keeps a margin of 2 scaled units at the top and bottom, so its track spans
          // the height minus twice that margin.
          drawSlider(gc, this.normalizedValue, textColor, scaled(2L), height - 2L * scaled(2L));
          break;
        case ENCODER:
          drawEncoder(gc, this.normalizedValue, textColor, 0L, height);
          break;
        default:
          break;
      }
      // Labels start to the right of a square area at the left, as wide as the widget is tall,
      // plus a gap of 4 scaled units.
      long labelLeft = getHeightPx() + scaled(4L);
      // In centered layout the first row spans the full width at the top. Otherwise it starts at
      // textTop to the right of the control.
      DoubleRectangle clipBounds = this.isCentered ? new DoubleRectangle(0.0D, 0.0D, getWidthPx(), rowHeight) : new DoubleRectangle(labelLeft, textTop, (getWidthPx() - labelLeft), rowHeight);
      String secondaryText;
      // Manually mapped targets are labelled with the ranged value target's name. Other targets
      // use the name of the parameter target's value target.
      if (this.parameterTarget instanceof ManuallyMappedParameterTarget) {
        secondaryText = this.rangedValueTarget.getName();
      } else {
        secondaryText = getParameterName();
      }
      float paintX = this.isCentered ? 0.5F : 0.0F;
      secondaryText = ParameterNameAbbreviator.getInstance().abbreviate(secondaryText, getMaxTextLength());
      LabelPainter.drawLabel(gc, clipBounds, secondaryText, textColor, paintX, 0.5D);
      // The second row holds the value text. In centered layout it is the bottom row of the
      // widget; otherwise it sits one row below the name. It uses the label style color rather
      // than the slot color.
      clipBounds.setY(this.isCentered ? (height - rowHeight) : (clipBounds.getY() + rowHeight));
      LabelPainter.drawLabel(gc, clipBounds, this.displayText, getStyleSheet().getLabel().resolve(this), paintX, 0.5D);
    } else {
      switch (this.controlType) {
        case KNOB:
          drawKnob(gc, this.normalizedValue, null, 0L, height);
          break;
        case SLIDER:
          drawSlider(gc, this.normalizedValue, null, scaled(2L), height - 2L * scaled(2L));
          break;
        case ENCODER:
          drawEncoder(gc, this.normalizedValue, null, 0L, height);
          break;
        default:
          break;
      }
    }
  }

  /** The name of the parameter the control follows: the name of its value. */
  private String getParameterName() {
    return this.parameterTarget.getValueTarget().getName();
  }

  /**
   * One limit is shared by name abbreviation and value-text truncation.
   */
  private int getMaxTextLength() {
    return 10;
  }

  /**
   * Builds the knob painter from the panel theme's primary and secondary colors. The highlight and
   * shadow paints are transparent.
   */
  private KnobImage buildKnobPainter(GraphicsContext gc) {
    ChangeEvent panelEvent = getEvent();
    KnobImageFactory factory = KnobImages.forEvent(panelEvent);
    Theme panelContext = getPanelContext();
    KnobMetrics metrics = getMetrics();
    Color panelColor = panelContext.getPrimary().resolve(this);
    Color fillColor = panelContext.getSecondary().resolve(this);
    Color highlightColor = Color.TRANSPARENT;
    panelContext.getHighlight().resolve(this);
    Color shadowColor = Color.TRANSPARENT;
    DisplayInfo display = Display2.getInstance().forEvent(panelEvent);

    return factory.create(panelContext, metrics, gc
        .toPaint(panelColor), gc
        .toPaint(fillColor), gc
        .toPaint(highlightColor), gc
        .toPaint(shadowColor), 1,
        getBehavior().getFlags(), display
        .getText(), display
        .getFont());
  }

  private Theme getPanelContext() {
    return getEnvironment().getPanels().getContext();
  }

  /**
   * Draws the knob bitmap centered on the given point. With a visible peak cap color, and when the
   * KnobImages point test passes, the bitmap is drawn a second time with that stroke color inside
   * a save/restore pair.
   */
  private void drawKnobImage(GraphicsContext gc, double knobCenterX, double knobCenterY, double normalizedValue, Color peakCapColor) {
    KnobImage painter = buildKnobPainter(gc);
    Bitmap knobBitmap = painter.render();
    double knobRadius = getMetrics().getRingWidth() * getDensity();

    // Computes the top-left corner that centers the bitmap. For example, center 30 and bitmap
    // width 40 give x = 10.
    double x = knobCenterX - knobBitmap.getWidth() * 0.5D,
      y = knobCenterY - knobBitmap.getHeight() * 0.5D;
    Color shadowColor = getPanelContext().getShadow().resolve(this);

    gc.setStrokeColor(shadowColor);
    gc.drawBitmap(knobBitmap, x, y);

    if (peakCapColor != null && !peakCapColor.isTransparent()) {
      gc.save();
      gc.setStrokeColor(peakCapColor);
      DoublePoint center = new DoublePoint(knobCenterX, knobCenterY);
      if (KnobImages.isPointInside(gc, 0.0D, normalizedValue, center, knobRadius)) {
        gc.closePath();
        gc.drawBitmap(knobBitmap, x, y);
      }
      gc.restore();
    }
  }

  private KnobMetrics getMetrics() {
    return getEnvironment().getSizes().current();
  }

  private void drawKnob(GraphicsContext gc, double normalizedValue, Color peakCapColor, long containerTop, long containerHeight) {
    gc.save();
    double radius = (double)containerHeight * 0.5D;
    // The knob is centered horizontally in the square control area. Vertically it sits at
    // mid-height plus 2 scaled units.
    double x = radius,
      y = containerTop + (double)containerHeight * 0.5D + scaled(2L);
    double knobRingRadius = getMetrics().getRadius() * gc.getScale();
    double innerRingRadius = knobRingRadius * 0.3D;
    boolean isOutside = false;
    if (this.rangedValueProxy != null) {
      double drawValue = (this.rangedValueProxy != null) ? this.rangedValueProxy.getLastSetControllerValue() : 0.0D;

      // The control counts as outside when the proxy has not been caught or the last controller
      // value is negative.
      isOutside = ((this.rangedValueProxy != null && !this.rangedValueProxy.hasBeenCaught()) || drawValue < 0.0D);
      if (drawValue >= 0.0D && peakCapColor != null &&
        !peakCapColor.isTransparent()) {
        // The indicator line runs from 30% to 100% of the ring radius, at an angle proportional to
        // the controller value. For example, drawValue 0.5 points halfway through ANGLE_RANGE from
        // START_ANGLE.
        double cursorAngle = Math.toRadians(KnobImages.START_ANGLE + KnobImages.ANGLE_RANGE * drawValue);
        double lineWidth = gc.getScale() * 2.5D;
        gc.setLineCap(LineCap.BUTT);
        gc.setStrokeColor(peakCapColor);
        gc.setLineWidth(lineWidth);
        gc.moveTo(x + innerRingRadius * Math.cos(cursorAngle), y + innerRingRadius * Math.sin(cursorAngle));

        gc.lineTo(x + knobRingRadius * Math.cos(cursorAngle), y + knobRingRadius *
            Math.sin(cursorAngle));
        gc.endLayer();
      }
    }

    // When outside, the knob uses the active style color. Otherwise it uses the peak cap color,
    // which is null in the unlabelled paint path.
    Color knobColor = isOutside ? getStyleSheet().getActive().resolve(this) : peakCapColor;
    drawKnobImage(gc, x, y, normalizedValue, knobColor);
    gc.restore();
  }

  private void drawSlider(GraphicsContext gc, double normalizedValue, Color peakCapColor, long containerTop, long containerHeight) {
    // Value 1 puts the handle at the top and 0 at the bottom. For example, top 2, height 56 and
    // value 0.25 give 2 + 0.75 * 56 = 44.
    double handlePos = containerTop + (1.0D - normalizedValue) * containerHeight;
    // Save only happens when a color is given, matching the single restore inside the later branch
    // that also requires a color.
    if (peakCapColor != null) {
      gc.save();
    }
    long sliderWidth = scaled(16L), sliderGap = scaled(4L);
    // The track is a bar 4 scaled units wide, starting 16 scaled units from the left and spanning
    // the container height, filled with the theme shadow color.
    gc.addRect(sliderWidth, containerTop, sliderGap, containerHeight);
    gc.setStrokeColor(getPanelContext().getShadow().resolve(this));
    gc.fill();
    if (peakCapColor != null) {
      boolean isOutside = (this.rangedValueProxy != null && !this.rangedValueProxy.hasBeenCaught());
      double peakCapPos = (this.rangedValueProxy != null) ? this.rangedValueProxy.getLastSetControllerValue() : 0.0D;
      double peakCapPixelY = containerTop + (1.0D - peakCapPos) * containerHeight;
      // A negative controller value draws no marker. Otherwise a small triangle points from the
      // track's right edge at the controller position, 4 units wide and 2/3 of that above and
      // below.
      if (peakCapPos >= 0.0D) {
        double peakCapLen = scaled(4L), peakCapHeight = peakCapLen * 2.0D / 3.0D;
        gc.setStrokeColor(peakCapColor);
        gc.moveTo(sliderWidth + sliderGap, peakCapPixelY);
        gc.lineTo(sliderWidth + sliderGap + peakCapLen, peakCapPixelY - peakCapHeight);
        gc.lineTo(sliderWidth + sliderGap + peakCapLen, peakCapPixelY + peakCapHeight);
        gc.closePath();
        gc.fill();
      }
      Color fillColor = isOutside ? getStyleSheet().getActive().resolve(this) : peakCapColor;
      gc.setStrokeColor(fillColor);
      // Fills from the handle down to the track bottom: handlePos + height * value equals top +
      // height.
      gc.appendRect(sliderWidth, handlePos, sliderGap, containerHeight * normalizedValue);
      gc.fill();
      gc.restore();
    }
  }

  /**
   * Uses the same center as the knob, without the controller indicator line or the outside color.
   */
  private void drawEncoder(GraphicsContext gc, double normalizedValue, Color peakCapColor, long containerTop, long containerHeight) {
    gc.save();
    double x = containerHeight * 0.5D,
      y = containerTop + containerHeight * 0.5D + scaled(2L);
    drawKnobImage(gc, x, y, normalizedValue, peakCapColor);
    gc.restore();
  }

  @Override
  protected void setLabel(String label) {
    super.setLabel(label);
    requestRepaint();
  }

  @Override
  protected Size getPreferredSize() {
    // The centered layout is taller and narrower, which gives the name and value rows room above
    // and below the control.
    return this.isCentered ? sizeOf(50L, 60L) : sizeOf(89L, 25L);
  }

  @Override
  protected Size getMinimumSize() {
    return Size.empty();
  }

  private void setParameterProxy(ParameterProxy parameterProxy) {
    // Passing the same proxy again does nothing. A change cascades to the parameter target and the
    // ranged value proxy.
    if (!Objects.equals(this.parameterProxy, parameterProxy)) {
      this.parameterProxy = parameterProxy;
      setParameterTarget((parameterProxy != null) ? parameterProxy.getTarget() : null);
      setRangedValueProxy((parameterProxy != null) ? parameterProxy.getValueProxy() : null);
      requestRepaint();
    }
  }

  private void setParameterTarget(ParameterTarget parameterTarget) {
    if (!Objects.equals(this.parameterTarget, parameterTarget)) {
      this.parameterTarget = parameterTarget;
      requestRepaint();
    }
  }

  private void setRangedValueProxy(RangedValueProxy rangedValueProxy) {
    if (!Objects.equals(this.rangedValueProxy, rangedValueProxy)) {
      // The old listener must be removed before the next statement replaces valueListener, or the
      // stored reference to it would be lost.
      if (this.rangedValueProxy != null) {
        this.rangedValueProxy.getTargetValue().removeListener(this.valueListener);
      }
      this.rangedValueProxy = rangedValueProxy;
      // A new listener is created on every change. It swaps in the source of each target-changed
      // event as the ranged value target.
      this.valueListener = (args -> setRangedValueTarget((RangedValueTarget)((TargetChangedEvent)args).getSource()));

      if (rangedValueProxy != null) {
        rangedValueProxy.getTargetValue().addListener(this.valueListener);
      }
      // The current target is set directly instead of waiting for a listener event.
      setRangedValueTarget((rangedValueProxy != null) ? rangedValueProxy.getTarget() : null);
      requestRepaint();
    }
  }

  private void setRangedValueTarget(RangedValueTarget rangedValueTarget) {
    if (!Objects.equals(this.rangedValueTarget, rangedValueTarget)) {
      this.rangedValueTarget = rangedValueTarget;
      // Each new target brings its own value-changed event source. A null target clears it.
      setValueChangedSource((rangedValueTarget != null) ? rangedValueTarget.getValueChangedEventSource() : null);
      requestRepaint();
    }
  }

  private void setValueChangedSource(ValueEventSource valueChangedSource) {
    if (!Objects.equals(this.valueChangedSource, valueChangedSource)) {
      // sourceListener is final, so the instance removed here is the same one that was added.
      if (this.valueChangedSource != null) {
        this.valueChangedSource.removeListener(this.sourceListener);
      }
      this.valueChangedSource = valueChangedSource;
      if (this.valueChangedSource != null) {
        this.valueChangedSource.addListener(this.sourceListener);
      }
      // Runs on every source change, including a change to null, which resets the value to 0 and
      // the text to "".
      refreshValue();
    }
  }

  private void refreshValue() {
    setNormalizedValue((this.rangedValueTarget != null) ? this.rangedValueTarget
        .getCurrentNormalizedValue() : 0.0D);
    setDisplayText((this.rangedValueTarget != null) ? this.rangedValueTarget
        .createTruncatableStringForCurrentValue()
        .getLimited(getMaxTextLength()) : "");
  }

  private void setNormalizedValue(double normalizedValue) {
    // Exact double comparison: only a real change requests a repaint.
    if (normalizedValue != this.normalizedValue) {
      this.normalizedValue = normalizedValue;
      requestRepaint();
    }
  }

  private void setDisplayText(String displayText) {
    // Must not be null. refreshValue passes "" when there is no target.
    if (!assertionsDisabled && !Checks.require((displayText != null))) throw new AssertionError();
    if (!Objects.equals(this.displayText, displayText)) {
      this.displayText = displayText;
      requestRepaint();
    }
  }

  /**
   * No equality check here. The layout is always invalidated because the preferred size depends on
   * isCentered.
   */
  public void setCentered(boolean centered) {
    this.isCentered = centered;
    invalidateLayout();
    requestRepaint();
  }

  private int slotIndex = 0;
  /**
   * Cached by refreshValue from the ranged value target, or 0 when there is none.
   */
  private double normalizedValue;
  private String displayText = "";
  private boolean isCentered = false;

  private HardwareControlType controlType = HardwareControlType.KNOB;

  private ParameterProxy parameterProxy = null;

  private ParameterTarget parameterTarget = null;

  private RangedValueProxy rangedValueProxy = null;
  private RangedValueTarget rangedValueTarget = null;
  private ValueEventSource valueChangedSource = null;

  /**
   * Final so that setValueChangedSource adds and removes the same instance.
   */
  private final ParameterValue sourceListener = o -> refreshValue();
  /**
   * Holds the instance currently registered on the ranged value proxy, and is replaced on every
   * proxy change.
   */
  private ParameterValue valueListener;
  static final boolean assertionsDisabled;

  static {
    assertionsDisabled = !ParameterControlWidget.class.desiredAssertionStatus();
  }
}
