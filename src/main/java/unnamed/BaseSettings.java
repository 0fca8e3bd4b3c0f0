package unnamed;

import java.util.List;

public interface BaseSettings {

    void refreshModulation();

    Object getOwnerRef();

    CopyableModel copy();

    void registerDefaults();

    void register(List b);

    void initialize();

    Class getValueClass();

    String getGroupName();
}
