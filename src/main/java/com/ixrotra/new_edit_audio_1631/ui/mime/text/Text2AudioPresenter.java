/*
 * Carries out the screen's three network steps and reports each result back through TextAudioView.
 * It looks up the credential list, exchanges the stored key and secret for an access token, and
 * requests speech for a text, streaming the reply into a file. The activity chains these calls:
 * the key lookup leads to the token fetch, and the token is then passed into every synthesis
 * request. Each request shows the view's loading dialog first.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.text;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.ixrotra.new_edit_audio_1631.entitys.BaiDuKeyEntity;
import com.ixrotra.new_edit_audio_1631.entitys.BaiDuTokenResponeEntity;
import com.ixrotra.new_edit_audio_1631.entitys.VtbBaseRespone;
import com.ixrotra.new_edit_audio_1631.utils.VTBTimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class Text2AudioPresenter extends BaseCommonPresenter<TextAudioView> implements TextAudioPresenter {

    public Text2AudioPresenter(TextAudioView view) {
        super(view);
    }

    @Override
    public void queryBaiduKeys(String type) {
        view.showLoadingDialog();
        String url = "https://resource.app-service.example/app/list?types=" + type;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack<Object>() {
            @Override
            public void onError(APIException exception) {
                super.onError(exception);
            }

            @Override
            public void onNext(Object o) {
                // The untyped result is turned back into JSON and parsed as VtbBaseRespone, and
                // its data is parsed again as a typed list through TypeToken. The view is called
                // only when the code is 10000 and the list is non-null; otherwise a toast is
                // shown.
                VtbBaseRespone vtbBaseRespone = mGson.fromJson(mGson.toJson(o), VtbBaseRespone.class);
                if (vtbBaseRespone.getCode() == 10000) {
                    List<BaiDuKeyEntity> baiDuKeyEntityList = mGson.fromJson(mGson.toJson(vtbBaseRespone.getData()), new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType());
                    if (baiDuKeyEntityList != null) {
                        view.queryBaiduKeySuccess(baiDuKeyEntityList);
                    } else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }

    @Override
    public void fetchAccessToken(Context mContext) {
        view.showLoadingDialog();
        // These are the values stored by the activity's queryBaiduKeySuccess; if they were never
        // stored, empty strings go into the query.
        String key = SharedPreferencesUtil.getString(mContext, "vtb_baidu_type_audio_identify_short_key", "");
        String secret = SharedPreferencesUtil.getString(mContext, "vtb_baidu_type_audio_identify_short_secret", "");
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + key + "&client_secret=" + secret;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack<Object>() {
            @Override
            public void onError(APIException exception) {
                super.onError(exception);
            }

            @Override
            public void onNext(Object o) {
                BaiDuTokenResponeEntity baiDuTokenResponeEntity = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);
                // A reply without an access_token causes no callback, so the view's token stays as
                // it was.
                if (!StringUtils.isEmpty(baiDuTokenResponeEntity.getAccess_token())) {
                    view.getTokenSuccess(baiDuTokenResponeEntity.getAccess_token());
                }
            }
        });
    }

    @Override
    public void synthesizeText(Context mContext, String token, String content, int spd, String per, boolean isSave) {
        view.showLoadingDialog();
        // The text is percent-encoded twice: a space becomes %20 and then %2520.
        String codedContent = Uri.encode(Uri.encode(content));
        // A fresh random cuid is generated for each request.
        String cuid = UUID.randomUUID().toString();
        // spd and per are passed through unchanged; per carries the effect key chosen in the
        // activity.
        String url = "https://tsn.baidu.com/text2audio?tex=" + codedContent + "&tok=" + token + "&aue=6&lan=zh&ctp=1&cuid=" +
                cuid + "&spd=" + spd + "&per=" + per;
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onError(APIException exception) {
                super.onError(exception);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                InputStream is = null;
                OutputStream fos = null;
                try {
                    File file;
                    // isSave chooses the destination: the app's "dearxy" folder with a timestamped
                    // name, or a timestamped temp file in the cache directory for previews.
                    if(isSave) {
                        String parentPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
                        String audioName = "文字变声" + VTBTimeUtils.currentDateParserLong() + ".wav";
                        file = new File(parentPath, audioName);
                    } else {
                        File cacheDir = mContext.getCacheDir();
                        String tempFileName = "temp_text2audio_" + VTBTimeUtils.currentDateParserLong() + ".wav";
                        file = new File(cacheDir, tempFileName);
                    }

                    // Creates missing parent directories so the FileOutputStream below can open
                    // the file.
                    File parentFile = file.getParentFile();
                    if(parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    is = responseBody.byteStream();
                    // An error comes back as a JSON body; only an audio body is a synthesis.
                    MediaType type = responseBody.contentType();
                    if (type == null || !"audio".equals(type.type())) {
                        throw new IOException("not audio: " + type);
                    }
                    // The file is opened only after the content-type check, so a non-audio reply
                    // creates no file and goes to the catch, which reports a null path.
                    fos = new FileOutputStream(file);
                    // Copies the body in 8 KB chunks until read returns -1, the end of the stream.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();

                    // The path is handed to the view only after the whole body has been written
                    // and flushed.
                    view.downloadAudioSuccess(file.getPath(), isSave);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.downloadAudioSuccess(null, isSave);
                } finally {
                    // Both streams are closed here whether the copy succeeded or failed.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.downloadAudioSuccess(null, isSave);
                    }
                }
            }
        });
    }
}
