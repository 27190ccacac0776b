/*
 * Lists the saved records of one type, taken from the "name" argument. ThreeMainFragment passes
 * "audio" or "text". showList queries the record DAO by that type on the io scheduler and gives
 * the result to the adapter on the main thread. It runs at setup, after each rename and on each
 * resume. The rename dialog is built once and reused. Tapping a row opens AudioShowActivity with
 * that entry's path.
 */
package com.ixrotra.new_edit_audio_1631.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_audio_1631.widget.dialog.FilenameInputDialog;
import com.ixrotra.new_edit_audio_1631.dao.DatabaseManager;
import com.ixrotra.new_edit_audio_1631.databinding.FraRecordBinding;
import com.ixrotra.new_edit_audio_1631.entitys.RecordEntity;
import com.ixrotra.new_edit_audio_1631.ui.adapter.RecordAdapter;
import com.ixrotra.new_edit_audio_1631.ui.mime.audio.AudioShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseFragment<FraRecordBinding, BasePresenter> {
    /**
     * Record type read from the arguments in initView and used as the findByType filter in every
     * query.
     */
    private String type;
    /**
     * Given to the adapter at construction, then cleared and refilled from each query result.
     */
    private List<RecordEntity> listAda;
    private RecordAdapter adapter;
    //修改名称弹窗
    /**
     * 弹窗构造器
     */
    private FilenameInputDialog.Builder nameInputBuilder;

    /**
     * 弹窗对象
     */
    private FilenameInputDialog nameInputDialog;

    public static RecordFragment newInstance(String type) {
        RecordFragment fragment = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {
        // Requires the arguments that newInstance sets; getArguments() returns null for an
        // instance created without them.
        type = getArguments().getString("name");
        nameInputBuilder = new FilenameInputDialog.Builder(mContext);
        // The dialog is built once per view; each edit tap only resets the builder's name, suffix
        // and callback before calling show.
        nameInputDialog = nameInputBuilder.build();
        listAda = new ArrayList<>();
        adapter = new RecordAdapter(mContext, listAda, R.layout.item_record);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(adapter);
        showList();
    }

    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<RecordEntity>> emitter) throws Exception {
                        // The query runs on an io thread, and only onNext is called. An exception
                        // thrown by the query goes to the error consumer below instead.
                        emitter.onNext(DatabaseManager.getInstance(mContext).getRecordDao().findByType(type));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordEntity>>() {
                    @Override
                    public void accept(List<RecordEntity> list) throws Exception {
                        // Replaces the whole contents, so the rows always match the latest query
                        // for type rather than adding to earlier results.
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

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnEditClickListener(new RecordAdapter.EditClickListener() {
            @Override
            public void onEdit(int position, RecordEntity entity) {
                // Fills the dialog with the entry's current name and a ".wav" suffix; the callback
                // gets the entered name as its data object.
                nameInputBuilder.setNameAndSuffix(entity.getName(),".wav")
                        .setCallback(new BaseAdapterOnClick() {
                            @Override
                            public void baseOnClick(View view, int itemType, Object data) {
                                // Changes the entity in place and calls update from the click
                                // callback. showList then reloads from the database rather than
                                // trusting the in-memory row.
                                entity.setName((String) data);
                                DatabaseManager.getInstance(mContext).getRecordDao().update(entity);
                                ToastUtils.showShort("修改成功");
                                showList();
                            }
                        });
                nameInputDialog.show();
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                RecordEntity recordEntity = (RecordEntity) data;
                // Only the stored path is passed on; no other field of the record goes to the
                // player screen.
                AudioShowActivity.start(mContext, recordEntity.getPath());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that records saved from another screen appear when the user
        // returns; this is in addition to the call in initView.
        showList();
    }
}
