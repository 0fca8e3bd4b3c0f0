package unnamed;

public interface RecordModel {
}
