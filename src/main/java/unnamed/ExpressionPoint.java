package unnamed;

/**
 * A point of a note expression curve as the note renderers and editors see it: its time
 * relative to the note, its value, and the model point it stands for. A point is a model resource: the
 * drag that moves it takes it as one (NoteExpressionTimeline).
 */
public interface ExpressionPoint extends com.drarovan.ramona.core.Res {

    double getTime();

    double getValue();

    /**
     * The point's state; the velocity renderer draws the stem of a point whose state is above
     * zero in the line colour.
     */
    int getState();

    /**
     * The model point behind this point (for example a pressure point).
     */
    Object getSource();

    /**
     * The value object the point edits.
     */
    Object getValueObject();

    double getDefaultValue();
}
