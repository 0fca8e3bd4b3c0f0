package unnamed;

/**
 * What a launcher matrix view draws over its slots (ClipLauncherMatrixView.createRenderer): its
 * track gap layer. None calls a member through this type, so it declares none.
 */
public interface ItemRenderer {
}
