// Stand-in for the MaterialFilePicker library's picker screen, which no registry serves: a list,
// built in code, of the folders and the matching files of one folder, starting at external
// storage. A folder tap opens it; a file tap finishes RESULT_OK with the file's absolute path in
// "result_file_path"; back goes up a folder, and at the start folder finishes RESULT_CANCELED.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {

    /** Intent extra holding the file name Pattern (Serializable); absent means every file. */
    public static final String EXTRA_FILTER = "arg_filter";
    public static final String RESULT_FILE_PATH = "result_file_path";

    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Pattern filter;
    private File start;
    private File current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = (Pattern) getIntent().getSerializableExtra(EXTRA_FILTER);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new EntryClickListener(this));
        setContentView(list);
        start = Environment.getExternalStorageDirectory();
        show(start);
    }

    private void show(File dir) {
        current = dir;
        setTitle(dir.getAbsolutePath());
        entries.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() || filter == null || filter.matcher(file.getName()).matches()) {
                    entries.add(file);
                }
            }
        }
        Collections.sort(entries, new FileComparator());
        adapter.clear();
        for (File file : entries) {
            adapter.add(file.getName());
        }
    }

    final void onEntryClicked(int position) {
        File file = entries.get(position);
        if (file.isDirectory()) {
            show(file);
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_FILE_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        File parent = current.getParentFile();
        if (!current.equals(start) && parent != null) {
            show(parent);
        } else {
            super.onBackPressed();
        }
    }
}
