package unnamed;

/**
 * Chooser item spec. Implemented by ChooserItemWidgetBase.
 */
public interface ChooserItemSpec {
}
