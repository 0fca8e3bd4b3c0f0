package unnamed;

import java.util.function.Function;

/**
 * Shows a view made for its model: each time the model changes, the view factory makes the view
 * for the new content (a model that is not sampler content gets none), and the placeholder is
 * shown while there is no view.
 */
public class ContentSwitcher extends Target {
	private Object model;
	private Function<SampleContent, Target> viewFactory;
	private Target placeholder;
	private Target currentView;
	private Target shown;

	public static ContentSwitcher create() {
		return new ContentSwitcher();
	}

	protected ContentSwitcher() {
	}

	public KeyHandle modelProperty() {
		return new PropertyHandle("model", this::getModel, this::setModel);
	}

	public Object getModel() {
		return model;
	}

	public void setModel(final Object model) {
		this.model = model;
		changed("model");
		updateView();
	}

	public void setViewFactory(final Function<SampleContent, Target> viewFactory) {
		this.viewFactory = viewFactory;
		updateView();
	}

	/** The view shown while the factory makes none. */
	public void setPlaceholder(final ModelContext placeholder) {
		this.placeholder = (Target) placeholder;
		updateView();
	}

	/** The view the factory made for the current model, or null. */
	public Target currentView() {
		return currentView;
	}

	private void updateView() {
		// The factory reads the view it replaces, so currentView changes only once the new one is made.
		currentView = viewFactory != null && model instanceof SampleContent ? viewFactory.apply((SampleContent) model) : null;
		final Target next = currentView != null ? currentView : placeholder;
		if (next == shown) {
			return;
		}
		if (shown != null) {
			removeChildWidget(shown);
		}
		shown = next;
		if (next != null) {
			addChildWidget(next);
		}
		invalidateLayout();
	}
}
