/*
 * Feeds a RecyclerView a course list with one header row in front of it. Position 0 is a
 * HeaderHolder that shows the list size. Every other position p binds list item p-1 in a
 * ViewHolder, which sets the name, the duration, the media icon and the status colours, and
 * reports clicks to the OnCourseClickListener given to the constructor. The adapter keeps the
 * caller's list without copying it, so that list's size at bind time decides both the row count
 * and the header number.
 */
package com.belvivia.www.pharmacist.ui.learn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.CourseListBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.adapter.CViewHolder;
import com.belvivia.www.pharmacist.common.util.CommonUtil;

import java.util.List;

public class ListCourseAdapter extends RecyclerView.Adapter<CViewHolder> {

    private Context mContext;
    private List<CourseListBean.DataBean> mList;
    private LayoutInflater mInflater;


    private OnCourseClickListener mListener;

    public ListCourseAdapter(Context context, List<CourseListBean.DataBean> list, OnCourseClickListener listener) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    public interface OnCourseClickListener {
        void onCourseClick(CourseListBean.DataBean data, int index);
    }

    @NonNull
    @Override
    public CViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes only from position 0, because getItemViewType returns the position itself,
        // so only that row gets the header layout.
        return viewType == 0 ? new HeaderHolder(mInflater.inflate(R.layout.item_list_of_courses_header, parent, false)) :
                new ViewHolder(mInflater.inflate(R.layout.item_list_of_courses, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CViewHolder holder, int position) {
        // Example: with 3 courses getItemCount is 4. Position 0 shows 3, and position 2 gets
        // setPosition(1) and mList.get(1), so the index the listener receives points into mList,
        // not into the adapter.
        if (position == 0) {
            ((HeaderHolder) holder).setData(mList.size());
        } else {
            holder.setPosition(position - 1);
            holder.setData(mList.get(position - 1));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row reports its own position as its type; onCreateViewHolder treats only 0
        // specially.
        return position;
    }

    class ViewHolder extends CViewHolder<CourseListBean.DataBean> {

        @BindView(R.id.img_flag)
        ImageView mImgFlag;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        ViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the holder's data and mPosition as they stand at click time, which
                    // onBindViewHolder feeds through setData and setPosition.
                    mListener.onCourseClick(data, mPosition);
                }
            });
        }

        @Override
        public void setData(CourseListBean.DataBean data) {
            super.setData(data);
            mTvName.setText(data.Courseware_CsName);
            // The period goes in as text, for example 45 gives "45分钟".
            mTvTime.setText(String.format("%s分钟", data.period));
            // An lx value other than the two media constants leaves the icon as it was.
            switch (data.lx) {
                case Constant.MEDIA_VIDEO:
                    mImgFlag.setImageResource(R.drawable.ic_video_flag);
                    break;
                case Constant.MEDIA_FILE:
                    mImgFlag.setImageResource(R.drawable.ic_file_flag);
                    break;
            }
            // zt picks the status visibility and the colours. For COURSE_NO every text is color_99
            // and the status is hidden.
            switch (data.zt) {
                case Constant.COURSE_NO:
                    mTvStatus.setVisibility(View.GONE);
                    CommonUtil.setTextColor(mTvName, R.color.color_99);
                    CommonUtil.setTextColor(mTvTime, R.color.color_99);
                    CommonUtil.setTextColor(mTvStatus, R.color.color_99);
                    break;
                case Constant.COURSE_ING:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText("正在进行中");
                    CommonUtil.setTextColor(mTvName, R.color.color_22);
                    CommonUtil.setTextColor(mTvTime, R.color.color_66);
                    CommonUtil.setTextColor(mTvStatus, R.color.color_66);
                    break;
                case Constant.COURSE_FINISH:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText("已学完");
                    CommonUtil.setTextColor(mTvName, R.color.color_22);
                    CommonUtil.setTextColor(mTvTime, R.color.color_66);
                    CommonUtil.setTextColor(mTvStatus, R.color.color_66);
                    break;
                case Constant.COURSE_CAN:
                    mTvStatus.setVisibility(View.GONE);
                    CommonUtil.setTextColor(mTvName, R.color.color_22);
                    CommonUtil.setTextColor(mTvTime, R.color.color_66);
                    CommonUtil.setTextColor(mTvStatus, R.color.color_66);
                    break;
            }

            // Runs after both switches, so a playing item shows ic_video_ing with the accent name
            // colour and the yellow status colour over whatever lx and zt chose. The time colour
            // stays as zt set it.
            if (data.isPlay) {
                mImgFlag.setImageResource(R.drawable.ic_video_ing);
                CommonUtil.setTextColor(mTvName, R.color.colorAccent);
                CommonUtil.setTextColor(mTvStatus, R.color.yellow);
            }
        }
    }

    class HeaderHolder extends CViewHolder<Integer> {


        @BindView(R.id.tv_size)
        TextView mTvSize;

        HeaderHolder(View view) {
            super(view);
        }

        @Override
        public void setData(Integer data) {
            super.setData(data);
            // data is the course count, so 12 renders "（12课时）".
            mTvSize.setText(String.format("（%d课时）", data));
        }
    }
}
