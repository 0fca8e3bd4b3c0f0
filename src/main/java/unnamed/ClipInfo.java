package unnamed;

public interface ClipInfo {
  Object getClip();
}
