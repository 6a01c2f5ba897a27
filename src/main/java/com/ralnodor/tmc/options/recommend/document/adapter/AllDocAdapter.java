/*
 * Binds one document record per list row: title and content text, a detail line built from the
 * view and download counts, and an icon picked from the file type. The three document fragments
 * create it in two ways: with a data list for real rows, or with only a layout when they need an
 * empty-state adapter.
 */
package com.ralnodor.tmc.options.recommend.document.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.DocListBean;

import java.util.List;

public class AllDocAdapter extends BaseQuickAdapter<DocListBean.DataBean, BaseViewHolder> {
    public AllDocAdapter(int layoutResId, @Nullable List<DocListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public AllDocAdapter(@Nullable List<DocListBean.DataBean> data) {
        super(data);

    }

    public AllDocAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocListBean.DataBean item) {
        String title = item.getTitle();
        String content = item.getContent();
        holder.setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content);

        int views = item.getViews();
        int downloads = item.getDownloads();
        holder.setText(R.id.tv_detail, mContext.getResources().getString(R.string.doc_number, views, downloads));
        String type = item.getType();
        // Extensions map to icons in pairs: "doc"/"docx" give the Word icon, "pdf" the PDF icon,
        // "ppt"/"pptx" the slide icon and "xls"/"xlsx" the spreadsheet icon. Any other value sets
        // no icon in this call.
        switch (type) {
            case "doc":
            case "docx":
                holder.setImageResource(R.id.iv_type, R.mipmap.ic_list_word);
                break;
            case "pdf":
                holder.setImageResource(R.id.iv_type, R.mipmap.ic_list_pdf);
                break;
            case "ppt":
            case "pptx":
                holder.setImageResource(R.id.iv_type, R.mipmap.ic_list_ppt);
                break;
            case "xls":
            case "xlsx":
                holder.setImageResource(R.id.iv_type, R.mipmap.ic_list_excel);
                break;
        }
    }
}
