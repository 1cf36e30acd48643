package model;

/**
 * One entry of the editor's overlay list: the thumbnail shown in the list and the overlay laid
 * over the picture.
 */
public class OverlayItem {
    private final int thumbRes;
    private final int overlayRes;

    public OverlayItem(int thumbRes, int overlayRes) {
        this.thumbRes = thumbRes;
        this.overlayRes = overlayRes;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public int getOverlayRes() {
        return overlayRes;
    }
}
