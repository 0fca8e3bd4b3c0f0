package unnamed;

public interface AudioClip2 {
}
