package unnamed;

public interface VolumeExpressionValue extends Handle {
}
