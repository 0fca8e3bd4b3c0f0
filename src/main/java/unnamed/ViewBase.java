package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ViewBase {
    /** The view's transpose, typed as the caller reads it (an expression bank answers its transpose expression). */
    <T> T getTranspose();

    ParameterValue getResourceParameter();

    Object lookup(Class<?> type);

    com.drarovan.ramona.core.ModelObject getOwnedModel();

    /** The view that holds this one, typed as the caller reads it (a widget answers its parent widget). */
    <V> V getParent();

    boolean isDescendantOf(ViewBase ancestor);

    /** The time on the parent timeline of a time on this one. */
    double convertToParent(double time);

    /** The time on this timeline of a time on the parent one. */
    double convertToChild(double time);

    /** The engine the view's document plays in: the application's, as a timeline editor's getEngine answers. */
    default EngineHandle getDocumentEngine() {
        return com.drarovan.flt.app.Application.getInstance().getEngine();
    }

    /** Where handlers register to hear this view's events. */
    default ViewEventSource getEventSource() {
        return ViewEventSource.of(this);
    }
}
