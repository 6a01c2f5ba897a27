/*
 * Lists feedback options and draws the one chosen through setSelect in the main colour and every
 * other row in black. The match is made by id, and each setSelect call redraws the whole list.
 */
package com.ralnodor.tmc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.BackBean;

import java.util.List;

public class SelectFeedBackAdapter extends BaseQuickAdapter<BackBean.Back, BaseViewHolder> {

    /**
     * Currently selected option, or null when nothing is selected; only its id is compared.
     */
    private BackBean.Back back;

    public SelectFeedBackAdapter(int layoutResId, @Nullable List<BackBean.Back> data) {
        super(layoutResId, data);
    }

    /**
     * Passing null clears the highlight, because convert then takes the black branch for every
     * row.
     */
    public void setSelect(BackBean.Back back){
        this.back = back;
        notifyDataSetChanged();
    }

    public SelectFeedBackAdapter(@Nullable List<BackBean.Back> data) {
        super(data);
    }

    public SelectFeedBackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackBean.Back item) {

        helper.setText(R.id.tv_company_name, item.getBackname());

        // Both branches set a colour so recycled rows never keep a stale highlight; with the
        // selected id 4, only the row whose id is 4 turns main-coloured.
        if(back!=null&&item.getId()==back.getId()){
            helper.setTextColor(R.id.tv_company_name,mContext.getResources().getColor(R.color.color_main));
        }else {
            helper.setTextColor(R.id.tv_company_name,mContext.getResources().getColor(R.color.text_black));
        }

    }
}
