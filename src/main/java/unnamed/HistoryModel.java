package unnamed;

public interface HistoryModel {
}
