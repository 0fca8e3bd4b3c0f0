package unnamed;

public interface ChildItem extends ComponentSink {
    boolean getParent();
}
