// Stands in for the maker's framework (com.viterbi.common): result callback of a request.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    public void onError(APIException exception) {
        ToastUtils.showShort(exception.getMessage() == null ? "请求失败" : exception.getMessage());
    }
}
