package unnamed;

import com.drarovan.ramona.core.Res;

public interface AudioClipLayersEditorContract {
    Target createItemWidget(Res res);
}
