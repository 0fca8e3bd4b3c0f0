package unnamed;

public interface AudioNoteExpression {
    void applyTo(ActionBinding actionBinding);
}
