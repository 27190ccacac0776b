/*
 * Shows one voice package and lets the user play, share and collect its entries. initView reads an
 * AudioJsonEntity from the "voice" intent extra, parses the asset JSON it names into MusicDbEntity
 * rows with Gson, shows name, count and cover, and marks each row's collect flag by matching
 * chapter plus audio URL against the favourites table. Single toggles and collect-all or
 * cancel-all write to the DAO and the in-memory flags together, then updateCollectionButtonState
 * recomputes isCollection from those flags. Sharing a remote URL downloads the file with OkHttp on
 * an IO thread and shares it on the main thread; the subscription is kept in compositeDisposable,
 * which onDestroy disposes.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.voice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.bsxyyb.sygx.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.dao.MusicCollectDao;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityVoicePackageBinding;
import com.ixrotra.new_edit_audio_1631.entitys.AudioJsonEntity;
import com.ixrotra.new_edit_audio_1631.entitys.MusicCollectEntity;
import com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity;
import com.ixrotra.new_edit_audio_1631.ui.adapter.MusicDbAdapter;
import com.ixrotra.new_edit_audio_1631.utils.MediaPlayerUtil;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;
import com.ixrotra.new_edit_audio_1631.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VoicePackageActivity extends WrapperBaseActivity<ActivityVoicePackageBinding, BasePresenter> {
    private MusicDbAdapter adapter;

    private MusicCollectDao dao;
    /**
     * Rows parsed from the asset JSON; each isCollect flag is the in-memory copy of whether the
     * favourites table holds a row with the same chapter and audio URL.
     */
    private List<MusicDbEntity> listAda;
    private MediaPlayerUtil playerUtil;
    /**
     * -1 means no row is playing; handleItemClick sets it and the completion listener in
     * startNewPlayback resets it.
     */
    private int currentPlayPosition = -1;
    /**
     * True only when every row is collected; updateCollectionButtonState recomputes it from the
     * row flags, and toggleAllCollection reads it to choose between collecting and cancelling.
     */
    private boolean isCollection = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void bindEvent() {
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
    public void initView() {

        initToolBar("精选语音");
        getImageViewLeft().setImageResource(R.mipmap.aa_wzbs_ic1);

        // Precondition: the launching intent must carry a Serializable AudioJsonEntity under
        // "voice", because getAssetsPath is called on it without a null check.
        AudioJsonEntity jsonEntity = (AudioJsonEntity) getIntent().getSerializableExtra("voice");

        String json = VTBStringUtils.getJson(jsonEntity.getAssetsPath(), mContext);
        dao = DatabaseManager.getInstance(mContext).getMusicCollectDao();

        // The TypeToken keeps the generic element type, so Gson builds MusicDbEntity objects for
        // each array element.
        listAda = new Gson().fromJson(json, new TypeToken<List<MusicDbEntity>>() {
        }.getType());

        // 初始化播放工具
        playerUtil = new MediaPlayerUtil(null);

        binding.tvName.setText(jsonEntity.getName());
        // With 12 parsed entries this shows "共12条语音".
        binding.tvCount.setText(String.format("共%d条语音", listAda.size()));
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        Glide.with(mContext)
                .load(jsonEntity.getImageUrl())
                .apply(options)
                .into(binding.ivHeadImg);


        // 检查收藏状态
        checkCollectionStatus();

        // 初始化适配器
        adapter = new MusicDbAdapter(mContext, listAda, R.layout.item_music);

        // 设置收藏点击监听器
        adapter.setOnCollectClickListener(this::handleCollectClick);

        // 设置分享点击监听器
        adapter.setOnShareClickListener(this::handleShareClick);

        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10)); // 增加间距

        binding.recycler.setAdapter(adapter);

        // 更新全部收藏按钮状态
        updateCollectionButtonState();

        // Shown once each time initView runs, after the list is already set up.
        CoreManager.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the collect-all view reacts; any other click routed here is ignored.
        if (view.getId() == R.id.tv_collection_all) {
            toggleAllCollection();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_voice_package);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerUtil != null) {
            playerUtil.release();
        }
        // A share download still running is cut off, so it touches no finished screen.
        compositeDisposable.dispose();
    }

    /**
     * 检查每个项目的收藏状态
     */
    private void checkCollectionStatus() {
        // 获取所有收藏项
        List<MusicCollectEntity> collectedItems = dao.getAll();

        // 创建一个Map来快速查找收藏项
        Map<String, MusicCollectEntity> collectedMap = new HashMap<>();
        for (MusicCollectEntity item : collectedItems) {
            // The key joins chapter and audio URL with "_", so chapter "A" and URL "b.mp3" give
            // "A_b.mp3"; a row counts as collected only when both fields match.
            String key = item.getChaper() + "_" + item.getAudio_url();
            collectedMap.put(key, item);
        }

        // 检查每个项目的收藏状态
        for (MusicDbEntity item : listAda) {
            String key = item.getChaper() + "_" + item.getAudio_url();
            // One getAll read plus a hash lookup per row replaces a separate database query for
            // every row.
            boolean isCollected = collectedMap.containsKey(key);
            item.setCollect(isCollected);
        }
    }

    /**
     * 处理收藏点击
     */
    private void handleCollectClick(int position) {
        // 获取当前项目数据
        MusicDbEntity currentItem = listAda.get(position);

        if (currentItem.isCollect()) {
            // 取消收藏
            // 从数据库中删除对应的收藏项
            MusicCollectEntity collectedItem = dao.query(currentItem.getChaper(), currentItem.getAudio_url());
            // The delete is skipped when no stored row matches, but the local flag is still
            // cleared below.
            if (collectedItem != null) {
                dao.delete(collectedItem);
            }

            // 更新本地数据
            currentItem.setCollect(false);
        } else {
            // 添加收藏
            MusicCollectEntity newItem = new MusicCollectEntity();
            // The favourite copies id, chapter, URL and duration from the row and stamps the
            // current time as its creation time.
            newItem.setFavoritesId(currentItem.get_id());
            newItem.setChaper(currentItem.getChaper());
            newItem.setAudio_url(currentItem.getAudio_url());
            newItem.setCreateTime(VTBTimeUtils.currentDateParserLong());
            newItem.setDuration(currentItem.getDuration());
            dao.insert(newItem);

            // 更新本地数据
            currentItem.setCollect(true);
        }

        // 通知适配器更新
        adapter.notifyItemChanged(position);

        // 更新全部收藏按钮状态
        updateCollectionButtonState();
    }

    /**
     * 处理分享点击
     */
    private void handleShareClick(int position) {
        // The share runs inside CoreManager's onResult callback rather than directly on tap.
        CoreManager.getInstance().checkAction(this, new CoreManager.ResultCallback() {

            @Override
            public void onResult() {
                // 获取当前项目数据
                MusicDbEntity currentItem = listAda.get(position);
                String audioUrl = currentItem.getAudio_url();

                // 检查是否为网络URL
                if (audioUrl.startsWith("http://") || audioUrl.startsWith("https://")) {
                    // 显示加载提示
                    showLoadingDialog("正在下载音频，请稍候...");
                    
                    // 在后台线程下载文件
                    downloadAndShareAudio(audioUrl, currentItem.getChaper());
                } else {
                    // 本地文件，直接分享
                    VtbShareUtils.shareFile(mContext, "com.bsxyyb.sygx.fileProvider", audioUrl);
                }
            }
        });
    }

    /**
     * 下载网络音频并分享
     */
    private void downloadAndShareAudio(String audioUrl, String chapter) {
        // subscribeOn(Schedulers.io()) runs this blocking body off the main thread, and
        // observeOn(mainThread()) delivers the file or error where UI calls are allowed.
        Disposable disposable = Observable.create((ObservableEmitter<File> emitter) -> {
            // 创建OkHttp客户端
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(audioUrl)
                    .build();
            
            // 执行下载
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    // 获取文件扩展名
                    String extension = FileUtils.getFileExtension(audioUrl);
                    // A URL without an extension falls back to "wav", so a URL ending in "/voice"
                    // is saved as audio_<millis>.wav.
                    if (extension.isEmpty()) {
                        extension = "wav"; // 默认扩展名
                    }
                    
                    // 生成文件名
                    String fileName = "audio_" + System.currentTimeMillis() + "." + extension;
                    // Files go into a "dearxy" folder under VtbFileUtil's base path, created below
                    // if it does not exist.
                    String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
                    String savePath = baseFilePath + "/" + fileName;
                    
                    // 确保目录存在
                    File saveFile = new File(savePath);
                    File parentDir = saveFile.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    
                    // 保存文件
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        inputStream = body.byteStream();
                        outputStream = new FileOutputStream(saveFile);
                        
                        // Copies in 4096-byte chunks; read returns -1 at the end of the stream,
                        // which ends the loop.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        long totalBytesRead = 0;
                        long totalBytes = body.contentLength();
                        
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                            totalBytesRead += bytesRead;
                            
                            // 计算下载进度（当前未使用）
                            long progress = 100L * totalBytesRead / totalBytes;
                        }
                        
                        outputStream.flush();
                        // onNext and onComplete fire only after the whole stream has been written
                        // and flushed, so the subscriber never gets a partial file.
                        emitter.onNext(saveFile);
                        emitter.onComplete();
                    } finally {
                        if (inputStream != null) inputStream.close();
                        if (outputStream != null) outputStream.close();
                    }
                } else {
                    emitter.onError(new Exception("响应体为空"));
                }
            } else {
                response.close();
                // The error text includes the HTTP status code, for example "下载失败: 404" for a
                // missing file.
                emitter.onError(new Exception("下载失败: " + response.code()));
            }
        }).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(
                 downloadedFile -> {
                     // 下载成功，隐藏加载提示
                     hideLoadingDialog();
                     
                     // 分享文件
                     VtbShareUtils.shareFile(mContext, "com.bsxyyb.sygx.fileProvider", downloadedFile.getAbsolutePath());
                 },
                 throwable -> {
                     // 下载失败，隐藏加载提示
                     hideLoadingDialog();
                     
                     // 显示错误提示
                     showToast("下载失败: " + throwable.getMessage());
                 }
         );
        
        // 添加到CompositeDisposable
        compositeDisposable.add(disposable);
    }

    /**
     * 处理item点击（播放音乐）
     */
    private void handleItemClick(int position) {
        MusicDbEntity currentItem = listAda.get(position);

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
        // A full refresh redraws both the previously highlighted row and the new one.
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
        // clears the highlight on every row.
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

    /**
     * 切换全部收藏状态
     */
    private void toggleAllCollection() {
        // Because isCollection is recomputed from the flags, a list with some but not all rows
        // collected takes the collect branch and fills in the rest.
        if (isCollection) {
            // 取消全部收藏
            cancelAllCollection();
        } else {
            // 收藏全部
            collectAll();
        }
    }

    /**
     * 收藏全部
     */
    private void collectAll() {
        // 遍历所有项目，添加未收藏的项
        for (MusicDbEntity item : listAda) {
            // Only uncollected rows are inserted, so rows collected one by one earlier are not
            // inserted a second time.
            if (!item.isCollect()) {
                // 添加到数据库
                MusicCollectEntity newItem = new MusicCollectEntity();
                newItem.setFavoritesId(item.get_id());
                newItem.setChaper(item.getChaper());
                newItem.setAudio_url(item.getAudio_url());
                newItem.setCreateTime(VTBTimeUtils.currentDateParserLong());
                newItem.setDuration(item.getDuration());
                dao.insert(newItem);

                // 更新本地数据
                item.setCollect(true);
            }
        }

        // 更新全部收藏按钮状态
        isCollection = true;
        updateCollectionButtonState();

        // 通知适配器更新
        adapter.notifyDataSetChanged();

        showToast("已全部收藏");
    }

    /**
     * 取消全部收藏
     */
    private void cancelAllCollection() {
        // 遍历所有项目，移除已收藏的项
        for (MusicDbEntity item : listAda) {
            // Only rows flagged as collected are looked up and deleted; a missing stored row is
            // skipped, but the flag is still cleared.
            if (item.isCollect()) {
                // 从数据库中删除
                MusicCollectEntity collectedItem = dao.query(item.getChaper(), item.getAudio_url());
                if (collectedItem != null) {
                    dao.delete(collectedItem);
                }

                // 更新本地数据
                item.setCollect(false);
            }
        }

        // 更新全部收藏按钮状态
        isCollection = false;
        updateCollectionButtonState();

        // 通知适配器更新
        adapter.notifyDataSetChanged();

        showToast("已取消全部收藏");
    }

    /**
     * 更新全部收藏按钮状态
     */
    private void updateCollectionButtonState() {
        // 检查是否全部已收藏
        boolean allCollected = true;
        for (MusicDbEntity item : listAda) {
            if (!item.isCollect()) {
                allCollected = false;
                break;
            }
        }

        // With an empty list the loop never runs, so allCollected stays true and the button shows
        // the cancel-all state.
        isCollection = allCollected;

        // 更新按钮图标和文本
        if (isCollection) {
            // The label and top icon name the action the next tap performs: cancelling when every
            // row is collected, collecting otherwise.
            binding.tvCollectionAll.setText("全部取消");
            // 使用setCompoundDrawablesWithIntrinsicBounds方法设置图标在上，文字在下
            binding.tvCollectionAll.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_sc_se, 0, 0);
        } else {
            binding.tvCollectionAll.setText("全部收藏");
            // 使用setCompoundDrawablesWithIntrinsicBounds方法设置图标在上，文字在下
            binding.tvCollectionAll.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_unse_all, 0, 0);
        }
    }
}
