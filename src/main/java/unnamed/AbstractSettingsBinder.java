/*
 * Editor base that, after the superclass bind, casts the selector and element to BindingSelector
 * and RelativeKnobElement and pushes each selected binding's value into the knob.
 */
package unnamed;

import com.drarovan.ramona.core.BindingTarget;

public abstract class AbstractSettingsBinder extends AbstractSurfaceEditor implements BindingTarget, ElementWidgetItem, LayoutWidgetItem {
	protected AbstractSettingsBinder() {
	}

	protected final void setup(EditorContext context) {
		super.setup(context);
		noOp();
	}

	@Override
	protected void bind(ControlBase2 selector, SurfaceElement surfaceElement) {
		super.bind(selector, surfaceElement);
		// Both casts throw ClassCastException when bind receives other subtypes.
		final BindingSelector bindingSelector = 
				(BindingSelector) selector;
		final RelativeKnobElement me = (RelativeKnobElement) surfaceElement;
		// forward each selected binding's value to the knob element
		bindingSelector.addSelectionObserver(binding -> me.setValue(
				binding.getValue()));
	}

}
