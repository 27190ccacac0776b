/*
 * Records audio from the microphone into an .m4a file and hands the finished file to
 * EffectActivity. One button starts a take and then toggles pause and resume, after asking for
 * storage and record-audio permissions. A delete button discards the take, and the save branch
 * keyed to R.id.iv_title_right keeps it, each after a confirmation dialog. The isRecording flag,
 * the shared AudioRecorder and the callback it drives hold the state. The callback streams elapsed
 * time and amplitude into the live waveform and, on stop, stores the output path in savePath,
 * which the save step reads. The show… methods switch the views between idle, recording, paused
 * and stopped.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bsxyyb.sygx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ReportInputDialog;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityRecordingBinding;
import com.ixrotra.new_edit_audio_1631.ui.mime.effect.EffectActivity;
import com.ixrotra.new_edit_audio_1631.utils.AppException;
import com.ixrotra.new_edit_audio_1631.utils.AudioRecorder;
import com.ixrotra.new_edit_audio_1631.utils.RecorderContract;
import com.ixrotra.new_edit_audio_1631.utils.TimeUtils;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;

import java.io.File;
import java.util.List;

/**
 * 录制界面
 */
public class RecordingActivity extends WrapperBaseActivity<ActivityRecordingBinding, BasePresenter> {

    /**
     * Obtained through getInstance in initView rather than created per screen; onDestroy detaches
     * this screen's callback and stops it.
     */
    private AudioRecorder audioRecorder;

    /**
     * Output path of the last stopped take. Only the onStopRecord callback sets it, and
     * showRecordingStart and resetRecordingState clear it, so an empty value means there is
     * nothing to save.
     */
    private String savePath;

    /**
     * 检查权限
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };

    private boolean isStart = false;
    /**
     * True from the start of a take until it is stopped or deleted, including while paused; it
     * decides whether the record button starts a new take or toggles the current one.
     */
    private boolean isRecording = false;

    private boolean isSaving = false;

    private ActivityResultLauncher<Intent> launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()== Activity.RESULT_OK){

            }

        }
    });

    private ReportInputDialog.Builder reportBuilder;
    private ReportInputDialog reportDialog;

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.aa_lz_ic1);
        setToolBarBg(null);
        getRightImageRight().setImageResource(R.mipmap.aa_lz_ic5);
        audioRecorder = AudioRecorder.getInstance();
        // 初始化显示
        binding.tvTime.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
        // Delete starts both hidden and disabled, so nothing can be discarded before a take
        // exists.
        binding.btnRecordDelete.setVisibility(View.INVISIBLE); // 初始化时隐藏删除按钮
        binding.btnRecordDelete.setEnabled(false); // 初始化时禁用删除按钮

        binding.ivPlay.setOnClickListener(this);
        binding.btnRecordDelete.setOnClickListener(this);
        CoreManager.getInstance().register(this);
    }

    /**
     * 处理录制按钮点击事件
     */
    private void handleRecordButtonClick() {
        // 检查权限以开始录音
        requestPermissions(granted -> {
            // A denied permission leaves everything unchanged. Otherwise a take in progress,
            // recording or paused, is toggled, and with no take a new one is started.
            if (granted) {
                if (isRecording) {
                    // 切换录制状态（暂停或继续录制）
                    toggleRecordingState();
                } else {
                    // 开始新的录音
                    startNewRecording();
                }
            }
        });
    }

    /**
     * 处理删除按钮点击事件
     */
    private void handleDeleteButtonClick() {

        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定删除此次录音", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // stopRecording(false) passes through showRecordingStop to resetRecordingState, so
                // the live waveform is dropped rather than copied to the static view.
                isSaving = false; // 标记为未保存
                stopRecording(false);
                resetRecordingState();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 处理保存按钮点击事件
     */
    private void handleSaveButtonClick() {
        // A paused take still passes this check, because isRecording stays true while paused.
        if (!isRecording) {
            ToastUtils.showShort("请先录音再进行保存");
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存此次录音", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // savePath is read straight after the stop, so it is non-empty only if
                // onStopRecord ran during stopRecording. Otherwise it still holds the empty string
                // set by showRecordingStart, and the failure toast shows. On success the path goes
                // to EffectActivity under the "path" key and this screen closes.
                stopRecording(true);
                if (!TextUtils.isEmpty(savePath)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", savePath);
                    skipAct(EffectActivity.class, bundle);
                    finish();
                } else {
                    ToastUtils.showShort("保存失败，请重试");
                }
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * 请求权限
     */
    private void requestPermissions(XXPermissionManager.PermissionListener listener) {
        // Shows a prompt explaining that storage and record-audio access are needed, requests
        // REQUIRED_PERMISSIONS, and reports the outcome to the listener.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(RecordingActivity.this,
                true,
                true,
                "",
                "当前功能需要使用存储和录音权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                listener,
                REQUIRED_PERMISSIONS);
    }


    /**
     * 重置录音状态和UI
     */
    private void resetRecordingState() {
        // Returns the flags and views to idle: record icon aa_lz_ic2, delete and save hidden, the
        // static waveform shown with no data, and the live one hidden and cleared.
        isStart = false;
        isRecording = false;
        savePath = "";
        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic2);

        binding.btnRecordDelete.setVisibility(View.INVISIBLE); // 隐藏删除按钮
        binding.btnRecordDelete.setEnabled(false); // 禁用删除按钮
        getRightImageRight().setVisibility(View.INVISIBLE);
        binding.txtName.setText("未开始");

        binding.record.setVisibility(View.VISIBLE);
        binding.recordingView.setVisibility(View.GONE);
        binding.recordingView.reset();
        binding.tvTime.setText(TimeUtils.formatTimeIntervalHourMinSec2(0)); // 重置时间显示
        if (binding.record != null) {
            binding.record.setData(new int[0], 0, 0); // 重置录音可视化
        }
    }

    /**
     * 开始新的录音
     */
    private void startNewRecording() {
        isStart = true;
        // Takes are written to a record folder under the app's base path, which is created on
        // first use.
        String basePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File file = new File(basePath + "/record");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The current time in milliseconds gives each take its own name, in the form Record-
        // followed by the millis and .m4a.
        String fileName = "Record-" + System.currentTimeMillis() + ".m4a";
        VTBStringUtils.createFile(file, fileName);
        // 开始录音
        startRecording(file + "/" + fileName);
        // 更新UI
        showRecordingStart();
        // Set only after the take has started, so the next record-button tap toggles pause instead
        // of starting another take.
        isRecording = true;
    }

    /**
     * 切换录制状态（暂停或继续录制）
     */
    private void toggleRecordingState() {
        // Paused is checked first: a paused recorder resumes, a recording one pauses, and one in
        // neither state is left alone.
        if (audioRecorder.isPaused()) {
            audioRecorder.resumeRecording();
            showRecordingResume();
        } else if (audioRecorder.isRecording()) {
            audioRecorder.pauseRecording();
            showRecordingPause();
        }
    }

    private void startRecording(String saveFile) {
        try {
            // Does nothing if the recorder is already recording; the MPEG_4 output format matches
            // the .m4a file name.
            if (!audioRecorder.isRecording()) {
                audioRecorder.startRecording(saveFile, MediaRecorder.OutputFormat.MPEG_4, 256000, 44100);

                isSaving = false;

                // 设置回调以更新UI
                audioRecorder.setRecorderCallback(new RecorderContract.RecorderCallback() {
                    @Override
                    public void onStartRecord(File outputFile) {
                        // 录制开始
                        VtbLogUtil.e("RecordingActivity", "onStartRecord: " + outputFile.getPath());
                    }

                    @Override
                    public void onStopRecord(File outputFile) {
                        // 录制结束，记录保存路径
                        VtbLogUtil.e("RecordingActivity", "onStopRecord: " + outputFile.getPath());
                        savePath = outputFile.getPath();
                    }


                    @Override
                    public void onPauseRecord() {

                    }

                    @Override
                    public void onResumeRecord() {

                    }

                    @Override
                    public void onRecordProgress(long mills, int amplitude) {
                        // 录制进度回调
                        runOnUiThread(() -> updateProgress(mills, amplitude));
                    }

                    private void updateProgress(long mills, int amplitude) {
                        // 更新UI显示录制进度
                        binding.tvTime.setText(TimeUtils.formatTimeIntervalHourMinSec2(mills));
                        // Each progress event appends one amplitude with its timestamp to the live
                        // waveform; showRecordingStop later copies these samples into the static
                        // view.
                        binding.recordingView.addRecordingData(amplitude, mills);
                    }

                    @Override
                    public void onError(AppException ex) {
                        // 录制出现错误
                        VtbLogUtil.e("RecordingActivity", "onError");
                    }

                });
            }
        } catch (IllegalArgumentException e) {
            // 无法访问文件存储时提示
            ToastUtils.showShort("无法访问文件存储");
        }
    }

    /**
     * 停止录制音频
     *
     * @param toSave 是否保留录音
     */
    private void stopRecording(boolean toSave) { //停止录制 更新UI
        // The recorder is stopped only when it is recording or paused, so calling this with no
        // active take just resets the flags and the UI.
        if (audioRecorder.isRecording() || audioRecorder.isPaused()) {
            audioRecorder.stopRecording();
        }
        isStart = false;
        isRecording = false;
        showRecordingStop(toSave);
    }


    /**
     * 录制暂停状态
     */
    public void showRecordingPause() { //录制暂停状态 展示暂停状态提示
        // The record icon returns as the resume cue, while delete, save and the live waveform stay
        // visible so the paused take can still be discarded or kept.
        binding.txtName.setText(R.string.recording_paused);
        binding.txtName.setVisibility(View.VISIBLE);
        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic2);
        binding.btnRecordDelete.setVisibility(View.VISIBLE);
        binding.btnRecordDelete.setEnabled(true);
        getRightImageRight().setVisibility(View.VISIBLE);
        // 录制过程需显示 UI 的动画
        binding.recordingView.setVisibility(View.VISIBLE);
    }

    /**
     * 录制重启状态
     */
    public void showRecordingResume() { //录制重启状态 提示正在录制中
        binding.txtName.setVisibility(View.VISIBLE);
        binding.txtName.setText(R.string.recording_progress);
        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic4);
        binding.btnRecordDelete.setVisibility(View.VISIBLE);
        binding.btnRecordDelete.setEnabled(true);
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    /**
     * 录制开启状态
     */
    public void showRecordingStart() { //录制开启 提示正在录制中
        binding.txtName.setVisibility(View.VISIBLE);
        binding.txtName.setText(R.string.recording_progress);
        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic4);
        binding.btnRecordDelete.setVisibility(View.VISIBLE);
        binding.btnRecordDelete.setEnabled(true);
        getRightImageRight().setVisibility(View.VISIBLE);
        // Swaps the static waveform for the live one and clears savePath, so a path left from an
        // earlier take cannot be saved for this one.
        binding.record.setVisibility(View.GONE);
        binding.recordingView.setVisibility(View.VISIBLE);
        savePath = "";
    }

    /**
     * 录制停止状态
     */
    public void showRecordingStop(boolean toSave) { //录制停止状态 提示未开始
        binding.ivPlay.setImageResource(R.mipmap.aa_lz_ic2);
        binding.btnRecordDelete.setVisibility(View.INVISIBLE);
        binding.btnRecordDelete.setEnabled(false);
        getRightImageRight().setVisibility(View.INVISIBLE);
        binding.txtName.setText("未开始");
        // Saving copies the live samples into an int array for the static waveform along with the
        // total duration; for example, samples [120, 340, 90] become a three-element array. This
        // copy runs before recordingView.reset() below. Discarding resets everything instead.
        if (toSave) {
            binding.record.setVisibility(View.VISIBLE);

            List<Integer> recordingData = binding.recordingView.getRecordingData();
            int[] amplitudes = new int[recordingData.size()];
            int index = 0;
            for (Integer amplitude : recordingData) {
                amplitudes[index++] = amplitude;
            }
            binding.record.setData(amplitudes, binding.recordingView.getDurationMills(), 0);
        }else {
            resetRecordingState();
        }
        // These run in both branches, after the copy, leaving the live view hidden and reset and
        // the time label at zero.
        binding.recordingView.setVisibility(View.GONE);
        binding.recordingView.reset();
        binding.tvTime.setText(TimeUtils.formatTimeIntervalHourMinSec2(0));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recording);
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_play) {
            // 处理录制事件
            handleRecordButtonClick();
        } else if (viewId == R.id.btn_record_delete) {
            // 处理删除事件
            handleDeleteButtonClick();
        } else if (viewId == R.id.iv_title_right) {
            // 处理保存事件
            handleSaveButtonClick();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioRecorder != null) {
            // The callback is cleared before stopping, so onStopRecord and progress events no
            // longer reach this destroyed screen's views. The recorder comes from getInstance, and
            // the callback holds a reference to this activity.
            audioRecorder.setRecorderCallback(null);
            audioRecorder.stopRecording();
        }
    }
}
