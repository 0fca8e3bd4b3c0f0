package unnamed;

public interface PrimaryModel {
}
