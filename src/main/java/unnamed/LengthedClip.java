package unnamed;

public abstract class LengthedClip {
}
