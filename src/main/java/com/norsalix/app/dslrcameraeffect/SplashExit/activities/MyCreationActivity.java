/*
 * Lists the files in the album folder and shows them in a grid of square cells, newest first. The
 * grid's adapter and the tap handler share the pictures list. onResume fills that list again and
 * then tells the adapter, so the grid always shows the latest scan. A tap stores the chosen file's
 * path in AppState.savedPath and then starts ShareActivity, which reads that field rather than an
 * intent extra.
 */
package com.norsalix.app.dslrcameraeffect.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.norsalix.app.dslrcameraeffect.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import common.AppState;

/**
 * My album: the pictures saved in AppState.folderName, newest first. A tap opens ShareActivity for
 * that picture.
 */
public class MyCreationActivity extends AppCompatActivity {
    /**
     * Read by both the adapter and the click listener, so a grid position indexes this list
     * directly; onResume is the only place that refills it.
     */
    private final List<File> pictures = new ArrayList<>();
    private GridView grid;
    private View emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        this.grid = findViewById(R.id.creation_grid);
        this.emptyText = findViewById(R.id.creation_empty);
        // The adapter keeps no copy and reads pictures on every call, which is why onResume must
        // call notifyDataSetChanged after refilling the list.
        this.grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is one this adapter made earlier, so the cast holds; the size
                // and scale type are set only on new views.
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(MyCreationActivity.this);
                    // Each cell is a square one third of the screen width wide; for example, a
                    // 1080 px wide screen gives 360 x 360 px cells.
                    int size = getResources().getDisplayMetrics().widthPixels / 3;
                    imageView.setLayoutParams(new GridView.LayoutParams(size, size));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Runs for new and recycled cells alike, so a reused cell gets the picture for its
                // new position.
                Glide.with(MyCreationActivity.this).load(pictures.get(position)).into(imageView);
                return imageView;
            }
        });
        this.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Must be set before startActivity, because ShareActivity reads it in its
                // onCreate.
                AppState.savedPath = pictures.get(position).getAbsolutePath();
                startActivity(new Intent(MyCreationActivity.this, ShareActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so pictures saved meanwhile show up.
        pictures.clear();
        // listFiles returns null when the folder is missing or can't be listed; the list then
        // stays empty and the empty text is shown.
        File[] files = new File(Environment.getExternalStorageDirectory(), AppState.folderName).listFiles();
        if (files != null) {
            for (File file : files) {
                // Sub-folders are left out; only plain files become grid cells.
                if (file.isFile()) {
                    pictures.add(file);
                }
            }
        }
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a puts larger times first; for example, times 300, 100, 200
                // sort to 300, 200, 100. Files with equal times keep their listing order, because
                // Collections.sort is stable.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        ((BaseAdapter) this.grid.getAdapter()).notifyDataSetChanged();
        this.emptyText.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
