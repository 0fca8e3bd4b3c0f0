package unnamed;

public interface OutputRoute {
  Object getTrack();
}
