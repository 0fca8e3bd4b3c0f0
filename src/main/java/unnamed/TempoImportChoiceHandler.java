package unnamed;

public class TempoImportChoiceHandler {
}
