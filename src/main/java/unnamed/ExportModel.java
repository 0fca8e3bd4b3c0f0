package unnamed;

public interface ExportModel {
}
