/*
 * Builds the repository used by the ViewModel factory: an API service made by RetrofitClient feeds
 * the HTTP data source, which is combined with the local data source through the repository's
 * getInstance.
 */
package com.melmera.mogu.client.app;

import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.data.source.http.HttpDataSourceImpl;
import com.melmera.mogu.client.data.source.local.LocalDataSourceImpl;
import com.melmera.mogu.client.network.service.MelmeraApiService;
import com.melmera.mogu.client.network.utils.RetrofitClient;

public class Injection {

    public static MelmeraRepository provideMelmeraRepository() {
        // 创建API服务
        MelmeraApiService apiService = RetrofitClient.getInstance().create(MelmeraApiService.class);
        // Each source and the repository come from their own getInstance calls, so whether
        // repeated calls return shared objects depends on those methods.
        return MelmeraRepository.getInstance(
                HttpDataSourceImpl.getInstance(apiService),
                LocalDataSourceImpl.getInstance());
    }
}
