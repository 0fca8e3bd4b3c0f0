package unnamed;

public interface FilterSet {
    Filter getNoteFilter();

    Filter getDefaultFilter();
}
