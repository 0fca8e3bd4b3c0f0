package unnamed;

public interface GridModel {
    Object getSourceList();
}
