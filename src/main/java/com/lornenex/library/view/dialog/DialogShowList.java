/*
 * An abstract bottom sheet that lists the given items in a ListView. Each row is filled by the
 * subclass's itemView, which also receives the DialogView so a row can close it. The adapter and
 * list are built inside convert, which DialogView calls from onCreate, so nothing is laid out
 * until the first show. The list height is then fixed from the first row's measured height, capped
 * at four rows.
 */
package com.lornenex.library.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lornenex.library.R;
import com.lornenex.library.adapter.common.adapter.CommonAdapter;
import com.lornenex.library.adapter.common.impl.OnCommonImpl;
import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;

import java.util.List;

public abstract class DialogShowList<T> {
    private DialogView dialogView;


    /**
     * Created in convert, so it stays null until the dialog is first shown.
     */
    private CommonAdapter<T> mCommonAdapter;


    public DialogShowList(Context context, List<T> list) {
        dialogView = new DialogView(context, R.layout.liquor_dialog_showlist, DialogView.BOTTOM) {
            @Override
            public void convert(View contextView) {
                ListView listView = contextView.findViewById(R.id.listView);


                mCommonAdapter = new CommonAdapter<T>(context);
                // Registers one row type whose itemViewType is true for every item, so each row
                // inflates liquor_dialog_showlist_item and is filled through itemView.
                mCommonAdapter.addItemView(new OnCommonImpl<T>() {
                    @Override
                    public int itemViewLayout() {
                        return R.layout.liquor_dialog_showlist_item;
                    }

                    @Override
                    public boolean itemViewType(T t) {
                        return true;
                    }

                    @Override
                    public void itemViewConvert(CommonViewHolder holder, T t, int position) {
                        itemView(dialogView, holder, t, position);
                    }
                });

                // The given list is handed to the adapter at creation; later changes to the
                // constructor argument are not re-read here.
                mCommonAdapter.setData(list);

                listView.setAdapter(mCommonAdapter);

                // Must follow setAdapter, because setListViewHeight reads the adapter back from
                // the ListView and leaves the height untouched when there is none.
                setListViewHeight(listView);

            }
        };
    }

    /**
     * Height comes from measuring row 0 only. This assumes every row is as tall as the first; an
     * empty list gets zero height.
     */
    private void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int count = listAdapter.getCount();
            int oneHeight = 0;
            if (count > 0) {
                View listItem = listAdapter.getView(0, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                oneHeight = listItem.getMeasuredHeight();
            }
            LinearLayout.LayoutParams params = null;

            // Show at most four items
            if (count <= 4) {
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (oneHeight * count));
            } else if (count > 4) {
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (oneHeight * 4));
            }

            // For example, 120-pixel rows with 6 items give 480 pixels, so four rows show and the
            // rest scroll; 3 items give 360 pixels.
            listView.setLayoutParams(params);
        }
    }

    /**
     * Fills one row; position is the item's index in the list, and dialogView lets the row dismiss
     * the sheet.
     */
    public abstract void itemView(DialogView dialogView, CommonViewHolder holder, T t, int position);


    public void setCancelable(boolean state) {
        dialogView.setCancelable(state);
    }


    public void setCanceledOnTouchOutside(boolean state) {
        dialogView.setCanceledOnTouchOutside(state);
    }

    public void show() {
        dialogView.show();
    }

    public void dismiss() {
        dialogView.dismiss();
    }

}
