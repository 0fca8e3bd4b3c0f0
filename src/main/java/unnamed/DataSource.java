package unnamed;

import java.util.Collection;

public interface DataSource {
    Object getSource();

    Object getRef();

    Object getMainBinding();

    Object getAuxBinding();

    Object getBinding();

    void setAllowed(boolean allow);

    String getDeleteAndPullName();

    String getCutAndPullName();

    String getPasteAndPushName();

    String getDuplicateAndPushName();

    double getStart();

    double getEnd();

    Object getValueHolder();

    Object getChildNodes();
}
