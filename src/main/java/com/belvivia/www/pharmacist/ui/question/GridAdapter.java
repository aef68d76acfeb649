/*
 * Backs a grid of picked image paths followed by a trailing add cell. getCount reports one extra
 * cell until the list holds maxImage entries, and getView draws the add cell at index
 * selected.size() and a local image everywhere else. The list object is shared with whoever passed
 * it in, so removals made by the cancel button also change the owner's list. PictureSizeListener
 * reports taps on the add cell and the moment the list becomes empty.
 */
package com.belvivia.www.pharmacist.ui.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.ImageLoader;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private PictureSizeListener listener;
    private int maxImage;
    private List<String> selected;

    /**
     * Replaces the list reference itself, so later edits act on whichever list was passed last.
     */
    public void setData(List<String> data) {
        selected = data;
        notifyDataSetChanged();
    }

    /**
     * Leaves the data untouched when no list is set, yet still refreshes the grid.
     */
    public void addData(List<String> data) {
        if (selected != null) {
            selected.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setListener(PictureSizeListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored and read back through the accessors; getView never reads it.
     */
    private boolean shape;

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public GridAdapter(Context c, List<String> list, int maxImage) {
        mContext = c;
        inflater = LayoutInflater.from(c);
        selected = list;
        this.maxImage = maxImage;

    }

    public interface PictureSizeListener {
        void callBack();

        void selectImage();
    }

    @Override
    public int getCount() {
        // Example with maxImage 6: two paths give 3 cells (two images plus the add cell), six
        // paths give 6 cells with no add cell, and an empty list gives a single add cell.
        return (selected.size() == maxImage ? maxImage : selected.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        return selected.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, so no row view is reused.
        convertView = inflater.inflate(R.layout.item_published_grida,
                parent, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.image = convertView
                .findViewById(R.id.item_grida_image);
        viewHolder.cancel = convertView.findViewById(R.id.cancel);
        // An index equal to the list size is reached only while the add cell is counted, that is
        // while the list is below maxImage.
        if (position == selected.size()) {
            viewHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            viewHolder.image.setImageResource(R.drawable.add_pic);
            viewHolder.cancel.setVisibility(View.GONE);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.selectImage();
                    }
                }
            });
        } else {
            viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = selected.get(position);
            ImageLoader.loadLocal(Glide.with(mContext), url, viewHolder.image);
        }
        // Removes by the captured position and then redraws every cell, so later indices shift
        // down by one. callBack fires only after the last path is removed.
        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected.remove(position);
                notifyDataSetChanged();
                if (listener != null && selected.size() == 0) {
                    listener.callBack();
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public ImageView cancel;
    }
}
