/*
 * Column widget factory that casts each row object to InputContext and hands it to the panel's
 * createContextWidget; a row of any other type fails the cast.
 */
package unnamed;

class ContextWidgetFactory implements WidgetFactory6 {

	final ShortcutContextsPanel owner;

	ContextWidgetFactory(ShortcutContextsPanel panel) {
		this.owner = panel;
	}

	public Target createContextWidget(InputContext context) {
		return owner.createContextWidget(context);
	}

	@Override
	public Target createWidget(Object obj) {
		return this.createContextWidget((InputContext) obj);
	}
}
