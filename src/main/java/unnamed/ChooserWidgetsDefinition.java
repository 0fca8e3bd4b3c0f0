/*
 * Named widget definition that supplies the handle behind ChooserWidgets' condition checks.
 */
package unnamed;

class ChooserWidgetsDefinition extends WidgetDefinitionBase {
    ChooserWidgetsDefinition(String name) {
        super(name);
    }
}
