package unnamed;

public interface RecordView {
}
