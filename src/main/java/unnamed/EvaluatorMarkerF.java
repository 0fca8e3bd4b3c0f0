package unnamed;

public interface EvaluatorMarkerF {
}
