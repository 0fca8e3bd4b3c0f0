package unnamed;

public enum NoteSequenceType {
    INSTANCE;

    // NP-TODO Object getNoteSequenceParam()

    // NP-TODO Object getPianoRollSectionVisibleParam()

    // NP-TODO Object getDrumSectionVisibleParam()

    // NP-TODO Object getSelectedSectionParam()

    // NP-TODO Object getParameterSectionVisibleParam()
}
