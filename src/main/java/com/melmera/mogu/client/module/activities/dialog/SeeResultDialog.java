/*
 * Lists member payments from a PayBillViewModel given to the constructor and lets the user move on
 * to a next step. init binds the model to the data-binding layout and shows its memberPaymentList
 * through a SeeResultAdapter in a vertical RecyclerView. The close icon dismisses the dialog,
 * while the lower text calls the NextListener set through setNextListener and leaves any closing
 * to that listener.
 */
package com.melmera.mogu.client.module.activities.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.DialogSeeResultBinding;
import com.melmera.mogu.client.module.activities.adapter.SeeResultAdapter;
import com.melmera.mogu.client.module.activities.model.PayBillViewModel;

public class SeeResultDialog extends BaseDialogFragment {
    private ImageView icClose;
    private TextView next;
    NextListener nextListener;
    private RecyclerView rvSeeResult;
    PayBillViewModel viewModel;

    public SeeResultDialog(PayBillViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Used by the system when it rebuilds the dialog with its page, after a rotation or a process
     * restore. Such a dialog has no view model and no listener, so onCreate closes it before init
     * runs.
     */
    public SeeResultDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void init(View view) {
        DialogSeeResultBinding binding = DataBindingUtil.bind(view);
        // The bound expressions in dialog_see_result read from this model.
        binding.setModel(viewModel);
        icClose = view.findViewById(R.id.ivCloseDialog);
        next = view.findViewById(R.id.textView38);
        rvSeeResult = view.findViewById(R.id.rvDialogSeeResult);
        // The application context keeps the layout manager from holding a reference to the
        // dialog's activity.
        rvSeeResult.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // Rows use item_dialog_see_result and come from the view model's memberPaymentList.
        SeeResultAdapter adapter = new SeeResultAdapter(R.layout.item_dialog_see_result,viewModel.memberPaymentList);
        rvSeeResult.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icClose.setOnClickListener(view1 -> dismiss());

        next.setOnClickListener(view12 -> {
            // This is called without a null check, so setNextListener must run before the user can
            // tap. The dialog stays open after the call.
            nextListener.callBack();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_see_result;
    }

    public interface NextListener{
        void callBack();
    }
    public void setNextListener(NextListener nextListener) {
        this.nextListener = nextListener;
    }
}
