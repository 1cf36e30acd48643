/*
 * An immutable pair of resource ids, both fixed in the constructor; OverlayItem reuses it by
 * storing its overlay id in the frame slot.
 */
package model;

/**
 * One entry of the editor's frame list: the thumbnail shown in the list and the frame laid over
 * the picture.
 */
public class FrameItem {
    private final int thumbRes;
    private final int frameRes;

    public FrameItem(int thumbRes, int frameRes) {
        this.thumbRes = thumbRes;
        this.frameRes = frameRes;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public int getFrameRes() {
        return frameRes;
    }
}
