package unnamed;

public interface PreviewHost {
    boolean indexOf(AudioClip2 audioClip2);

    void removePreview(BrowserPreview browserPreview, boolean flag);
}
