package unnamed;

/**
 * The note value a lane shows and edits: the note lanes' VELOCITY and CHANCE, and the audio
 * editor's parameters (the same set as {@link EditMode}). The ones that are note expressions
 * (amplitude, panning, transpose, formant) name their expression.
 */
public enum NoteParameter {
    NONE(null),
    VELOCITY(null),
    CHANCE(null),
    TIMING(null),
    ONSETS(null),
    CLIP_FADES(null),
    COMPING(null),
    AMPLITUDE("amplitude"),
    PANNING("panning"),
    TRANSPOSE("transpose"),
    FORMANT("formant");

    private final String expressionName;

    NoteParameter(final String expressionName) {
        this.expressionName = expressionName;
    }

    /**
     * The note expression this parameter edits, looked up by its name in
     * {@link NoteExpressions#expressionNames}; null for parameters that are not expressions.
     */
    public TransposeParameter getExpression() {
        return expressionName == null ? null : NoteExpressions.expressionByName(expressionName);
    }
}
