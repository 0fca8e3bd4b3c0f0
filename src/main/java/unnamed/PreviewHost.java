package unnamed;

public interface PreviewHost {
    int indexOf(AudioClip2 audioClip2);

    void removePreview(BrowserPreview browserPreview, boolean flag);
}
