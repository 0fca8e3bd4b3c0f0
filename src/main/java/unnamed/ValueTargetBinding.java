/*
 * Binds the value target's current target value to the touch binding's target and keeps that
 * binding up to date. Attaching listens on the target holder's observable value and binds its
 * current value; each change event releases the old binding and binds the new value; detaching
 * stops listening and releases. All of this is asserted to run on the document thread.
 */
package unnamed;

import com.drarovan.ramona.core.BindingTarget;
import com.drarovan.ramona.core.ObservableValue;

/**
 * This connects to a ValueTarget and creates a binding
 * for the target value of the ValueTarget.
 */
public class ValueTargetBinding extends AbstractValueBinding implements EventHandler {

    /**
     * The one live binding, or null while nothing is bound.
     */
    private BindingHandle valueBinding;

    public ValueTargetBinding(TouchBinding touchBinding, ValueTarget valueTarget) {
        super(touchBinding, valueTarget);
    }

    public ValueTarget getBinding() {
        return (ValueTarget) super.getSettable();
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        final ValueTarget target = getBinding();
        final ObservableValueTargetHolder targetHolder = target.getTargetHolder();
        final ObservableValue<ValueSource> targetValue = targetHolder.getTargetValue();
        // Listening starts before the current value is read, so a change in between still reaches
        // onValueEvent.
        targetValue.addListener(this);

        final ValueSource targetSource = targetValue.getValue();
        attach(targetSource);
    }

    @Override
    protected void onDetach() {
        super.onDetach();
        final ValueTarget target = getBinding();
        final ObservableValueTargetHolder targetHolder = target.getTargetHolder();
        final ObservableValue<ValueSource> targetValue = targetHolder.getTargetValue();
        targetValue.removeListener(this);

        // Releasing comes after the listener is removed, so no late event can bind again.
        detach();
    }


    public void onValueEvent(EventArgs eventArgs) {
        assert checkCondition(isDocumentThread());
        final ValueSource argumentSource = (ValueSource) eventArgs.getValue();
        attach(argumentSource);
    }

    private void attach(final ValueSource argumentSource) {
        assert checkCondition(isDocumentThread());
        // The old binding is always released first, so at most one handle is held; a null source
        // leaves nothing bound.
        detach();
        if (argumentSource != null) {
            subscribe(argumentSource);
        }
    }

    private void detach() {
        if( valueBinding != null ) {
            valueBinding.release();
            valueBinding = null;
        }
    }

    private void subscribe(ValueSource argumentSource) {
        assert checkCondition(isDocumentThread());
        assert checkCondition(argumentSource != null );
        assert checkCondition(valueBinding == null);
        final TouchBinding touchBinding = getTouchBinding();
        final BindingTarget target = (BindingTarget) touchBinding.getTarget();
        assert checkCondition(target != null);
        // Without a binding target (with assertions off) nothing is bound and the handle stays
        // null.
        if (target != null) {
            final ValueSource settableSource = getBinding().getSourceValue();
            // Binds the new source together with the target's own source value; the handle is kept
            // so detach can release it.
            valueBinding = target.bind(argumentSource, settableSource);
        }
    }


    @Override
    public RelativeIntegerSettable getSettable() {
        return getBinding();
    }

    /**
     * Events from the observable value are cast to EventArgs and handled like onValueEvent.
     */
    @Override
    public void eventOccurred(Object event) {
        onValueEvent((EventArgs) event);
    }
}
