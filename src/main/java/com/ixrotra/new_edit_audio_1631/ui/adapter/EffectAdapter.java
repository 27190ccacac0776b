/*
 * Lists effects with an icon and a name, and marks the selected one by comparing each entity's key
 * with the adapter's key. setKey changes the selection and redraws all rows.
 */
package com.ixrotra.new_edit_audio_1631.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_edit_audio_1631.entitys.EffectEntity;

import java.util.List;

public class EffectAdapter extends BaseRecylerAdapter<EffectEntity> {
    /**
     * Starts as "0", so an effect whose key is "0" is marked before any selection is made.
     */
    private String key = "0";

    public EffectAdapter(Context context, List<EffectEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageResource(R.id.iv_head, mDatas.get(position).getResId());
        // Every entity whose key equals the selection shows the marker, so duplicate keys mark
        // several rows; GONE also frees the marker's space.
        if (key.equals(mDatas.get(position).getKey())) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        notifyDataSetChanged();
    }
}
