/*
 * Lists recording entries by name and forwards a tap on each row's edit icon to a listener,
 * passing the position and the entity.
 */
package com.ixrotra.new_edit_audio_1631.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;

import java.util.List;

/**
 * 录音文件适配器
 */
public class RecordAdapter extends BaseRecylerAdapter<RecordEntity> {
    /**
     * Must be set through setOnEditClickListener before any edit icon is tapped.
     */
    private EditClickListener onEditClickListener;

    public RecordAdapter(Context context, List<RecordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());

        holder.itemView.findViewById(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entity is read from mDatas at tap time, using the position captured at bind
                // time, so it is whatever the list holds at that index then.
                onEditClickListener.onEdit(position, mDatas.get(position));
            }
        });
    }

    public void setOnEditClickListener(EditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public interface EditClickListener {
        void onEdit(int position, RecordEntity entity);
    }
}
