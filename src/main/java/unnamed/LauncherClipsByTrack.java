package unnamed;

import java.util.List;

public class LauncherClipsByTrack {
    protected List list;

    public LauncherClipsByTrack(List list)
    {
        this.list = list;
    }
}
