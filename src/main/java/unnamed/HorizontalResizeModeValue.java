package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Horizontal resize mode value, an option of HorizontalResizeMode. Held and passed on by
 * ClipEventHandler, ResizableCellWidget, which call no members on it beyond those of an option.
 */
public interface HorizontalResizeModeValue extends NamedBinding {
}
