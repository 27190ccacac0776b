/*
 * Lets the user audition and export an audio file, whose path comes from the intent extra "path",
 * with a preset voice effect plus pitch and speed factors. The preset grid, the play button and
 * both seek bars lead into startPlayback, which runs FmodSound.playSoundEx on an IO thread and
 * resets the play state when that call returns. stopPlayback disposes that stream and calls
 * stopPlay. Save and share pass through a storage-permission prompt into save, which renders a
 * .wav file off the main thread, records it in the database and closes the screen. The selected
 * preset key lives in the adapter, while pitch and speed live in fields read by both playback and
 * saving.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.effect;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bsxyyb.sygx.R;
import com.demon.fmodsound.FmodSound;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_audio_1631.widget.dialog.FilenameInputDialog;
import com.ixrotra.new_edit_audio_1631.common.PresetData;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityEffectBinding;
import com.ixrotra.new_edit_audio_1631.entitys.EffectEntity;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;
import com.ixrotra.new_edit_audio_1631.ui.adapter.EffectAdapter;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;
import com.ixrotra.new_edit_audio_1631.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.fmod.FMOD;

public class EffectActivity extends WrapperBaseActivity<ActivityEffectBinding, BasePresenter> {
    /**
     * Preset list shared with the adapter; item clicks index into it by position, so it must stay
     * the same list the adapter displays.
     */
    private List<EffectEntity> listAda;

    /**
     * Source file from the intent; used for playback, saving and the duration label, and null if
     * the extra is absent.
     */
    private String audioPath;
    /**
     * Holds only the most recent playback stream; each startPlayback replaces it.
     */
    private Disposable playDisposable;

    // 播放状态
    private boolean isPlaying = false;

    // 当前使用的音效参数
    private float currentPitch = 1.0f;
    /**
     * These two factors outlive preset changes, so switching effects keeps the user's slider
     * settings.
     */
    private float currentSpeed = 1.0f;
    private EffectAdapter adapter;
    /**
     * Set to the written file after a save succeeds and cleared when another preset is picked.
     */
    private String mSavePath;

    /**
     * Built in initView together with its builder.
     */
    private FilenameInputDialog nameInputDialog;
    private FilenameInputDialog.Builder nameInputBuilder;

    // 初始化进度条监听
    private void initSeekBars() {
        // 设置进度条范围 (0-150 对应 0.5-2.0倍)
        binding.seekbar1.setMax(150); // 对应 0.5x-2.0x
        // The listener is attached only after these setProgress calls, so they change neither the
        // labels nor the fields, and currentPitch and currentSpeed keep their 1.0f start values
        // until the user drags. By the formula below, progress 50 maps to 0.5 + 50/100 = 1.0.
        binding.seekbar1.setProgress(50); // 默认 1.0x
        binding.seekbar2.setMax(150); // 对应 0.5x-2.0x
        binding.seekbar2.setProgress(50); // 默认 1.0x

        // 音调进度条监听
        binding.seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 将进度转换为音调值 (0.5-2.0)
                currentPitch = 0.5f + (progress / 100f);
                binding.tvPitch.setText(String.format("音调: %.1f", currentPitch));

                // 如果正在播放，实时调整
                if (isPlaying && fromUser) {
                    updatePitch(currentPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 拖动结束时重新播放
                if (isPlaying) {
                    // Releasing the thumb restarts once more, so playback ends up using the final
                    // slider value.
                    restartPlayback();
                }
            }
        });

        // 速度进度条监听
        binding.seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 将进度转换为速度值 (0.5-2.0)
                currentSpeed = 0.5f + (progress / 100f);
                binding.tvSpeed.setText(String.format("速度: %.1f", currentSpeed));

                // 如果正在播放，实时调整
                if (isPlaying && fromUser) {
                    updateSpeed(currentSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 拖动结束时重新播放
                if (isPlaying) {
                    restartPlayback();
                }
            }
        });
    }

    /**
     * 重新开始播放（应用新的参数）
     */
    private void restartPlayback() {
        // Stop must come first: stopPlayback clears isPlaying, and startPlayback then sets it
        // again, so reversing them would leave the state reading not playing.
        stopPlayback();
        startPlayback(adapter.getKey(), currentPitch,currentSpeed);
    }

    //保存操作
    private void save(boolean isShare,String name) {
        // 检查是否有音效要保存
        if ("0".equals(adapter.getKey()) && currentPitch == 1.0f && currentSpeed == 1.0f) {
            ToastUtils.showShort("当前没有应用任何效果");
            return;
        }

        // 显示保存进度
        showLoadingDialog();

        // 生成保存路径
        String filename;
        // The name has its last extension stripped, so "voice.mp3" becomes "voice" and "a.b.c"
        // becomes "a.b". Both callers here pass an empty name, so the timestamp branch is the one
        // taken.
        if (StringUtils.isEmpty(name)){
            filename = String.valueOf(VTBTimeUtils.currentDateParserLong());
        }else if (name.contains(".")){
            filename = name.substring(0, name.lastIndexOf('.'));
        }else{
            filename = name;
        }
        // The output is always a .wav in the "dearxy" folder under the app's base path, whatever
        // the input format.
        String filePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + "/" + filename + ".wav";

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // 保存经过音效处理的音频
                        FmodSound.INSTANCE.saveSoundEx(
                                audioPath,
                                Integer.valueOf(adapter.getKey()),
                                currentPitch,
                                currentSpeed, filePath
                        );
                        // Emitted only after saveSoundEx returns, so the success handler sees a
                        // finished file.
                        emitter.onNext(filePath);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String savedPath) throws Exception {
                        // Runs on the main thread: it hides the dialog, shares or toasts, stores a
                        // record and then closes the screen.
                        mSavePath = savedPath;
                        hideLoadingDialog();
                        if (isShare){
                            VtbShareUtils.shareFile(mContext, "com.bsxyyb.sygx.fileProvider",  mSavePath);
                        }else{
                            ToastUtils.showShort("保存成功");
                        }

                        RecordEntity entity = new RecordEntity();
                        entity.setPath(mSavePath);
                        entity.setCreateTime(System.currentTimeMillis());
                        // The record's name has no extension even though the path ends in .wav.
                        entity.setName(filename);
                        entity.setType("audio");
                        DatabaseManager.getInstance(mContext).getRecordDao().insert(entity);

                        // The screen closes after both save and share.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                        ToastUtils.showShort("保存失败");
                    }
                });
    }

    /**
     * Key, pitch and speed are captured at call time, so later slider moves only take effect
     * through a restart. The loading dialog stays up until playSoundEx returns or stopPlayback
     * hides it.
     */
    private void startPlayback(String key, float pitch, float speed) {
        // 显示加载进度
        showLoadingDialog();
        // Set before the background work starts, so a second tap on the play button stops playback
        // instead of starting another.
        isPlaying = true;
        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic4);


        playDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // 根据音效类型播放不同效果
                        FmodSound.INSTANCE.playSoundEx(
                                audioPath,
                                Integer.valueOf(key),
                                pitch,
                                speed
                        );
                        // Emitted once playSoundEx returns; the subscriber treats that return as
                        // the end of playback.
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // The success and error paths reset the same flag and icon, so the button
                        // always returns to the play state.
                        isPlaying = false;
                        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic7);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                        isPlaying = false;
                        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic7);
                        ToastUtils.showShort("播放失败");
                    }
                });
    }

    private void stopPlayback() {
        // Disposing before stopPlay means the stream that is ending cannot deliver its completion
        // to this screen, so its loading dialog is hidden here.
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
        }
        hideLoadingDialog();
        // Called after disposal, so stopping the sound cannot lead to a callback on this screen.
        FmodSound.INSTANCE.stopPlay();

        isPlaying = false;
        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic7);
    }

    // 实时更新音调
    private void updatePitch(float pitch) {
        // 如果正在播放，停止当前播放并重新开始
        if (isPlaying) {
            stopPlayback();
            // The caller has already stored pitch in currentPitch, so this matches restartPlayback
            // with the new value.
            startPlayback(adapter.getKey(), pitch,currentSpeed);
        }
    }

    // 实时更新速度
    private void updateSpeed(float speed) {
        // 如果正在播放，停止当前播放并重新开始
        if (isPlaying) {
            stopPlayback();
            // As in updatePitch, speed already equals currentSpeed when this runs.
            startPlayback(adapter.getKey(), currentPitch,  speed);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Tapping the preset that is already selected does nothing. Any other preset
                // updates the icon and key and starts playback with it, even if nothing was
                // playing.
                if (!listAda.get(position).getKey().equals(adapter.getKey())){
                    binding.ivSeIcon.setImageResource(listAda.get(position).getResId());
                    adapter.setKey(listAda.get(position).getKey());

                    stopPlayback();
                    startPlayback(listAda.get(position).getKey(),currentPitch,currentSpeed);
                    // Clears the previous save result because it no longer matches the chosen
                    // effect.
                    mSavePath = "";
                }
            }
        });
    }

    @Override
    public void initView() {
        nameInputBuilder = new FilenameInputDialog.Builder(mContext);
        nameInputDialog = nameInputBuilder.build();

        // FMOD is set up before any playback can start and is closed in onDestroy.
        FMOD.init(this);

        initToolBar("变声效果");
        audioPath = getIntent().getStringExtra("path");

        listAda = PresetData.getPresetEffects();
        adapter = new EffectAdapter(mContext, listAda, R.layout.item_effect);
        binding.recycler.setAdapter(adapter);
        // Four presets per row.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(20));

        // Shows the source file's full length, not the playback position.
        binding.tvTime.setText(VTBStringUtils.millisecondsConvertToHMS(VTBStringUtils.getLocalVideoDuration(audioPath)));

        // Runs last so the labels and sliders are set up only after the adapter and duration
        // label.
        initSeekBars();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_play:
                // The play button toggles: it stops if sound is playing, otherwise it plays with
                // the current key, pitch and speed.
                if (isPlaying) {
                    stopPlayback();
                } else {
                    startPlayback(adapter.getKey(), currentPitch,currentSpeed);
                }
                break;
            case R.id.ic_down:
                // Save runs only when the permission result is positive; a refusal leaves the
                // screen unchanged.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(EffectActivity.this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOk) {
                                if (isOk) {
                                    save(false,"");
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_share:
                // Same prompt as the download button, differing only in the isShare flag passed to
                // save.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(EffectActivity.this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOk) {
                                if (isOk) {
                                    save(true,"");
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_effect);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps a late playback result from touching views after destruction; FMOD is
        // then closed, pairing with FMOD.init in initView.
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
        }
        FMOD.close();
    }
}
