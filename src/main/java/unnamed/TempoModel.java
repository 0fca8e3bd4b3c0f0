package unnamed;

public interface TempoModel {
}
