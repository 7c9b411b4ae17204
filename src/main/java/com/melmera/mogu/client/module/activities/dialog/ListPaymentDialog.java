/*
 * Shows a list of member payments taken from a PartyingViewModel passed to the constructor. init
 * binds the view model to the data-binding layout and hands its memberPaymentList to a
 * SeeResultAdapter in a vertical RecyclerView. The close icon and the lower text both only dismiss
 * the dialog.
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
import com.melmera.mogu.client.databinding.DialogListPaymentBinding;
import com.melmera.mogu.client.module.activities.adapter.SeeResultAdapter;
import com.melmera.mogu.client.module.activities.model.PartyingViewModel;

public class ListPaymentDialog extends BaseDialogFragment {
    private ImageView icClose;
    private TextView next;
    SeeResultDialog.NextListener nextListener;
    private RecyclerView rvSeeResult;
    PartyingViewModel viewModel;

    public ListPaymentDialog(PartyingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Used by the system when it rebuilds the dialog with its page, after a rotation or a process
     * restore. Such a dialog has no view model, so onCreate closes it before init runs.
     */
    public ListPaymentDialog() {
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
        // DataBindingUtil.bind needs dialog_list_payment to be a data-binding layout, and the
        // model set here drives its bound expressions.
        DialogListPaymentBinding binding = DataBindingUtil.bind(view);
        binding.setModel(viewModel);
        icClose = view.findViewById(R.id.ivCloseDialog);
        next = view.findViewById(R.id.textView38);
        rvSeeResult = view.findViewById(R.id.rvDialogSeeResult);
        // Uses the application context rather than the dialog's, so the layout manager holds no
        // reference to the dialog's activity.
        rvSeeResult.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // Each row uses item_dialog_see_result, and the rows come from the view model's
        // memberPaymentList.
        SeeResultAdapter adapter = new SeeResultAdapter(R.layout.item_dialog_see_result,viewModel.memberPaymentList);
        rvSeeResult.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icClose.setOnClickListener(view1 -> dismiss());

        // Unlike the same button in SeeResultDialog, which calls its listener, this one only
        // closes the dialog.
        next.setOnClickListener(view12 -> {
                dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_payment;
    }

    public interface NextListener{
        void callBack();
    }
    public void setNextListener(SeeResultDialog.NextListener nextListener) {
        this.nextListener = nextListener;
    }
}
