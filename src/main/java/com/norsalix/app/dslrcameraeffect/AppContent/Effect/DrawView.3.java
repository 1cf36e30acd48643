package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A view that stamps brush frames onto bitmapCanvas as the touch point moves. drawMode chooses the
 * set of frames, the spacing between stamps and the value passed to pickOffset. Every stamp is
 * drawn at a position derived from currentX and currentY.
 */
public class DrawView extends View {
    /**
     * Static, so one value is shared by every DrawView instance: setting it for one view changes
     * the mode of all of them. Only the values 0 to 49 have a branch in drawEffect; any other
     * value makes drawEffect do nothing.
     */
    static int drawMode = 0;
    /**
     * Drawn as a stamp only by modes 45 and 47, at particular frame numbers. It must be loaded
     * before either mode is used.
     */
    Bitmap backBitmap;

    /**
     * A field, so it keeps its last value between calls. Most modes overwrite it before use. Modes
     * 2, 3, 5, 12, 15 and 16 never read or write it.
     */
    private float offset;
    /**
     * Drawn as a stamp only by modes 45 and 47. It must be loaded before either mode is used.
     */
    Bitmap copyBitmap;
    /**
     * The current touch point, read but never written here. The caller must set both before each
     * drawEffect call, or the stamp lands at a stale position.
     */
    float currentX, currentY;
    /**
     * Every stamp is drawn here, not on the view's own canvas. That is why each stamp is followed
     * by invalidate(): without it the view would not redraw to show the change. It must be
     * non-null before drawEffect is called in any mode that reaches a draw.
     */
    private Canvas bitmapCanvas;
    /**
     * downX and downY anchor the last stamp and are moved only when a stamp is drawn (mode 16
     * moves them on every call). Both start at 0. With the first threshold test, any point more
     * than the threshold right of x = 0 or below y = 0 stamps on the first call.
     */
    float downX = 0.0F;
    float downY = 0.0F;
    /**
     * The frame number recorded on the last attempt that passed the distance test. It is shared by
     * all modes, so after switching drawMode the first pick in the new mode is skipped if it
     * equals the old mode's last number. It starts at 0, which no frame case draws.
     */
    int lastEffect = 0;

    /**
     * There is no frame22 or frame23. Frame numbers 22 and 23 in mode 45 stamp backBitmap and
     * copyBitmap instead. A frame must be loaded before any mode whose cases name it is selected.
     */
    Bitmap brushBitmap, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13, frame14, frame15, frame16, frame17, frame18, frame19, frame20, frame21, frame24, frame25, frame26, frame27, frame28, frame29;

    // Stamps one frame of the current brush at the touch point once the finger has moved far enough
    // from the last stamp; a frame equal to the previous one is skipped.
    public void drawEffect() {
        // Integer half-width of the brush, taken before the float cast. For example, widths 100
        // and 101 both give 50. Every frame, not only brushBitmap, is positioned with this value,
        // so a frame is centred on the point only if it has the brush's width and height.
        float width = (float) (brushBitmap.getWidth() / 2);
        int a;
        // No default branch: a drawMode outside 0 to 49 falls through and nothing is drawn,
        // invalidated or moved.
        switch (drawMode) {
            case 0:
                // The frame number is fetched on every call, even when the move is too short to
                // stamp. Only the numbers 1 to 14 draw in this mode.
                a = pickFrame(15);
                // Example: width 50 with a pickOffset(45) result of 20 gives offset 70. A stamp
                // placed at currentX - 70 then starts 20 px further left than a centred one.
                offset = width + pickOffset(45);
                // Only movement right or down counts. The test passes once x exceeds the last
                // stamp by more than 23 or y does. A stroke going only left or up never passes,
                // because currentX and currentY stay below the old anchor.
                if (currentX > downX + 23 || currentY > downY + 23) {
                    // When the picked number equals the last stamped one, no stamp is drawn and
                    // the anchor stays put. The next move event then tries again from the same
                    // anchor.
                    if (a == lastEffect) {
                        pickFrame(15);
                        return;
                    }
                    // Recorded before the switch, so a number with no case is still stored and
                    // blocks the same number on the next call, even though nothing was drawn for
                    // it.
                    lastEffect = a;
                    // Each frame number fixes both the bitmap and its anchoring. The axis placed
                    // with width is centred on the point; the axis placed with offset is shifted
                    // by the pickOffset part.
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        // A number with no case returns here. That skips invalidate() and leaves
                        // downX and downY at the last real stamp.
                        default:
                            return;
                    }
                    // Needed because the stamp went onto bitmapCanvas; without it the new stamp
                    // stays invisible until something else redraws the view.
                    invalidate();
                    // The anchor moves only after a stamp is drawn, so spacing is measured from
                    // the last stamp, not from the last touch event.
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 1: frame numbers 1 to 6 draw, the offset uses pickOffset(70), and stamps need a
            // move of more than 80 px right or down. Example: width 40 with a pickOffset result of
            // 35 gives offset 75.
            case 1:
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 2: frame numbers 1 to 3 draw and stamps need a move of more than 70 px. This
            // mode leaves offset untouched and uses the raw pickOffset(60) result instead.
            case 2:
                a = pickFrame(4);
                // Not added to width, so the brushBitmap and the offset axis of frame2 and frame3
                // are placed by this value alone. Example: with spread 30, the brush's top-left
                // corner sits 30 px up and left of the point, whatever the brush size.
                int spread = pickOffset(60);
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(4);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - spread, currentY - spread, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - spread, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - spread, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 3: always stamps brushBitmap centred on the point, with no frame number and no
            // check against lastEffect.
            case 3:
                // The spacing grows with the brush. Example: width 50 needs a move of more than
                // 100 px right or down before the next stamp, so larger brushes leave the same
                // relative gap.
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    // The anchor is moved before drawing. The order has no effect here, because
                    // the draw reads currentX and currentY, not downX and downY.
                    downX = currentX;
                    downY = currentY;
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;

                }
                return;
            // Mode 4: frame numbers 1 to 5 draw, with pickOffset(70) and a threshold of 80 px.
            // Frame 5 is centred horizontally and shifted only vertically.
            case 4:
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 5: same rule as mode 3. A centred brushBitmap is drawn once the point has moved
            // more than width + 50 px right or down, e.g. more than 90 px for a brush 80 px wide.
            case 5:
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    downX = currentX;
                    downY = currentY;
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;

                }
                return;
            // Mode 6: frame numbers 1 to 5 draw, with pickOffset(70) and a threshold of 80 px, the
            // same settings as mode 4.
            case 6:
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;

            // Mode 7: frame numbers 1 to 6 draw, with pickOffset(70) and a threshold of 80 px.
            // Frame 6 is centred vertically and shifted only horizontally.
            case 7:
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 8: same frames and spacing as mode 7. Frame numbers 1 to 6 draw, the threshold
            // is 80 px and the offset uses pickOffset(70).
            case 8:
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 9: frame numbers 1 to 5 draw, with pickOffset(70) and a threshold of 80 px.
            case 9:
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 10: frame numbers 1 to 4 draw. Frames 1 and 4 use offset on both axes, frame 2
            // is centred in x and frame 3 is centred in y.
            case 10:
                a = pickFrame(5);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;

            // Mode 11: same settings as mode 10. Frame numbers 1 to 4 draw, with pickOffset(70)
            // and an 80 px threshold.
            case 11:
                a = pickFrame(5);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 12: centred brushBitmap with a spacing of width + 50, as in modes 3 and 5.
            // Neither offset nor lastEffect is touched.
            case 12:
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    downX = currentX;
                    downY = currentY;
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;

                }
                return;
            // Mode 13: frame numbers 1 to 10 draw, with pickOffset(70) and an 80 px threshold.
            // Frame 8 is the only one centred on both axes.
            case 13:
                a = pickFrame(11);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(11);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 14: the widest set on the 23 px spacing. Frame numbers 1 to 16 draw, with
            // pickOffset(45). Frames 8 and 15 are centred on both axes.
            case 14:
                a = pickFrame(17);
                offset = width + pickOffset(45);
                // The threshold is the same 23 px as mode 0. Example: a stroke moving 5 px right
                // per event stamps at most every fifth event, and only when the pick differs from
                // the last one.
                if (currentX > downX + 23 || currentY > downY + 23) {
                    if (a == lastEffect) {
                        pickFrame(17);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame15, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame16, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 15: centred brushBitmap spaced by width + 50, as in modes 3, 5 and 12.
            case 15:
                if (currentX > downX + width + 50 || currentY > downY + width + 50) {
                    downX = currentX;
                    downY = currentY;
                    bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - width, new Paint());
                    invalidate();
                    return;
                }
                return;
            // Mode 16: frame2 is stamped centred on the point on every call, whichever way the
            // distance test goes, and the anchor follows each stamp. It needs frame2 loaded and
            // uses no frame number.
            case 16:
                if (currentX > downX + 50 || currentY > downY + 50) {
                    bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - width, new Paint());
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - width, new Paint());
                invalidate();
                downX = currentX;
                downY = currentY;
                return;

            // Mode 17: frame numbers 1 to 5 draw, with pickOffset(70) and an 80 px threshold, the
            // same settings as modes 4, 6 and 26.
            case 17:
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 18: frame numbers 1 to 4 draw, with pickOffset(70) and an 80 px threshold.
            case 18:
                a = pickFrame(5);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 19: only frame numbers 1 to 4 draw. Any other number returns after being stored
            // in lastEffect, leaving the anchor where it was.
            case 19:
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 20: frame numbers 1 to 6 draw, with pickOffset(70) and an 80 px threshold.
            case 20:
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            // frame5 is drawn with its top-left corner on the touch point, not
                            // centred and not shifted. It therefore extends only right of and
                            // below the finger.
                            bitmapCanvas.drawBitmap(frame5, currentX, currentY, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 21: frame numbers 1 to 9 draw, with pickOffset(70) and an 80 px threshold.
            case 21:
                a = pickFrame(10);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(10);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 22: frame numbers 1 to 6 draw, with the same spacing and offset as mode 7.
            case 22:
                a = pickFrame(7);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(7);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 23: frame numbers 1 to 9 draw, with pickOffset(70) and an 80 px threshold. The
            // settings are the same as mode 21.
            case 23:
                a = pickFrame(10);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(10);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 24: the same frames and spacing as modes 21 and 23, with frame numbers 1 to 9.
            case 24:
                a = pickFrame(10);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(10);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 25: frame numbers 1 to 12 draw. Frames 8 and 11 are centred on both axes, and
            // frames 7 and 12 use offset on both.
            case 25:
                a = pickFrame(13);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(13);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - width, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 26: frame numbers 1 to 5 draw, with pickOffset(70) and an 80 px threshold.
            case 26:
                a = pickFrame(6);
                offset = width + pickOffset(70);
                if (currentX > downX + 80 || currentY > downY + 80) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 27: frame numbers 1 to 5 draw, with pickOffset(60) and a 70 px threshold.
            // Example: width 30 with a pickOffset result of 60 gives offset 90.
            case 27:
                a = pickFrame(6);
                offset = width + pickOffset(60);
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 28: same settings as mode 27. Frame numbers 1 to 5 draw, with pickOffset(60)
            // and a 70 px threshold.
            case 28:
                a = pickFrame(6);
                offset = width + pickOffset(60);
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 29: only brushBitmap and frame2 are drawn. Frame numbers 3 to 5 reuse them with
            // a different anchoring, so frame2 must be loaded but frame3 to frame5 are not read.
            case 29:
                a = pickFrame(6);
                offset = width + pickOffset(60);
                if (currentX > downX + 70 || currentY > downY + 70) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame2, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;

                }
                return;
            // Mode 30: frame numbers 1 to 8 draw, with pickOffset(40) and a 60 px threshold.
            // Example: width 25 with a pickOffset result of 40 gives offset 65.
            case 30:
                a = pickFrame(9);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(9);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 31: frame numbers 1 to 4 draw, with pickOffset(40) and a 60 px threshold.
            case 31:
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 32: only frame numbers 1 and 2 draw, so only brushBitmap and frame2 are read,
            // with pickOffset(40) and a 60 px threshold.
            case 32:
                a = pickFrame(3);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(3);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 33: frame numbers 1 to 3 draw, with pickOffset(40) and a 60 px threshold.
            case 33:
                a = pickFrame(4);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(4);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 34: frame numbers 1 to 5 draw, and frame 5 is centred on both axes. The
            // settings are pickOffset(40) and a 60 px threshold.
            case 34:
                a = pickFrame(6);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 35: frame numbers 1 to 8 draw, with pickOffset(60). The threshold is only 40
            // px, smaller than the value passed to pickOffset.
            case 35:
                a = pickFrame(9);
                offset = width + pickOffset(60);
                if (currentX > downX + 40 || currentY > downY + 40) {
                    if (a == lastEffect) {
                        pickFrame(9);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 36: frame numbers 1 to 4 draw, with pickOffset(40) and a 50 px threshold.
            case 36:
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 50 || currentY > downY + 50) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 37: frame numbers 1 to 6 draw, with pickOffset(60) and a 50 px threshold.
            case 37:
                a = pickFrame(6);
                offset = width + pickOffset(60);
                if (currentX > downX + 50 || currentY > downY + 50) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 38: same frame anchoring as mode 34. Frame numbers 1 to 5 draw, with
            // pickOffset(40) and a 60 px threshold.
            case 38:
                a = pickFrame(6);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 39: frame numbers 1 to 4 draw, with pickOffset(40) and a 50 px threshold.
            case 39:
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 50 || currentY > downY + 50) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 40: frame numbers 1 to 4 draw, with pickOffset(40) and a 40 px threshold.
            case 40:
                a = pickFrame(5);
                offset = width + pickOffset(40);
                if (currentX > downX + 40 || currentY > downY + 40) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 41: frame numbers 1 to 8 draw, with pickOffset(40) and a 60 px threshold, the
            // same as mode 30.
            case 41:
                a = pickFrame(9);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(9);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 42: frame numbers 1 to 4 draw, with pickOffset(20). At 10 px this is the
            // tightest spacing of any mode with a non-zero threshold.
            case 42:
                a = pickFrame(5);
                offset = width + pickOffset(20);
                if (currentX > downX + 10 || currentY > downY + 10) {
                    if (a == lastEffect) {
                        pickFrame(5);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 43: frame numbers 1 to 5 draw, with pickOffset(40) and a 60 px threshold, the
            // same as modes 34 and 38.
            case 43:
                a = pickFrame(6);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(6);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 44: frame numbers 1 to 11 draw, with pickOffset(40) and a 60 px threshold.
            // Frames 8 and 11 are centred on both axes.
            case 44:
                a = pickFrame(12);
                offset = width + pickOffset(40);
                if (currentX > downX + 60 || currentY > downY + 60) {
                    if (a == lastEffect) {
                        pickFrame(12);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 45: frame numbers 1 to 25 draw on a 23 px spacing with pickOffset(40). Every
            // frame named here must be loaded before this mode is selected.
            case 45:
                a = pickFrame(26);
                offset = width + pickOffset(40);
                if (currentX > downX + 23 || currentY > downY + 23) {
                    if (a == lastEffect) {
                        pickFrame(26);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame15, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame16, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 17:
                            bitmapCanvas.drawBitmap(frame17, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 18:
                            bitmapCanvas.drawBitmap(frame18, currentX - width, currentY - offset, new Paint());
                            break;
                        case 19:
                            bitmapCanvas.drawBitmap(frame19, currentX - offset, currentY - width, new Paint());
                            break;
                        case 20:
                            bitmapCanvas.drawBitmap(frame20, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 21:
                            bitmapCanvas.drawBitmap(frame21, currentX - width, currentY - offset, new Paint());
                            break;
                        case 22:
                            // Frame numbers 22 and 23 stamp backBitmap and copyBitmap, since those
                            // two slots have no frame field of their own.
                            bitmapCanvas.drawBitmap(backBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 23:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 24:
                            bitmapCanvas.drawBitmap(frame24, currentX - width, currentY - width, new Paint());
                            break;
                        case 25:
                            bitmapCanvas.drawBitmap(frame25, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 46: frame numbers 1 to 10 draw, with pickOffset(10).
            case 46:
                a = pickFrame(11);
                offset = width + pickOffset(10);
                // No threshold: any move right or down, however small, passes. Stamping here is
                // limited only by the pick differing from lastEffect, not by distance.
                if (currentX > downX || currentY > downY) {
                    if (a == lastEffect) {
                        pickFrame(11);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 47: frame numbers 1 to 29 draw, with pickOffset(15) and, like mode 46, no
            // distance threshold. Several numbers share one bitmap with different anchoring.
            case 47:
                a = pickFrame(30);
                offset = width + pickOffset(15);
                if (currentX > downX || currentY > downY) {
                    if (a == lastEffect) {
                        pickFrame(30);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            // Numbers 12, 13 and 20 to 23 stamp backBitmap or copyBitmap, so both
                            // must be loaded for this mode as well as frame24 to frame29.
                            bitmapCanvas.drawBitmap(backBitmap, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame24, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame25, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame26, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 17:
                            bitmapCanvas.drawBitmap(frame27, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 18:
                            bitmapCanvas.drawBitmap(frame28, currentX - width, currentY - offset, new Paint());
                            break;
                        case 19:
                            bitmapCanvas.drawBitmap(frame29, currentX - offset, currentY - width, new Paint());
                            break;
                        case 20:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 21:
                            bitmapCanvas.drawBitmap(backBitmap, currentX - width, currentY - offset, new Paint());
                            break;
                        case 22:
                            bitmapCanvas.drawBitmap(backBitmap, currentX - offset, currentY - width, new Paint());
                            break;
                        case 23:
                            bitmapCanvas.drawBitmap(copyBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 24:
                            bitmapCanvas.drawBitmap(frame24, currentX - width, currentY - width, new Paint());
                            break;
                        case 25:
                            bitmapCanvas.drawBitmap(frame25, currentX - width, currentY - offset, new Paint());
                            break;
                        case 26:
                            bitmapCanvas.drawBitmap(frame26, currentX - width, currentY - offset, new Paint());
                            break;
                        case 27:
                            bitmapCanvas.drawBitmap(frame27, currentX - offset, currentY - width, new Paint());
                            break;
                        case 28:
                            bitmapCanvas.drawBitmap(frame28, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 29:
                            bitmapCanvas.drawBitmap(frame29, currentX - width, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 48: frame numbers 1 to 20 draw, with pickOffset(40) and an 18 px threshold.
            case 48:
                a = pickFrame(21);
                offset = width + pickOffset(40);
                if (currentX > downX + 18 || currentY > downY + 18) {
                    if (a == lastEffect) {
                        pickFrame(21);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        case 11:
                            bitmapCanvas.drawBitmap(frame11, currentX - width, currentY - offset, new Paint());
                            break;
                        case 12:
                            bitmapCanvas.drawBitmap(frame12, currentX - width, currentY - offset, new Paint());
                            break;
                        case 13:
                            bitmapCanvas.drawBitmap(frame13, currentX - offset, currentY - width, new Paint());
                            break;
                        case 14:
                            bitmapCanvas.drawBitmap(frame14, currentX - width, currentY - offset, new Paint());
                            break;
                        case 15:
                            bitmapCanvas.drawBitmap(frame15, currentX - width, currentY - width, new Paint());
                            break;
                        case 16:
                            bitmapCanvas.drawBitmap(frame16, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 17:
                            bitmapCanvas.drawBitmap(frame17, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 18:
                            bitmapCanvas.drawBitmap(frame18, currentX - width, currentY - offset, new Paint());
                            break;
                        case 19:
                            bitmapCanvas.drawBitmap(frame19, currentX - offset, currentY - width, new Paint());
                            break;
                        case 20:
                            bitmapCanvas.drawBitmap(frame20, currentX - offset, currentY - offset, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
            // Mode 49: frame numbers 1 to 10 draw, with pickOffset(40) and an 18 px threshold, the
            // same spacing as mode 48.
            case 49:
                a = pickFrame(11);
                offset = width + pickOffset(40);
                if (currentX > downX + 18 || currentY > downY + 18) {
                    if (a == lastEffect) {
                        pickFrame(11);
                        return;
                    }
                    lastEffect = a;
                    switch (a) {
                        case 1:
                            bitmapCanvas.drawBitmap(brushBitmap, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 2:
                            bitmapCanvas.drawBitmap(frame2, currentX - width, currentY - offset, new Paint());
                            break;
                        case 3:
                            bitmapCanvas.drawBitmap(frame3, currentX - offset, currentY - width, new Paint());
                            break;
                        case 4:
                            bitmapCanvas.drawBitmap(frame4, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 5:
                            bitmapCanvas.drawBitmap(frame5, currentX - width, currentY - offset, new Paint());
                            break;
                        case 6:
                            bitmapCanvas.drawBitmap(frame6, currentX - offset, currentY - width, new Paint());
                            break;
                        case 7:
                            bitmapCanvas.drawBitmap(frame7, currentX - offset, currentY - offset, new Paint());
                            break;
                        case 8:
                            bitmapCanvas.drawBitmap(frame8, currentX - width, currentY - width, new Paint());
                            break;
                        case 9:
                            bitmapCanvas.drawBitmap(frame9, currentX - width, currentY - offset, new Paint());
                            break;
                        case 10:
                            bitmapCanvas.drawBitmap(frame10, currentX - offset, currentY - width, new Paint());
                            break;
                        default:
                            return;
                    }
                    invalidate();
                    downX = currentX;
                    downY = currentY;
                    return;
                }
                return;
        }
    }

}
