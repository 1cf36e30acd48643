/*
 * Drives Edit_activity's text dialog under Robolectric. Each test first stores a 40×30 bitmap in
 * AppState.originalBitmap, builds the activity, taps the text button and takes the dialog it
 * shows. Helpers type into the dialog's editor and press done, read its preview TextView, or open
 * a colour picker and pick one cell. The tests then check the preview's paint (colour, background,
 * shader, mask filter) and what closing the dialog adds to the activity's FLmain layer. Idling the
 * main looper after clicks lets posted work run before assertions read state.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norsalix.app.dslrcameraeffect.AppContent.Blur.view.HorizontalListView;
import com.norsalix.app.dslrcameraeffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import common.AppState;
import widget.StickerView;

@RunWith(RobolectricTestRunner.class)
public class TextDialogTest {
    private Edit_activity activity;
    /**
     * The dialog opened in setup; every helper looks up views inside it, so they only work after
     * openTextDialog has run.
     */
    private Dialog dialog;

    @Before
    public void openTextDialog() {
        // Set before the activity is built, so the picture is already in AppState when the editor
        // is created and set up.
        AppState.originalBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(Edit_activity.class).setup().get();
        activity.findViewById(R.id.text).performClick();
        // Idling runs the click's posted work first, so the latest shown dialog taken next is the
        // one the text button opened.
        ShadowLooper.idleMainLooper();
        dialog = ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the editor's text and presses done; the looper is idled so that whatever done posts has
     * run before callers read the preview or the error.
     */
    private void typeAndDone(String text) {
        ((EditText) dialog.findViewById(R.id.ET_text)).setText(text);
        dialog.findViewById(R.id.ed_done).performClick();
        ShadowLooper.idleMainLooper();
    }

    private TextView text() {
        return dialog.findViewById(R.id.TV_Text);
    }

    /** Opens the picker with the given button, taps a cell of its second row and presses ok. */
    private int pick(int buttonId, int cell) {
        dialog.findViewById(buttonId).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's custom view is a grid whose children are rows: child 1 is the second row
        // and cell indexes a view inside it.
        ViewGroup grid = (ViewGroup) shadowOf(picker).getView();
        View tapped = ((ViewGroup) grid.getChildAt(1)).getChildAt(cell);
        tapped.performClick();
        // Only the positive button applies the tapped colour to the dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The tapped cell's tag holds the colour int, so callers can compare it with the
        // TextView's colour or background.
        return (Integer) tapped.getTag();
    }

    @Test
    public void doneShowsTheTextAndCloseMakesATextSticker() {
        typeAndDone("Hello");
        assertEquals("Hello", text().getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setdata).getVisibility());

        FrameLayout editLayer = activity.findViewById(R.id.FLmain);
        // Counted before closing, so the check proves exactly one child was added at index before
        // and that it is the StickerView.
        int before = editLayer.getChildCount();
        dialog.findViewById(R.id.dailog_close).performClick();
        assertEquals(before + 1, editLayer.getChildCount());
        assertTrue(editLayer.getChildAt(before) instanceof StickerView);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doneWithEmptyTextSetsTheErrorAndKeepsTheEditor() {
        // With an empty string, done keeps the dialog open with the editor row visible and puts
        // the message on the EditText as its error.
        typeAndDone("");
        assertEquals("Please Enter Text", ((EditText) dialog.findViewById(R.id.ET_text)).getError().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_Editlayer).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void colourButtonsWithoutTextShowTheToastInsteadOfThePicker() {
        // Both colour buttons are tried with no text typed; resetting the toast each round makes
        // the check read only that button's toast.
        for (int id : new int[]{R.id.colorpic, R.id.text_back_color}) {
            ShadowToast.reset();
            dialog.findViewById(id).performClick();
            assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        }
        // No AlertDialog was ever shown, so neither button opened the picker.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void pickedColoursColourTheTextAndItsBackgroundAndDropTheEffects() {
        typeAndDone("Hi");
        // Emboss is set first so the null mask filter after picking proves that choosing a text
        // colour removes the effect.
        dialog.findViewById(R.id.rb_emboss).performClick();
        int textColour = pick(R.id.colorpic, 3);
        assertEquals(textColour, text().getCurrentTextColor());
        assertNull(text().getPaint().getMaskFilter());

        int backColour = pick(R.id.text_back_color, 7);
        // Cells 3 and 7 hold different colours, so the background check cannot pass on the text
        // colour by accident.
        assertTrue(textColour != backColour);
        assertEquals(backColour, ((ColorDrawable) text().getBackground()).getColor());
    }

    @Test
    public void aTextureAndAGradientSetAShader() {
        typeAndDone("Hi");
        HorizontalListView textures = dialog.findViewById(R.id.hlvTexture);
        // At least two textures are needed: position 1 sets a BitmapShader and position 0 clears
        // the shader again.
        assertTrue(textures.getAdapter().getCount() > 1);
        textures.performItemClick(null, 1, 1);
        assertTrue(text().getPaint().getShader() instanceof BitmapShader);
        textures.performItemClick(null, 0, 0);
        assertNull(text().getPaint().getShader());

        // btn applies a gradient shader to the paint while the text itself stays "Hi".
        dialog.findViewById(R.id.btn).performClick();
        assertTrue(text().getPaint().getShader() != null);
        assertEquals("Hi", text().getText().toString());
    }

    @Test
    public void aStyleChosenAfterATextureRedrawsTheText() {
        typeAndDone("Hi");
        ((HorizontalListView) dialog.findViewById(R.id.hlvTexture)).performItemClick(null, 1, 1);
        // The invalidation flag is cleared after the texture is applied, so only the emboss click
        // can set it again.
        shadowOf(text()).clearWasInvalidated();
        dialog.findViewById(R.id.rb_emboss).performClick();
        assertTrue(shadowOf(text()).wasInvalidated());
    }

    @Test
    public void styleButtonsSetAndClearTheEmboss() {
        typeAndDone("Hi");
        dialog.findViewById(R.id.rb_emboss).performClick();
        MaskFilter emboss = text().getPaint().getMaskFilter();
        assertTrue(emboss instanceof EmbossMaskFilter);
        dialog.findViewById(R.id.rb_deboss).performClick();
        assertTrue(text().getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        // Deboss installs a new EmbossMaskFilter object rather than reusing the emboss one.
        assertNotSame(emboss, text().getPaint().getMaskFilter());
        dialog.findViewById(R.id.rb_normal).performClick();
        assertNull(text().getPaint().getMaskFilter());
    }
}
