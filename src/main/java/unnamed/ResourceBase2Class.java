package unnamed;

public enum ResourceBase2Class implements ResourceObjectClass, ListItemClass {
    INSTANCE;
}
