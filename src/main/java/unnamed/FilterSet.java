package unnamed;

public interface FilterSet {
    Filter getNoteFilter();

    Object getDefaultFilter();
}
