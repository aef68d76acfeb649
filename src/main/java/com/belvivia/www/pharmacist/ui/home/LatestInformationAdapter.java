/*
 * Shows news items in one of three row layouts, chosen by each item's image count. A count of 0
 * uses the text-only row, a count of 3 or more uses the three-image row, and any other count uses
 * the single-image row. The item list is held by reference, so the owning screen changes it and
 * then calls notifyDataSetChanged. Each holder reads its item at getAdapterPosition when bound,
 * and on click opens a WebActivity. The page URL is H5_NEW_INFO_URL followed by the item id,
 * passed through BaseModel.commonParamsUrl, and the item title becomes the page title.
 */
package com.belvivia.www.pharmacist.ui.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.bean.NewsBean;
import com.belvivia.www.pharmacist.common.Constant;
import com.belvivia.www.pharmacist.common.http.util.JsonUtil;
import com.belvivia.www.pharmacist.common.util.ImageLoader;
import com.belvivia.www.pharmacist.data.http.BaseModel;
import com.belvivia.www.pharmacist.ui.common.WebActivity;

import java.util.ArrayList;
import java.util.Map;

public class LatestInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same list instance the caller passed in; the adapter reads it but never modifies it.
     */
    private ArrayList<NewsBean.NewslistBean> mInfoBeans;
    private Context mContext;

    public LatestInformationAdapter(Context mContext, ArrayList<NewsBean.NewslistBean> mInfoBeans) {
        this.mContext = mContext;
        this.mInfoBeans = mInfoBeans;
    }

    @Override
    public int getItemViewType(int position) {
        // The raw image count is used as the view type. For example, 5 gives a LargeViewHolder, 0
        // a NoViewHolder, and 1 or 2 a SmallViewHolder.
        return mInfoBeans.get(position).getImgCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The ">= 3" check comes before "== 0", so every count of 3 or more shares one layout, and
        // every remaining non-zero count ends in the single-image branch.
        if (viewType >= 3) {
            return new LargeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.information_list_item2, parent, false));
        } else if (viewType == 0) {
            return new NoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.information_list_item3, parent, false));
        }
        return new SmallViewHolder(LayoutInflater.from(mContext).inflate(R.layout.information_list_item1, parent, false));
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class follows from the view type chosen in onCreateViewHolder, so the final
        // branch can only be a NoViewHolder.
        if (holder instanceof SmallViewHolder) {
            ((SmallViewHolder) holder).setData();
        } else if (holder instanceof LargeViewHolder){
            ((LargeViewHolder) holder).setData();
        }else {
            ((NoViewHolder) holder).setData();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mInfoBeans == null ? 0 : mInfoBeans.size() ;
    }

    class SmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_list1)
        TextView mTvTitleList1;
        @BindView(R.id.tv_from_list1)
        TextView mTvFromList1;
        @BindView(R.id.tv_time_list1)
        TextView mTvTimeList1;
        @BindView(R.id.iv_new_img_list1)
        ImageView mIvNewImgList1;

        SmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For an item with id 42, the URL is H5_NEW_INFO_URL with "42" appended, and
                    // commonParamsUrl then runs on it.
                    String url = Constant.H5_NEW_INFO_URL+mInfoBeans.get(getAdapterPosition()).getN_ID();
                    WebActivity.start(mContext,BaseModel.commonParamsUrl(url),mInfoBeans.get(getAdapterPosition()).getN_title(),false);
                }
            });
        }

        void setData() {
             NewsBean.NewslistBean newslistBean = mInfoBeans.get(getAdapterPosition());
             mTvTitleList1.setText(newslistBean.getN_title());
             // The read count is inserted into the "%s人已读" pattern as text.
             mTvTimeList1.setText(String.format("%s人已读", newslistBean.getN_Number()));
             mTvFromList1.setText(newslistBean.getT_TypeName());
             // The single image comes from getN_img, not from the JSON list that LargeViewHolder
             // parses.
             ImageLoader.loadNewsImg(Glide.with(mContext), newslistBean.getN_img(),mIvNewImgList1);
        }
    }

    /**
     * Inflated from information_list_item3 but bound with the "list1" ids, so that layout must
     * define them.
     */
    class NoViewHolder extends RecyclerView.ViewHolder {

        NoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = Constant.H5_NEW_INFO_URL+mInfoBeans.get(getAdapterPosition()).getN_ID();
                    WebActivity.start(mContext,BaseModel.commonParamsUrl(url),mInfoBeans.get(getAdapterPosition()).getN_title(),false);
                }
            });
        }
        @BindView(R.id.tv_title_list1)
        TextView mTvTitleList1;
        @BindView(R.id.tv_from_list1)
        TextView mTvFromList1;
        @BindView(R.id.tv_time_list1)
        TextView mTvTimeList1;
        void setData() {
            NewsBean.NewslistBean newslistBean = mInfoBeans.get(getAdapterPosition());
            mTvTitleList1.setText(newslistBean.getN_title());
            mTvTimeList1.setText(String.format("%s人已读", newslistBean.getN_Number()));
            mTvFromList1.setText(newslistBean.getT_TypeName());
        }
    }

    class LargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_list2)
        TextView mTvTitleList2;
        @BindView(R.id.img_one)
        ImageView mImgOne;
        @BindView(R.id.img_two)
        ImageView mImgTwo;
        @BindView(R.id.img_three)
        ImageView mImgThree;
        @BindView(R.id.tv_from_list2)
        TextView mTvFromList2;
        @BindView(R.id.tv_time_list2)
        TextView mTvTimeList2;

        LargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = Constant.H5_NEW_INFO_URL+mInfoBeans.get(getAdapterPosition()).getN_ID();
                    WebActivity.start(mContext, BaseModel.commonParamsUrl(url),mInfoBeans.get(getAdapterPosition()).getN_title(),false);
                }
            });
        }

        void setData() {
            NewsBean.NewslistBean newslistBean = mInfoBeans.get(getAdapterPosition());
            mTvTitleList2.setText(newslistBean.getN_title());
            mTvFromList2.setText(newslistBean.getT_TypeName());
            mTvTimeList2.setText(String.format("%s人已读", newslistBean.getN_Number()));
            // n_imgurl is a JSON string whose "img_url" value is itself a JSON string holding a
            // list of maps, each with an "imgurl" key; the cast below requires that value to be a
            // String.
            Map<?, ?> map = JsonUtil.parseKeyAndValueToMap(newslistBean.getN_imgurl());
            ArrayList<Map<String,String>> mapArrayList = JsonUtil.parseKeyAndValueToMapList((String) map.get("img_url"));
            // Only the first three entries are used. With 2 entries, mImgOne and mImgTwo are
            // loaded and mImgThree is not touched.
            if (mapArrayList.size() > 0) {
                ImageLoader.loadNewsImg(Glide.with(mContext),mapArrayList.get(0).get("imgurl"),mImgOne);
                if (mapArrayList.size() > 1) {
                    ImageLoader.loadNewsImg(Glide.with(mContext),mapArrayList.get(1).get("imgurl"),mImgTwo);
                }
                if (mapArrayList.size() > 2) {
                    ImageLoader.loadNewsImg(Glide.with(mContext),mapArrayList.get(2).get("imgurl"),mImgThree);
                }
            }
        }
    }

}
