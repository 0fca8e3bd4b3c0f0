package unnamed;

import java.util.List;

public interface BaseSettings {

    void refreshModulation();

    Object getOwnerRef();

    CopyableModel copy();

    void registerDefaults();

    void register(List b);

    Class getValueClass();

    String getGroupName();

}
