/*
 * Lets the user stamp shapes or draw brush lines over the photo held in AppState.editedBitmap,
 * then saves the result and passes it to the next screen. onCreate fits the photo to the screen,
 * leaving room for the toolbar, and reads the category string into uniqueId. It then shows that
 * category's button row with the first choice marked and makes the matching drawing view visible.
 * Button handlers push the chosen shape code to DrawView, or store the brush type, color and size
 * in static fields, and move a single "done" marker within the row. Saving captures the mainview
 * hierarchy, crops transparent margins, writes a JPEG to external storage, records its path in
 * AppState.savedPath and starts Edit_activity; onDestroy unregisters the ad receiver and empties
 * the cache directory.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Effect;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.widget.SwitchCompat;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity.Edit_activity;
import com.norsalix.app.dslrcameraeffect.R;

import common.AppState;

import g2.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Editing screen for the photo in AppState.editedBitmap. The "unique_id" extra picks one of six
 * tool sets. Nature, hearts, circle, randoms and stars drive the DrawView through setShape; line
 * drives the Linedraw view.
 */
public class EditActivity extends AppCompatActivity {
    /**
     * Static, so the value outlives any one instance. onCreate sets it back to 7 each time the
     * screen opens, and the seek bar listener then overwrites it with the bar's progress, from 0
     * to 30.
     */
    static int brushSize = 7;
    /**
     * Follows the random-color switch: the switch listener copies its checked state here, and
     * accepting a color in the color dialog sets it to false and unchecks the switch, so the two
     * stay in step.
     */
    static Boolean colorRandom = Boolean.TRUE;
    /**
     * Last color accepted in the color dialog. It starts as white and is handed back to the dialog
     * builder each time the color button is pressed.
     */
    static int pickedColor = Color.WHITE;
    /**
     * Static holder for the photo view. onCreate assigns it, and both onCreate and resetimage put
     * originalBitmap into it.
     */
    static ImageView userImageView;
    /**
     * Holds a value from 1 to 7, set by changebrush from the seven line buttons. initLineDoneIcons
     * sets it back to 3 so it agrees with the marker shown on the third line button.
     */
    public static int brushType = 3;
    /**
     * Set to true by both save paths, the dialog's YES button and shareImage, before the view is
     * captured. No code in this class sets it back to false.
     */
    public static boolean imageShared = false;
    /**
     * Selection markers for the circle row. initCircleDoneIcons fills them, and onCreate calls it
     * only for the circle category, so on any other screen these fields stay null.
     */
    ImageView circle1Done;
    ImageView circle2Done;
    ImageView circle3Done;
    ImageView circle4Done;
    ImageView circle5Done;
    ImageView circle6Done;
    /**
     * One button row per category. For a recognized category, onCreate makes that category's row
     * VISIBLE and the other five INVISIBLE.
     */
    RelativeLayout circleCatLayout;
    ImageButton colorChangerButton;
    SwitchCompat colorSwitch;
    /**
     * Captured when the activity is constructed so the anonymous color-button listener can reach
     * the activity; inside that listener, "this" is the listener.
     */
    Context context = this;
    /**
     * Shape-stamp view for the nature, hearts, circle, randoms and stars categories. Shapes are
     * chosen through the static DrawView.setShape; this instance is used only to toggle visibility
     * and to call clearCanvas in resetimage.
     */
    DrawView drawView;
    ImageView heart1Done;
    ImageView heart2Done;
    ImageView heart3Done;
    ImageView heart4Done;
    ImageView heart5Done;
    ImageView heart6Done;
    ImageView heart7Done;
    RelativeLayout heartCatLayout;
    /**
     * Pixel margins subtracted from the screen size before the photo is fitted. onCreate derives
     * them from the display density; for an unrecognized category both stay 0, so the photo is
     * fitted to the full screen.
     */
    int bottomOffset;
    int sideOffset;
    ImageButton lineSizeButton;
    ImageView line1Done;
    ImageView line2Done;
    ImageView line3Done;
    ImageView line4Done;
    ImageView line5Done;
    ImageView line6Done;
    ImageView line7Done;
    RelativeLayout lineCatLayout;
    /**
     * Brush view for the line category. Its eraser is switched through static Linedraw methods,
     * and resetimage clears it with clearAll.
     */
    Linedraw lineDrawView;
    /**
     * Toolbar for the line category, shown by onCreate only when uniqueId is "line"; bottomLayout
     * plays the same role for the five shape categories.
     */
    RelativeLayout bottomLayout2;
    /**
     * The photo after scaleBitmap has fitted it to the screen. It is kept so resetimage can put it
     * back after the drawing layer is cleared; it stays null until onCreate runs.
     */
    Bitmap originalBitmap = null;
    ImageView nature10Done;
    ImageView nature11Done;
    ImageView nature12Done;
    ImageView nature13Done;
    ImageView nature14Done;
    ImageView nature15Done;
    ImageView nature16Done;
    ImageView nature17Done;
    ImageView nature18Done;
    ImageView nature19Done;
    ImageView nature1Done;
    ImageView nature2Done;
    ImageView nature3Done;
    ImageView nature4Done;
    ImageView nature5Done;
    ImageView nature6Done;
    ImageView nature7Done;
    ImageView nature8Done;
    ImageView nature9Done;
    RelativeLayout natureCatLayout;
    RelativeLayout bottomLayout;
    TextView moreButton;
    ImageView random1Done;
    ImageView random2Done;
    ImageView random3Done;
    ImageView random4Done;
    ImageView random5Done;
    ImageView random6Done;
    ImageView random7Done;
    ImageView random8Done;
    ImageView random9Done;
    RelativeLayout randomCatLayout;
    SeekBar sizeSeekBar;
    ImageView star1Done;
    ImageView star2Done;
    ImageView star3Done;
    ImageView star4Done;
    RelativeLayout starCatLayout;
    /**
     * Category string from the "unique_id" intent extra. onCreate, erraseimage and resetimage
     * compare it with equals. Only the six strings checked in onCreate set up a category; any
     * other non-null value leaves no row or drawing view configured.
     */
    String uniqueId;
    boolean adLoaded = false;
    /**
     * Listens on the local broadcast action "AdLoadedNotification". It is registered in onCreate
     * and unregistered in onDestroy, so it receives only while this activity exists.
     */
    private BroadcastReceiver adLoadedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Bundle.getBoolean returns false when the "adLoaded" key is absent, so a broadcast
            // without it counts as not loaded.
            boolean isAdLoaded = intent.getExtras().getBoolean("adLoaded");
            System.out.println("Ad loaded  !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            if (isAdLoaded) {
                if (EditActivity.this.adLoaded) {
                }
            }
        }
    };
    /**
     * Nineteen icons for the nature row; loadNatureIcons puts entry i on button nature(i+1)btn.
     * The order of this array, not the resource names, decides which icon sits on which button.
     */
    int[] natureIcons = {R.drawable.nature_icon_1, R.drawable.nature_icon_2, R.drawable.nature_icon_3, R.drawable.nature_icon_4, R.drawable.nature_icon_5, R.drawable.nature_icon_6, R.drawable.nature_icon_7, R.drawable.nature_icon_8, R.drawable.nature_icon_9, R.drawable.nature_icon_10, R.drawable.nature_icon_11, R.drawable.nature_icon_12, R.drawable.nature_icon_13, R.drawable.nature_icon_14, R.drawable.nature_icon_15, R.drawable.nature_icon_17, R.drawable.nature_icon_18, R.drawable.nature_icon_19, R.drawable.nature_icon_20};
    /**
     * Each icon array is indexed with fixed positions in its load method, so it must hold at least
     * as many entries as its row has buttons (7 hearts, 6 circles, 9 randoms, 4 stars). A shorter
     * array throws ArrayIndexOutOfBoundsException during onCreate.
     */
    int[] heartIcons = {R.drawable.heart_icon_1, R.drawable.heart_icon_2, R.drawable.heart_icon_3, R.drawable.heart_icon_4, R.drawable.heart_icon_5, R.drawable.heart_icon_6, R.drawable.heart_icon_7};
    int[] circleIcons = {R.drawable.circle_icon_1, R.drawable.circle_icon_2, R.drawable.circle_icon_3, R.drawable.circle_icon_4, R.drawable.circle_icon_5, R.drawable.circle_icon_6};
    int[] randomIcons = {R.drawable.random_icon_1, R.drawable.random_icon_2, R.drawable.random_icon_3, R.drawable.random_icon_4, R.drawable.random_icon_5, R.drawable.random_icon_6, R.drawable.random_icon_7, R.drawable.random_icon_8, R.drawable.random_icon_9};
    int[] starIcons = {R.drawable.star_icon_1, R.drawable.star_icon_2, R.drawable.star_icon_3, R.drawable.star_icon_4};
    /**
     * Seven brush images in the same order as the brushType values: line1btn shows brushIcons[0]
     * and sets brushType 1, and so on up to line7btn and brushType 7.
     */
    int[] brushIcons = {R.drawable.brush1, R.drawable.brush2, R.drawable.brush3, R.drawable.brush4, R.drawable.brush5, R.drawable.brush6, R.drawable.brushn7};

    /**
     * Renders the view and everything inside it into a new bitmap the size of the view, then trims
     * transparent borders. The view must already be laid out with a nonzero width and height,
     * because Bitmap.createBitmap rejects zero dimensions.
     */
    private Bitmap captureView(View view) {
        // A newly created ARGB_8888 bitmap starts fully transparent, so any area the view does not
        // paint keeps alpha 0, and cropTransparent can trim it.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(returnedBitmap));
        return cropTransparent(returnedBitmap);
    }

    /**
     * Deletes the app's cache directory and everything in it. Any exception is swallowed and the
     * boolean result is ignored, so a partial deletion passes silently.
     */
    public static void clearAppCache(Context context) {
        try {
            deleteRecursively(context.getCacheDir());
        } catch (Exception unused) {
        }
    }

    /**
     * Deletes depth first, each child before its parent, because File.delete fails on a directory
     * that is not empty. For cache/a/b.txt it deletes b.txt, then a, then cache. It stops at the
     * first child that cannot be deleted, leaving the rest, and returns false for null or for a
     * path that is neither a file nor a directory.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            // File.list returns bare names, so each name is joined to its parent directory before
            // recursing.
            for (String childName : file.list()) {
                if (!deleteRecursively(new File(file, childName))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Writes to the AppState.folderName folder under external storage, not to getCacheDir(). The
     * saved file therefore survives the clearAppCache call in onDestroy.
     */
    private void saveImageInCache(Bitmap bitmap) {
        Log.v("TAG", "saveImageInCache is called");
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File file = new File(externalStorageDirectory.getAbsolutePath() + "/" + AppState.folderName);
        // The result of mkdirs is ignored. It returns false when the folder already exists; if the
        // folder cannot be created, the FileOutputStream below throws and the error toast is
        // shown.
        file.mkdirs();
        // Names have a resolution of one second in the pattern yyyyMMdd_HHmmss. Two saves within
        // the same second get the same name, and FileOutputStream overwrites the earlier file.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        File imageFile = new File(file, fileName);
        imageFile.renameTo(imageFile);
        String fileUri = "file://" + externalStorageDirectory.getAbsolutePath() + "/" + AppState.folderName + "/" + fileName;
        // Assigned before the write is attempted, so AppState.savedPath points at the new name
        // even when writing fails.
        AppState.savedPath = externalStorageDirectory.getAbsolutePath() + "/" + AppState.folderName + "/" + fileName;
        Log.d("cache uri=", fileUri);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting. JPEG has no alpha channel, so any
            // transparency left inside the cropped capture is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Asks the media scanner twice, once through the scan broadcast and once through
            // MediaScannerConnection, so the new file gets indexed for galleries. The completion
            // listener does nothing.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.savedPath))));
            MediaScannerConnection.scanFile(this, new String[]{new File(AppState.savedPath).getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (Exception e) {
            // On any failure, including a null bitmap from cropTransparent, the stack trace is
            // printed and a long toast is shown; AppState.savedPath keeps the name set above.
            e.printStackTrace();
            Toast.makeText(this, "Error: Failed to save file", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * INVISIBLE hides a marker but keeps its space so the row does not shift. The first marker is
     * shown because its shape is the default set in onCreate.
     */
    public void initRandomDoneIcons() {
        this.random1Done = findViewById(R.id.random1btndone);
        this.random1Done.setVisibility(View.VISIBLE);
        this.random2Done = findViewById(R.id.random2btndone);
        this.random2Done.setVisibility(View.INVISIBLE);
        this.random3Done = findViewById(R.id.random3btndone);
        this.random3Done.setVisibility(View.INVISIBLE);
        this.random4Done = findViewById(R.id.random4btndone);
        this.random4Done.setVisibility(View.INVISIBLE);
        this.random5Done = findViewById(R.id.random5btndone);
        this.random5Done.setVisibility(View.INVISIBLE);
        this.random6Done = findViewById(R.id.random6btndone);
        this.random6Done.setVisibility(View.INVISIBLE);
        this.random7Done = findViewById(R.id.random7btndone);
        this.random7Done.setVisibility(View.INVISIBLE);
        this.random8Done = findViewById(R.id.random8btndone);
        this.random8Done.setVisibility(View.INVISIBLE);
        this.random9Done = findViewById(R.id.random9btndone);
        this.random9Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks the first star button, which agrees with DrawView.setShape(33) in onCreate's stars
     * branch and with the star1btn case in star().
     */
    public void initStarDoneIcons() {
        this.star1Done = findViewById(R.id.star1btndone);
        this.star1Done.setVisibility(View.VISIBLE);
        this.star2Done = findViewById(R.id.star2btndone);
        this.star2Done.setVisibility(View.INVISIBLE);
        this.star3Done = findViewById(R.id.star3btndone);
        this.star3Done.setVisibility(View.INVISIBLE);
        this.star4Done = findViewById(R.id.star4btndone);
        this.star4Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Requires initCircleDoneIcons to have run, or the fields are null. onCreate calls that method
     * only for the circle category, so the circle buttons work only on the circle screen.
     */
    public void hideCircleDoneIcons() {
        this.circle1Done.setVisibility(View.INVISIBLE);
        this.circle2Done.setVisibility(View.INVISIBLE);
        this.circle3Done.setVisibility(View.INVISIBLE);
        this.circle4Done.setVisibility(View.INVISIBLE);
        this.circle5Done.setVisibility(View.INVISIBLE);
        this.circle6Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs the fields set by initHeartDoneIcons, which onCreate calls only for the hearts
     * category.
     */
    public void hideHeartDoneIcons() {
        this.heart1Done.setVisibility(View.INVISIBLE);
        this.heart2Done.setVisibility(View.INVISIBLE);
        this.heart3Done.setVisibility(View.INVISIBLE);
        this.heart4Done.setVisibility(View.INVISIBLE);
        this.heart5Done.setVisibility(View.INVISIBLE);
        this.heart6Done.setVisibility(View.INVISIBLE);
        this.heart7Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs the fields set by initLineDoneIcons, which onCreate calls only for the line category.
     */
    public void hideLineDoneIcons() {
        this.line1Done.setVisibility(View.INVISIBLE);
        this.line2Done.setVisibility(View.INVISIBLE);
        this.line3Done.setVisibility(View.INVISIBLE);
        this.line4Done.setVisibility(View.INVISIBLE);
        this.line5Done.setVisibility(View.INVISIBLE);
        this.line6Done.setVisibility(View.INVISIBLE);
        this.line7Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs the nineteen fields set by initNatureDoneIcons, which onCreate calls only for the
     * nature category.
     */
    public void hideNatureDoneIcons() {
        this.nature1Done.setVisibility(View.INVISIBLE);
        this.nature2Done.setVisibility(View.INVISIBLE);
        this.nature3Done.setVisibility(View.INVISIBLE);
        this.nature4Done.setVisibility(View.INVISIBLE);
        this.nature5Done.setVisibility(View.INVISIBLE);
        this.nature6Done.setVisibility(View.INVISIBLE);
        this.nature7Done.setVisibility(View.INVISIBLE);
        this.nature8Done.setVisibility(View.INVISIBLE);
        this.nature9Done.setVisibility(View.INVISIBLE);
        this.nature10Done.setVisibility(View.INVISIBLE);
        this.nature11Done.setVisibility(View.INVISIBLE);
        this.nature12Done.setVisibility(View.INVISIBLE);
        this.nature13Done.setVisibility(View.INVISIBLE);
        this.nature14Done.setVisibility(View.INVISIBLE);
        this.nature15Done.setVisibility(View.INVISIBLE);
        this.nature16Done.setVisibility(View.INVISIBLE);
        this.nature17Done.setVisibility(View.INVISIBLE);
        this.nature18Done.setVisibility(View.INVISIBLE);
        this.nature19Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs the fields set by initRandomDoneIcons, which onCreate calls only for the randoms
     * category.
     */
    public void hideRandomDoneIcons() {
        this.random1Done.setVisibility(View.INVISIBLE);
        this.random2Done.setVisibility(View.INVISIBLE);
        this.random3Done.setVisibility(View.INVISIBLE);
        this.random4Done.setVisibility(View.INVISIBLE);
        this.random5Done.setVisibility(View.INVISIBLE);
        this.random6Done.setVisibility(View.INVISIBLE);
        this.random7Done.setVisibility(View.INVISIBLE);
        this.random8Done.setVisibility(View.INVISIBLE);
        this.random9Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs the fields set by initStarDoneIcons, which onCreate calls only for the stars category.
     */
    public void hideStarDoneIcons() {
        this.star1Done.setVisibility(View.INVISIBLE);
        this.star2Done.setVisibility(View.INVISIBLE);
        this.star3Done.setVisibility(View.INVISIBLE);
        this.star4Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts circleIcons on the circle buttons by position. It depends on setContentView having run,
     * and on each id naming an ImageView or a subclass of it, or the cast fails.
     */
    public void loadCircleIcons() {
        ((ImageView) findViewById(R.id.circle1btn)).setImageResource(this.circleIcons[0]);
        ((ImageView) findViewById(R.id.circle2btn)).setImageResource(this.circleIcons[1]);
        ((ImageView) findViewById(R.id.circle3btn)).setImageResource(this.circleIcons[2]);
        ((ImageView) findViewById(R.id.circle4btn)).setImageResource(this.circleIcons[3]);
        ((ImageView) findViewById(R.id.circle5btn)).setImageResource(this.circleIcons[4]);
        ((ImageView) findViewById(R.id.circle6btn)).setImageResource(this.circleIcons[5]);
    }

    /**
     * Puts heartIcons[0] to heartIcons[6] on heart buttons 1 to 7.
     */
    public void loadHeartIcons() {
        ((ImageView) findViewById(R.id.heart1btn)).setImageResource(this.heartIcons[0]);
        ((ImageView) findViewById(R.id.heart2btn)).setImageResource(this.heartIcons[1]);
        ((ImageView) findViewById(R.id.heart3btn)).setImageResource(this.heartIcons[2]);
        ((ImageView) findViewById(R.id.heart4btn)).setImageResource(this.heartIcons[3]);
        ((ImageView) findViewById(R.id.heart5btn)).setImageResource(this.heartIcons[4]);
        ((ImageView) findViewById(R.id.heart6btn)).setImageResource(this.heartIcons[5]);
        ((ImageView) findViewById(R.id.heart7btn)).setImageResource(this.heartIcons[6]);
    }

    /**
     * The line row shows brush images from brushIcons, in the same order as the brushType values
     * in changebrush.
     */
    public void loadLineIcons() {
        ((ImageView) findViewById(R.id.line1btn)).setImageResource(this.brushIcons[0]);
        ((ImageView) findViewById(R.id.line2btn)).setImageResource(this.brushIcons[1]);
        ((ImageView) findViewById(R.id.line3btn)).setImageResource(this.brushIcons[2]);
        ((ImageView) findViewById(R.id.line4btn)).setImageResource(this.brushIcons[3]);
        ((ImageView) findViewById(R.id.line5btn)).setImageResource(this.brushIcons[4]);
        ((ImageView) findViewById(R.id.line6btn)).setImageResource(this.brushIcons[5]);
        ((ImageView) findViewById(R.id.line7btn)).setImageResource(this.brushIcons[6]);
    }

    /**
     * Fills all nineteen nature buttons; entry i goes to button i+1.
     */
    public void loadNatureIcons() {
        ((ImageView) findViewById(R.id.nature1btn)).setImageResource(this.natureIcons[0]);
        ((ImageView) findViewById(R.id.nature2btn)).setImageResource(this.natureIcons[1]);
        ((ImageView) findViewById(R.id.nature3btn)).setImageResource(this.natureIcons[2]);
        ((ImageView) findViewById(R.id.nature4btn)).setImageResource(this.natureIcons[3]);
        ((ImageView) findViewById(R.id.nature5btn)).setImageResource(this.natureIcons[4]);
        ((ImageView) findViewById(R.id.nature6btn)).setImageResource(this.natureIcons[5]);
        ((ImageView) findViewById(R.id.nature7btn)).setImageResource(this.natureIcons[6]);
        ((ImageView) findViewById(R.id.nature8btn)).setImageResource(this.natureIcons[7]);
        ((ImageView) findViewById(R.id.nature9btn)).setImageResource(this.natureIcons[8]);
        ((ImageView) findViewById(R.id.nature10btn)).setImageResource(this.natureIcons[9]);
        ((ImageView) findViewById(R.id.nature11btn)).setImageResource(this.natureIcons[10]);
        ((ImageView) findViewById(R.id.nature12btn)).setImageResource(this.natureIcons[11]);
        ((ImageView) findViewById(R.id.nature13btn)).setImageResource(this.natureIcons[12]);
        ((ImageView) findViewById(R.id.nature14btn)).setImageResource(this.natureIcons[13]);
        ((ImageView) findViewById(R.id.nature15btn)).setImageResource(this.natureIcons[14]);
        ((ImageView) findViewById(R.id.nature16btn)).setImageResource(this.natureIcons[15]);
        ((ImageView) findViewById(R.id.nature17btn)).setImageResource(this.natureIcons[16]);
        ((ImageView) findViewById(R.id.nature18btn)).setImageResource(this.natureIcons[17]);
        ((ImageView) findViewById(R.id.nature19btn)).setImageResource(this.natureIcons[18]);
    }

    /**
     * Fills the nine random buttons in array order.
     */
    public void loadRandomIcons() {
        ((ImageView) findViewById(R.id.random1btn)).setImageResource(this.randomIcons[0]);
        ((ImageView) findViewById(R.id.random2btn)).setImageResource(this.randomIcons[1]);
        ((ImageView) findViewById(R.id.random3btn)).setImageResource(this.randomIcons[2]);
        ((ImageView) findViewById(R.id.random4btn)).setImageResource(this.randomIcons[3]);
        ((ImageView) findViewById(R.id.random5btn)).setImageResource(this.randomIcons[4]);
        ((ImageView) findViewById(R.id.random6btn)).setImageResource(this.randomIcons[5]);
        ((ImageView) findViewById(R.id.random7btn)).setImageResource(this.randomIcons[6]);
        ((ImageView) findViewById(R.id.random8btn)).setImageResource(this.randomIcons[7]);
        ((ImageView) findViewById(R.id.random9btn)).setImageResource(this.randomIcons[8]);
    }

    /**
     * Fills the four star buttons in array order.
     */
    public void loadStarIcons() {
        ((ImageView) findViewById(R.id.star1btn)).setImageResource(this.starIcons[0]);
        ((ImageView) findViewById(R.id.star2btn)).setImageResource(this.starIcons[1]);
        ((ImageView) findViewById(R.id.star3btn)).setImageResource(this.starIcons[2]);
        ((ImageView) findViewById(R.id.star4btn)).setImageResource(this.starIcons[3]);
    }

    /**
     * YES saves and opens Edit_activity but leaves this activity on the back stack, so Back
     * returns to the same drawing. NO finishes the activity without saving.
     */
    public void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Save edited image and try more effects ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                EditActivity.imageShared = true;
                // The capture must happen before saving and before the next screen starts. It
                // replaces AppState.editedBitmap with the composite so Edit_activity receives the
                // drawn result, not the original photo.
                AppState.editedBitmap = EditActivity.this.captureView(EditActivity.this.findViewById(R.id.mainview));
                EditActivity.this.saveImageInCache(AppState.editedBitmap);
                EditActivity.this.startActivity(new Intent(EditActivity.this, Edit_activity.class));
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                EditActivity.this.finish();
            }
        });
        builder.show();
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; null if it has none.
    Bitmap cropTransparent(Bitmap bitmap) {
        // The minimums start at the far edge and the maximums at -1, so the first pixel with any
        // alpha sets all four bounds.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        int minX = width;
        int minY = height;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The top byte of an ARGB pixel is its alpha, so any value above 0, even 1, counts
                // as content.
                if (((bitmap.getPixel(x, y) >> 24) & 255) > 0) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        // If no pixel has alpha, maxX stays -1 while minX stays at the width. For a 4x3 fully
        // transparent bitmap that is -1 < 4, and the method returns null.
        if (maxX < minX || maxY < minY) {
            return null;
        }
        // The bounds are inclusive, so one is added to each span. With content at (1,0) and (2,2),
        // the crop starts at (1,0) and is 2 wide and 3 high.
        return Bitmap.createBitmap(bitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight while keeping its aspect ratio, using the
     * smaller of the two ratios. This can enlarge as well as shrink: 1000x2000 into 900x1400 gives
     * ratios 0.9 and 0.7, so 0.7 applies and the result is 700x1400; 500x500 into 1000x800 gives
     * 1.6 and 800x800.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float targetWidth = maxWidth;
        float targetHeight = maxHeight;
        float scaledHeight = height;
        float scale = targetHeight;
        float scaledWidth = width;
        // When the bitmap already has exactly the target size, the ratios are skipped and the
        // width and height stay as they are.
        if (!(height == targetHeight && scaledWidth == targetWidth)) {
            scale = targetWidth / scaledWidth;
            float heightScale = targetHeight / scaledHeight;
            if (scale >= heightScale) {
                scale = heightScale;
            }
            scaledWidth *= scale;
            scaledHeight *= scale;
        }
        // The cast truncates, so a scaled size of 700.9 becomes 700. The filter flag asks for
        // smooth sampling.
        return Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, true);
    }

    /**
     * Maps the pressed line button to brushType 1 to 7 and moves the marker to that button. The
     * eraser highlight is cleared first. A view whose id is not a line button returns before
     * anything but that highlight changes.
     */
    public void changebrush(View view) {
        ImageView imageView;
        resetEraserButton();
        int id = view.getId();
        if (id == R.id.line1btn) {
            hideLineDoneIcons();
            imageView = this.line1Done;
            brushType = 1;
        } else if (id == R.id.line2btn) {
            hideLineDoneIcons();
            imageView = this.line2Done;
            brushType = 2;
        } else if (id == R.id.line3btn) {
            hideLineDoneIcons();
            imageView = this.line3Done;
            brushType = 3;
        } else if (id == R.id.line4btn) {
            hideLineDoneIcons();
            imageView = this.line4Done;
            brushType = 4;
        } else if (id == R.id.line5btn) {
            hideLineDoneIcons();
            imageView = this.line5Done;
            brushType = 5;
        } else if (id == R.id.line6btn) {
            hideLineDoneIcons();
            imageView = this.line6Done;
            brushType = 6;
        } else if (id == R.id.line7btn) {
            hideLineDoneIcons();
            imageView = this.line7Done;
            brushType = 7;
        } else {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // Picking a brush leaves eraser mode, so the next stroke draws in the new brush.
        Linedraw.disableEraser();
    }

    /**
     * Each circle button sends its own shape code to DrawView and takes the marker. The first
     * button uses the same code onCreate sets for the circle category, so the marker and the
     * active shape agree when the screen opens.
     */
    public void circle(View view) {
        ImageView imageView;
        resetEraserButton();
        int id = view.getId();
        if (id == R.id.circle1btn) {
            DrawView.setShape(17);
            hideCircleDoneIcons();
            imageView = this.circle1Done;
        } else if (id == R.id.circle2btn) {
            DrawView.setShape(2);
            hideCircleDoneIcons();
            imageView = this.circle2Done;
        } else if (id == R.id.circle3btn) {
            DrawView.setShape(14);
            hideCircleDoneIcons();
            imageView = this.circle3Done;
        } else if (id == R.id.circle4btn) {
            DrawView.setShape(35);
            hideCircleDoneIcons();
            imageView = this.circle4Done;
        } else if (id == R.id.circle5btn) {
            DrawView.setShape(34);
            hideCircleDoneIcons();
            imageView = this.circle5Done;
        } else if (id == R.id.circle6btn) {
            DrawView.setShape(49);
            hideCircleDoneIcons();
            imageView = this.circle6Done;
        } else {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the eraser highlight on. It stays on until resetEraserButton runs, which happens at
     * the start of every shape or brush handler, on the color button and in resetimage.
     */
    public void erraseimage(View view) {
        TextView textView = findViewById(R.id.errasebuttontext);
        ((ImageButton) findViewById(R.id.errasebutton)).setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(Color.parseColor("#00BCDA"));
        // The five shape categories erase through DrawView and the line category through Linedraw.
        // For any other uniqueId only the highlight changes.
        if (this.uniqueId.equals("nature") || this.uniqueId.equals("hearts") || this.uniqueId.equals("circle") || this.uniqueId.equals("randoms") || this.uniqueId.equals("stars")) {
            // 666 puts the draw view into eraser mode
            DrawView.setShape(666);
        } else if (this.uniqueId.equals("line")) {
            Linedraw.enableEraser();
        }
    }

    /**
     * Maps heart buttons 1 to 7 to their shape codes. The first button matches
     * DrawView.setShape(8) from onCreate's hearts branch.
     */
    public void hearts(View view) {
        ImageView imageView;
        resetEraserButton();
        int id = view.getId();
        if (id == R.id.heart1btn) {
            DrawView.setShape(8);
            hideHeartDoneIcons();
            imageView = this.heart1Done;
        } else if (id == R.id.heart2btn) {
            DrawView.setShape(6);
            hideHeartDoneIcons();
            imageView = this.heart2Done;
        } else if (id == R.id.heart3btn) {
            DrawView.setShape(4);
            hideHeartDoneIcons();
            imageView = this.heart3Done;
        } else if (id == R.id.heart4btn) {
            DrawView.setShape(7);
            hideHeartDoneIcons();
            imageView = this.heart4Done;
        } else if (id == R.id.heart5btn) {
            DrawView.setShape(26);
            hideHeartDoneIcons();
            imageView = this.heart5Done;
        } else if (id == R.id.heart6btn) {
            DrawView.setShape(25);
            hideHeartDoneIcons();
            imageView = this.heart6Done;
        } else if (id == R.id.heart7btn) {
            DrawView.setShape(5);
            hideHeartDoneIcons();
            imageView = this.heart7Done;
        } else {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Switches on the button id, so the order of the cases does not matter. Nature1btn uses code
     * 20, which matches the default set in onCreate, and every branch hides all nineteen markers
     * before showing one.
     */
    public void nature(View view) {
        ImageView imageView;
        resetEraserButton();
        switch (view.getId()) {
            case R.id.nature10btn:
                DrawView.setShape(9);
                hideNatureDoneIcons();
                imageView = this.nature10Done;
                break;
            case R.id.nature11btn:
                DrawView.setShape(21);
                hideNatureDoneIcons();
                imageView = this.nature11Done;
                break;
            case R.id.nature12btn:
                DrawView.setShape(18);
                hideNatureDoneIcons();
                imageView = this.nature12Done;
                break;
            case R.id.nature13btn:
                DrawView.setShape(24);
                hideNatureDoneIcons();
                imageView = this.nature13Done;
                break;
            case R.id.nature14btn:
                DrawView.setShape(22);
                hideNatureDoneIcons();
                imageView = this.nature14Done;
                break;
            case R.id.nature15btn:
                DrawView.setShape(37);
                hideNatureDoneIcons();
                imageView = this.nature15Done;
                break;
            case R.id.nature16btn:
                DrawView.setShape(40);
                hideNatureDoneIcons();
                imageView = this.nature16Done;
                break;
            case R.id.nature17btn:
                DrawView.setShape(41);
                hideNatureDoneIcons();
                imageView = this.nature17Done;
                break;
            case R.id.nature18btn:
                DrawView.setShape(42);
                hideNatureDoneIcons();
                imageView = this.nature18Done;
                break;
            case R.id.nature19btn:
                DrawView.setShape(43);
                hideNatureDoneIcons();
                imageView = this.nature19Done;
                break;
            case R.id.nature1btn:
                DrawView.setShape(20);
                hideNatureDoneIcons();
                imageView = this.nature1Done;
                break;
            case R.id.nature2btn:
                DrawView.setShape(1);
                hideNatureDoneIcons();
                imageView = this.nature2Done;
                break;
            case R.id.nature3btn:
                DrawView.setShape(30);
                hideNatureDoneIcons();
                imageView = this.nature3Done;
                break;
            case R.id.nature4btn:
                DrawView.setShape(28);
                hideNatureDoneIcons();
                imageView = this.nature4Done;
                break;
            case R.id.nature5btn:
                DrawView.setShape(27);
                hideNatureDoneIcons();
                imageView = this.nature5Done;
                break;
            case R.id.nature6btn:
                DrawView.setShape(29);
                hideNatureDoneIcons();
                imageView = this.nature6Done;
                break;
            case R.id.nature7btn:
                DrawView.setShape(39);
                hideNatureDoneIcons();
                imageView = this.nature7Done;
                break;
            case R.id.nature8btn:
                DrawView.setShape(38);
                hideNatureDoneIcons();
                imageView = this.nature8Done;
                break;
            case R.id.nature9btn:
                DrawView.setShape(3);
                hideNatureDoneIcons();
                imageView = this.nature9Done;
                break;
            default:
                return;
        }
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Setup order matters: the layout is inflated first, then the offsets that depend on the
     * category are computed, then the photo is fitted and the category's row, markers and default
     * shape are set, then the listeners are attached, and the fitted photo is shown last.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        // System.gc only asks for a collection; the runtime may ignore it.
        System.gc();
        // If the extra is missing, uniqueId is null, and the equals calls below throw
        // NullPointerException.
        this.uniqueId = getIntent().getStringExtra("unique_id");
        // AppState.editedBitmap must be set before this activity starts, because scaleBitmap reads
        // its size.
        Bitmap bitmap = AppState.editedBitmap;
        userImageView = findViewById(R.id.userimageview);
        this.bottomLayout = findViewById(R.id.bottomlayout);
        this.bottomLayout2 = findViewById(R.id.bottomlayout2);
        this.drawView = findViewById(R.id.animview);
        this.lineDrawView = findViewById(R.id.animview2);
        this.natureCatLayout = findViewById(R.id.naturecatlayout);
        this.heartCatLayout = findViewById(R.id.heartscatlayout);
        this.circleCatLayout = findViewById(R.id.circlecatlayout);
        this.starCatLayout = findViewById(R.id.starcatlayout);
        this.randomCatLayout = findViewById(R.id.randomcatlayout);
        this.lineCatLayout = findViewById(R.id.linecatlayout);
        this.moreButton = findViewById(R.id.morebtn);
        this.sizeSeekBar = findViewById(R.id.seek);
        // The seek bar gives brushSize a range of 0 to 30. Both start at 7 each time the screen
        // opens.
        this.sizeSeekBar.setMax(30);
        this.sizeSeekBar.setProgress(7);
        brushSize = 7;
        // Converts dp to pixels. At density 2.0, a shape category reserves 400 px below and 20 px
        // to the side, and the line category reserves 460 px and 30 px.
        float density = getResources().getDisplayMetrics().density;
        if (this.uniqueId.equals("nature") || this.uniqueId.equals("hearts") || this.uniqueId.equals("circle") || this.uniqueId.equals("randoms") || this.uniqueId.equals("stars")) {
            this.bottomLayout.setVisibility(View.VISIBLE);
            this.bottomOffset = (int) (density * 200.0f);
            this.sideOffset = (int) (density * 10.0f);
        } else if (this.uniqueId.equals("line")) {
            this.bottomLayout2.setVisibility(View.VISIBLE);
            this.bottomOffset = (int) (230.0f * density);
            this.sideOffset = (int) (density * 15.0f);
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // On a 1080x2160 screen at density 2.0 in a shape category, the bounds are 1060x1760. A
        // 3000x4000 photo then scales by min(0.353, 0.44), which gives about 1060x1413.
        this.originalBitmap = scaleBitmap(bitmap, displayMetrics.widthPixels - this.sideOffset, displayMetrics.heightPixels - this.bottomOffset);
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditActivity.this.showSaveDialog();
            }
        });
        // Must be balanced by the unregisterReceiver call in onDestroy; otherwise
        // LocalBroadcastManager keeps a reference to this activity's receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.adLoadedReceiver, new IntentFilter("AdLoadedNotification"));
        // A value of -1 means no category matched, and none of the branches below runs.
        int category = -1;
        // Compares uniqueId.hashCode() against each case and then confirms with equals, so a
        // different string with the same hash keeps category at -1.
        switch (this.uniqueId.hashCode()) {
            case -1360216880:
                if (this.uniqueId.equals("circle")) {
                    category = 2;
                    break;
                }
                break;
            case -1221256979:
                if (this.uniqueId.equals("hearts")) {
                    category = 1;
                    break;
                }
                break;
            case -1052607321:
                if (this.uniqueId.equals("nature")) {
                    category = 0;
                    break;
                }
                break;
            case 3321844:
                if (this.uniqueId.equals("line")) {
                    category = 5;
                    break;
                }
                break;
            case 109757537:
                if (this.uniqueId.equals("stars")) {
                    category = 4;
                    break;
                }
                break;
            case 977908752:
                if (this.uniqueId.equals("randoms")) {
                    category = 3;
                    break;
                }
                break;
        }
        // Each shape branch loads its icons, marks the first button and sets the default shape to
        // that button's code. Then it shows DrawView and hides Linedraw, every other row and the
        // seek bar.
        if (category == 0) {
            loadNatureIcons();
            initNatureDoneIcons();
            DrawView.setShape(20);
            this.drawView.setVisibility(View.VISIBLE);
            this.natureCatLayout.setVisibility(View.VISIBLE);
            this.heartCatLayout.setVisibility(View.INVISIBLE);
            this.circleCatLayout.setVisibility(View.INVISIBLE);
            this.starCatLayout.setVisibility(View.INVISIBLE);
            this.randomCatLayout.setVisibility(View.INVISIBLE);
            this.lineDrawView.setVisibility(View.INVISIBLE);
            this.lineCatLayout.setVisibility(View.INVISIBLE);
            this.sizeSeekBar.setVisibility(View.INVISIBLE);
        } else if (category == 1) {
            loadHeartIcons();
            initHeartDoneIcons();
            DrawView.setShape(8);
            this.drawView.setVisibility(View.VISIBLE);
            this.heartCatLayout.setVisibility(View.VISIBLE);
            this.natureCatLayout.setVisibility(View.INVISIBLE);
            this.circleCatLayout.setVisibility(View.INVISIBLE);
            this.starCatLayout.setVisibility(View.INVISIBLE);
            this.randomCatLayout.setVisibility(View.INVISIBLE);
            this.lineDrawView.setVisibility(View.INVISIBLE);
            this.lineCatLayout.setVisibility(View.INVISIBLE);
            this.sizeSeekBar.setVisibility(View.INVISIBLE);
        } else if (category == 2) {
            loadCircleIcons();
            initCircleDoneIcons();
            DrawView.setShape(17);
            this.drawView.setVisibility(View.VISIBLE);
            this.circleCatLayout.setVisibility(View.VISIBLE);
            this.randomCatLayout.setVisibility(View.INVISIBLE);
            this.heartCatLayout.setVisibility(View.INVISIBLE);
            this.natureCatLayout.setVisibility(View.INVISIBLE);
            this.starCatLayout.setVisibility(View.INVISIBLE);
            this.lineDrawView.setVisibility(View.INVISIBLE);
            this.lineCatLayout.setVisibility(View.INVISIBLE);
            this.sizeSeekBar.setVisibility(View.INVISIBLE);
        } else if (category == 3) {
            loadRandomIcons();
            initRandomDoneIcons();
            // Code 0 is also what random1btn sends in random(), which keeps the first marker in
            // agreement with the active shape.
            DrawView.setShape(0);
            this.drawView.setVisibility(View.VISIBLE);
            this.randomCatLayout.setVisibility(View.VISIBLE);
            this.circleCatLayout.setVisibility(View.INVISIBLE);
            this.heartCatLayout.setVisibility(View.INVISIBLE);
            this.natureCatLayout.setVisibility(View.INVISIBLE);
            this.starCatLayout.setVisibility(View.INVISIBLE);
            this.lineDrawView.setVisibility(View.INVISIBLE);
            this.lineCatLayout.setVisibility(View.INVISIBLE);
            this.sizeSeekBar.setVisibility(View.INVISIBLE);
        } else if (category == 4) {
            loadStarIcons();
            initStarDoneIcons();
            DrawView.setShape(33);
            this.drawView.setVisibility(View.VISIBLE);
            this.starCatLayout.setVisibility(View.VISIBLE);
            this.circleCatLayout.setVisibility(View.INVISIBLE);
            this.heartCatLayout.setVisibility(View.INVISIBLE);
            this.natureCatLayout.setVisibility(View.INVISIBLE);
            this.randomCatLayout.setVisibility(View.INVISIBLE);
            this.lineDrawView.setVisibility(View.INVISIBLE);
            this.lineCatLayout.setVisibility(View.INVISIBLE);
            this.sizeSeekBar.setVisibility(View.INVISIBLE);
        } else if (category == 5) {
            // The line branch sets no DrawView shape. initLineDoneIcons sets brushType to 3, and
            // the other views are hidden the other way round.
            loadLineIcons();
            initLineDoneIcons();
            this.lineDrawView.setVisibility(View.VISIBLE);
            this.lineCatLayout.setVisibility(View.VISIBLE);
            // The seek bar is hidden in every branch; only lineSizeButton makes it visible.
            this.sizeSeekBar.setVisibility(View.INVISIBLE);
            this.drawView.setVisibility(View.INVISIBLE);
            this.heartCatLayout.setVisibility(View.INVISIBLE);
            this.natureCatLayout.setVisibility(View.INVISIBLE);
            this.circleCatLayout.setVisibility(View.INVISIBLE);
            this.starCatLayout.setVisibility(View.INVISIBLE);
            this.randomCatLayout.setVisibility(View.INVISIBLE);
        }
        this.colorSwitch = findViewById(R.id.colorswitchrandom);
        this.colorChangerButton = findViewById(R.id.colorchangerbutton);
        this.lineSizeButton = findViewById(R.id.linesizebutton);
        // Clears the eraser highlight, tints this button cyan while the color dialog is open, and
        // passes pickedColor to the builder. Each of the two callbacks below restores the white
        // tint.
        this.colorChangerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditActivity.this.resetEraserButton();
                EditActivity.this.colorChangerButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
                h2.b_2 builder = h2.b_2.a(EditActivity.this.context);
                builder.a("Choose color");
                builder.b(EditActivity.pickedColor);
                builder.a(g2.c_2.c_3.FLOWER);
                builder.a(12);
                builder.a(new e_2() {
                    public void a(int color) {
                    }
                });
                builder.a("ok", new h2.a_2() {
                    public void a(DialogInterface dialogInterface, int selectedColor, Integer[] colors) {
                        // Accepting a color fixes it, so random coloring is turned off in both the
                        // field and the switch.
                        EditActivity.pickedColor = selectedColor;
                        EditActivity.colorRandom = false;
                        // CompoundButton calls its listener when the checked state changes. If the
                        // switch was on, this call runs the listener below, which sets colorRandom
                        // to false again and calls Linedraw.disableEraser.
                        EditActivity.this.colorSwitch.setChecked(false);
                        EditActivity.this.colorChangerButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                });
                builder.a("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Cancel only restores the tint; pickedColor and colorRandom keep their
                        // earlier values.
                        EditActivity.this.colorChangerButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                });
                builder.a().show();
            }
        });
        this.colorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning random color on does not change pickedColor. Any change to the switch
                // also leaves the line eraser mode.
                EditActivity.colorRandom = Boolean.valueOf(isChecked);
                Linedraw.disableEraser();
            }
        });
        this.lineSizeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Toggles the seek bar. While the bar is visible the button is tinted cyan, and it
                // turns white again when the bar is hidden.
                if (EditActivity.this.sizeSeekBar.getVisibility() == View.VISIBLE) {
                    EditActivity.this.sizeSeekBar.setVisibility(View.INVISIBLE);
                    EditActivity.this.lineSizeButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    return;
                }
                EditActivity.this.sizeSeekBar.setVisibility(View.VISIBLE);
                EditActivity.this.lineSizeButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
            }
        });
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress runs from 0 to 30 after setMax(30), so a brush size of 0 can reach
                // brushSize.
                EditActivity.brushSize = progress;
                System.out.println(".....333......." + progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The fitted copy, not AppState.editedBitmap, is what the user sees and what resetimage
        // restores.
        userImageView.setImageBitmap(this.originalBitmap);
    }

    /**
     * Unregisters the receiver and wipes the cache directory. The JPEG from saveImageInCache sits
     * on external storage and is not affected.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.adLoadedReceiver);
        Runtime.getRuntime().gc();
        clearAppCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Maps random buttons 1 to 9 to their shape codes. The first sends 0, the same default
     * onCreate sets for the randoms category.
     */
    public void random(View view) {
        ImageView imageView;
        resetEraserButton();
        int id = view.getId();
        if (id == R.id.random1btn) {
            DrawView.setShape(0);
            hideRandomDoneIcons();
            imageView = this.random1Done;
        } else if (id == R.id.random2btn) {
            DrawView.setShape(12);
            hideRandomDoneIcons();
            imageView = this.random2Done;
        } else if (id == R.id.random3btn) {
            DrawView.setShape(13);
            hideRandomDoneIcons();
            imageView = this.random3Done;
        } else if (id == R.id.random4btn) {
            DrawView.setShape(36);
            hideRandomDoneIcons();
            imageView = this.random4Done;
        } else if (id == R.id.random5btn) {
            DrawView.setShape(44);
            hideRandomDoneIcons();
            imageView = this.random5Done;
        } else if (id == R.id.random6btn) {
            DrawView.setShape(45);
            hideRandomDoneIcons();
            imageView = this.random6Done;
        } else if (id == R.id.random7btn) {
            DrawView.setShape(46);
            hideRandomDoneIcons();
            imageView = this.random7Done;
        } else if (id == R.id.random8btn) {
            DrawView.setShape(47);
            hideRandomDoneIcons();
            imageView = this.random8Done;
        } else if (id == R.id.random9btn) {
            DrawView.setShape(48);
            hideRandomDoneIcons();
            imageView = this.random9Done;
        } else {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears only the view used by this category and puts back the fitted copy of the photo;
     * AppState.editedBitmap itself is not touched. The highlight is set and restored within this
     * one call.
     */
    public void resetimage(View view) {
        // The reset button is tinted cyan and set back to white within this one call, so the
        // highlight is never seen across calls. The eraser highlight is cleared at the start.
        resetEraserButton();
        ImageButton imageButton = findViewById(R.id.resetbutton);
        TextView textView = findViewById(R.id.resetbuttontext);
        imageButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(Color.parseColor("#00BCDA"));
        if (this.uniqueId.equals("nature") || this.uniqueId.equals("hearts") || this.uniqueId.equals("circle") || this.uniqueId.equals("randoms") || this.uniqueId.equals("stars")) {
            this.drawView.clearCanvas();
        } else if (this.uniqueId.equals("line")) {
            this.lineDrawView.clearAll();
        }
        // Puts back the fitted copy from onCreate; nothing drawn on userImageView itself is kept.
        userImageView.setImageBitmap(this.originalBitmap);
        imageButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Runs the same capture, save and launch sequence as the dialog's YES button. It also finishes
     * this activity, so Back from Edit_activity does not return here.
     */
    public void shareImage(View view) {
        imageShared = true;
        AppState.editedBitmap = captureView(findViewById(R.id.mainview));
        saveImageInCache(AppState.editedBitmap);
        startActivity(new Intent(this, Edit_activity.class));
        finish();
    }

    /**
     * Maps star buttons 1 to 4 to shape codes; the first sends 33, matching onCreate's stars
     * default.
     */
    public void star(View view) {
        ImageView imageView;
        resetEraserButton();
        int id = view.getId();
        if (id == R.id.star1btn) {
            DrawView.setShape(33);
            hideStarDoneIcons();
            imageView = this.star1Done;
        } else if (id == R.id.star2btn) {
            DrawView.setShape(10);
            hideStarDoneIcons();
            imageView = this.star2Done;
        } else if (id == R.id.star3btn) {
            DrawView.setShape(11);
            hideStarDoneIcons();
            imageView = this.star3Done;
        } else if (id == R.id.star4btn) {
            DrawView.setShape(32);
            hideStarDoneIcons();
            imageView = this.star4Done;
        } else {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * A white tint under MULTIPLY leaves the icon colors unchanged, which undoes the #00BCDA
     * highlight.
     */
    public void resetEraserButton() {
        TextView textView = findViewById(R.id.errasebuttontext);
        ((ImageButton) findViewById(R.id.errasebutton)).setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Looks up the circle markers and shows only the first, which agrees with
     * DrawView.setShape(17) in onCreate. It must run before hideCircleDoneIcons or circle() use
     * these fields.
     */
    public void initCircleDoneIcons() {
        this.circle1Done = findViewById(R.id.circle1btndone);
        this.circle1Done.setVisibility(View.VISIBLE);
        this.circle2Done = findViewById(R.id.circle2btndone);
        this.circle2Done.setVisibility(View.INVISIBLE);
        this.circle3Done = findViewById(R.id.circle3btndone);
        this.circle3Done.setVisibility(View.INVISIBLE);
        this.circle4Done = findViewById(R.id.circle4btndone);
        this.circle4Done.setVisibility(View.INVISIBLE);
        this.circle5Done = findViewById(R.id.circle5btndone);
        this.circle5Done.setVisibility(View.INVISIBLE);
        this.circle6Done = findViewById(R.id.circle6btndone);
        this.circle6Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows only the first heart marker, matching the default shape 8 set in onCreate's hearts
     * branch.
     */
    public void initHeartDoneIcons() {
        this.heart1Done = findViewById(R.id.heart1btndone);
        this.heart1Done.setVisibility(View.VISIBLE);
        this.heart2Done = findViewById(R.id.heart2btndone);
        this.heart2Done.setVisibility(View.INVISIBLE);
        this.heart3Done = findViewById(R.id.heart3btndone);
        this.heart3Done.setVisibility(View.INVISIBLE);
        this.heart4Done = findViewById(R.id.heart4btndone);
        this.heart4Done.setVisibility(View.INVISIBLE);
        this.heart5Done = findViewById(R.id.heart5btndone);
        this.heart5Done.setVisibility(View.INVISIBLE);
        this.heart6Done = findViewById(R.id.heart6btndone);
        this.heart6Done.setVisibility(View.INVISIBLE);
        this.heart7Done = findViewById(R.id.heart7btndone);
        this.heart7Done.setVisibility(View.INVISIBLE);
    }

    public void initLineDoneIcons() {
        this.line1Done = findViewById(R.id.line1btndone);
        this.line1Done.setVisibility(View.INVISIBLE);
        this.line2Done = findViewById(R.id.line2btndone);
        this.line2Done.setVisibility(View.INVISIBLE);
        // Unlike the other rows, the line row starts with its third marker shown, and brushType is
        // set to 3 here so the stored brush agrees with it.
        this.line3Done = findViewById(R.id.line3btndone);
        this.line3Done.setVisibility(View.VISIBLE);
        brushType = 3;
        this.line4Done = findViewById(R.id.line4btndone);
        this.line4Done.setVisibility(View.INVISIBLE);
        this.line5Done = findViewById(R.id.line5btndone);
        this.line5Done.setVisibility(View.INVISIBLE);
        this.line6Done = findViewById(R.id.line6btndone);
        this.line6Done.setVisibility(View.INVISIBLE);
        this.line7Done = findViewById(R.id.line7btndone);
        this.line7Done.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks up all nineteen nature markers and shows only the first, matching shape 20 from
     * onCreate and the nature1btn case in nature().
     */
    public void initNatureDoneIcons() {
        this.nature1Done = findViewById(R.id.nature1btndone);
        this.nature1Done.setVisibility(View.VISIBLE);
        this.nature2Done = findViewById(R.id.nature2btndone);
        this.nature2Done.setVisibility(View.INVISIBLE);
        this.nature3Done = findViewById(R.id.nature3btndone);
        this.nature3Done.setVisibility(View.INVISIBLE);
        this.nature4Done = findViewById(R.id.nature4btndone);
        this.nature4Done.setVisibility(View.INVISIBLE);
        this.nature5Done = findViewById(R.id.nature5btndone);
        this.nature5Done.setVisibility(View.INVISIBLE);
        this.nature6Done = findViewById(R.id.nature6btndone);
        this.nature6Done.setVisibility(View.INVISIBLE);
        this.nature7Done = findViewById(R.id.nature7btndone);
        this.nature7Done.setVisibility(View.INVISIBLE);
        this.nature8Done = findViewById(R.id.nature8btndone);
        this.nature8Done.setVisibility(View.INVISIBLE);
        this.nature9Done = findViewById(R.id.nature9btndone);
        this.nature9Done.setVisibility(View.INVISIBLE);
        this.nature10Done = findViewById(R.id.nature10btndone);
        this.nature10Done.setVisibility(View.INVISIBLE);
        this.nature11Done = findViewById(R.id.nature11btndone);
        this.nature11Done.setVisibility(View.INVISIBLE);
        this.nature12Done = findViewById(R.id.nature12btndone);
        this.nature12Done.setVisibility(View.INVISIBLE);
        this.nature13Done = findViewById(R.id.nature13btndone);
        this.nature13Done.setVisibility(View.INVISIBLE);
        this.nature14Done = findViewById(R.id.nature14btndone);
        this.nature14Done.setVisibility(View.INVISIBLE);
        this.nature15Done = findViewById(R.id.nature15btndone);
        this.nature15Done.setVisibility(View.INVISIBLE);
        this.nature16Done = findViewById(R.id.nature16btndone);
        this.nature16Done.setVisibility(View.INVISIBLE);
        this.nature17Done = findViewById(R.id.nature17btndone);
        this.nature17Done.setVisibility(View.INVISIBLE);
        this.nature18Done = findViewById(R.id.nature18btndone);
        this.nature18Done.setVisibility(View.INVISIBLE);
        this.nature19Done = findViewById(R.id.nature19btndone);
        this.nature19Done.setVisibility(View.INVISIBLE);
    }
}
