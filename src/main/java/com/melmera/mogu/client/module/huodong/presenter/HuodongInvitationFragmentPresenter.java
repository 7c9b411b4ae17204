/*
 * Finds users near a given place and fills the view's list with them, or tells the view there is
 * nothing to show. All four search values go into one request as top-level parameters. An empty
 * result and a failed request both end in setFailData; a failure also shows its message first.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.view.HuodongInvitationFragmentView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 在家附近热度人数
 */

public class HuodongInvitationFragmentPresenter extends BasePresenter<HuodongInvitationFragmentView> {

	public HuodongInvitationFragmentPresenter(HuodongInvitationFragmentView mvpView) {
		super(mvpView);
	}


	/**
	 * 查询附近用户
	 *
	 * @param addressCode 地址code
	 * @param lat         纬度
	 * @param lon         经度
	 * @param radius      半径
	 */
	public void selNearbyUser(String addressCode, double lat, double lon, int radius) {
		if (mvpView != null) {
			mvpView.showLoading();
			RequestParam requestParam = new RequestParam();
			// All four arguments are sent unchanged. Nothing here checks the coordinates or the
			// radius.
			RequestParam.Builder builder = requestParam.addParameterAtTopLevel("addressCode", addressCode)
					.addParameterAtTopLevel("lat", lat)
					.addParameterAtTopLevel("lon", lon)
					.addParameterAtTopLevel("radius", radius)
					.build();
			Call<BaseModel<List<UserInfoEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class,
					true).selNearbyUser(builder);
			call.enqueue(new BaseCallBack<BaseModel<List<UserInfoEntity>>>() {
				@Override
				public void onSuccess(Response<BaseModel<List<UserInfoEntity>>> response) throws Exception {
					mvpView.hideLoading();
					// Any list of one or more users goes to setListData. A list of size 0 takes
					// the setFailData branch, so the view treats an empty result the same way as a
					// failed request.
					if (response.body().getData().size() > 0) {
						mvpView.setListData(response.body().getData());
					} else {
						mvpView.setFailData();
					}

				}

				@Override
				public void onFailure(String msg) {
					mvpView.hideLoading();
					mvpView.showMessage(msg);
					// After the message is shown, the view is put into the same empty state as for
					// a zero-size result.
					mvpView.setFailData();
				}
			});
		}
	}


}
