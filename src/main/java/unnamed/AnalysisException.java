package unnamed;

public class AnalysisException extends Exception {
}
