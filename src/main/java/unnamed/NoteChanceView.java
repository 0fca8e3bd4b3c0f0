package unnamed;

import com.drarovan.base.geom.LayoutHint;

/**
 * The note chance view type its users pass around; none of its members is called yet.
 */
public interface NoteChanceView {
    LayoutHint getLayoutHint();
}
