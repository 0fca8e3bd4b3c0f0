package unnamed;

public interface TrackRange {
  Object getTrack();

  double getStart();

  double getEnd();
}
