package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Forwards widget creation to the owning editor; items must be Res or the cast throws.
 */
class WidgetFactoryAdapter implements WidgetFactory6 {
    final AbstractDetailEditor owner;

    WidgetFactoryAdapter(AbstractDetailEditor owner) {
        this.owner = owner;
    }

    public Target createWidgetFor(Res item) {
        Target widget = this.owner.createItemWidget(item);
        return widget;
    }

    @Override
    public Target createWidget(Object item) {
        return this.createWidgetFor((Res)item);
    }
}
