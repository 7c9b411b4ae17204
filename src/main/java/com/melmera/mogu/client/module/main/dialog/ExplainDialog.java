/*
 * Shows the title and explanation of one ranking, picked by a 1-based position. The position is
 * stored first and drawn once the views exist: onViewCreated draws it, and setTvTitleRanking
 * redraws it straight away only when the views are already bound.
 */
package com.melmera.mogu.client.module.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;

/**
 * How a ranking is made. The position is the ranking pager's real page: 1 popularity, 2 goddess,
 * 3 male god, 4 rich, 5 newcomer. It may be set before or while the dialog shows.
 */
public class ExplainDialog extends BaseDialogFragment {

    private static final String[] TITLES = {"人气榜", "女神榜", "男神榜", "富豪榜", "萌新榜"};
    private static final String[] CONTENTS = {
            "人气榜按用户收到礼物的人气值排名，收到的礼物越多，排名越靠前。",
            "女神榜按女性用户收到礼物的人气值排名。",
            "男神榜按男性用户收到礼物的人气值排名。",
            "富豪榜按用户送出礼物的人气值排名，送出的礼物越多，排名越靠前。",
            "萌新榜按注册七天内的新用户收到礼物的人气值排名。"};

    private TextView tvTitleRanking;
    private TextView tvContent;
    /**
     * Starts at 1, so a dialog shown without a setter call explains the first entry (人气榜).
     */
    private int position = 1;

    @Override
    protected void init(View view) {
        tvTitleRanking = view.findViewById(R.id.tvTitleRanking);
        tvContent = view.findViewById(R.id.tvContent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
        showRanking();
    }

    /**
     * Before init has found the views, only the value is stored, and onViewCreated's showRanking
     * draws it later. This avoids touching null views.
     */
    public void setTvTitleRanking(int position) {
        this.position = position;
        if (tvTitleRanking != null) {
            showRanking();
        }
    }

    private void showRanking() {
        // Clamps into 0..4, so no position can overrun the arrays. For example, 3 gives index 2
        // (男神榜); 0 or a negative value gives 0; 7 gives min(6, 4) = 4 (萌新榜).
        int index = Math.max(0, Math.min(position - 1, TITLES.length - 1));
        // The title is the list name followed by 说明. TITLES and CONTENTS are parallel, so an entry
        // added to one needs its partner in the other.
        tvTitleRanking.setText(TITLES[index] + "说明");
        tvContent.setText(CONTENTS[index]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_explain;
    }
}
