/*
 * Shows collected music entries as numbered rows with a name, a formatted duration, a collect icon
 * and collect and share buttons. Button taps go to optional listeners with the row position. A
 * single playIndex picks the one row drawn with a border, and setPlayIndex redraws every row so
 * the old and new playing rows both update.
 */
package com.ixrotra.new_edit_audio_1631.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;

import java.util.List;

public class CollectionAdapter extends BaseRecylerAdapter<MusicCollectEntity> {

    public interface CollectClickListener {
        void onCollectClick(int position);
    }

    public interface ShareClickListener {
        void onShareClick(int position);
    }

    private CollectClickListener onCollectClickListener;
    private ShareClickListener onShareClickListener;
    /**
     * -1 means no row is playing, so no position matches and every row gets the white background.
     */
    private int playIndex = -1;
    private boolean isPlaying = false;

    public void setOnCollectClickListener(CollectClickListener listener) {
        this.onCollectClickListener = listener;
    }

    public void setOnShareClickListener(ShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    public CollectionAdapter(Context context, List<MusicCollectEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicCollectEntity musicCollectEntity = mDatas.get(position);
        // Numbering starts at one, so position 0 shows "1".
        holder.setText(R.id.tv_index, "" + (position + 1)); // 显示序号
        holder.setText(R.id.tv_name, musicCollectEntity.getChaper()); // 显示名称
        // The duration is multiplied by 1000 before formatting, so a stored value of 75 is passed
        // as 75000.
        holder.setText(R.id.tv_time, VTBStringUtils.durationToString(musicCollectEntity.getDuration() * 1000));
        // Drawn as the selected icon on every row, whatever the entity holds.
        holder.setImageResource(R.id.iv_collect, R.mipmap.aa_sc_se);

        // 设置背景，表示该项是否正在播放
        if (playIndex == position) {
            // 添加边框
            holder.itemView.setBackgroundResource(R.drawable.shape_base_line_black);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_r10);
        }

        // The position is captured when the row is bound; with no listener set, the tap does
        // nothing.
        holder.getView(R.id.iv_collect).setOnClickListener(v -> {
            if (onCollectClickListener != null) {
                onCollectClickListener.onCollectClick(position);
            }
        });

        holder.getView(R.id.iv_share).setOnClickListener(v -> {
            if (onShareClickListener != null) {
                onShareClickListener.onShareClick(position);
            }
        });
    }

    // 设置当前播放的索引
    public void setPlayIndex(int index) {
        this.playIndex = index;
        notifyDataSetChanged();
    }

    // 设置播放状态
    public void setPlayingState(boolean isPlaying) {
        this.isPlaying = isPlaying;
        // Rebinds only the playing row, and only when playIndex is a valid row; for example,
        // playIndex 3 with 2 items notifies nothing.
        if (playIndex != -1 && playIndex < getItemCount()) {
            notifyItemChanged(playIndex);
        }
    }

    // 获取当前播放的索引
    public int getPlayIndex() {
        return playIndex;
    }

    // 获取播放状态
    public boolean isPlaying() {
        return isPlaying;
    }
}
