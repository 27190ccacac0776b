/*
 * Lists the favourites stored through MusicCollectDao and lets the user remove, share or play each
 * one. initView loads dao.getAll() into collectionList, builds the CollectionAdapter on it and
 * wires the collect and share callbacks. bindEvent then attaches the row-click listener, so it
 * relies on initView having already created adapter. Removing a favourite deletes the database
 * row, reloads the whole list and toggles the empty view. Playback state is kept in two places,
 * currentPlayPosition and the adapter's play index, and the completion callback resets both to -1.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.voice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.dao.MusicCollectDao;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityCollectionBinding;
import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;
import com.ixrotra.new_edit_audio_1631.ui.adapter.CollectionAdapter;
import com.ixrotra.new_edit_audio_1631.utils.MediaPlayerUtil;

import java.util.List;

public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> {
    private CollectionAdapter adapter;
    private MusicCollectDao dao;
    /**
     * Rows on screen; after each removal it is emptied and refilled from dao.getAll(), so it
     * mirrors the table rather than being edited by index.
     */
    private List<MusicCollectEntity> collectionList;
    private MediaPlayerUtil playerUtil;
    /**
     * -1 means no row is playing; handleItemClick sets it to the tapped row and the completion
     * callback in startNewPlayback puts it back to -1.
     */
    private int currentPlayPosition = -1;


    /**
     * 检查空状态
     */
    private void checkEmptyState() {
        // Called once after the first load and again after every removal, so the placeholder
        // appears as soon as the last favourite is deleted.
        if (collectionList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理收藏点击
     */
    private void handleCollectClick(int position) {
        // 从数据库中删除该收藏项
        MusicCollectEntity currentItem = dao.query(collectionList.get(position).getChaper(), collectionList.get(position).getAudio_url());
        // delete receives the row returned by query, matched on chapter and audio URL, not the
        // list element at position.
        dao.delete(currentItem);

        // 更新数据源
        collectionList.clear();
        // Because the list is refilled rather than one index removed, every row after the deleted
        // one moves up by one position.
        collectionList.addAll(dao.getAll());

        // 通知适配器更新
        adapter.addAllAndClear(collectionList);

        // 检查空状态
        checkEmptyState();
    }

    /**
     * 处理分享点击
     */
    private void handleShareClick(int position) {
        // 获取当前项目数据
        MusicCollectEntity currentItem = collectionList.get(position);

        // The stored audio path is shared as-is through the app's FileProvider authority; this
        // screen has no download step.
        VtbShareUtils.shareFile(mContext, "com.bsxyyb.sygx.fileProvider", currentItem.getAudio_url());
    }

    /**
     * 处理item点击（播放音乐）
     */
    private void handleItemClick(int position) {
        MusicCollectEntity currentItem = collectionList.get(position);

        // 如果点击的是当前正在播放的项目，不做处理
        if (currentPlayPosition == position && playerUtil.isPlaying()) {
            return;
        }

        // 停止当前播放
        if (playerUtil != null && playerUtil.isPlaying()) {
            playerUtil.stopMusic();
        }

        // 设置当前播放位置
        currentPlayPosition = position;
        adapter.setPlayIndex(position);
        adapter.setPlayingState(true);
        // A full refresh redraws both the row that lost the highlight and the newly chosen one.
        adapter.notifyDataSetChanged();

        // 获取播放路径并播放
        String soundPath = currentItem.getAudio_url();
        startNewPlayback(soundPath, position);
    }

    /**
     * 开始新的播放
     */
    private void startNewPlayback(String soundPath, int position) {
        // The first listener calls rePlayMusic and redraws only this row as playing; the second
        // clears the highlight and redraws every row.
        playerUtil.startMusic(soundPath, mediaPlayer -> {
            playerUtil.rePlayMusic();
            adapter.setPlayingState(true);
            adapter.notifyItemChanged(position);
        }, mediaPlayer -> {
            // 播放完成，重置状态
            adapter.setPlayIndex(-1);
            adapter.setPlayingState(false);
            currentPlayPosition = -1;
            adapter.notifyDataSetChanged();
        });
    }


    @Override
    public void bindEvent() {
        // onClickCallback is empty in this class, so view clicks routed through the binding do
        // nothing here.
        binding.setOnClickListener(this::onClickCallback);

        //item点击监听
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                handleItemClick(position);
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void initView() {
        // 获取数据库实例
        dao = DatabaseManager.getInstance(mContext).getMusicCollectDao();
        collectionList = dao.getAll();
        // 初始化播放工具
        playerUtil = new MediaPlayerUtil(null);

        initToolBar("我的收藏");
        getImageViewLeft().setImageResource(R.mipmap.aa_wzbs_ic1);

        // 初始化适配器
        adapter = new CollectionAdapter(mContext, collectionList, R.layout.item_collection);
        // 设置收藏点击监听器
        adapter.setOnCollectClickListener(this::handleCollectClick);

        // 设置分享点击监听器
        adapter.setOnShareClickListener(this::handleShareClick);


        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(16)); // 增加间距

        binding.recycler.setAdapter(adapter);

        // 检查空状态
        checkEmptyState();

        CoreManager.getInstance().loadBanner(this, binding.container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player made in initView; the null check covers a destroy that comes before
        // initView has run.
        if (playerUtil != null) {
            playerUtil.release();
        }
    }

}
