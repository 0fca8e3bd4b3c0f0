package unnamed;

public interface FlacBitDepth {
}
