/*
 * Runs a paged party search by theme and keeps the results in one list that the adapter also
 * shows, and lets the user follow or unfollow an account. getSearchList sends the request,
 * replaces or appends results, moves to the next page and reports load-more state through
 * loadMoreType. laodMoreData asks for another page only while fewer items are held than the last
 * reply's total, reusing the theme of the previous search. Follow and unfollow results go out
 * through isFollow and short toasts.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.adapter.SearchAdapter;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.request.SearchRequest;
import com.melmera.mogu.client.network.response.PartyListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @content TODO-默认界面搜索模块
 */
public class SearchViewModel extends ToolbarViewModel<MelmeraRepository> {
    /**
     * Carries the same searchBeanList instance after each successful page, so observers get the
     * whole accumulated list, not just the new page.
     */
    public SingleLiveEvent<List<PartyListResponse>> singleLiveEvent = new SingleLiveEvent<>();
    /**
     * 加载更多的状态，item多选布局
     */
    public SingleLiveEvent<Integer> loadMoreType = new SingleLiveEvent<>();
    /**
     * Set to true after a successful follow and to false after a successful unfollow.
     */
    public SingleLiveEvent<Boolean> isFollow = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isNoData = new SingleLiveEvent<>();

    /**
     * Data from the last successful reply, whose total drives both laodMoreData and the
     * end-of-list check; it starts as an empty instance so getTotal can be called before any
     * search.
     */
    private BackListResponse backListResponse = new BackListResponse<>();

    /**
     * The adapter is built over this exact list, so what is cleared or appended here is what it
     * shows.
     */
    public List<PartyListResponse> searchBeanList;

    public SearchAdapter searchAdapter;

    private SearchRequest searchRequest;

    /**
     * Carries the page number and query timestamp from one request to the next.
     */
    private BaseListRequest<SearchRequest> baseListRequest;
    /**
     * Theme of the most recent search, repeated by laodMoreData.
     */
    private String text;
    /**
     * Current user's account id, read once from the "user_info" preferences.
     */
    public String id;

    public SearchViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("聚会搜索");
        searchBeanList = new ArrayList<>();
        searchAdapter = new SearchAdapter(R.layout.item_home, searchBeanList);
        id = SPUtils.getInstance("user_info").getString("user_info_id");
    }

    /**
     * 加载更多数据
     */
    public void laodMoreData() {
        // With a total of 25 and 20 items held, another page is requested; with 25 held, nothing
        // happens.
        if (searchBeanList.size() < backListResponse.getTotal()) {
            getSearchList(text, true);
        }
    }

    /**
     * 搜索查询聚会
     *
     * @param text   搜索的主题
     * @param isMore 是否为加载更多
     */
    public void getSearchList(String text, boolean isMore) {
        // Stored so a later load more repeats this theme.
        this.text = text;
        // The search request is created once and then reused. A new search starts a list request
        // at the first page; loading more carries on from the page the last reply left.
        if (searchRequest == null) {
            searchRequest = new SearchRequest(text);
        } else {
            searchRequest.setTheme(text);
        }
        if (baseListRequest == null || !isMore) {
            baseListRequest = new BaseListRequest<>(searchRequest);
        } else {
            baseListRequest.setParameter(searchRequest);
        }

        addDisposable(model.searchPartyByTheme(baseListRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(partyResponse -> {
                    // Set to 0 first, so a non-200 reply or an error still leaves a settled state;
                    // only a 200 reply moves it on to 1 or 2.
                    loadMoreType.setValue(0);
                    if (("200").equals(partyResponse.getSubCode())) {
                        // A new search replaces the list, while load more appends to it.
                        if (!isMore) {
                            searchBeanList.clear();
                        }
                        searchBeanList.addAll(partyResponse.getData().getList());
                        singleLiveEvent.setValue(searchBeanList);

                        backListResponse = partyResponse.getData();

                        // The page moves on only after a success, so a failed load more asks for
                        // the same page again; the reply's query timestamp goes out with the next
                        // request.
                        baseListRequest.setPage(baseListRequest.getPage() + 1);
                        baseListRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());

                        // With a total of 25, holding 25 gives 1 (nothing more to load) and
                        // holding 20 gives 2 (more pages remain).
                        if (backListResponse.getTotal() <= searchBeanList.size()) {
                            loadMoreType.setValue(1);
                        } else {
                            loadMoreType.setValue(2);
                        }
                    }
                }, throwable -> loadMoreType.setValue(0)));
    }

    /**
     * 添加关注
     *
     * @param id 关注的人id
     */
    public void addHomeFollow(String id) {
        RemoveUserConcernRequest request = new RemoveUserConcernRequest(id);
        request.setConcernAccountId(id);
        addDisposable(model.insertUserConcern(request)
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // Only subcode "200" counts as followed; any other code or an error shows the
                    // failure toast and leaves isFollow unchanged.
                    if (response.getSubCode().equals("200")) {
                        isFollow.setValue(true);
                        ToastUtils.showShort("关注成功");
                    } else {
                        ToastUtils.showShort("关注失败");
                    }
                }, throwable -> ToastUtils.showShort("关注失败")));
    }

    /**
     * 取消关注人
     *
     * @param id 取消关注的人id
     */
    public void removeUserConcern(String id) {
        addDisposable(model.removeUserConcern(new RemoveUserConcernRequest(id))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // Non-200 replies and errors are dropped with no toast, and isFollow keeps its
                    // value.
                    if (("200").equals(response.getSubCode())) {
                        isFollow.setValue(false);
                        ToastUtils.showShort("取消关注");
                    }
                }, throwable -> {
                }));
    }
}
