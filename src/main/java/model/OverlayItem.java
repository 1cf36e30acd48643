/*
 * Adds no state: the overlay id is stored as frameRes, so getOverlayRes and getFrameRes always
 * agree.
 */
package model;

/**
 * One entry of the editor's overlay list: the thumbnail shown in the list and the overlay laid
 * over the picture.
 */
public class OverlayItem extends FrameItem {
    public OverlayItem(int thumbRes, int overlayRes) {
        super(thumbRes, overlayRes);
    }

    public int getOverlayRes() {
        return getFrameRes();
    }
}
