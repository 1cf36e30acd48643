/*
 * Runs the photo editing screen, which shows the image from AppState inside an edit layer. On top
 * of it the user can stack picture and text stickers, pick frames and overlays, tint the image
 * with ImageFilters presets, and paint particle bursts by touch. onClick routes most buttons: it
 * opens one tool panel while hiding the others, or starts AdjustActivity or EditActivity after
 * copying the edit layer into AppState.editedBitmap. activeSticker and stickerViews hold the
 * sticker state, and touchDispatcher clears edit mode before each snapshot. The inner TextDialog
 * styles text and turns a cropped bitmap of it into a sticker, while saving waits five seconds,
 * writes a JPEG and opens ShareActivity.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatDelegate;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.TextureAdapter;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.view.HorizontalListView;
import com.norsalix.app.dslrcameraeffect.AppContent.Blur.view.ImageFilters;
import com.norsalix.app.dslrcameraeffect.AppContent.Effect.EditActivity;
import com.norsalix.app.dslrcameraeffect.AppContent.Effect.ParticleEmitter;
import com.norsalix.app.dslrcameraeffect.R;
import com.norsalix.app.dslrcameraeffect.SplashExit.activities.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import adapter.FrameAdapter;
import adapter.OverlayAdapter;
import adapter.StickerAdapter;
import model.FrameItem;
import model.OverlayItem;
import common.AppState;
import widget.DeselectListener;
import widget.FontAdapter;
import widget.FontProvider;
import widget.ShaderProvider;
import widget.StickerView;

/**
 * The activity is the OnClickListener for most of its buttons, so a view that is given this
 * listener must have a case in onClick, or it falls into the silent default branch. Panels,
 * stickers and the particle layer all share the fields below, and TextDialog writes many of them
 * directly.
 */
public class Edit_activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Unlike the other particle sets, this is one drawable rather than an array, so playGalaxyAnim
     * always draws the same image.
     */
    static int galaxyImageRes = R.drawable.galaxy20_35;
    /**
     * Static and found from R.id.main_image in onCreate, which is the same view as mainImageRef.
     * Both names therefore change one ImageView: the reset button and touch release use this one,
     * while filters and onActivityResult use mainImageRef.
     */
    static ImageView mainImageView;

    /**
     * Raw screen coordinates from MotionEvent.getRawX and getRawY. The down pair starts an emitter
     * and the move pair moves its emit point, and the values are never converted to view-local
     * coordinates.
     */
    int touchDownX = 0;
    int touchDownY = 0;
    int touchX = 0;
    int touchY = 0;
    ImageView backView;
    ImageView ghostsDoneView;
    ImageView phonesDoneView;
    ImageView dotsDoneView;
    ImageView circlesDoneView;
    ImageView starsDoneView;
    ImageView flowersDoneView;
    ImageView dandelionDoneView;
    ImageView bubblesDoneView;
    ImageView heartsDoneView;
    ImageView umbrellasDoneView;
    ImageView overlayView;
    ImageView frameView;
    ImageView saveButton;
    public String originalText;
    private TextDialog textDialog;
    /**
     * Filled only when the shader button is tapped, from textView's size at that moment, and
     * passed to ShaderProvider as a Point so the shader is built for the text's box.
     */
    private int textWidth;
    private int textHeight;
    private TextView textView;
    private LinearLayout textOptionsLayout;
    private TextView textDoneView;
    TextView textCloseView;
    private SeekBar opacitySeekBar;
    private SeekBar sizeSeekBar;
    private ImageView textBackColorView;
    private ImageView textButton;
    private ImageView textEditButton;
    private Spinner fontSpinner;
    private ImageView colorPickView;
    /**
     * Holds full asset paths such as folder plus "/" plus file name, in the order
     * AssetManager.list returns them. The texture list's position indexes into it, but position 0
     * is handled as "no texture" and never opens its file.
     */
    private ArrayList<String> textureNames;
    private FontAdapter fontAdapter;
    private ShaderProvider shaderProvider;
    private Shader textShader;
    private TextureAdapter textureAdapter;
    /**
     * The one sticker in edit mode, or null before any sticker exists. Each creation path and
     * onEdit first turns the old one's edit flag off, so at most one sticker shows as being
     * edited.
     */
    private StickerView activeSticker;
    private ImageView textEditIcon;
    private SeekBar alphaSeekBar;
    private EditText textInput;
    private LinearLayout textEditLayer;
    private RadioGroup textStyleGroup;
    private HorizontalListView textureList;
    ProgressDialog progressDialog;
    boolean adLoaded = false;
    ImageView mainImageRef;
    int animType;
    int textSize;
    int randomValue;
    Animation panelAnimation;
    /**
     * The starting colour given to both colour dialogs. Nothing shown writes it back, so each
     * dialog opens on white.
     */
    private int colorPickerDefault = Color.WHITE;

    private Integer selectedStickerRes;
    public HorizontalListView stickerGallery;
    RelativeLayout bottomLayout;
    LinearLayout textButtonLayout;
    StickerAdapter stickerAdapter;
    /**
     * Rebuilt by loadStickerList on every showStickerPanel call. The gallery's click position
     * indexes straight into it, so the adapter and this list must come from the same call.
     */
    ArrayList<Integer> stickerResIds;
    public String textValue;
    private FrameLayout textLayer;
    /**
     * Set by TextDialog from a cropped capture of the text frame, then handed to the new text
     * sticker. It keeps the last captured text until the next close of the dialog.
     */
    public Bitmap textBitmap;

    LinearLayout lineEffectButton;
    LinearLayout liveEffectButton;
    LinearLayout adjustButton;
    LinearLayout brightenButton;
    LinearLayout darkenButton;
    LinearLayout overlayButton;
    LinearLayout effectButtonLayout;
    LinearLayout frameButtonLayout;
    LinearLayout frameLayout;
    LinearLayout overlayLayout;
    LinearLayout effectLayout;
    FrameLayout editLayer;
    LinearLayout editLayerLinear;

    private ImageView originalEffectView;
    private ImageView effectView1;
    private ImageView effectView2;
    private ImageView effectView3;
    private ImageView effectView4;
    private ImageView effectView5;
    private ImageView effectView6;
    private ImageView effectView7;
    private ImageView effectView8;
    private ImageView effectView9;
    private ImageView effectView10;
    private ImageView effectView11;
    private ImageView effectView12;
    private ImageView effectView13;
    private ImageView effectView14;
    private ImageView effectView15;
    private ImageView effectView16;
    private ImageView effectView17;
    private ImageView effectView18;
    private ImageView effectView19;
    private ImageView effectView20;
    private ImageView effectView21;
    private ImageView effectView22;

    RelativeLayout sideLayout;
    ImageView resetButton;

    /**
     * Used only by the shader button to choose among the three ShaderProvider shaders.
     */
    private Random random = new Random();

    /**
     * Stickers in creation order. onTop moves an entry to the end, and delete removes it from this
     * list and from editLayer together.
     */
    private ArrayList<View> stickerViews = new ArrayList<>();

    /**
     * The emitter of the current touch. Each ACTION_DOWN replaces it with a new one, and the
     * following ACTION_MOVE and the delayed stop after ACTION_UP act on whatever this field holds
     * at that moment.
     */
    private ParticleEmitter animationLayer;

    LinearLayout stickerButtonLayout;
    RelativeLayout parentLayout,animLayout;

    /**
     * Filled by TextDialog.loadFonts and read by FontAdapter. Its index order matches the pos
     * checks in the font spinner listener.
     */
    ArrayList<Typeface> fontTypefaces;

    /**
     * Registered in onCreate for the local action "AdLoadedNotification" and unregistered in
     * onDestroy. It reads the boolean extra "adLoaded" from the broadcast's extras bundle.
     */
    private BroadcastReceiver adReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean reward = intent.getExtras().getBoolean("adLoaded");
            System.out.println("Ad loaded  !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            if (reward) {
                if (adLoaded == false) {
                }
            }
        }
    };

    // Deselects the active sticker when the touch lands outside the stickers
    DeselectListener touchDispatcher = new DeselectListener() {
        @Override
        public void onDeselect() {
            // Only the edit flag is cleared. activeSticker still points at the sticker, so a later
            // setActiveSticker or onEdit turns the same flag off again without harm.
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }
        }
    };

    /**
     * animType 1 makes the first touch play the dandelion particles, which matches the dandelion
     * done marker that onCreate shows. textSize 30 matches the size bar's starting progress in
     * TextDialog.
     */
    public Edit_activity() {
        animType = 1;
        textSize = 30;
    }

    /**
     * An inner class, so its handlers read and write the activity's own fields (textView,
     * textInput, textBitmap, fontTypefaces and others). A new dialog is built each time the text
     * button is pressed, and its onCreate points those fields at the new dialog's views.
     */
    public class TextDialog extends Dialog implements View.OnClickListener {

        public Activity activity;

        /**
         * Gives the outer instance by name. The shader button uses it to store the new
         * ShaderProvider on the activity.
         */
        final Edit_activity getEditActivity() {
            return Edit_activity.this;
        }

        public TextDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }


        // Builds the list of fonts
        private void loadFonts() {
            // The list is rebuilt on every dialog creation. Its order fixes what the spinner
            // shows, so index 0 is firstFont and so on, through index 23 for twentyFourthFont,
            // matching the pos chain in onItemSelected.
            fontTypefaces = new ArrayList<>();
            fontTypefaces.add(FontProvider.firstFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.secondFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.thirdFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.fourthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.fifthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.sixthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.seventhFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.eighthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.ninthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.tenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.eleventhFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.twelfthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.thirteenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.fourteenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.fifteenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.sixteenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.seventeenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.eighteenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.nineteenthFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.twentiethFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.twentyFirstFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.twentySecondFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.twentyThirdFont(getApplicationContext()));
            fontTypefaces.add(FontProvider.twentyFourthFont(getApplicationContext()));
        }


        /**
         * Finds the bounding box of every pixel whose alpha is above zero by visiting each pixel
         * once, so the cost grows with width times height. Example: in a 10 by 10 bitmap whose
         * only visible pixels are (2,3) and (5,7), left is 2, right 5, top 3 and bottom 7, giving
         * a 4 by 5 result. It works the same way as the activity's cropToContent.
         */
        Bitmap cropToContent(Bitmap bmp) {
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            int top = height;
            int bottom = -1;
            int left = width;
            int right = -1;
            for (int y = 0; y < bmp.getHeight(); y++) {
                for (int x = 0; x < bmp.getWidth(); x++) {
                    // Bits 24 to 31 are the alpha. The & 0xff is needed because >> on a negative
                    // int sign-extends: 0x80FF0000 >> 24 is 0xFFFFFF80, and masking leaves 0x80,
                    // which is 128.
                    if (((bmp.getPixel(x, y) >> 24) & 0xff) > 0) {
                        if (x < left) left = x;
                        if (x > right) right = x;
                        if (y < top) top = y;
                        if (y > bottom) bottom = y;
                    }
                }
            }
            // When no pixel has alpha, right stays -1 and left stays at width, so the test holds
            // and null is returned instead of a bitmap.
            if (right < left || bottom < top) return null;
            return Bitmap.createBitmap(bmp, left, top, right - left + 1, bottom - top + 1);
        }


        /**
         * The view is drawn at its current laid-out size into an ARGB_8888 bitmap. Areas the view
         * leaves undrawn keep alpha 0 and are trimmed by cropToContent. Bitmap.createBitmap throws
         * IllegalArgumentException when the width or height is 0, so the view must already be laid
         * out.
         */
        private Bitmap getViewBitmap(View v) {
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            return cropToContent(b);
        }

        /**
         * Clears the previous sticker's edit flag before marking the new one, which keeps the
         * single-active-sticker rule.
         */
        private void setActiveSticker(StickerView stickerView) {
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }
            activeSticker = stickerView;
            stickerView.setInEdit(true);
        }


        /**
         * REPEAT in both directions tiles the texture across the whole text. Once set on the
         * paint, the glyphs are filled with the image and not with the text colour, until the
         * first list item or a colour choice clears the shader.
         */
        private void applyTexture(final Bitmap bitmap) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            // Same layer type the shader button sets before it puts a shader on this paint.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            textView.getPaint().setShader(shader);
        }


        /**
         * Each call replaces textureNames with a new list. If listing the asset folder throws
         * IOException, the trace is printed and the list stays empty, so the texture strip shows
         * nothing.
         */
        private void loadTextureList(String assetPath) {
            // Initialize
            textureNames = new ArrayList<String>();
            textureNames.clear();

            // Open asset folder
            try {
                // AssetManager.list gives entry names only, without the folder, so the folder is
                // put back in front of each name below before AssetManager.open uses it.
                String[] list = getResources().getAssets().list(assetPath);
                if (list != null) {
                    for (int i = 0; i < list.length; i++) {
                        textureNames.add(assetPath + "/" + list[i]);
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Wraps the captured textBitmap in a new StickerView that fills editLayer. It adds it
         * after the existing stickers, both in the layout and in stickerViews, and makes it the
         * active sticker.
         */
        private void addTextSticker() {
            final StickerView stickerView = new StickerView(Edit_activity.this);
            stickerView.setBitmap(textBitmap);
            stickerView.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onDeleteClick() {
                    // The view leaves both the list and the layout, so the list still mirrors the
                    // stickers on screen.
                    stickerViews.remove(stickerView);
                    editLayer.removeView(stickerView);
                }

                @Override
                public void onTop(StickerView stickerView) {
                    // indexOf uses the StickerView passed in by the callback, which is this
                    // sticker since each sticker gets its own listener.
                    int currentIndex = stickerViews.indexOf(stickerView);
                    if (currentIndex == stickerViews.size() - 1) {
                        return;
                    }
                    // The tapped sticker moves to the end. For example [A, B, C] with A moved
                    // to the top becomes [B, C, A].
                    stickerViews.add(stickerViews.remove(currentIndex));
                }

                @Override
                public void onEdit(StickerView stickerView) {
                    // activeSticker is not null here, because every sticker becomes active as it
                    // is added, and nothing shown sets the field back to null.
                    activeSticker.setInEdit(false);
                    activeSticker = stickerView;
                    activeSticker.setInEdit(true);
                }
            });
            // Each sticker view spans the whole edit layer, so stacked stickers overlap fully and
            // draw in the order they were added to editLayer.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            editLayer.addView(stickerView, lp);
            stickerViews.add(stickerView);
            setActiveSticker(stickerView);
        }

        /**
         * Opens a dialog built through h2.b_2, seeded with colorPickerDefault. Of its callbacks,
         * only the one registered with the "ok" label changes textView; the g2.e_2 callback and
         * the "cancel" listener have empty bodies.
         */
        private void showTextColorPicker() {
            h2.b_2 builder = h2.b_2.a(Edit_activity.this);
            builder.b(colorPickerDefault);
            builder.a(g2.c_2.c_3.CIRCLE);
            builder.a(12);
            builder.a(new g2.e_2() {
                @Override
                public void a(int selectedColor) {
                }
            });
            builder.a("ok", new h2.a_2() {
                @Override
                public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                    // Remove shaders and emboss, if any
                    textView.getPaint().setMaskFilter(null);
                    textView.getPaint().setShader(null);

                    // A shader on a Paint overrides its colour, so this text colour only shows
                    // because the shader was cleared just above. The emboss filter is also
                    // dropped, although the style radio button keeps its checked state.
                    textView.setTextColor(selectedColor);

                    StringBuilder sb = null;
                    if (allColors != null) {
                        for (Integer color : allColors) {
                            if (color != null) {
                                if (sb == null) {
                                    sb = new StringBuilder("Color List:");
                                }
                                sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                            }
                        }
                    }
                }
            });
            builder.a("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.a(true);
            builder.c(getResources().getColor(R.color.colorPrimary));
            builder.a().show();
        }

        /**
         * Opens the same kind of dialog as showTextColorPicker. Its "ok" callback sets textView's
         * background, which is later captured with the text into the sticker bitmap. The text's
         * shader and emboss are cleared here too.
         */
        private void showBackgroundColorPicker() {
            h2.b_2 builder = h2.b_2.a(Edit_activity.this);
            builder.b(colorPickerDefault);
            builder.a(g2.c_2.c_3.CIRCLE);
            builder.a(12);
            builder.a(new g2.e_2() {
                @Override
                public void a(int selectedColor) {
                }
            });
            builder.a("ok", new h2.a_2() {
                @Override
                public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                    // Remove shaders and emboss, if any
                    textView.getPaint().setMaskFilter(null);
                    textView.getPaint().setShader(null);

                    // Only the background changes colour. The text keeps its current colour, but
                    // loses any texture or random shader.
                    textView.setBackgroundColor(selectedColor);

                    StringBuilder sb = null;
                    if (allColors != null) {
                        for (Integer color : allColors) {
                            if (color != null) {
                                if (sb == null) {
                                    sb = new StringBuilder("Color List:");
                                }
                                sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                            }
                        }
                    }
                }
            });
            builder.a("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.a(true);
            builder.c(getResources().getColor(R.color.colorPrimary));
            builder.a().show();
        }

        // Function to apply the text to the Textview to its view
        private void applyTypedText() {
            // textValue keeps the typed text after the input is cleared below, and the shader
            // button sets it back on textView.
            textValue = textInput.getText().toString();
            textView.setText(textInput.getText().toString());

            // Clear the edit text after applying the text
            textInput.getText().clear();
        }

        /**
         * The dialog works in two modes. ed_done checks the input and switches from typing to the
         * style options, edittxt switches back, and dailog_close captures the text frame as a
         * sticker and dismisses. The colour buttons work only once textView has text.
         */
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.dailog_close:
                    // The capture happens before dismiss, while textLayer is still laid out, so
                    // getViewBitmap has a real size to draw. Text with a background colour is
                    // cropped to the background's rectangle, since those pixels have alpha.
                    textBitmap = getViewBitmap(textLayer);
                    addTextSticker();
                    dismiss();
                    break;

                case R.id.ed_done:
                    // With empty input the error shows on the field and the panels stay as they
                    // are.
                    if (textInput.getText().toString().isEmpty()) {
                        textInput.setError("Please Enter Text");
                    } else {


                        // The keyboard is hidden through the done view's window token, which
                        // belongs to this dialog's window.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(textDoneView.getWindowToken(), 0);
                        textEditLayer.setVisibility(View.GONE);
                        textCloseView.setVisibility(View.VISIBLE);
                        textEditIcon.setVisibility(View.GONE);
                        textOptionsLayout.setVisibility(View.VISIBLE);
                        applyTypedText();
                    }
                    break;

                case R.id.colorpic:

                    // Both colour dialogs run only when textView shows text; otherwise a toast
                    // asks for text first.
                    if (textView.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        showTextColorPicker();
                    }


                    break;
                case R.id.text_back_color:

                    if (textView.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        showBackgroundColorPicker();
                    }


                    break;
                // Brings the typing area back and hides the close button and options. The text
                // already shown stays until the next done.
                case R.id.edittxt:
                    textEditLayer.setVisibility(View.VISIBLE);
                    textCloseView.setVisibility(View.GONE);
                    textOptionsLayout.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature has to come before setContentView, because Android rejects
            // window features once content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            setContentView(R.layout.custom_text_dialog);

            // These lookups search the dialog's layout, but the results go into the activity's
            // fields, so the last dialog created owns them.
            textInput = findViewById(R.id.ET_text);
            // Getting all the views id for implementing the further operation

            textEditLayer = findViewById(R.id.ll_Editlayer);
            textDoneView = findViewById(R.id.ed_done);
            textDoneView.setOnClickListener(this);
            textView = findViewById(R.id.TV_Text);
            textCloseView = findViewById(R.id.dailog_close);


            colorPickView = findViewById(R.id.colorpic);
            textBackColorView = findViewById(R.id.text_back_color);


            textCloseView.setOnClickListener(this);
            colorPickView.setOnClickListener(this);
            textBackColorView.setOnClickListener(this);


            textEditButton = findViewById(R.id.edittxt);
            textEditButton.setOnClickListener(this);


            textButton = findViewById(R.id.btn);

            textStyleGroup = findViewById(R.id.rg);
            textLayer = findViewById(R.id.FLText);

            textOptionsLayout = findViewById(R.id.setdata);
            textEditIcon = findViewById(R.id.imageView1);
            opacitySeekBar = findViewById(R.id.opacity);

            textureList = findViewById(R.id.hlvTexture);
            // The close button starts visible, so the user can turn the current text into a
            // sticker without opening the style options.
            textCloseView.setVisibility(View.VISIBLE);

            // Load texture names from assets
            loadTextureList("textture");

            // Initialize
            textureAdapter = new TextureAdapter(textureNames, Edit_activity.this);
            // The adapter gets the list loadTextureList just built, so the list must be loaded
            // first, or the adapter sees the old list or null.
            textureList.setAdapter(textureAdapter);
            textureList.setVisibility(View.VISIBLE);
            textureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The first item clears the shader. Setting the same text again makes textView
                    // lay out and redraw with the plain paint.
                    if (position == 0) {
                        textView.getPaint().setShader(null);
                        textView.setText(textView.getText().toString());
                    } else {
                        // try-with-resources closes the asset stream once the bitmap is decoded
                        // and applied.
                        try (InputStream texture = getAssets().open(textureNames.get(position))) {
                            applyTexture(BitmapFactory.decodeStream(texture));
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });


            // The fonts must be loaded before FontAdapter is created, because the adapter is
            // handed the list itself.
            loadFonts();
            fontSpinner = findViewById(R.id.spinnerFont);
            fontAdapter = new FontAdapter(activity, fontTypefaces, "Font");
            fontSpinner.setAdapter(fontAdapter);
            fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    // Each position asks FontProvider again for the same font that loadFonts
                    // placed at that index. Positions outside 0 to 23 leave the typeface
                    // unchanged.
                    if (pos == 0) {
                        textView.setTypeface(FontProvider.firstFont(activity));
                    } else if (pos == 1) {
                        textView.setTypeface(FontProvider.secondFont(activity));
                    } else if (pos == 2) {
                        textView.setTypeface(FontProvider.thirdFont(activity));
                    } else if (pos == 3) {
                        textView.setTypeface(FontProvider.fourthFont(activity));
                    } else if (pos == 4) {
                        textView.setTypeface(FontProvider.fifthFont(activity));
                    } else if (pos == 5) {
                        textView.setTypeface(FontProvider.sixthFont(activity));
                    } else if (pos == 6) {
                        textView.setTypeface(FontProvider.seventhFont(activity));
                    } else if (pos == 7) {
                        textView.setTypeface(FontProvider.eighthFont(activity));
                    } else if (pos == 8) {
                        textView.setTypeface(FontProvider.ninthFont(activity));
                    } else if (pos == 9) {
                        textView.setTypeface(FontProvider.tenthFont(activity));
                    } else if (pos == 10) {
                        textView.setTypeface(FontProvider.eleventhFont(activity));
                    } else if (pos == 11) {
                        textView.setTypeface(FontProvider.twelfthFont(activity));
                    } else if (pos == 12) {
                        textView.setTypeface(FontProvider.thirteenthFont(activity));
                    } else if (pos == 13) {
                        textView.setTypeface(FontProvider.fourteenthFont(activity));
                    } else if (pos == 14) {
                        textView.setTypeface(FontProvider.fifteenthFont(activity));
                    } else if (pos == 15) {
                        textView.setTypeface(FontProvider.sixteenthFont(activity));
                    } else if (pos == 16) {
                        textView.setTypeface(FontProvider.seventeenthFont(activity));
                    } else if (pos == 17) {
                        textView.setTypeface(FontProvider.eighteenthFont(activity));
                    } else if (pos == 18) {
                        textView.setTypeface(FontProvider.nineteenthFont(activity));
                    } else if (pos == 19) {
                        textView.setTypeface(FontProvider.twentiethFont(activity));
                    } else if (pos == 20) {
                        textView.setTypeface(FontProvider.twentyFirstFont(activity));
                    } else if (pos == 21) {
                        textView.setTypeface(FontProvider.twentySecondFont(activity));
                    } else if (pos == 22) {
                        textView.setTypeface(FontProvider.twentyThirdFont(activity));
                    } else if (pos == 23) {
                        textView.setTypeface(FontProvider.twentyFourthFont(activity));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }


            });


            // Read straight after setContentView, so it holds whatever text the layout gives
            // TV_Text before any input.
            originalText = textView.getText().toString();

            sizeSeekBar = findViewById(R.id.size);

            // The expression is 70, so the bar runs from 0 to 70 and starts at 30, which is the
            // constructor's textSize.
            sizeSeekBar.setMax((40 - (-30)));
            sizeSeekBar.setProgress(30);
            sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // The progress is used unshifted as the size, and TextView.setTextSize(float)
                    // reads it as scaled pixels. Example: progress 45 gives 45 sp, and progress 0
                    // gives size 0.
                    textSize = progress;
                    textView.setTextSize(textSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Measures textView, builds a ShaderProvider for that size and picks one of three
            // shaders at random. nextInt(3) gives 0, 1 or 2; for example 2 falls to the default
            // branch and uses tertiaryShader. Each tap may pick a different shader.
            textButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get the UI default width and height
                    textWidth = textView.getWidth();
                    // The size is read at tap time, after the text and font have been applied, so
                    // the shader covers the text box as it is now.
                    textHeight = textView.getHeight();

                    // Initialize ShaderProvider
                    getEditActivity().shaderProvider = new ShaderProvider(activity, new Point(textWidth, textHeight));

                    // Generate random integer
                    int value = random.nextInt(3);

                    // Apply shader
                    switch (value) {
                        // The ShaderProvider used here was just created on the activity in this
                        // handler, so each tap builds a new provider.
                        case 0:
                            textShader = shaderProvider.primaryShader();
                            break;
                        case 1:
                            textShader = shaderProvider.secondaryShader();
                            break;
                        default:
                            textShader = shaderProvider.tertiaryShader();
                            break;
                    }


                    // Apply shader
                    textView.setText(textValue);
                    // The shader is set on the paint directly, so it stays until a texture, the
                    // first texture item or a colour choice replaces or clears it.
                    textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    textView.getPaint().setShader(textShader);
                }
            });

            // On check change listener for radioGroup
            textStyleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup rbGroup, int checkedId) {

                    // The three radio ids map to no mask filter, emboss or deboss. An id outside
                    // them leaves the current filter and only invalidates.
                    if (checkedId == R.id.rb_normal) {

                        textView.getPaint().setMaskFilter(null);

                    } else if (checkedId == R.id.rb_emboss) {

                        // EmbossMaskFilter takes a light direction, an ambient level of 0.8, a
                        // specular exponent and a blur radius of 7. This direction has a positive
                        // y, pointing the light the opposite way to deboss.
                        textView.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{1, 5, 1}, 0.8f, 8, 7));
                    } else if (checkedId == R.id.rb_deboss) {

                        // A negative y in the direction and a higher specular exponent of 13 flip
                        // the lighting, so the text looks pressed in instead of raised.
                        textView.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{0f, -1f, 0.5f}, 0.8f, 13, 7));

                    }
                    // The paint changed outside the view's setters, so the view redraws itself.
                    textView.invalidate();

                }
            });


            // This icon closes the dialog without capturing the text, so no sticker is added. Only
            // the close button creates one.
            textEditIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextDialog.this.dismiss();
                }
            });
        }
    }


    /**
     * Rebuilds the sticker list and adapter on every press of the sticker button. Each tap in the
     * gallery then creates a new StickerView from the tapped drawable and adds it above the
     * existing stickers.
     */
    private void showStickerPanel() {
        loadStickerList();
        stickerAdapter = new StickerAdapter(Edit_activity.this, stickerResIds);
        stickerGallery.setAdapter(stickerAdapter);
        stickerGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A private copy with the same steps as TextDialog.setActiveSticker, kept local to
            // this listener.
            private void setActiveSticker(StickerView stickerView) {
                if (activeSticker != null) {
                    activeSticker.setInEdit(false);
                }
                activeSticker = stickerView;
                stickerView.setInEdit(true);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final StickerView stickerView = new StickerView(Edit_activity.this);
                // The tapped position indexes stickerResIds, which was rebuilt just before the
                // adapter, so both hold the same fifteen entries.
                selectedStickerRes = stickerResIds.get(position);

                stickerView.setImageResource(selectedStickerRes);
                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDeleteClick() {
                        // The sticker leaves both the list and editLayer, so the list still
                        // matches the stickers on screen.
                        stickerViews.remove(stickerView);
                        editLayer.removeView(stickerView);
                    }

                    @Override
                    public void onTop(StickerView stickerView) {
                        int currentIndex = stickerViews.indexOf(stickerView);
                        if (currentIndex == stickerViews.size() - 1) {
                            return;
                        }
                        // The tapped sticker moves to the end. For example [A, B, C] with A
                        // moved to the top becomes [B, C, A]. Only the order in stickerViews
                        // changes here.
                        stickerViews.add(stickerViews.remove(currentIndex));
                    }

                    @Override
                    public void onEdit(StickerView stickerView) {
                        // activeSticker is already set, because each sticker becomes active as
                        // soon as it is added.
                        activeSticker.setInEdit(false);
                        activeSticker = stickerView;
                        activeSticker.setInEdit(true);
                    }
                });
                // Same full-size layout params as text stickers, so both kinds stack in editLayer
                // in the order they were created.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                editLayer.addView(stickerView, lp);
                stickerViews.add(stickerView);
                setActiveSticker(stickerView);
            }
        });
    }

    /**
     * A new list on each call. Its index is the gallery position, from s1 at 0 to s15 at 14.
     */
    private void loadStickerList() {
        stickerResIds = new ArrayList<>();
        stickerResIds.add(R.drawable.s1);
        stickerResIds.add(R.drawable.s2);
        stickerResIds.add(R.drawable.s3);
        stickerResIds.add(R.drawable.s4);
        stickerResIds.add(R.drawable.s5);
        stickerResIds.add(R.drawable.s6);
        stickerResIds.add(R.drawable.s7);
        stickerResIds.add(R.drawable.s8);
        stickerResIds.add(R.drawable.s9);
        stickerResIds.add(R.drawable.s10);
        stickerResIds.add(R.drawable.s11);
        stickerResIds.add(R.drawable.s12);
        stickerResIds.add(R.drawable.s13);
        stickerResIds.add(R.drawable.s14);
        stickerResIds.add(R.drawable.s15);
    }

    /**
     * Filled once by loadFrameItems in onCreate. Index 0 is the "none" entry, and the frame list's
     * click position indexes into it.
     */
    ArrayList<FrameItem> frameItems = new ArrayList<>();

    /**
     * frameList shows frameItems and overlayList shows overlayItems, each through an adapter built
     * when its panel opens.
     */
    HorizontalListView overlayList, frameList;
    private OverlayAdapter overlayAdapter;
    ArrayList<OverlayItem> overlayItems = new ArrayList<>();
    private FrameAdapter frameAdapter;


    /**
     * Finds the tool buttons and panels and wires their listeners. It needs editLayer to be set
     * already, as onCreate ensures, and must run before any click can reach onClick, because
     * onClick uses these fields.
     */
    private void bindViews() {
        overlayButton = findViewById(R.id.overlay_b);
        overlayButton.setOnClickListener(this);
        effectButtonLayout = findViewById(R.id.effect);
        effectButtonLayout.setOnClickListener(this);
        textButtonLayout = findViewById(R.id.text);
        textButtonLayout.setOnClickListener(this);
        stickerButtonLayout = findViewById(R.id.sticker);

        stickerButtonLayout.setOnClickListener(Edit_activity.this);

        adjustButton = findViewById(R.id.ll_Adjust);
        adjustButton.setOnClickListener(this);
        brightenButton = findViewById(R.id.ll_brighten);
        brightenButton.setOnClickListener(this);
        darkenButton = findViewById(R.id.ll_darken);
        darkenButton.setOnClickListener(this);

        frameView = findViewById(R.id.frame);
        frameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Edit_activity.this, "hello......", Toast.LENGTH_SHORT).show();
            }
        });


        frameButtonLayout = findViewById(R.id.frame_b);
        frameButtonLayout.setOnClickListener(this);
        frameLayout = findViewById(R.id.frame_lin);
        frameList = findViewById(R.id.frame_hl);
        overlayView = findViewById(R.id.overlay);
        overlayLayout = findViewById(R.id.overlay_lin);
        overlayList = findViewById(R.id.over_hl);
        alphaSeekBar = findViewById(R.id.seek);
        effectLayout = findViewById(R.id.effect_lin);


        // This replaces the click listener onCreate put on editLayer. onClick's FLmain case breaks
        // out of the switch and reaches the final onDeselect, so a click on the layer still
        // deselects.
        editLayer.setOnClickListener(this);
        // The touch listener deselects on any touch that reaches editLayer.
        editLayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchDispatcher.onDeselect();
                // Returning false leaves the event unconsumed, so click handling and the other
                // views still see it.
                return false;
            }
        });
        sideLayout = findViewById(R.id.mc_tb);

        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        stickerGallery = findViewById(R.id.stickergallary);
    }

    /**
     * Each efN thumbnail gets the same ImageFilters method that onClick applies to the main image
     * for the same id, so a preview matches its result. A new preset must be added in both places
     * with the same method.
     */
    private void bindEffectViews() {

        originalEffectView = findViewById(R.id.ef_original);
        originalEffectView.setOnClickListener(this);
        effectView1 = findViewById(R.id.ef1);
        effectView1.setOnClickListener(this);
        effectView2 = findViewById(R.id.ef2);
        effectView2.setOnClickListener(this);
        effectView3 = findViewById(R.id.ef3);
        effectView3.setOnClickListener(this);
        effectView4 = findViewById(R.id.ef4);
        effectView4.setOnClickListener(this);
        effectView5 = findViewById(R.id.ef5);
        effectView5.setOnClickListener(this);
        effectView6 = findViewById(R.id.ef6);
        effectView6.setOnClickListener(this);
        effectView7 = findViewById(R.id.ef7);
        effectView7.setOnClickListener(this);
        effectView8 = findViewById(R.id.ef8);
        effectView8.setOnClickListener(this);
        effectView9 = findViewById(R.id.ef9);
        effectView9.setOnClickListener(this);
        effectView10 = findViewById(R.id.ef10);
        effectView10.setOnClickListener(this);
        effectView11 = findViewById(R.id.ef11);
        effectView11.setOnClickListener(this);
        effectView12 = findViewById(R.id.ef12);
        effectView12.setOnClickListener(this);
        effectView13 = findViewById(R.id.ef13);
        effectView13.setOnClickListener(this);
        effectView14 = findViewById(R.id.ef14);
        effectView14.setOnClickListener(this);
        effectView15 = findViewById(R.id.ef15);
        effectView15.setOnClickListener(this);
        effectView16 = findViewById(R.id.ef16);
        effectView16.setOnClickListener(this);
        effectView17 = findViewById(R.id.ef17);
        effectView17.setOnClickListener(this);
        effectView18 = findViewById(R.id.ef18);
        effectView18.setOnClickListener(this);
        effectView19 = findViewById(R.id.ef19);
        effectView19.setOnClickListener(this);
        effectView20 = findViewById(R.id.ef20);
        effectView20.setOnClickListener(this);
        effectView21 = findViewById(R.id.ef21);
        effectView21.setOnClickListener(this);
        effectView22 = findViewById(R.id.ef22);
        effectView22.setOnClickListener(this);
        // The filters are applied before the images are set below. The thumbnails keep these
        // filters when they receive the shared picture.
        ImageFilters.identity(originalEffectView);
        ImageFilters.grayscale(effectView1);
        ImageFilters.coolGray(effectView2);
        ImageFilters.highContrastGray(effectView3);
        ImageFilters.strongContrast(effectView4);
        ImageFilters.mediumContrast(effectView5);
        ImageFilters.doubleBrightness(effectView6);
        ImageFilters.contrastLift(effectView7);
        ImageFilters.invertTint(effectView8);
        ImageFilters.tintOffset(effectView9);
        ImageFilters.tintLumaRed(effectView10);
        ImageFilters.invertTintLuma(effectView11);
        ImageFilters.shiftLuma(effectView12);
        ImageFilters.alphaOnly(effectView13);
        ImageFilters.warmContrast(effectView14);
        ImageFilters.warmSoft(effectView15);
        ImageFilters.warmLift(effectView16);
        ImageFilters.magentaContrast(effectView17);
        ImageFilters.fadeCool(effectView18);
        ImageFilters.fadeGreen(effectView19);
        ImageFilters.fadeWarm(effectView20);
        ImageFilters.fadeWarmLow(effectView21);
        ImageFilters.fadeWarmLuma(effectView22);

        // Every thumbnail shows the same drawable, so the presets differ only by their filter.
        originalEffectView.setImageResource(R.drawable.pic);
        effectView1.setImageResource(R.drawable.pic);
        effectView2.setImageResource(R.drawable.pic);
        effectView3.setImageResource(R.drawable.pic);
        effectView4.setImageResource(R.drawable.pic);
        effectView5.setImageResource(R.drawable.pic);
        effectView6.setImageResource(R.drawable.pic);
        effectView7.setImageResource(R.drawable.pic);
        effectView8.setImageResource(R.drawable.pic);
        effectView9.setImageResource(R.drawable.pic);
        effectView10.setImageResource(R.drawable.pic);
        effectView11.setImageResource(R.drawable.pic);
        effectView12.setImageResource(R.drawable.pic);
        effectView13.setImageResource(R.drawable.pic);
        effectView14.setImageResource(R.drawable.pic);
        effectView15.setImageResource(R.drawable.pic);
        effectView16.setImageResource(R.drawable.pic);
        effectView17.setImageResource(R.drawable.pic);
        effectView18.setImageResource(R.drawable.pic);
        effectView19.setImageResource(R.drawable.pic);
        effectView20.setImageResource(R.drawable.pic);
        effectView21.setImageResource(R.drawable.pic);
        effectView22.setImageResource(R.drawable.pic);
    }


    /**
     * Order matters here: editLayer and the main image come first, then fitEditLayerTo, bindViews
     * and bindEffectViews. The done markers must be found before setAnimIcons and hideAnimButtons
     * run at the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_activity);

        // The line-effect button opens EditActivity through onClick and openEffectEditor.
        lineEffectButton = findViewById(R.id.line_effect);
        lineEffectButton.setOnClickListener(this);

        backView = findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // editLayer must be found before fitEditLayerTo and bindViews run, because both use it.
        editLayer = findViewById(R.id.FLmain);
        // bindViews later replaces this click listener with the activity's own, whose FLmain case
        // ends in the same onDeselect call.
        editLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchDispatcher.onDeselect();
            }
        });
        editLayerLinear = findViewById(R.id.ll_editing_img);
        editLayerLinear.setOnClickListener(this);

        mainImageRef = findViewById(R.id.main_image);
        // imageShared works as a one-shot flag. When it is set, the edited bitmap is shown and the
        // flag is reset, so the next creation of this screen starts from AppState.originalBitmap.
        if (EditActivity.imageShared) {
            mainImageRef.setImageBitmap(AppState.editedBitmap);
            EditActivity.imageShared = false;
        } else {
            mainImageRef.setImageBitmap(AppState.originalBitmap);
        }
        // The edit layer can only be sized once the image view has been measured, so
        // fitEditLayerTo waits for layout.
        fitEditLayerTo(mainImageRef);

        bindViews();
        initAdsLayout();
        bindEffectViews();

        loadFrameItems();
        loadOverlayItems();
        System.gc();
        // Paired with the unregister call in onDestroy. It uses LocalBroadcastManager, so only
        // broadcasts sent inside the app through it arrive.
        LocalBroadcastManager.getInstance(this).
                registerReceiver(adReceiver, new IntentFilter("AdLoadedNotification"));
        // Each done marker sits beside its particle button and shows which animType is chosen.
        // hideAnimButtons expects all ten to be found.
        dandelionDoneView = findViewById(R.id.dandelion1btndone);
        heartsDoneView = findViewById(R.id.hearts1btndone);
        circlesDoneView = findViewById(R.id.circles1btndone);
        bubblesDoneView = findViewById(R.id.bubbles1btndone);
        umbrellasDoneView = findViewById(R.id.umberallas1btndone);
        starsDoneView = findViewById(R.id.stars1animbtndone);
        flowersDoneView = findViewById(R.id.flowers1animbtndone);
        phonesDoneView = findViewById(R.id.phones1animbtndone);
        ghostsDoneView = findViewById(R.id.ghosts1animbtndone);
        dotsDoneView = findViewById(R.id.dots1animbtndone);
        // Same view as mainImageRef. Its touch listener only deselects and returns false, so the
        // touch still travels on.
        mainImageView = findViewById(R.id.main_image);
        mainImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchDispatcher.onDeselect();
                return false;
            }
        });
        // Touches on the parent layout deselect too. This is also the view captureEditArea draws
        // on touch release.
        parentLayout = findViewById(R.id.mainlayoutparent3);

        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchDispatcher.onDeselect();
                return false;
            }
        });

        animLayout = findViewById(R.id.aniomationlayouttemp);
        animLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchDispatcher.onDeselect();
                return false;
            }
        });
        resetButton = findViewById(R.id.reset4btn);

        bottomLayout = findViewById(R.id.bottomlayout3);
        bottomLayout.setOnClickListener(this);
        liveEffectButton = findViewById(R.id.live_effect);
        liveEffectButton.setOnClickListener(this);

        // Puts AppState.originalBitmap back on the main image, which removes baked-in particles.
        // Stickers, frame and overlay are separate views and stay as they are.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView resetButton = findViewById(R.id.reset4btn);

                TextView resetTextView = findViewById(R.id.reset4btntext);
                resetButton.setColorFilter(Color.parseColor("#00BCDA"), PorterDuff.Mode.MULTIPLY);
                resetTextView.setTextColor(Color.parseColor("#00BCDA"));

                // Only the image bitmap is replaced. A colour filter set on mainImageRef by an
                // effect preset is the same view's and is not reset here.
                mainImageView.setImageBitmap(AppState.originalBitmap);
                resetButton.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                resetTextView.setTextColor(Color.WHITE);
            }
        });
        // Drives the particle brush. DOWN builds a new emitter at the touch using the chosen
        // animType, MOVE moves its emit point, and UP captures the parent layout into the main
        // image. UP also stops emission after 50 ms and clears the particle views.
        animLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                randomValue = (int) (Math.random() * 5);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        // Raw coordinates are screen-based, which is what is passed to the emitter
                        // along with the id of the animation layout.
                        touchDownX = (int) event.getRawX();
                        touchDownY = (int) event.getRawY();
                        // animType comes from animEffect, and the numbers map to methods by value,
                        // not by button id. For example 8 (the phones button) plays leaves, 9 (the
                        // ghosts button) plays galaxy, and 10 (the dots button) plays
                        // playDotsAnim with dotsImageRes. Any value outside 1..10 also plays
                        // galaxy.
                        switch (animType) {
                            case 1:
                                playDandelionAnim(touchDownX, touchDownY);
                                break;
                            case 2:
                                playHeartAnim(touchDownX, touchDownY);
                                break;
                            case 3:
                                playBubbleAnim(touchDownX, touchDownY);
                                break;
                            case 4:
                                playSoapAnim(touchDownX, touchDownY);
                                break;
                            case 5:
                                playUmbrellaAnim(touchDownX, touchDownY);
                                break;
                            case 6:
                                playStarAnim(touchDownX, touchDownY);
                                break;
                            case 7:
                                playFlowersAnim(touchDownX, touchDownY);
                                break;
                            case 8:
                                playLeavesAnim(touchDownX, touchDownY);
                                break;
                            case 9:
                                playGalaxyAnim(touchDownX, touchDownY);
                                break;
                            case 10:
                                playDotsAnim(touchDownX, touchDownY);
                                break;
                            default:
                                playGalaxyAnim(touchDownX, touchDownY);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // The capture runs before animLayout's children are removed below, so the
                        // parent layout is drawn as it looks at the moment of release.
                        mainImageView.setImageBitmap(captureEditArea());
                        // new Handler() here uses the main thread's looper, because touch
                        // callbacks run on the main thread, so the stop runs on the UI thread 50
                        // ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                animationLayer.stopEmitting();


                            }
                        }, 50);

                        // Emptying animLayout removes the particle views the emitter placed there,
                        // leaving the captured bitmap as the lasting result.
                        if (animLayout.getChildCount() != 0) {
                            animLayout.removeAllViews();
                        }

                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        touchX = (int) event.getRawX();
                        touchY = (int) event.getRawY();
                        animationLayer.updateEmitPoint(touchX, touchY);
                        break;
                    }
                }
                // Returning true consumes the DOWN, which is what makes the view deliver the
                // following MOVE and UP events of the gesture.
                return true;
            }
        });
        // The icons are set first, then every done marker is hidden and only the dandelion one is
        // shown, matching animType 1 from the constructor.
        setAnimIcons();
        hideAnimButtons();
        dandelionDoneView.setVisibility(View.VISIBLE);
    }


    /**
     * Four drawables, matching the randomIndex(4) in playDotsAnim.
     */
    static int[] dotsImageRes = {R.drawable.dots15_5, R.drawable.dots15_6, R.drawable.dots15_7, R.drawable.dots15_8};
    /**
     * The order matters: setAnimIcons gives animIconRes[0] to the dandelion button and so on,
     * through [9] for the dots button.
     */
    static int[] animIconRes = {R.drawable.animd_icon_1, R.drawable.animh_icon_3, R.drawable.animc_icon_2, R.drawable.animb_icon_4, R.drawable.random_icon_4, R.drawable.star_icon_3, R.drawable.nature_icon_9, R.drawable.nature_icon_6, R.drawable.random_icon_2, R.drawable.random_icon_6};
    /**
     * Five drawables, matching randomIndex(5) in playDandelionAnim.
     */
    static int[] dandelionImageRes = {R.drawable.dandelion_1, R.drawable.dandelion_2, R.drawable.dandelion_3, R.drawable.dandelion_4, R.drawable.dandelion_5};
    /**
     * Six drawables, matching randomIndex(6) in playHeartAnim.
     */
    static int[] heartImageRes = {R.drawable.heart6_1, R.drawable.heart6_2, R.drawable.heart6_3, R.drawable.heart6_4, R.drawable.heart6_5, R.drawable.heart6_6};
    /**
     * Sixteen drawables, matching randomIndex(16) in playBubbleAnim.
     */
    static int[] bubbleImageRes = {R.drawable.bubble1_1, R.drawable.bubble1_2, R.drawable.bubble1_3, R.drawable.bubble1_4, R.drawable.bubble1_5, R.drawable.bubble1_6, R.drawable.bubble1_7, R.drawable.bubble1_8, R.drawable.bubble1_9, R.drawable.bubble1_10, R.drawable.bubble1_11, R.drawable.bubble1_12, R.drawable.bubble1_13, R.drawable.bubble1_14, R.drawable.bubble1_15, R.drawable.bubble1_16};
    /**
     * The soap, umbrella and star arrays each hold four drawables, matching randomIndex(4) in
     * their play methods.
     */
    static int[] soapImageRes = {R.drawable.soapb_1, R.drawable.soapb_2, R.drawable.soapb_3, R.drawable.soapb_5};
    static int[] umbrellaImageRes = {R.drawable.umbrala1_1, R.drawable.umbrala1_2, R.drawable.umbrala1_3, R.drawable.umbrala1_4};
    static int[] starImageRes = {R.drawable.stars2_1, R.drawable.stars2_2, R.drawable.stars2_3, R.drawable.stars2_4};
    /**
     * Twelve drawables, but playLeavesAnim calls randomIndex(4), so only the first four entries
     * (leaves1_1 to leaves1_4) are ever drawn. Each play method's bound must not exceed its
     * array's length.
     */
    static int[] leavesImageRes = {R.drawable.leaves1_1, R.drawable.leaves1_2, R.drawable.leaves1_3, R.drawable.leaves1_4, R.drawable.leaves1_5, R.drawable.leaves2_1, R.drawable.leaves2_2, R.drawable.leaves2_3, R.drawable.leaves2_4, R.drawable.leaves2_5, R.drawable.leaves3_1, R.drawable.leaves3_2};
    /**
     * Eighteen drawables, but playFlowersAnim calls randomIndex(4), so only flower4_1 to flower4_4
     * are ever picked.
     */
    static int[] flowerImageRes = {R.drawable.flower4_1, R.drawable.flower4_2, R.drawable.flower4_3, R.drawable.flower4_4, R.drawable.flower4_5, R.drawable.flower4_6, R.drawable.flowers7_1, R.drawable.flowers7_2, R.drawable.flowers7_3, R.drawable.flowers7_4, R.drawable.flowers7_5, R.drawable.flowers7_6, R.drawable.flowers7_7, R.drawable.flowers7_8, R.drawable.flowers8_1, R.drawable.flowers8_2, R.drawable.flowers8_3, R.drawable.flowers8_4};

    /**
     * The activity's snapshot of a view, used on editLayer by Adjust, save and openEffectEditor.
     * Like the dialog's version, it needs a laid-out view and crops to the visible pixels.
     */
    private Bitmap getViewBitmap(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return cropToContent(b);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    Bitmap cropToContent(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int top = height;
        int bottom = -1;
        int left = width;
        int right = -1;
        for (int y = 0; y < bmp.getHeight(); y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                // Example: an opaque pixel 0xFF102030 shifted right 24 and masked gives 0xFF,
                // which is 255, so it counts; a fully transparent 0x00102030 gives 0.
                if (((bmp.getPixel(x, y) >> 24) & 0xff) > 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        // Example: on a 100 by 80 layer whose visible pixels span x 10 to 89 and y 0 to 79, the
        // result is 80 by 80 starting at (10, 0). With no visible pixel, null is returned.
        if (right < left || bottom < top) return null;
        return Bitmap.createBitmap(bmp, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * Deletes the whole app cache directory, the directory included, and ignores any exception.
     * onDestroy calls it, so cached files do not outlive the screen.
     */
    public static void clearCache(Context context) {
        try {
            File cacheDirectory = context.getCacheDir();
            deleteRecursively(cacheDirectory);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, because File.delete removes a directory only when it is empty. It stops
     * at the first child that fails, returning false and leaving the rest in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(file, child));
                if (!success) {
                    return false;
                }
            }
            // Runs only after every child was deleted, and returns whether the now-empty directory
            // itself was removed.
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            // A null file or a path that is neither directory nor file, such as a missing one,
            // counts as failure.
            return false;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into AppState.folderName under external storage
     * and asks the media scanner to index it. It returns true unless an exception is thrown; on
     * failure it shows a toast and returns false. The name is the time to the second, so two saves
     * in one second give the same name.
     */
    private boolean saveImageToCache(Bitmap bitmap) {
        Log.v("TAG", "saveImageInCache is called");
        // The shared external storage root from Environment. The app folder is created beneath it
        // on every call.
        File folder = Environment.getExternalStorageDirectory();
        File folderDIR = new File(folder.getAbsolutePath() + "/" + AppState.folderName);
        // The result of mkdirs is not checked. If the folder is missing, the FileOutputStream
        // below throws, and the catch reports the error.
        folderDIR.mkdirs();

        // The pattern gives a four-digit year, two-digit month and day, an underscore, then hours,
        // minutes and seconds, followed by ".jpeg".
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        File cacheImage = new File(folderDIR, fileName);
        cacheImage.renameTo(cacheImage);

        String intentUri = "file://" + folder.getAbsolutePath() + "/" + AppState.folderName + "/" + fileName;
        // savedPath is set before the write, so it names the target file even when the write
        // below fails.
        AppState.savedPath = folder.getAbsolutePath() + "/" + AppState.folderName + "/" + fileName;
        Log.d("cache uri=", intentUri);

        // try-with-resources closes the stream after the write, even when compress or flush
        // throws.
        try (FileOutputStream fileOutputStream = new FileOutputStream(cacheImage)) {

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();

            // Both the broadcast and scanFile ask the media scanner to index the same path, and
            // the scan callback is empty.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.savedPath))));
            MediaScannerConnection.scanFile(this, new String[]{new File(AppState.savedPath).getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error: Failed to save file", Toast.LENGTH_LONG).show();
            // Returning false keeps the save handler from opening ShareActivity.
            return false;
        }
        return true;
    }

    /**
     * Math.random() is in [0, 1), so the result is 0..count-1. For example count = 5 gives at most
     * 0.999 * 5 = 4.995, which is cast to 4. For count = 0 or 1 the result is always 0.
     */
    public static int randomIndex(int count) {
        return (int) (Math.random() * count);
    }

    /**
     * Picks one of five dandelion drawables, scales it to 120 by 120 without filtering, and builds
     * a new ParticleEmitter tied to the animation layout. It then configures and starts it at (x,
     * y). The other play methods follow the same steps and differ only in the array, the random
     * bound and the scaled size.
     */
    public void playDandelionAnim(int x, int y) {
        // Example: randomIndex(5) returning 3 selects dandelion_4.
        int value = randomIndex(5);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(dandelionImageRes[value])).getBitmap(),
                120, 120, false), 200000L, R.id.aniomationlayouttemp);

        // These setter values are the same in every play method, so only the image and its size
        // tell the effects apart.
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        // The emit call comes after every setter, so the emitter starts with its settings in
        // place. Its third argument is 10 in every play method.
        animationLayer.emit(x, y, 10);
    }


    /**
     * Takes the tapped particle button and stores its number in animType, which the touch handler
     * reads on the next ACTION_DOWN. It hides all done markers and shows the tapped one. Example:
     * stars1animbtn sets 6, so the next touch calls playStarAnim; an id not listed changes
     * nothing.
     */
    public void animEffect(View view) {
        switch (view.getId()) {
            case R.id.dandelion1btn:
                animType = 1;
                hideAnimButtons();
                dandelionDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.hearts1btn:
                animType = 2;
                hideAnimButtons();
                heartsDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.circles1btn:
                animType = 3;
                hideAnimButtons();
                circlesDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.bubbles1btn:
                animType = 4;
                hideAnimButtons();
                bubblesDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.umberallas1btn:
                animType = 5;
                hideAnimButtons();
                umbrellasDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.stars1animbtn:
                animType = 6;
                hideAnimButtons();
                starsDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.flowers1animbtn:
                animType = 7;
                hideAnimButtons();
                flowersDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.phones1animbtn:
                animType = 8;
                hideAnimButtons();
                phonesDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.ghosts1animbtn:
                animType = 9;
                hideAnimButtons();
                ghostsDoneView.setVisibility(View.VISIBLE);
                break;
            case R.id.dots1animbtn:
                animType = 10;
                hideAnimButtons();
                dotsDoneView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sizes editLayer to the view's measured width and height, centred, once the view has been
     * laid out.
     */
    public void fitEditLayerTo(final View view) {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the size is applied once, from
                // the first layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int finalWidth = view.getWidth(); //Get the image width
                int finalHeight = view.getHeight(); //Get the image height

                // The layer gets the image view's size, so stickers and the capture from
                // getViewBitmap match that area.
                editLayer.setLayoutParams(new FrameLayout.LayoutParams(finalWidth, finalHeight, Gravity.CENTER));
            }
        });
    }

    //----------------------------------------------------Flower Animations------------------

    public void playFlowersAnim(int x, int y) {
        // Four of the eighteen flower drawables can be picked, each scaled to 80 by 80.
        int value = randomIndex(4);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(flowerImageRes[value])).getBitmap(),
                80, 80, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    public void playLeavesAnim(int x, int y) {
        // Four of the twelve leaves drawables can be picked, each scaled to 80 by 80. animType 8,
        // the phones button, calls this method.
        int value = randomIndex(4);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(leavesImageRes[value])).getBitmap(),
                80, 80, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    /**
     * No random choice here: galaxyImageRes is scaled to 60 by 60. animType 9, the ghosts button,
     * and any value outside 1 to 10 both play this.
     */
    public void playGalaxyAnim(int x, int y) {
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(galaxyImageRes)).getBitmap(),
                60, 60, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    public void playDotsAnim(int x, int y) {
        // One of four dot drawables, scaled to 90 by 90. animType 10 plays it.
        int value = randomIndex(4);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(dotsImageRes[value])).getBitmap(),
                90, 90, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    //--------------------------------------------Heart Animation----------------------
    public void playHeartAnim(int x, int y) {
        // One of six heart drawables, scaled to 60 by 60, for animType 2.
        int value = randomIndex(6);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(heartImageRes[value])).getBitmap(),
                60, 60, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    //--------------------------------------------Bubble Animation----------------------
    public void playBubbleAnim(int x, int y) {
        // One of sixteen bubble drawables, scaled to 70 by 70. animType 3, the circles button,
        // plays it.
        int value = randomIndex(16);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(bubbleImageRes[value])).getBitmap(),
                70, 70, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    //--------------------------------------------SoapB Animation----------------------
    public void playSoapAnim(int x, int y) {
        // One of four soap drawables, scaled to 90 by 90. animType 4, the bubbles button, plays
        // it.
        int value = randomIndex(4);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(soapImageRes[value])).getBitmap(),
                90, 90, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    //--------------------------------------------UmbrellaAnimation----------------------
    public void playUmbrellaAnim(int x, int y) {
        // One of four umbrella drawables, scaled to 80 by 80, for animType 5.
        int value = randomIndex(4);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(umbrellaImageRes[value])).getBitmap(),
                80, 80, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }

    //--------------------------------------------Star Animation----------------------
    public void playStarAnim(int x, int y) {
        // One of four star drawables, scaled to 80 by 80, for animType 6.
        int value = randomIndex(4);
        System.out.println("Value obtained is : " + value);
        animationLayer = new ParticleEmitter(Edit_activity.this,
                100, Bitmap.createScaledBitmap(((BitmapDrawable) getResources().
                getDrawable(starImageRes[value])).getBitmap(),
                80, 80, false), 200000L, R.id.aniomationlayouttemp);
        animationLayer.setAcceleration(0.000013f, 270);
        animationLayer.setSpeedRange(0.05f, 0.1f);
        animationLayer.setRotationSpeedRange(10.0f, 18.0f);
        animationLayer.setFadeOut(200L, new AccelerateInterpolator());
        animationLayer.emit(x, y, 10);
    }


    /**
     * Returns a bitmap made from the drawing cache of the parent layout mainlayoutparent3. Touch
     * release then sets it as the main image.
     */
    public Bitmap captureEditArea() {
        View parentView = findViewById(R.id.mainlayoutparent3);
        // The cache is read while enabled, and the following line turns it off again once the
        // bitmap has been made from it.
        parentView.setDrawingCacheEnabled(true);

        Bitmap bitmap = Bitmap.createBitmap(parentView.getDrawingCache());
        parentView.setDrawingCacheEnabled(false);

        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        parentView.draw(c);
        return bitmap;
    }

    /**
     * Each button gets animIconRes at its own index. The phones and ghosts buttons show the leaves
     * and galaxy icons, which are the animations animType 8 and 9 play.
     */
    public void setAnimIcons() {
        ImageView dandelionButton = findViewById(R.id.dandelion1btn);
        dandelionButton.setImageResource(animIconRes[0]);
        ImageView heartButton = findViewById(R.id.hearts1btn);
        heartButton.setImageResource(animIconRes[1]);
        ImageView circlesButton = findViewById(R.id.circles1btn);
        circlesButton.setImageResource(animIconRes[2]);
        ImageView bubbleButton = findViewById(R.id.bubbles1btn);
        bubbleButton.setImageResource(animIconRes[3]);
        ImageView umbrellaButton = findViewById(R.id.umberallas1btn);
        umbrellaButton.setImageResource(animIconRes[4]);
        ImageView starButton = findViewById(R.id.stars1animbtn);
        starButton.setImageResource(animIconRes[5]);
        ImageView flowerButton = findViewById(R.id.flowers1animbtn);
        flowerButton.setImageResource(animIconRes[6]);
        ImageView leavesButton = findViewById(R.id.phones1animbtn);
        leavesButton.setImageResource(animIconRes[7]);
        ImageView galaxyButton = findViewById(R.id.ghosts1animbtn);
        galaxyButton.setImageResource(animIconRes[8]);
        ImageView dotsButton = findViewById(R.id.dots1animbtn);
        dotsButton.setImageResource(animIconRes[9]);
    }

    /**
     * INVISIBLE, not GONE, so the markers keep their space and the button row does not shift when
     * one is shown.
     */
    public void hideAnimButtons() {
        dandelionDoneView.setVisibility(View.INVISIBLE);
        heartsDoneView.setVisibility(View.INVISIBLE);
        circlesDoneView.setVisibility(View.INVISIBLE);
        bubblesDoneView.setVisibility(View.INVISIBLE);
        umbrellasDoneView.setVisibility(View.INVISIBLE);
        starsDoneView.setVisibility(View.INVISIBLE);
        flowersDoneView.setVisibility(View.INVISIBLE);
        phonesDoneView.setVisibility(View.INVISIBLE);
        ghostsDoneView.setVisibility(View.INVISIBLE);
        dotsDoneView.setVisibility(View.INVISIBLE);
    }

    /**
     * Request codes 1 to 3 put AppState.originalBitmap, as it is at return time, back on the main
     * image, whatever the result code. Other codes return without change. Only code 1, from the
     * Adjust button, is started in this class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 && requestCode != 2 && requestCode != 3) {
            return;
        }
        mainImageRef.setImageBitmap(AppState.originalBitmap);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Cases that end with break fall through to the deselect after the switch, while those that
     * return skip it. The panel buttons toggle one panel and hide the rest, the effect ids tint
     * mainImageRef, and Adjust, save and the line effect snapshot editLayer first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.effect:
                // The toggle pattern: a visible panel slides down and hides; otherwise it slides
                // up and the other panels hide. The same shape repeats for frames, overlays and
                // the live-effect panel.
                if (effectLayout.getVisibility() != View.GONE) {
                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
                    effectLayout.setVisibility(View.GONE);
                    effectLayout.startAnimation(panelAnimation);
                } else {
                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);

                    effectLayout.setVisibility(View.VISIBLE);
                    effectLayout.startAnimation(panelAnimation);
                    sideLayout.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                    stickerGallery.setVisibility(View.GONE);
                    overlayLayout.setVisibility(View.GONE);
                }
                break;
            // These views need nothing beyond deselecting, so they only break and reach the final
            // onDeselect.
            case R.id.FLmain:
            case R.id.main_image:
            case R.id.mainlayoutparent3:
            case R.id.overlay:
                break;


            case R.id.frame_b:
                // The frame panel toggles like the effect panel. When it opens, a new FrameAdapter
                // and click listener are set each time.
                if (frameLayout.getVisibility() != View.GONE) {
                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
                    frameLayout.setVisibility(View.GONE);
                    frameLayout.startAnimation(panelAnimation);
                } else {
                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);

                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.startAnimation(panelAnimation);
                    bottomLayout.setVisibility(View.GONE);
                    overlayLayout.setVisibility(View.GONE);
                    effectLayout.setVisibility(View.GONE);
                    stickerGallery.setVisibility(View.GONE);
                    sideLayout.setVisibility(View.VISIBLE);

                    // A new adapter is built on every open, so the selection the adapter tracks
                    // starts from the new adapter's own state.
                    frameAdapter = new FrameAdapter(Edit_activity.this, frameItems);

                    frameList.setAdapter(frameAdapter);
                    frameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


                            frameAdapter.setSelectedPosition(position);
                            frameAdapter.notifyDataSetChanged();
                            // The full frame drawable for the tapped position is decoded and shown
                            // in frameView. Position 0 shows o_none.
                            frameView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                    frameItems.get(position).getFrameRes()));
                        }
                    });
                }


                return;
            // The sticker button always opens the gallery and rebuilds its contents; it does not
            // toggle it closed.
            case R.id.sticker:

                showStickerPanel();
                effectLayout.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                stickerGallery.setVisibility(View.VISIBLE);
                stickerGallery.startAnimation(panelAnimation);
                sideLayout.setVisibility(View.VISIBLE);
                break;

            // Deselects, then copies editLayer into AppState.editedBitmap and starts
            // AdjustActivity with request code 1, whose result onActivityResult handles. All
            // panels are hidden.
            case R.id.ll_Adjust:
                touchDispatcher.onDeselect();
                // The deselect comes first, so the snapshot is taken with no sticker in edit mode.
                AppState.editedBitmap = getViewBitmap(editLayer);
                Intent intent = new Intent(Edit_activity.this, AdjustActivity.class);
                startActivityForResult(intent, 1);
                overlayLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                stickerGallery.setVisibility(View.GONE);
                return;


            // Overlay toggling works like the frame panel. Tapping an overlay shows it, reveals
            // the alpha bar and starts it at 15.
            case R.id.overlay_b:
                if (overlayLayout.getVisibility() != View.GONE) {
                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
                    overlayLayout.setVisibility(View.GONE);
                    overlayLayout.startAnimation(panelAnimation);

                } else {
                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                    overlayLayout.setVisibility(View.VISIBLE);
                    overlayLayout.startAnimation(panelAnimation);

                    stickerGallery.setVisibility(View.GONE);
                    effectLayout.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                    sideLayout.setVisibility(View.VISIBLE);

                    overlayAdapter = new OverlayAdapter(Edit_activity.this, overlayItems);

                    overlayList.setAdapter(overlayAdapter);
                    overlayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                            overlayAdapter.setSelectedPosition(position);
                            overlayAdapter.notifyDataSetChanged();
                            overlayView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                    overlayItems.get(position).getOverlayRes()));

                            // The alpha bar appears only after an overlay is chosen, and gets a
                            // new listener on each choice.
                            alphaSeekBar.setVisibility(View.VISIBLE);
                            alphaSeekBar

                                    .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                                        @Override
                                        public void onStopTrackingTouch(SeekBar seekBar) {
                                        }

                                        @Override
                                        public void onStartTrackingTouch(SeekBar seekBar) {
                                        }

                                        @Override
                                        public void onProgressChanged(SeekBar seekBar,
                                                                      int progress, boolean fromUser) {
                                            // ImageView.setAlpha(int) takes 0 to 255, and the
                                            // progress is scaled by 2.5 and truncated. Example: 15
                                            // gives 37, 40 gives 100, and 100 gives 250.
                                            overlayView.setAlpha((int) (progress * 2.5));
                                        }
                                    });
                            // The listener is attached first, so when the progress differs from
                            // 15, this call reaches onProgressChanged and applies the starting
                            // alpha.
                            alphaSeekBar.setProgress(15);
                        }
                    });


                }
                break;
            case R.id.ll_darken:
                return;
            case R.id.ll_brighten:
                return;

            case R.id.ll_editing_img:
                return;

            case R.id.aniomationlayouttemp:
                Toast.makeText(this, "Hello jdsjsaj", Toast.LENGTH_SHORT).show();
                break;
            // Shows a progress dialog, waits 5000 ms, then deselects, copies editLayer into
            // AppState.editedBitmap and saves it. ShareActivity starts only when the file was
            // written.
            case R.id.save:
                progressDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
                progressDialog.setMessage("Please Wait..");
                progressDialog.show();
                // new Handler() on the UI thread posts the runnable to the main looper, so the
                // capture and file write run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The work runs only if the dialog is still showing when the delay ends.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            touchDispatcher.onDeselect();

                            AppState.editedBitmap = getViewBitmap(editLayer);

                            // ShareActivity starts only when the file was written.
                            if (saveImageToCache(AppState.editedBitmap)) {
                                startActivity((new Intent(Edit_activity.this, ShareActivity.class)));
                            }
                        }
                    }
                }, 5000);
                // Set after show, before the delay ends, so back presses cannot close the dialog
                // while the save is pending.
                progressDialog.setCancelable(false);

                return;
            case R.id.bottomlayout3:
                return;

            // Toggles bottomLayout, which holds the particle buttons. Opening it hides the other
            // panels.
            case R.id.live_effect:
                touchDispatcher.onDeselect();

                if (bottomLayout.getVisibility() != View.GONE) {
                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
                    bottomLayout.setVisibility(View.GONE);
                } else {


                    panelAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);

                    effectLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(panelAnimation);
                    sideLayout.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    stickerGallery.setVisibility(View.GONE);
                    overlayLayout.setVisibility(View.GONE);
                }
                return;

            // Each effect id passes its own name to openEffectEditor, which sends it to
            // EditActivity as "unique_id".
            case R.id.line_effect:
                touchDispatcher.onDeselect();
                openEffectEditor("line");
                return;
            case R.id.nature_effect:
                openEffectEditor("nature");
                return;
            case R.id.hearts_effect:
                openEffectEditor("hearts");
                return;
            case R.id.circle_effect:
                openEffectEditor("circle");
                return;
            case R.id.randoms_effect:
                openEffectEditor("randoms");
                return;
            case R.id.stars_effect:
                openEffectEditor("stars");
                return;
            // Hides the panels and opens a new TextDialog with a transparent window background.
            // Touching outside cancels it, and break leads to the final deselect.
            case R.id.text:
                overlayLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                stickerGallery.setVisibility(View.GONE);
                sideLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
                // A new dialog is created on every tap, and its onCreate points the activity's
                // text fields at its own views.
                textDialog = new TextDialog(Edit_activity.this);
                textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                textDialog.setCanceledOnTouchOutside(true);

                textDialog.show();


                break;
            // The original and ef1 to ef22 cases each apply one preset to mainImageRef and return,
            // in the same order as bindEffectViews.
            case R.id.ef_original:
                ImageFilters.identity(mainImageRef);

                return;
            case R.id.ef1:
                ImageFilters.grayscale(mainImageRef);

                return;

            case R.id.ef2:
                ImageFilters.coolGray(mainImageRef);
                return;

            case R.id.ef3:

                ImageFilters.highContrastGray(mainImageRef);
                return;
            case R.id.ef4:

                ImageFilters.strongContrast(mainImageRef);
                return;

            case R.id.ef5:

                ImageFilters.mediumContrast(mainImageRef);

                return;
            case R.id.ef6:

                ImageFilters.doubleBrightness(mainImageRef);

                return;
            case R.id.ef7:

                ImageFilters.contrastLift(mainImageRef);

                return;
            case R.id.ef8:

                ImageFilters.invertTint(mainImageRef);

                return;
            case R.id.ef9:

                ImageFilters.tintOffset(mainImageRef);

                return;
            case R.id.ef10:

                ImageFilters.tintLumaRed(mainImageRef);

                return;

            case R.id.ef11:
                ImageFilters.invertTintLuma(mainImageRef);

                return;
            case R.id.ef12:
                ImageFilters.shiftLuma(mainImageRef);

                return;
            case R.id.ef13:

                ImageFilters.alphaOnly(mainImageRef);

                return;
            case R.id.ef14:
                ImageFilters.warmContrast(mainImageRef);

                return;
            case R.id.ef15:
                ImageFilters.warmSoft(mainImageRef);

                return;
            case R.id.ef16:
                ImageFilters.warmLift(mainImageRef);

                return;
            case R.id.ef17:
                ImageFilters.magentaContrast(mainImageRef);

                return;
            case R.id.ef18:
                ImageFilters.fadeCool(mainImageRef);

                return;
            case R.id.ef19:

                ImageFilters.fadeGreen(mainImageRef);

                return;

            case R.id.ef20:
                ImageFilters.fadeWarm(mainImageRef);

                return;
            case R.id.ef21:
                ImageFilters.fadeWarmLow(mainImageRef);

                return;
            case R.id.ef22:
                ImageFilters.fadeWarmLuma(mainImageRef);

                return;

            default:
                return;
        }

        // Reached only by cases that break, not by those that return.
        touchDispatcher.onDeselect();
    }

    /**
     * Unregisters the receiver registered in onCreate, asks for garbage collection and deletes the
     * cache directory before the base class finishes.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(adReceiver);
        Runtime.getRuntime().gc();
        // clearCache deletes the entire cache directory, including files other screens may have
        // written there.
        clearCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Adds to the existing frameItems list, so it must run only once, as onCreate does. Each entry
     * pairs a thumbnail with the drawable shown in frameView.
     */
    private void loadFrameItems() {

        // Index 0 is the "none" choice, whose full drawable is o_none.
        frameItems.add(new FrameItem(R.drawable.ot_none,
                R.drawable.o_none));
        frameItems.add(new FrameItem(R.drawable.thumb1,
                R.drawable.frame1));
        frameItems.add(new FrameItem(R.drawable.thumb2,
                R.drawable.frame2));
        frameItems.add(new FrameItem(R.drawable.thumb3,
                R.drawable.frame3));
        frameItems.add(new FrameItem(R.drawable.thumb4,
                R.drawable.frame4));
        frameItems.add(new FrameItem(R.drawable.thumb5,
                R.drawable.frame5));
        frameItems.add(new FrameItem(R.drawable.thumb6,
                R.drawable.frame6));
        frameItems.add(new FrameItem(R.drawable.thumb7,
                R.drawable.frame7));
        frameItems.add(new FrameItem(R.drawable.thumb8,
                R.drawable.frame8));
        frameItems.add(new FrameItem(R.drawable.thumb9,
                R.drawable.frame9));
        frameItems.add(new FrameItem(R.drawable.thumb10,
                R.drawable.frame10));
    }

    /**
     * Like loadFrameItems: the "none" choice first, then the overlays. Runs once, from onCreate.
     */
    private void loadOverlayItems() {
        overlayItems.add(new OverlayItem(R.drawable.ot_none, R.drawable.o_none));
        // Each overlay uses the same drawable for its thumbnail and its full image.
        overlayItems.add(new OverlayItem(R.drawable.overlay1, R.drawable.overlay1));
        overlayItems.add(new OverlayItem(R.drawable.overlay2, R.drawable.overlay2));
        overlayItems.add(new OverlayItem(R.drawable.overlay3, R.drawable.overlay3));
    }


    public void initAdsLayout() {

    }


    /**
     * Deselects, copies editLayer into AppState.editedBitmap and starts EditActivity with the
     * effect name in the "unique_id" extra.
     */
    public void openEffectEditor(String effectName) {
        touchDispatcher.onDeselect();

        // The snapshot is taken after the deselect above, so no sticker is in edit mode while the
        // layer is drawn.
        AppState.editedBitmap = getViewBitmap(editLayer);
        Intent intent = new Intent(Edit_activity.this, EditActivity.class);
        intent.putExtra("unique_id", effectName);
        startActivity(intent);
    }

}
