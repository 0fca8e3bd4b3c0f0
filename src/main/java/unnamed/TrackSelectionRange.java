package unnamed;

public interface TrackSelectionRange {
}
