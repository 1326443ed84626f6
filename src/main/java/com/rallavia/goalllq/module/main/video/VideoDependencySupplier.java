/*
 * Supplies one of several dependencies each time invoke runs, chosen by the index fixed at
 * construction. Cases 0, 3 and 4 create a new object on every call.
 */
package com.rallavia.goalllq.module.main.video;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.rallavia.goalllq.data.net.XXRetrofitClient;
import com.rallavia.goalllq.module.main.TabItem;
import com.hftn.base.base.ActivityHost;
import com.hftn.base.di.BaseEntryPoint;
import com.hftn.base.util.LiveDataSource;

import appgraph.SingletonComponentImpl;

import app.util.CommonUtils;

import agreement.ViewActions;

import shared.DefaultValue;

import kotlin.jvm.functions.Function0;

public final class VideoDependencySupplier implements Function0 {
    public final int index;

    public VideoDependencySupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return new TabItem(2);
            case 1:
                // Reaches the singleton graph through the entry point of the ActivityHost instance
                // and reads its config provider; the cast assumes that entry point is a
                // SingletonComponentImpl.
                return ((SingletonComponentImpl) CommonUtils.getEntryPoint(ActivityHost.getInstance(), BaseEntryPoint.class)).configProvider.get();
            case 2:
                return DefaultValue.INSTANCE;
            case 3:
                LiveData liveData = LiveDataSource.get();
                // Cases 3 and 4 map the same source with ViewActions built from different
                // arguments; each map returns a new LiveData that applies the function while
                // observed.
                return Transformations.map(liveData, new ViewActions(3));
            case 4:
                LiveData otherLiveData = LiveDataSource.get();
                return Transformations.map(otherLiveData, new ViewActions(2));
            case 5:
                return XXRetrofitClient.createOkHttpClient();
            // Every index other than 0 to 5, negative ones included, falls through to the Retrofit
            // instance.
            default:
                return XXRetrofitClient.createRetrofit();
        }
    }
}
