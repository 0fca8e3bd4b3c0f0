package unnamed;

public interface ContentHost {
    void setContentFactory(Object value);

    Object getContentSlot();
}
