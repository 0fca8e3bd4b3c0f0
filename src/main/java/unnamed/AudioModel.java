package unnamed;

public interface AudioModel {
}
