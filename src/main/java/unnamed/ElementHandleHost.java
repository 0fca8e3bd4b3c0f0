package unnamed;

public interface ElementHandleHost {
}
