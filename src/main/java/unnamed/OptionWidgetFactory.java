/*
 * Adapts TestRunnerView's option rendering to the WidgetFactory6 interface by casting each item to
 * OptionItem before delegating to createOptionWidget.
 */
package unnamed;

class OptionWidgetFactory implements WidgetFactory6 {

    final TestRunnerView owner;

    OptionWidgetFactory(TestRunnerView view) {
        owner = view;
    }

    public Target buildWidget(OptionItem optionItem) {
        return owner.createOptionWidget(optionItem);
    }

    @Override
    public Target createWidget(Object it) {
        return buildWidget((OptionItem) it);
    }
}
