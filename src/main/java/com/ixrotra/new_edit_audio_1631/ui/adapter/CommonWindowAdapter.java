/*
 * A generic RecyclerView adapter whose rows are all inflated from one layout and filled by a
 * caller-supplied BindItemListener. The list and the binder are fixed in the constructor. A tap on
 * a row reports its bind-time position to an optional ItemClickListener.
 */
package com.ixrotra.new_edit_audio_1631.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CommonWindowAdapter<T> extends RecyclerView.Adapter<CommonWindowAdapter.ViewHolder> {
    // 回调接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }
    
    public interface BindItemListener<T> {
        void bindItem(View view, T data, int position);
    }

    private List<T> dataList;
    private int layoutResId;
    private ItemClickListener onItemClickListener;
    private BindItemListener<T> onBindItem;

    public CommonWindowAdapter(List<T> dataList, int layoutResId, BindItemListener<T> onBindItem) {
        this.dataList = dataList;
        this.layoutResId = layoutResId;
        this.onBindItem = onBindItem;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and dataList.get is never reached.
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T data = dataList.get(position);
        // All per-row view setup is left to the binder, which gets the inflated root view, the
        // element and its position.
        onBindItem.bindItem(holder.itemView, data, position);
        
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds no child references, so binders look up their views from itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
