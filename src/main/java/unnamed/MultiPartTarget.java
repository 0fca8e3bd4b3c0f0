package unnamed;

public interface MultiPartTarget {
    void setSelectable(boolean flag);
}
