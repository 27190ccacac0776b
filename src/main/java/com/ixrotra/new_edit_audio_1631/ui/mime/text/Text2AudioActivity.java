/*
 * Turns the text passed in the "text" intent extra into speech in a chosen character voice, plays
 * it back, and can save it. On start it gets the service credentials, from SharedPreferences or
 * through a key query, and the presenter then fetches an access token that comes back through
 * getTokenSuccess. Tapping an effect in the four-column grid sends the text with that effect's key
 * to the presenter, which writes the audio to a cache file; downloadAudioSuccess then plays it.
 * The download button asks for storage permission and a confirmation, then copies the last file
 * into the app folder, records it in the database and closes the screen.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.text;

import android.Manifest;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bsxyyb.sygx.R;
import com.demon.fmodsound.FmodSound;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_audio_1631.widget.dialog.FilenameInputDialog;
import com.ixrotra.new_edit_audio_1631.common.PresetData;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.databinding.ActivityText2AudioBinding;
import com.ixrotra.new_edit_audio_1631.entitys.BaiDuKeyEntity;
import com.ixrotra.new_edit_audio_1631.entitys.EffectEntity;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;
import com.ixrotra.new_edit_audio_1631.ui.adapter.EffectAdapter;
import com.ixrotra.new_edit_audio_1631.utils.VTBStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.fmod.FMOD;

public class Text2AudioActivity extends WrapperBaseActivity<ActivityText2AudioBinding, TextAudioPresenter> implements TextAudioView {

    /**
     * token stays null until getTokenSuccess stores it, so synthesis requests sent before the
     * token arrives carry no valid token.
     */
    private String text, token;
    private List<EffectEntity> listAda = new ArrayList<>();
    private EffectAdapter adapter;
    private MediaPlayer mediaPlayer;
    private String mSavePath;
    /**
     * Key of the last tapped effect; the presenter sends it as the per value. It stays empty until
     * an effect is tapped.
     */
    private String anchorKey = "";
    private FilenameInputDialog.Builder nameInputBuilder;
    private FilenameInputDialog nameInputDialog;
    /**
     * hasGeneratedAudio and playPath are both set in downloadAudioSuccess; until then the download
     * button is disabled and the click handler refuses to save.
     */
    private boolean hasGeneratedAudio = false;
    private boolean isPlaying = false;
    private String playPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_text_2_audio);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player before FMOD is closed, so no audio outlives the screen.
        stopPlaying();
        FMOD.close();
    }

    @Override
    public void initView() {
        nameInputBuilder = new FilenameInputDialog.Builder(mContext);
        nameInputDialog = nameInputBuilder.build();
        initToolBar("文字变声");
        text = getIntent().getStringExtra("text");
        listAda = PresetData.getCharacterEffects();
        adapter = new EffectAdapter(mContext, listAda, R.layout.item_effect);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(20));
        binding.recycler.setAdapter(adapter);
        createPresenter(new Text2AudioPresenter(this));
        binding.icDown.setEnabled(false);
        // Both branches end in fetchAccessToken: if the cached key or secret is missing, the key
        // query runs first and queryBaiduKeySuccess stores the pair before asking for the token.
        String shortKey = SharedPreferencesUtil.getString(mContext, "vtb_baidu_type_audio_identify_short_key", "");
        String shortSecret = SharedPreferencesUtil.getString(mContext, "vtb_baidu_type_audio_identify_short_secret", "");
        if(StringUtils.isEmpty(shortKey) || StringUtils.isEmpty(shortSecret)) {
            presenter.queryBaiduKeys("vtb_baidu_type_audio_identify_short");
        } else {
            presenter.fetchAccessToken(mContext);
        }

        CoreManager.getInstance().register(this);
    }

    /**
     * The earlier player is released first, so only one MediaPlayer exists at a time. Playback
     * starts in onPrepared once the asynchronous prepare finishes, and completion or a setup
     * exception both release the player through stopPlaying, leaving mediaPlayer null.
     */
    private void playPath(String path) {
        stopPlaying();
        mediaPlayer = new MediaPlayer();
        AudioAttributes audioAttributes =
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
        mediaPlayer.setAudioAttributes(audioAttributes);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(mContext, Uri.parse(path));

            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            stopPlaying();
        }
    }

    /**
     * Copies the file to "<base>/dearxy/<millis>.wav" and uses the same millisecond count as the
     * record name, for example 12345 gives "12345.wav" named "12345". It then inserts a record of
     * type "text" and finishes the activity.
     */
    private void save(String path) {
        long currentTime = System.currentTimeMillis();
        String currentName =  String.valueOf(currentTime);
        String savePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File file = new File(savePath);
        if(!file.exists()) {
            file.mkdirs();
        }
        savePath = savePath + "/" +currentTime + ".wav";
        VtbFileUtil.copyFile(path, savePath);

        RecordEntity recordEntity = new RecordEntity();
        recordEntity.setPath(savePath);
        recordEntity.setCreateTime(currentTime);
        recordEntity.setName(currentName);
        recordEntity.setType("text");
        DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
        ToastUtils.showShort("保存成功");
        finish();
    }

    /**
     * Does nothing when no player exists, so playPath, the completion listener, effect taps and
     * onDestroy can all call it in any order.
     */
    private void stopPlaying() {
        if (mediaPlayer != null) {
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The checks run in this order: empty text, no audio yet, storage permission, the
        // CoreManager check, then a confirmation dialog. Saving happens only after all of them
        // pass.
        if (view.getId() == R.id.ic_down) {
            if(StringUtils.isEmpty(text)) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
            if (!hasGeneratedAudio) {
                ToastUtils.showShort("请先选择一个音效试听");
                return;
            }
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                    true, true, "", "当前功能需要使用存储权限,点击确定获取",
                    true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isGranted) {
                    if (isGranted) {
                        CoreManager.getInstance().runAfterCheck(Text2AudioActivity.this, new CoreManager.ResultCallback() {
                            @Override
                            public void onResult() {
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确认保存", new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        // With a held file the audio is only copied; otherwise it
                                        // is synthesized again with isSave true, and
                                        // downloadAudioSuccess then calls save on the result.
                                        if(!StringUtils.isEmpty(playPath)){
                                            save(playPath);
                                        } else {
                                            presenter.synthesizeText(mContext, token, text, 5, anchorKey, true);
                                        }
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }
                        });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
                // The adapter hands the item back as Object, so it is cast here. Current playback
                // stops before the new request, and isSave false sends the result to the cache so
                // it is played rather than saved.
                EffectEntity effectEntity = (EffectEntity) entity;
                anchorKey = effectEntity.getKey();
                stopPlaying();
                presenter.synthesizeText(mContext, token, text, 5, anchorKey, false);
            }

        });
    }


    private FmodSound fmodSound;

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {
        // Only entries with the matching type are stored. If none match, the preferences keep
        // their old values and the token request goes out with whatever is stored, possibly empty
        // strings.
        for(BaiDuKeyEntity entity: list) {
            if("vtb_baidu_type_audio_identify_short".equals(entity.getType())) {
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_audio_identify_short_key", entity.getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_audio_identify_short_secret", entity.getSecret());
            }
        }
        presenter.fetchAccessToken(mContext);
    }

    @Override
    public void getTokenSuccess(String token) {
        this.token = token;
    }

    @Override
    public void downloadAudioSuccess(String path, boolean isSave) {
        // A null or empty path is how the presenter reports a failure. On success the path is kept
        // for later saving, the download button is enabled, and the file is either saved or
        // played, depending on isSave.
        if(!StringUtils.isEmpty(path)) {
            playPath = path;
            hasGeneratedAudio = true;
            binding.icDown.setEnabled(true);
            if(isSave) {
                save(path);
            } else {
                playPath(path);
            }
        } else {
            ToastUtils.showShort("文字转语音失败");
        }
    }
}
