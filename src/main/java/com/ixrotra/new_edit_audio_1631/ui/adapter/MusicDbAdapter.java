/*
 * Shows music entries from the database as numbered rows with a name, a formatted duration and a
 * collect icon chosen by each entity's collect flag. Collect and share taps go to optional
 * listeners with the bind-time position. playIndex picks the one row drawn with a border while the
 * others stay transparent, and setPlayIndex redraws all rows so the previous playing row loses its
 * border.
 */
package com.ixrotra.new_edit_audio_1631.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;

import java.util.List;

public class MusicDbAdapter extends BaseRecylerAdapter<MusicDbEntity> {

    public interface CollectClickListener {
        void onCollectClick(int position);
    }

    public interface ShareClickListener {
        void onShareClick(int position);
    }

    private CollectClickListener onCollectClickListener;
    private ShareClickListener onShareClickListener;
    /**
     * -1 means nothing is playing; no position equals it.
     */
    private int playIndex = -1;
    private boolean isPlaying = false;

    public void setOnCollectClickListener(CollectClickListener listener) {
        this.onCollectClickListener = listener;
    }

    public void setOnShareClickListener(ShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    public MusicDbAdapter(Context context, List<MusicDbEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicDbEntity musicDbEntity = mDatas.get(position);
        // Position 0 displays "1".
        holder.setText(R.id.tv_index, "" + (position + 1)); // 显示序号
        holder.setText(R.id.tv_name, musicDbEntity.getChaper()); // 显示名称
        // The duration is multiplied by 1000 before formatting; for example, 200 is passed as
        // 200000.
        holder.setText(R.id.tv_time, VTBStringUtils.durationToString(musicDbEntity.getDuration() * 1000));
        // The icon follows isCollect, so after a collect toggle the row must be rebound to show
        // the change.
        holder.setImageResource(R.id.iv_collect, musicDbEntity.isCollect() ? R.mipmap.aa_sc_se : R.mipmap.aa_sc_unse);

        // 设置背景，表示该项是否正在播放
        if (playIndex == position) {
            // 添加边框
            holder.itemView.setBackgroundResource(R.drawable.shape_base_line_black);
        } else {
            // 透明背景
            holder.itemView.setBackgroundResource(android.R.color.transparent);
        }

        // 设置点击事件
        holder.getView(R.id.iv_collect).setOnClickListener(v -> {
            // With no listener set, the tap does nothing; the position is the one captured at bind
            // time.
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
        // Rebinds only the playing row, skipping -1 and any index at or past the item count, such
        // as playIndex 5 in a list of 5.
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
