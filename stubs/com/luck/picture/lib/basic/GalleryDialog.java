// Part of the PictureSelector stand-in (com.luck.picture:library): the picking screen, a
// full-screen dialog with a grid of the device's images. Tapping a cell toggles it (single mode
// replaces the choice), "确定" hands the choice back in tap order, "取消" or back cancels.
package com.luck.picture.lib.basic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * PictureSelector's picking screen offers album folders and a full-size preview; this dialog shows
 * only one flat grid of images with no preview.
 */
final class GalleryDialog extends Dialog {
    interface OnPicked {
        void onPicked(List<LocalMedia> picked);
    }

    private final List<LocalMedia> items;
    private final ImageEngine imageEngine;
    private final int maxSelectNum;
    private final List<LocalMedia> selected = new ArrayList<>();
    private final GridAdapter adapter = new GridAdapter();
    private final Button confirm;

    GalleryDialog(Context context, List<LocalMedia> items, ImageEngine imageEngine, int maxSelectNum,
                  OnPicked onPicked, Runnable onCancel) {
        super(context);
        this.items = items;
        this.imageEngine = imageEngine;
        this.maxSelectNum = maxSelectNum;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("选择图片");
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(12), 0, dp(12));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        FrameLayout gridFrame = new FrameLayout(context);
        gridFrame.addView(grid);
        TextView empty = new TextView(context);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        gridFrame.addView(empty);
        grid.setEmptyView(empty);
        root.addView(gridFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> cancel());
        confirm = new Button(context);
        confirm.setOnClickListener(v -> {
            dismiss();
            onPicked.onPicked(new ArrayList<>(selected));
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setOnCancelListener(d -> onCancel.run());
        updateConfirm();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void toggle(int position) {
        LocalMedia media = items.get(position);
        if (selected.remove(media)) {
            // tapped again: unselected
        } else if (maxSelectNum == 1) {
            selected.clear();
            selected.add(media);
        } else if (selected.size() < maxSelectNum) {
            selected.add(media);
        } else {
            Toast.makeText(getContext(), "你最多可以选择" + Math.max(maxSelectNum, 0) + "张图片",
                    Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + Math.max(maxSelectNum, 0) + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private final class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public LocalMedia getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Cell cell = convertView instanceof Cell ? (Cell) convertView : new Cell(parent.getContext());
            cell.bind(items.get(position));
            return cell;
        }
    }

    private final class Cell extends FrameLayout {
        private final ImageView image;
        private final TextView name;
        private final CheckBox check;

        Cell(Context context) {
            super(context);
            setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(110)));
            setBackgroundColor(0xFFEEEEEE);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            name = new TextView(context);
            name.setTextSize(11);
            name.setMaxLines(2);
            addView(name, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            check = new CheckBox(context);
            check.setClickable(false);
            check.setFocusable(false);
            addView(check, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        void bind(LocalMedia media) {
            if (imageEngine != null) {
                imageEngine.loadGridImage(getContext(), media.getPath(), image);
                name.setVisibility(GONE);
            } else {
                name.setText(media.getFileName());
                name.setVisibility(VISIBLE);
            }
            check.setChecked(selected.contains(media));
        }
    }
}
