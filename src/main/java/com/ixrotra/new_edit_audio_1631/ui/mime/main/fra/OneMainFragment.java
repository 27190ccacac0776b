/*
 * Drives a main page and a floating menu window for recording audio, playing voice-pack clips and
 * saved recordings, applying sound effects and saving the results. A PageState field and a stack
 * of earlier states mirror what the floating menu shows. onVoicePackClick, onMyCreationClick,
 * onChooseEffect and the pack-opening branch of onListItemClick push the current state before
 * switching, and onBackClick pops it and redraws the menu. Recording runs onRecordStart, then
 * startRecordingFile, then onRecordStop, leaving the take's path in savePath, which onPlayRecord,
 * applyEffect and onSaveRecord read and replace. One MediaPlayer serves both clip and take
 * playback, and isPlaybackCompleted tells onPlayRecord whether to rebuild it.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import floating.window.record.helper.core.RecordHelper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bsxyyb.sygx.R;
import com.demon.fmodsound.FmodSound;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.EasyFloat;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_audio_1631.floatmenu.FloatingMenuWindow;
import com.ixrotra.new_edit_audio_1631.common.PresetData;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.databinding.FraMain01Binding;
import com.ixrotra.new_edit_audio_1631.entitys.AudioJsonEntity;
import com.ixrotra.new_edit_audio_1631.entitys.EffectEntity;
import com.ixrotra.new_edit_audio_1631.entitys.MusicDbEntity;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;
import com.ixrotra.new_edit_audio_1631.ui.adapter.AudioJsonAdapter;
import com.ixrotra.new_edit_audio_1631.ui.adapter.CommonWindowAdapter;
import com.ixrotra.new_edit_audio_1631.ui.mime.voice.CollectionActivity;
import com.ixrotra.new_edit_audio_1631.ui.mime.voice.VoicePackageActivity;
import com.ixrotra.new_edit_audio_1631.utils.AppException;
import com.ixrotra.new_edit_audio_1631.utils.AudioRecorder;
import com.ixrotra.new_edit_audio_1631.utils.RecorderContract;
import com.ixrotra.new_edit_audio_1631.utils.TimeUtils;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.fmod.FMOD;

/**
 * 主页
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> implements FloatingMenuWindow.MenuCallback {
    /**
     * Mirrors the suspended-window switch; the binding receives its plain boolean value, so the
     * two are updated together by hand.
     */
    private ObservableBoolean isSuspendedWindowEnabled = new ObservableBoolean(false);
    private boolean isInVoicePackPage = false; // 是否在语音包页面
    private boolean isInMyCreationPage = false; // 是否在我的创作页面
    /**
     * Assigned in initView from AudioRecorder.getInstance(); the recording methods expect it to be
     * set by then.
     */
    private AudioRecorder audioRecorder;
    /**
     * Path of the current take; empty means there is nothing to play or save. The stop callback
     * sets it, applyEffect replaces it with processed output, and onSaveRecord clears it.
     */
    private String savePath = "";
    /**
     * Wall-clock millis at recording start; onRecordStop and the onStopRecord callback both
     * subtract it and reject takes shorter than 1000 ms, e.g. a stop 800 ms after start is
     * discarded.
     */
    private long recordStartTime = 0;
    /**
     * Created lazily by playVoice or onPlayRecord, reused across both, and released and nulled in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Refilled from the database on each onMyCreationClick; onListItemClick indexes it with the
     * clicked row position.
     */
    private List<RecordEntity> myCreationList = new ArrayList<>(); // 我的创作列表
    /**
     * Keyed by a pack's assets path and filled by showList only for packs whose JSON parsed to at
     * least one entry; lookups for other packs return null.
     */
    private Map<String, List<MusicDbEntity>> voicePackMap = new HashMap<>(); // 语音包数据缓存
    /**
     * Holds the states to return to; pushes and pops are paired between the entry actions and
     * onBackClick.
     */
    private Stack<PageState> stateStack = new Stack<>(); // 页面状态栈
    private List<EffectEntity> effectList = new ArrayList<>(); // 音效列表
    /**
     * The same list object backs the page grid adapter and the floating voice-pack list, so row
     * positions in both index it directly.
     */
    private List<AudioJsonEntity> listAda; // 语音包列表
    private AudioJsonAdapter adapter;
    /**
     * Checked one by one in onRecordStart; if any is missing, all three are requested together.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    private CommonWindowAdapter<EffectEntity> effectAdapter;
    /**
     * convertState maps this to the floating menu's state when the fragment resumes.
     */
    private PageState currentState = PageState.MAIN_MENU; // 当前页面
    /**
     * Set when a pack is opened from the floating list; clicks in VOICE_PACK_LIST_ITEM index into
     * it.
     */
    private List<MusicDbEntity> currentVoicePackDetails; // 当前语音包详情
    private AudioJsonEntity currentAudioJsonEntity; // 当前语音包
    /**
     * True when mediaPlayer does not hold a prepared take that can be resumed, telling
     * onPlayRecord to rebuild the player from savePath.
     */
    private boolean isPlaybackCompleted = false; // 播放是否完成

    // 页面状态枚举
    private enum PageState {
        MAIN_MENU,        // 主功能页
        RECORDING,        // 录音中
        RECORD_FINISH,    // 录音完成
        VOICE_PACK_LIST,  // 语音包列表
        VOICE_PACK_LIST_ITEM, // 某个语音包列表
        MY_CREATION_LIST, // 我的创作列表
        EFFECT_LIST       // 音效列表
    }


    // 处理返回事件
    @Override
    public void onBackClick() {
        // Stops playback first so the highlighted row is restored while its view is still current;
        // the pop returns to the VOICE_PACK_LIST pushed when the pack was opened.
        if (currentState == PageState.VOICE_PACK_LIST_ITEM) {
            // 停止播放并清除高亮
            stopPlayback();
            currentPlayingPosition = -1;
            // 返回到语音包列表
            if (!stateStack.isEmpty()) {
                currentState = stateStack.pop();
            }
            FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.LIST);
            // This binder resets the row style because a row view reused from the pack detail list
            // may still carry the playing highlight.
            FloatingMenuWindow.setListItems(listAda, new CommonWindowAdapter.BindItemListener<AudioJsonEntity>() {
                @Override
                public void bindItem(View view, AudioJsonEntity item, int position) {
                    TextView tvName = view.findViewById(R.id.tv_item_name);
                    TextView tvTitle = view.findViewById(R.id.tv_item_title);
                    ImageView ivIcon = view.findViewById(R.id.iv_item_icon);
                    tvName.setText(String.valueOf(position + 1));
                    tvTitle.setText(item.getName());
                    // 重置样式
                    tvName.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.INVISIBLE);
                    tvTitle.setTextColor(Color.WHITE);
                }

            });
        } else if (currentState == PageState.EFFECT_LIST) {
            // 从音效列表返回到录音完成状态
            // Drops the RECORD_FINISH that onChooseEffect pushed.
            if (!stateStack.isEmpty()) {
                stateStack.pop();
            }
            currentState = PageState.RECORD_FINISH;
            FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.RECORD_FINISH);
            FloatingMenuWindow.setSecondIconVisible(true);
        } else {
            // 其他页面返回逻辑
            if (stateStack.isEmpty()) {
                currentState = PageState.MAIN_MENU;
                FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.MAIN_MENU);
                FloatingMenuWindow.setSecondIconVisible(false);
            } else {
                PageState previousState = stateStack.pop();
                currentState = previousState;
                // Redraws the menu for the popped state; VOICE_PACK_LIST, MAIN_MENU and
                // RECORD_FINISH have their own cases, and any other popped state shows the main
                // menu. For example, My Creation opened from the main menu pops MAIN_MENU.
                switch (previousState) {
                    case VOICE_PACK_LIST:
                        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.LIST);
                        FloatingMenuWindow.setSecondIconVisible(true);
                        FloatingMenuWindow.setListItems(listAda, new CommonWindowAdapter.BindItemListener<AudioJsonEntity>() {
                            @Override
                            public void bindItem(View view, AudioJsonEntity item, int position) {
                                TextView tvName = view.findViewById(R.id.tv_item_name);
                                TextView tvTitle = view.findViewById(R.id.tv_item_title);
                                tvName.setText(String.valueOf(position + 1));
                                tvTitle.setText(item.getName());
                            }
                        });
                        break;
                    case MAIN_MENU:
                        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.MAIN_MENU);
                        FloatingMenuWindow.setSecondIconVisible(false);
                        break;
                    case RECORD_FINISH:
                        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.RECORD_FINISH);
                        FloatingMenuWindow.setSecondIconVisible(true);
                        break;
                    default:
                        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.MAIN_MENU);
                        FloatingMenuWindow.setSecondIconVisible(false);
                        break;
                }
            }
        }
    }
    @Override
    public void onVoicePackClick() {
        // Pushing before switching lets onBackClick restore whatever state was showing.
        stateStack.push(currentState); // 保存当前状态到栈

        currentState = PageState.VOICE_PACK_LIST;
        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.LIST);
        FloatingMenuWindow.setSecondIconVisible(true);
        // Rows are numbered from 1 and titled with the pack name.
        FloatingMenuWindow.setListItems(listAda, new CommonWindowAdapter.BindItemListener<AudioJsonEntity>() {
            @Override
            public void bindItem(View view, AudioJsonEntity item, int position) {
                TextView tvName = view.findViewById(R.id.tv_item_name);
                TextView tvTitle = view.findViewById(R.id.tv_item_title);
                tvName.setText(String.valueOf(position + 1));
                tvTitle.setText(item.getName());

            }
        });
    }




    @Override
    public void bindEvent() {
        // Page clicks are routed to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.setIsSuspendedWindowEnabled(isSuspendedWindowEnabled.get());
        // The clicked position indexes listAda, and the selected entity is passed as a
        // Serializable extra under "voice".
        adapter.setOnItemClickLitener((view, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("voice", listAda.get(position));
            skipAct(VoicePackageActivity.class, bundle);
        });
        // Turning the switch on shows the floating menu with this fragment as its callback.
        // Turning it off stops playback, clears the highlight position, hides the window and
        // dismisses RecordHelper.
        binding.switchSuspendedWindows.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSuspendedWindowEnabled.set(isChecked);
            binding.setIsSuspendedWindowEnabled(isChecked);
            if (isChecked) {
                FloatingMenuWindow.showMenu(mContext, this);
            } else {
                stopPlayback(); // 确保播放停止
                currentPlayingPosition = -1; // 重置播放位置
                FloatingMenuWindow.hideWindow();
                RecordHelper.dismiss();
                isInVoicePackPage = false;
                isInMyCreationPage = false;
            }
        });

    }

    @Override
    public void initView() {

        // listAda is created here and the same instance is handed to the adapter, so showList's
        // updates to it reach the grid.
        listAda = new ArrayList<>();
        int spanCount = 3;
        adapter = new AudioJsonAdapter(mContext, listAda, R.layout.item_audiojson);
        binding.rvVoice.setAdapter(adapter);
        binding.rvVoice.setLayoutManager(new GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false));
        binding.rvVoice.addItemDecoration(new ItemDecorationPading(16));
        // Syncs the switch with a window that is already visible and reattaches this fragment as
        // the menu callback.
        boolean isShowing = FloatingMenuWindow.isShowing();
        isSuspendedWindowEnabled.set(isShowing);
        binding.setIsSuspendedWindowEnabled(isShowing);
        binding.switchSuspendedWindows.setChecked(isShowing);
        // Loads the pack list asynchronously; the grid fills when the result arrives on the main
        // thread.
        showList();
        if (isShowing) {
            FloatingMenuWindow.showMenu(getContext(), this);
        }
        audioRecorder = AudioRecorder.getInstance();
        CoreManager.getInstance().attachToContainer(getActivity(),
                binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the collection entry is handled; other clicks do nothing.
        if (id == R.id.cl_collection) {
            skipAct(CollectionActivity.class);
        }


    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private void showList() {
        // On an IO thread, each preset pack's JSON asset is read and parsed into MusicDbEntity
        // items. The first item's small image becomes the pack cover and the parsed list is cached
        // in voicePackMap. The whole list is emitted once.
        Observable.create(new ObservableOnSubscribe<List<AudioJsonEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AudioJsonEntity>> emitter) throws Exception {
                List<AudioJsonEntity> list = PresetData.getAudioJsonList();
                Gson gson = new Gson();
                for (AudioJsonEntity entity : list) {
                    String json = VTBStringUtils.getJson(entity.getAssetsPath(), mContext);
                    List<MusicDbEntity> details = gson.fromJson(json, new TypeToken<List<MusicDbEntity>>() {
                    }.getType());
                    // A null or empty parse gives the pack an empty image URL and no cache entry.
                    if (details != null && details.size() > 0) {
                        entity.setImageUrl(details.get(0).getSmall_img());
                        voicePackMap.put(entity.getAssetsPath(), details); // 缓存语音包数据
                    } else {
                        entity.setImageUrl("");
                    }
                }
                // Any exception thrown above goes to the empty error consumer, and listAda keeps
                // its previous contents.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioJsonEntity>>() {
                    @Override
                    public void accept(List<AudioJsonEntity> list) throws Exception {
                        // 更新数据
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    /**
     * Creates the record directory if needed and names the file by the current millis, e.g.
     * <millis>.wav.
     */
    private void startRecordingFile() {
        recordStartTime = System.currentTimeMillis();
        String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File recordDir = new File(baseFilePath + "/record");
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        // 开始录音
        String fileName = System.currentTimeMillis() + ".wav";
        VTBStringUtils.createFile(recordDir, fileName);
        String newAudioFile = recordDir + "/" + fileName;
        // The numeric arguments are passed unchanged to AudioRecorder. The callback is registered
        // only after recording has started.
        audioRecorder.startRecording(newAudioFile, MediaRecorder.OutputFormat.MPEG_4, 256000, 44100);
        // Only the local state changes here; the floating menu's own state is not set in this
        // method.
        currentState = PageState.RECORDING;
        FloatingMenuWindow.setTimeText("00:00");
        FloatingMenuWindow.setAudioTip("正在录音中...");
        audioRecorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
            @Override
            public void onStartRecord(File file) {

            }

            @Override
            public void onPauseRecord() {

            }

            @Override
            public void onResumeRecord() {

            }

            // Repeats the 1000 ms rule: a short take's file is deleted and the state returns to
            // MAIN_MENU without savePath being touched.
            @Override
            public void onStopRecord(File outputFile) {
                long duration = System.currentTimeMillis() - recordStartTime;
                if (duration < 1000) {
                    ToastUtils.showShort("录音时间太短！");
                    outputFile.delete();
                    currentState = PageState.MAIN_MENU;
                    return;
                }
                // From here the take's path is what play, effect and save work on.
                savePath = outputFile.getPath();
                isPlaybackCompleted = true; // a new take: onPlayRecord rebuilds the player
                currentState = PageState.RECORD_FINISH;
                FloatingMenuWindow.setSecondIconVisible(true); // 显示返回按钮
            }

            @Override
            public void onError(AppException e) {
                ToastUtils.showShort("录音出错");
            }

            @Override
            public void onRecordProgress(long timeMills, int volume) {
                // The timer text is updated through ThreadUtils on the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    FloatingMenuWindow.setTimeText(TimeUtils.formatTimeIntervalHourMinSec2(timeMills));
                });
            }
        });


    }


    private void requestPermissions(XXPermissionManager.PermissionListener listener) {
        // Shows a confirm prompt before requesting all three permissions; the listener receives
        // the overall result.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true, "", "当前功能需要使用" +
                        "存储和录音权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), listener, REQUIRED_PERMISSIONS);

    }

    /**
     * -1 means no list row is currently playing.
     */
    private int currentPlayingPosition = -1; // 当前播放的列表项位置
    /**
     * The row view carrying the playing highlight; it is null when none is highlighted or when the
     * row was off-screen.
     */
    private View currentPlayingItemView = null; // 当前播放的列表项视图

    /**
     * Plays a clip or saved recording by path. It stops current playback and clears the old
     * highlight, highlights the new row, then reuses or creates the player and starts it
     * synchronously.
     */
    private void playVoice(String audioUrl, int position, View itemView) {
        try {
            // 停止当前播放并重置之前的高亮
            stopPlayback();
            // 更新当前播放项的高亮样式
            updatePlaybackUI(position, itemView);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // MediaPlayer accepts setDataSource only in its idle state, so a player that was
            // prepared, paused or finished must be reset first.
            mediaPlayer.reset();
            isPlaybackCompleted = true; // no longer holds the take: onPlayRecord rebuilds it
            mediaPlayer.setDataSource(audioUrl);
            // prepare() blocks until the source is ready; an IOException here or from
            // setDataSource ends in the failure toast.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // When the clip ends, the row highlight is cleared and both tracking fields are reset.
            mediaPlayer.setOnCompletionListener(mp -> {
                // 播放完成时重置UI
                resetPlaybackUI();
                currentPlayingPosition = -1;
                currentPlayingItemView = null;
            });
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("播放失败");
        }
    }

    // 停止播放并重置UI
    private void stopPlayback() {
        // Only a playing player is stopped; a paused one keeps its position. The row highlight is
        // cleared in either case.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            isPlaybackCompleted = true; // reset to idle: onPlayRecord rebuilds it
        }
        resetPlaybackUI(); // 重置之前项的UI
    }

    /**
     * Restores a row's idle style: number shown, play icon hidden, white title.
     */
    private void resetPlaybackUI() {
        if (currentPlayingItemView != null) {
            TextView tvName = currentPlayingItemView.findViewById(R.id.tv_item_name);
            TextView tvTitle = currentPlayingItemView.findViewById(R.id.tv_item_title);
            ImageView ivIcon = currentPlayingItemView.findViewById(R.id.iv_item_icon);
            tvName.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(Color.WHITE);
        }
        currentPlayingItemView = null;
    }

    /**
     * Records the position even when itemView is null, so the position is kept while no row is
     * visibly highlighted.
     */
    private void updatePlaybackUI(int position, View itemView) {
        resetPlaybackUI(); // 重置上一项

        currentPlayingPosition = position;
        currentPlayingItemView = itemView;
        if (currentPlayingItemView != null) {
            TextView tvName = currentPlayingItemView.findViewById(R.id.tv_item_name);
            TextView tvTitle = currentPlayingItemView.findViewById(R.id.tv_item_title);
            ImageView ivIcon = currentPlayingItemView.findViewById(R.id.iv_item_icon);
            tvName.setVisibility(View.INVISIBLE);
            ivIcon.setVisibility(View.VISIBLE);
            // The highlight shows the icon in place of the number and tints the title with this
            // ARGB colour.
            tvTitle.setTextColor(Color.parseColor("#FFB38DE5"));
        }
    }


    /**
     * Registered at field initialization because registerForActivityResult must be called before
     * the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible window is synced, using the four-to-one mapping in convertState.
        if (FloatingMenuWindow.isShowing()) {
            FloatingMenuWindow.setState(convertState(currentState));
        }
        CoreManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.CoreScene.DEFAULT);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放MediaPlayer资源
        if (mediaPlayer != null) {
            // Nulling the field lets a later playVoice or onPlayRecord create a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // 页面状态转换为悬浮窗状态
    private FloatingMenuWindow.MenuState convertState(PageState pageState) {
        // The four list-type page states collapse to the single LIST menu state; the floating
        // window cannot tell them apart.
        switch (pageState) {
            case MAIN_MENU:
                return FloatingMenuWindow.MenuState.MAIN_MENU;
            case RECORDING:
                return FloatingMenuWindow.MenuState.RECORDING;
            case RECORD_FINISH:
                return FloatingMenuWindow.MenuState.RECORD_FINISH;
            case VOICE_PACK_LIST:
            case VOICE_PACK_LIST_ITEM:
            case MY_CREATION_LIST:
            case EFFECT_LIST:
                return FloatingMenuWindow.MenuState.LIST;
            default:
                return FloatingMenuWindow.MenuState.MAIN_MENU;
        }
    }

    // 列表项点击事件
    @Override
    public void onListItemClick(int position) {
        // The same row click means different things depending on currentState.
        switch (currentState) {
            case VOICE_PACK_LIST:
                // 保存当前状态到栈
                stateStack.push(currentState);
                currentState = PageState.VOICE_PACK_LIST_ITEM;
                // The position indexes listAda, the list given to the floating menu in the
                // VOICE_PACK_LIST state.
                currentAudioJsonEntity = listAda.get(position);
                // 显示语音包详情
                currentVoicePackDetails = voicePackMap.get(currentAudioJsonEntity.getAssetsPath());
                // Each row shows its 1-based number and the chapter title.
                FloatingMenuWindow.setListItems(currentVoicePackDetails, new CommonWindowAdapter.BindItemListener<MusicDbEntity>() {
                    @Override
                    public void bindItem(View view, MusicDbEntity item, int position) {
                        TextView tvName = view.findViewById(R.id.tv_item_name);
                        TextView tvTitle = view.findViewById(R.id.tv_item_title);
                        tvName.setText(String.valueOf(position + 1));
                        tvTitle.setText(item.getChaper());
                    }
                });
                break;

            case VOICE_PACK_LIST_ITEM:
                // 点击语音包项播放音频
                if (currentVoicePackDetails != null && position < currentVoicePackDetails.size()) {
                    MusicDbEntity item = currentVoicePackDetails.get(position);
                    // Only rows currently laid out have a view, so this view can be null;
                    // updatePlaybackUI then skips the highlight and playback still starts.
                    View itemView = FloatingMenuWindow.getRecyclerView().getLayoutManager().findViewByPosition(position);
                    playVoice(item.getAudio_url(), position, itemView);

                }
                break;

            case MY_CREATION_LIST:
                // Plays the saved file's path through the same highlight-and-play path as pack
                // clips.
                if (myCreationList != null && position < myCreationList.size()) {
                    RecordEntity recordItem = myCreationList.get(position);
                    View recordItemView = FloatingMenuWindow.getRecyclerView().getLayoutManager().findViewByPosition(position);
                    playVoice(recordItem.getPath(), position, recordItemView);
                }
                break;
            case EFFECT_LIST:
                applyEffect(position); // 应用选中的音效
                break;

            default:
                break;
        }
    }

    /**
     * Initializes FMOD on each call. It is closed on success, on failure and for an out-of-range
     * position, so every path balances the init.
     */
    private void applyEffect(int position) {
        FMOD.init(mContext.getApplicationContext());
        //获取所有音效
        List<EffectEntity> list = PresetData.getPresetEffects();
        if (position >= 0 && position < list.size()) {
            // 获取选中的音效 key
            EffectEntity effect = list.get(position);
            // The key is parsed as an int inside the worker, so a non-numeric key throws
            // NumberFormatException there and reaches the failure consumer.
            String effectKey = effect.getKey();
            showLoadingDialog("音效应用中...");
            // 使用 Observable 异步处理
            Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            // 新的保存路径
                            String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
                            File effectTempDir = new File(baseFilePath + "/effect_temp");
                            if (!effectTempDir.exists()) {
                                effectTempDir.mkdirs();
                            }
                            // Output gets a new effect_<millis>.wav name. Because savePath is
                            // replaced on success, effects stack: applying A then B makes B
                            // process A's output.
                            String outputPath = effectTempDir.getAbsolutePath() + "/effect_" + System.currentTimeMillis() + ".wav";
                            FmodSound.INSTANCE.saveSound(savePath, Integer.parseInt(effectKey), outputPath);
                            // 通知处理完成
                            emitter.onNext(outputPath);
                        }
                    })
                    .subscribeOn(Schedulers.io()) // 在 IO 线程执行
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收结果
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String outputPath) throws Exception {
                            ToastUtils.showShort("音效应用成功");
                            // From now on play and save use the processed file.
                            savePath = outputPath;
                            isPlaybackCompleted = true; // onPlayRecord rebuilds the player with it
                            currentState = PageState.RECORD_FINISH; // 返回录音完成状态
                            FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.RECORD_FINISH);
                            FloatingMenuWindow.setSecondIconVisible(true);
                            FloatingMenuWindow.setRecordName(new File(savePath).getName());
                            // 关闭 loading dialog
                            hideLoadingDialog();
                            FMOD.close();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            ToastUtils.showShort("音效应用失败");
                            // 关闭 loading dialog
                            hideLoadingDialog();
                            FMOD.close();
                        }
                    });
        }else {
            // An out-of-range position shows no dialog and only balances the init.
            FMOD.close();
        }
    }
    // 功能按钮点击事件
    @Override
    public void onMyCreationClick() {
        // The pushed state is what back returns to.
        stateStack.push(currentState);
        currentState = PageState.MY_CREATION_LIST;
        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.LIST);
        FloatingMenuWindow.setSecondIconVisible(true);

        // 加载我的创作数据
        myCreationList.clear();
        // The list is rebuilt from the database each time, so newly saved takes appear.
        myCreationList.addAll(DatabaseManager.getInstance(mContext).getRecordDao().getAll());
        FloatingMenuWindow.setListItems(myCreationList, new CommonWindowAdapter.BindItemListener<RecordEntity>() {
            @Override
            public void bindItem(View view, RecordEntity item, int position) {
                TextView tvName = view.findViewById(R.id.tv_item_name);
                TextView tvTitle = view.findViewById(R.id.tv_item_title);
                tvName.setText(String.valueOf(position + 1));
                tvTitle.setText(item.getName());
            }
        });

    }

    @Override
    public void onRecordStart() {
        // 权限检查逻辑
        boolean hasPermissions = true;
        // Any single missing permission sends the flow to the request path.
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
                break;
            }
        }

        if (!hasPermissions) {
            FloatingMenuWindow.hideWindow();// 隐藏悬浮窗口
            isSuspendedWindowEnabled.set(false);
            // If the switch was on, unchecking it also fires the listener set in bindEvent, which
            // stops playback and dismisses RecordHelper.
            binding.switchSuspendedWindows.setChecked(false);
            // 请求权限
            requestPermissions(new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isSuccess) {
                    // On success the menu is shown again in MAIN_MENU and the user is asked to
                    // press record again; recording does not start by itself.
                    if (isSuccess) {
                        isSuspendedWindowEnabled.set(true);
                        binding.switchSuspendedWindows.setChecked(true);
                        // 权限获取成功后更新状态并显示悬浮窗
                        currentState = PageState.MAIN_MENU;
                        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.MAIN_MENU);
                        FloatingMenuWindow.showMenu(mContext, OneMainFragment.this);
                        ToastUtils.showShort("权限已获取，请再次点击录音");
                    } else {
                        ToastUtils.showShort("需要权限才能录音");
                    }
                }
            });
            return; // 等待用户重新操作
        }

        // 权限已获取，直接开始录音
        startRecordingFile();
    }

    @Override
    public void onRecordStop() {
        // After the recorder stops, the same 1000 ms rule applies. For example, a 600 ms press
        // shows the toast and resets the menu to MAIN_MENU; deleting the short file is left to the
        // onStopRecord callback.
        audioRecorder.stopRecording();
        long duration = System.currentTimeMillis() - recordStartTime;
        if (duration < 1000) {
            ToastUtils.showShort("录音时间太短！");
            currentState = PageState.MAIN_MENU;
            FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.MAIN_MENU);
            FloatingMenuWindow.setSecondIconVisible(false); // 隐藏返回按钮
            FloatingMenuWindow.setAudioTip("按住录音");
            FloatingMenuWindow.setTimeText("00:00");
            return;
        }
        // 录音完成后进入录音完成状态
        currentState = PageState.RECORD_FINISH;
        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.RECORD_FINISH);
        FloatingMenuWindow.setSecondIconVisible(true);
        FloatingMenuWindow.setAudioTip("录音完成");
        FloatingMenuWindow.setTimeText("00:00");
        FloatingMenuWindow.setRecordName(new File(savePath).getName());
        // 设置录音完成时的按钮点击事件
        View floatView = EasyFloat.getFloatView("MENU_FLOAT_WINDOW");
        if (floatView != null) {
            ImageView playButton = floatView.findViewById(R.id.iv_play);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reasserts RECORD_FINISH so a toggle from this button leaves the page state
                    // consistent.
                    currentState = PageState.RECORD_FINISH;
                    FloatingMenuWindow.setAudioTip("播放中...");
                    onPlayRecord();
                }
            });

            ImageView chooseButton = floatView.findViewById(R.id.btn_choose_effect);
            chooseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the state before onChooseEffect, so that method pushes RECORD_FINISH onto
                    // the stack for back to return to.
                    currentState = PageState.RECORD_FINISH;
                    FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.LIST);
                    onChooseEffect();
                }
            });
            ImageView saveButton = floatView.findViewById(R.id.btn_save);
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the menu before saving; onSaveRecord resets it again at its end.
                    currentState = PageState.MAIN_MENU;
                    FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.MAIN_MENU);
                    FloatingMenuWindow.setSecondIconVisible(false);
                    FloatingMenuWindow.setAudioTip("按住录音");
                    FloatingMenuWindow.setTimeText("00:00");
                    onSaveRecord();
                }
            });
        }
    }

    // 播放或暂停录音
    @Override
    public void onPlayRecord() {
        // An empty path means no take exists, for example after a save cleared it.
        if (savePath == null || savePath.isEmpty()) {
            ToastUtils.showShort("录音文件不存在");
            return;
        }

        try {
            // Pausing keeps the flag false, so the next call resumes through start() at the paused
            // position.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // 暂停播放
                mediaPlayer.pause();
                FloatingMenuWindow.setPlayIcon(R.mipmap.aa_xf_ic11); // 更新为播放图标
                FloatingMenuWindow.setAudioTip("已暂停");
                return;
            }

            // A paused player resumes from its position through start(). A finished, reset or
            // absent one, or one holding an earlier take, is rebuilt from savePath, so a new
            // recording or effect output is picked up.
            if (mediaPlayer == null || isPlaybackCompleted) {
                // 初始化或重新初始化 MediaPlayer
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(savePath);
                mediaPlayer.prepare();
                isPlaybackCompleted = false; // 重置状态
            }

            // Trace: record, then play rebuilds because the flag is true, pause keeps the
            // position, and play resumes from there. After completion the flag becomes true, so
            // the next play rebuilds and starts from the beginning.
            mediaPlayer.start();
            FloatingMenuWindow.setPlayIcon(R.mipmap.aa_xf_ic8); // 更新为暂停图标
            FloatingMenuWindow.setAudioTip("播放中...");

            // The listener is set after each start, so the completion of this playback updates the
            // icon and flag.
            mediaPlayer.setOnCompletionListener(mp -> {
                isPlaybackCompleted = true; // 标记播放完成
                FloatingMenuWindow.setPlayIcon(R.mipmap.aa_xf_ic11); // 恢复初始图标
                FloatingMenuWindow.setAudioTip("播放完成");
            });
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("播放失败");
        }
    }
    // 进入音效选择状态
    @Override
    public void onChooseEffect() {
        // 保存当前状态到栈
        stateStack.push(currentState);
        // Called from the choose button after currentState was set to RECORD_FINISH, so that is
        // the value pushed above.
        currentState = PageState.EFFECT_LIST;
        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.LIST);
        FloatingMenuWindow.setSecondIconVisible(true);
        // 加载预定义音效列表
        FloatingMenuWindow.setListItems(PresetData.getPresetEffects(), new CommonWindowAdapter.BindItemListener<EffectEntity>() {
            @Override
            public void bindItem(View view, EffectEntity item, int position) {
                TextView tvName = view.findViewById(R.id.tv_item_name);
                TextView tvTitle = view.findViewById(R.id.tv_item_title);
                tvName.setText(String.valueOf(position + 1));
                tvTitle.setText(item.getName());
            }
        });
    }

    @Override
    public void onSaveRecord() {
        // Guards against saving with no current take.
        if (savePath == null || savePath.isEmpty()) {
            ToastUtils.showShort("没有录音可保存");
            return;
        }

        // 创建保存目录
        String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File dir = new File(baseFilePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 生成新文件名
        long timestamp = System.currentTimeMillis();
        String fileName = timestamp + ".wav";
        File destFile = new File(dir, fileName);

        // 移动文件到新位置
        File sourceFile = new File(savePath);
        // Moves the take, from the record or effect_temp folder, into the base directory;
        // returning false declines to overwrite an existing file of the same name.
        FileUtils.moveFile(sourceFile, destFile, new FileUtils.OnReplaceListener() {
            @Override
            public boolean onReplace(File srcFile, File destFile) {
                return false; // 不覆盖同名文件
            }
        });
        // 设置录音名称
        RecordEntity recordEntity = new RecordEntity();
        recordEntity.setPath(destFile.getAbsolutePath());
        recordEntity.setCreateTime(timestamp);
        recordEntity.setName(String.valueOf(timestamp)); // 使用时间戳作为名称
        recordEntity.setType("audio");
        // The inserted row is what onMyCreationClick lists next time it is opened.
        DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
        ToastUtils.showShort("保存成功");
        // 返回主页面
        currentState = PageState.MAIN_MENU;
        FloatingMenuWindow.setState(FloatingMenuWindow.MenuState.MAIN_MENU);
        FloatingMenuWindow.setSecondIconVisible(false);
        FloatingMenuWindow.setAudioTip("按住录音");
        FloatingMenuWindow.setTimeText("00:00");
        // Clearing the path makes play and save show their no-file toasts until the next take.
        savePath = ""; // 重置保存路径
    }
}
