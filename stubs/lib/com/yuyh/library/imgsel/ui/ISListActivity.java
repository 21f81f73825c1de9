// Stand-in for ImageSelector's picture list (library not served): lists the pictures in the app's
// pictures folder (ticked: remembered picks), lets up to maxNum be ticked (one when not
// multiSelect) and answers "result" with the ticked paths on the confirm button; back cancels.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ISListActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private ListView list;
    private ISListConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra("config");
        if (config == null) config = new ISListConfig.Builder().build();
        // Only image files in the app's own pictures folder are listed, not the device's whole
        // gallery that the library scans.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                String n = f.getName().toLowerCase();
                if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png")) paths.add(f.getAbsolutePath());
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(config.title);
        root.addView(title);
        list = new ListView(this);
        list.setChoiceMode(config.multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        // Rows show file paths as text with check boxes, not the library's thumbnail grid.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        if (config.rememberSelected) {
            for (int i = 0; i < paths.size(); i++) {
                if (Constant.imageList.contains(paths.get(i))) list.setItemChecked(i, true);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > config.maxNum) list.setItemChecked(position, false);
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        setContentView(root);
    }

    private void confirm() {
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i)) picked.add(paths.get(i));
        }
        if (config.rememberSelected) {
            Constant.imageList.clear();
            Constant.imageList.addAll(picked);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        finish();
    }
}
