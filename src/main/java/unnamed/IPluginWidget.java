package unnamed;

public interface IPluginWidget {
    void setContainer(Target content);

    void onMouseEnter(MouseEnterEvent event);

    void onMouseExit(MouseExitEvent event);

    boolean isFullyOpaque();
}
