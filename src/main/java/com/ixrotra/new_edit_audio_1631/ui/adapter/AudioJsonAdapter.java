/*
 * Binds a list of AudioJsonEntity items into rows that each show a remotely loaded image and a
 * name. Each bind builds Glide request options, hands the row's image URL and those options to the
 * holder's image helper, then sets the name text.
 */
package com.ixrotra.new_edit_audio_1631.ui.adapter;

import android.content.Context;

import com.bsxyyb.sygx.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_edit_audio_1631.entitys.AudioJsonEntity;

import java.util.List;

public class AudioJsonAdapter extends BaseRecylerAdapter<AudioJsonEntity> {

    /**
     * Kept because the holder's URL image helper takes a Context on every bind call.
     */
    private Context context;

    public AudioJsonAdapter(Context context, List<AudioJsonEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // The same error drawable serves as the placeholder while loading and as the fallback on
        // failure; images are center-cropped, requested at high priority and cached on disk under
        // every strategy.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.ad_image, mDatas.get(position).getImageUrl(), options);
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
    }
}
