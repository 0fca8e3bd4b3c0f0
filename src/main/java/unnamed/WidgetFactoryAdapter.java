/*
 * Widget factory that hands each item to the owning detail editor's createItemWidget, casting the
 * item to Res first.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class WidgetFactoryAdapter implements WidgetFactory6 {
    final AbstractDetailEditor owner;

    WidgetFactoryAdapter(AbstractDetailEditor owner) {
        this.owner = owner;
    }

    public Target createWidgetFor(Res item) {
        return this.owner.createItemWidget(item);
    }

    @Override
    public Target createWidget(Object item) {
        return this.createWidgetFor((Res)item);
    }
}
