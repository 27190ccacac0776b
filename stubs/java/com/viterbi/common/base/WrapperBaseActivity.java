// Stands in for the maker's framework (com.viterbi.common): activity base that drives the
// included view_toolbar and routes clicks to onClickCallback.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /** Shows the title; the left image goes back. */
    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        getImageViewLeft().setOnClickListener(v -> onBackPressed());
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_left);
    }

    protected ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    /** The toolbar root is the parent of its views (an include's id may replace the root's own). */
    protected void setToolBarBg(Drawable drawable) {
        ((View) getImageViewLeft().getParent()).setBackground(drawable);
    }

    protected void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }

    protected void setRightTitleOnClickListener() {
        findViewById(R.id.tv_title_right).setOnClickListener(this);
    }
}
