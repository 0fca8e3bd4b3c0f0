package unnamed;

/**
 * Concrete widget that TimeSignatureWidgetType instantiates.
 */
public class NumericWidget extends AbstractNumericWidget implements NumericWidgetApi, InputWidget, TextInputWidget, ValueEditWidget {
  /**
   * Default constructor for new blank widgets.
   */
  protected NumericWidget() {
  }

}
