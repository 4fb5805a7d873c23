package com.talnetra.uuework.net;

import android.app.Dialog;
import android.content.Context;

import com.talnetra.uuework.entity.PartBaseEntity;
import com.talnetra.uuework.utils.NewsToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：请求回调。A body with the success code goes to onSuccess; any other answer shows its
 * message and goes to onFailure, as does a failed request. A dialog handed in is dismissed first.
 */
public abstract class MyCallback<T extends PartBaseEntity> implements Callback<T> {
    private final Context context;
    private final Dialog dialog;

    public MyCallback(Context context) {
        this(context, null);
    }

    public MyCallback(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismiss();
        T body = response.body();
        if (body != null && body.getCode() == PartBaseEntity.SUCCESS) {
            onSuccess(response);
            return;
        }
        String msg = body != null ? body.getMsg() : response.code() + " " + response.message();
        NewsToastUtils.showToast(context, msg);
        onFailure(new Exception(msg));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismiss();
        onFailure(t);
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected abstract void onSuccess(Response<T> response);

    protected abstract void onFailure(Throwable t);
}
