/*
 * Plays one local audio file whose path arrives in the "path" intent extra. It shows the file's
 * name, size and total length, and keeps a seek bar and an elapsed-time label in step with
 * playback. initView checks the file, starts a one-second timer and calls play() once, so playback
 * begins as soon as the screen opens. The isPlay flag is shared state: play() flips it, the
 * completion listener, onPause and onDestroy clear it, and the timer refreshes the bar only while
 * it is set. The MediaPlayerUtil is created in initView and is released, along with the timer, in
 * onDestroy.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.ixrotra.new_edit_audio_1631.widget.popup.CommonPopup;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityAudioShowBinding;
import com.ixrotra.new_edit_audio_1631.utils.MediaPlayerUtil;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioShowActivity extends WrapperBaseActivity<ActivityAudioShowBinding, BasePresenter> {

    /**
     * Read from the "path" extra in initView; play() passes it to startMusic whenever the player
     * has no media loaded.
     */
    private String audioPath;
    /**
     * Holds the state the user asked for, and is set before the player actually starts, so the
     * timer also checks isPlaying() before reading positions.
     */
    private boolean isPlay;
    /**
     * Total length from getLocalVideoDuration, shown formatted in tvDuration and used as the
     * divisor of the handler's progress fraction.
     */
    private int audioDuration;
    private boolean isEdit;
    private  MediaPlayerUtil playerUtil;

    private CommonPopup pop;

    /**
     * Only the path extra is set here, so the intent carries no isEdit value.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but also puts isEdit into the intent.
     */
    public static void start(Context context, String path,boolean isEdit) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    /**
     * 播放暂停
     */
    private void play() {
        // The flag is flipped before the branch, so isPlay now holds the requested state: true
        // means start or resume, false means pause. The icon follows it, aa_lz_ic7 when paused and
        // aa_lz_ic4 when playing.
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(!isPlay?R.mipmap.aa_lz_ic7:R.mipmap.aa_lz_ic4);
        if (isPlay) {
            // With no media loaded the file is prepared first; playback starts and the seek bar
            // maximum is set only in onPrepared, once the duration can be read.
            if(playerUtil.meaIsNull()){
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();
                        binding.seekBar.setMax(playerUtil.getDuring());
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // At the end of the file, the flag, icon, bar and elapsed label return to
                        // their starting values, so the next tap takes the play branch again.
                        isPlay=false;
                        binding.ivPlay.setImageResource(!isPlay?R.mipmap.aa_lz_ic7:R.mipmap.aa_lz_ic4);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");
                    }
                });
            }else {
                // Media is already loaded, for example after a pause, so playback resumes from
                // where it stopped.
                playerUtil.rePlayMusic();
            }
        } else {
            playerUtil.pauseMusic();
        }
    }


    // 计时器
    Disposable timerDisposable = null;

    /**
     * Ticks once per second and delivers on the main thread so the callback may touch views. The
     * null check keeps a second call from starting another timer; onDestroy disposes the timer and
     * clears the field.
     */
    private void setObservable() {
        if (timerDisposable == null) {
            timerDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Ticks while paused or before preparation finishes change nothing, so
                            // the bar keeps its last position.
                            if (isPlay) {
                                if (playerUtil!=null&&!playerUtil.meaIsNull()&&playerUtil.isPlaying()){
                                    VtbLogUtil.e("-------------------", "定时器" + playerUtil.getcurrentduring());
                                    binding.seekBar.setProgress(playerUtil.getcurrentduring());
                                    binding.tvCurrent.setText(VTBStringUtils.durationToString(playerUtil.getcurrentduring()));
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void bindEvent() {

        //点击事件
        binding.setOnClickListener(this::onClickCallback);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag is applied only while playing; after a drag while paused, the first tick
                // after resuming moves the bar back to the player's real position.
                if (playerUtil.isPlaying()) {
                    playerUtil.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        playerUtil=new MediaPlayerUtil(new Handler(){
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (!playerUtil.meaIsNull() && playerUtil.isPlaying()){
                    int currentPosition = playerUtil.getcurrentduring();
                    // Fraction of the file played, e.g. 30000 of 120000 gives 0.25. This is float
                    // division, so a zero audioDuration gives Infinity or NaN instead of throwing.
                    float progress= currentPosition*1.0f/audioDuration;
                    Log.d("soundWave", "handleMessage: "+progress);
                }
            }
        });
        initToolBar("音频播放");
        getImageViewLeft().setImageResource(R.mipmap.aa_wzbs_ic1);

        // If the file is missing the screen closes, and the return keeps the rest of the setup,
        // including play(), from running on that path.
        audioPath = getIntent().getStringExtra("path");
        File file = new File(audioPath);
        if (!file.exists()) {
            ToastUtils.showShort("音频文件不存在，无法播放！");
            finish();
            return;
        }
        binding.tvAudio.setText(file.getName());
        binding.tvAudioSize.setText(VTBStringUtils.bytesToString(file.length()));
        audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
        binding.tvDuration.setText(VTBStringUtils.millisecondsConvertToMS(audioDuration));
        // The timer starts before play() so the bar updates from the first second; play() flips
        // isPlay from false to true, which starts playback without a tap.
        setObservable();
        play();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_play) {
            play();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        isPlay=false;
        // playerUtil is assigned before the file check in initView, but the timer is only created
        // after it, so timerDisposable stays null when the screen closed early.
        if (playerUtil!=null){
            playerUtil.release();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Pauses only if audio is playing; isPlay and the icon are reset so a later tap resumes
     * through rePlayMusic.
     */
    @Override protected void onPause() {
        super.onPause();
        if (playerUtil!=null && playerUtil.isPlaying()){
            isPlay=false;
            binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic7);
            playerUtil.pauseMusic();
        }
    }
}
