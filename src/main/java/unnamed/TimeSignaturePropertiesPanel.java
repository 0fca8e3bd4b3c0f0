/*
 * Read-only panel for a time signature model. It shows the numerator, denominator and ticks as
 * three value fields grouped after the header target. create runs the protected constructor, then
 * initialize (setup followed by onCreated), then finishCreation, and asserts that the panel ended
 * up initialized. getModel and getWidgetModel both return the model cast to ViewableComponent.
 * origin stays null until setOrigin is called.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public class TimeSignaturePropertiesPanel extends TimeSignaturePropertiesBase implements ViewHost {
  /**
   * The panel reports itself as initialized only after all three creation steps have run, in this
   * order.
   */
  public static TimeSignaturePropertiesPanel create(ViewableComponent model, boolean flag, TimelineEditor editor) {
    TimeSignaturePropertiesPanel panel = new TimeSignaturePropertiesPanel();
    panel.initialize(model, flag, editor);
    panel.finishCreation();

    assert Assertions.check(panel.isInitialized());

    return panel;
  }

  /** The point the panel's items are placed from, as setOrigin gave it. */
  private com.drarovan.base.geom.DoublePoint origin;

  protected TimeSignaturePropertiesPanel() {
  }

  protected final void initialize(ViewableComponent model, boolean flag, TimelineEditor editor) {
    super.setup(model, flag, editor);
    this.onCreated();
  }

  public ViewableComponent getTimeSignatureModel() {
    // The model passed to create must be a ViewableComponent, or this cast fails.
    return (ViewableComponent)super.getModel();
  }

  @Override
  protected void addContent(LinearLayout container) {
    // The header target is appended before the field group, so it appears first in the container.
    this.appendChildren(container, new Target[]{this.getHeaderTarget()});
    ViewableComponent model = this.getTimeSignatureModel();
    LinearLayout group = this.createEmptyGroup();
    // All three fields get the same settings; they differ only in which model value they show.
    ValueField numeratorField = this.createValueField(model.getNumerator());
    numeratorField.setMin(0);
    numeratorField.setMax(0);
    numeratorField.setFormatter(ValueFormat.create());
    numeratorField.setEditable(false);
    this.addChild(group, numeratorField);
    ValueField denominatorField = this.createValueField(model.getDenominator());
    denominatorField.setMin(0);
    denominatorField.setMax(0);
    denominatorField.setFormatter(ValueFormat.create());
    denominatorField.setEditable(false);
    this.addChild(group, denominatorField);
    ValueField ticksField = this.createValueField(model.getTicks());
    ticksField.setMin(0);
    ticksField.setMax(0);
    ticksField.setFormatter(ValueFormat.create());
    ticksField.setEditable(false);
    this.addChild(group, ticksField);
    this.appendChildren(container, new Target[]{group});
  }

  @Override
  public ModelRef getModel() {
    return this.getTimeSignatureModel();
  }

  @Override
  public ModelRef getWidgetModel() {
    return this.getTimeSignatureModel();
  }

  @Override
  public com.drarovan.base.geom.DoublePoint getOrigin() {
    return origin;
  }

  public void setOrigin(com.drarovan.base.geom.DoublePoint origin) {
    this.origin = origin;
  }
}
