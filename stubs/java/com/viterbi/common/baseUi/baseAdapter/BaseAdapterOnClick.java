// Stands in for the maker's framework (com.viterbi.common): generic click callback.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int itemType, Object data);
}
