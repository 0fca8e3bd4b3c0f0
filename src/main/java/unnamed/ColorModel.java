package unnamed;

public interface ColorModel {
}
