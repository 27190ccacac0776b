/*
 * Fills each row's four text views from the entity's four text fields, in order from text1 to
 * text4.
 */
package com.ixrotra.new_edit_audio_1631.ui.adapter;

import android.content.Context;

import com.bsxyyb.sygx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_edit_audio_1631.entitys.PersonalInformationEntity;

import java.util.List;

/**
 * 个人信息
 */
public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {


    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Values are read by position at bind time, and no click handler is set here, so this
        // adapter only displays data.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());

    }


}
