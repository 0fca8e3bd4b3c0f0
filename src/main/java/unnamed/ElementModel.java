package unnamed;

public interface ElementModel {
    Object getApplyAction();

    void completeInit();

    boolean isValid();

    void configure(String text, int index);
}
