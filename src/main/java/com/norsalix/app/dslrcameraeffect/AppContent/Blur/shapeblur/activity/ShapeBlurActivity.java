/*
 * Reads the picked photo into two pixel arrays, one as is and one box-blurred once. Each touch
 * then rebuilds the shown bitmap by copying the blurred array and pasting back the sharp pixels
 * inside the circle. The blur is computed once per photo, so moving the circle costs only a copy
 * plus the circle's pixels. onActivityResult sets every field that drawShape uses. resultBitmap
 * stays null until then, which the touch and save handlers check.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.shapeblur.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.app.dslrcameraeffect.R;
import com.norsalix.app.dslrcameraeffect.SplashExit.activities.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import common.AppState;

/**
 * Shape blur: a picked photo shown blurred everywhere except inside a circle, which starts in the
 * middle and moves to where the user touches. Save writes the result as a JPEG into
 * AppState.folderName and opens ShareActivity.
 */
public class ShapeBlurActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;
    private ImageView imageView;
    private Bitmap resultBitmap;
    /**
     * ARGB pixels stored row by row, width * height long; blurredPixels has the same layout.
     */
    private int[] sharpPixels;
    private int[] blurredPixels;
    private int width;
    private int height;
    private int radius;
    private int centerX;
    private int centerY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_blur);
        this.imageView = findViewById(R.id.shape_image);
        this.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Before a photo is loaded, the touch is not consumed.
                if (resultBitmap == null) {
                    return false;
                }
                // View coordinates to picture pixels.
                Matrix inverse = new Matrix();
                // The image matrix maps picture pixels to view coordinates, so its inverse takes a
                // touch back to pixels; a touch beside the photo gives a centre outside it.
                imageView.getImageMatrix().invert(inverse);
                float[] point = {event.getX(), event.getY()};
                inverse.mapPoints(point);
                centerX = (int) point[0];
                centerY = (int) point[1];
                drawShape();
                return true;
            }
        });
        findViewById(R.id.shape_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        // Only on a fresh start, so a rebuilt screen does not open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        Bitmap photo = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A read failure or an undecodable stream leaves photo null.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                photo = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A cancel, an empty result or an unreadable image closes the screen.
        if (photo == null) {
            finish();
            return;
        }
        this.width = photo.getWidth();
        this.height = photo.getHeight();
        this.sharpPixels = new int[width * height];
        photo.getPixels(sharpPixels, 0, width, 0, 0, width, height);
        // The blur radius is a fortieth of the shorter side, at least 1: a 1200 x 800 photo gets
        // 20, so each pixel averages a 41-pixel span across and then down.
        this.blurredPixels = boxBlur(sharpPixels, width, height, Math.max(1, Math.min(width, height) / 40));
        // For that photo the circle radius is 200, centred at (600, 400).
        this.radius = Math.min(width, height) / 4;
        this.centerX = width / 2;
        this.centerY = height / 2;
        this.resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawShape();
    }

    /** The blurred picture with the sharp one inside the circle. */
    private void drawShape() {
        // Working on a copy keeps blurredPixels intact for the next move.
        int[] out = blurredPixels.clone();
        // Only the circle's bounding square, clipped to the picture, is scanned; a centre more
        // than radius outside the picture gives an empty range and a fully blurred result.
        for (int y = Math.max(0, centerY - radius); y <= Math.min(height - 1, centerY + radius); y++) {
            for (int x = Math.max(0, centerX - radius); x <= Math.min(width - 1, centerX + radius); x++) {
                int dx = x - centerX;
                int dy = y - centerY;
                // The edge is included: a pixel exactly radius away is sharp.
                if (dx * dx + dy * dy <= radius * radius) {
                    out[y * width + x] = sharpPixels[y * width + x];
                }
            }
        }
        // Refills the one resultBitmap made in onActivityResult instead of creating a new bitmap
        // on each touch.
        resultBitmap.setPixels(out, 0, width, 0, 0, width, height);
        imageView.setImageBitmap(resultBitmap);
    }

    /**
     * A mean over rows followed by a mean down columns averages each pixel over a (2r+1)-square,
     * clipped at the edges and truncated per channel.
     */
    private static int[] boxBlur(int[] pixels, int w, int h, int r) {
        int[] rows = new int[w * h];
        int[] out = new int[w * h];
        // Along rows: each line is w pixels 1 apart, and there are h lines starting w apart.
        blurLines(pixels, rows, w, h, r, 1, w);
        // Down columns of the row result: each line is h pixels w apart, and there are w lines
        // starting 1 apart.
        blurLines(rows, out, h, w, r, w, 1);
        return out;
    }

    /**
     * Each pixel becomes the mean of the pixels within r of it along its line. A line has len
     * pixels step apart; the lines start lineStep apart.
     */
    private static void blurLines(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            // Running channel sums over the window; >>> treats the alpha byte as 0..255, not as a
            // sign.
            int a = 0, red = 0, green = 0, blue = 0;
            // Seeds the window for pixel 0 with pixels 0..r, cut short on a line shorter than
            // that.
            for (int k = 0; k <= Math.min(r, len - 1); k++) {
                int c = in[base + k * step];
                a += c >>> 24;
                red += (c >> 16) & 0xFF;
                green += (c >> 8) & 0xFF;
                blue += c & 0xFF;
            }
            for (int i = 0; i < len; i++) {
                // Window size after clipping: with len 5 and r 1, n is 2 at both ends and 3 in
                // between.
                int n = Math.min(len - 1, i + r) - Math.max(0, i - r) + 1;
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
                // Slides the window for i + 1 by adding the pixel entering on the right and
                // dropping the one leaving on the left.
                if (i + r + 1 < len) {
                    int c = in[base + (i + r + 1) * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    green += (c >> 8) & 0xFF;
                    blue += c & 0xFF;
                }
                if (i - r >= 0) {
                    int c = in[base + (i - r) * step];
                    a -= c >>> 24;
                    red -= (c >> 16) & 0xFF;
                    green -= (c >> 8) & 0xFF;
                    blue -= c & 0xFF;
                }
            }
        }
    }

    /**
     * Does nothing before a photo is loaded.
     */
    private void save() {
        if (resultBitmap == null) {
            return;
        }
        File folder = new File(Environment.getExternalStorageDirectory(), AppState.folderName);
        folder.mkdirs();
        // Named by the local time to the second; two saves within the same second use one name,
        // and the later file replaces the earlier.
        File file = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // ShareActivity opens only after the file is written; a write failure keeps this screen
        // open.
        AppState.savedPath = file.getAbsolutePath();
        startActivity(new Intent(ShapeBlurActivity.this, ShareActivity.class));
    }
}
