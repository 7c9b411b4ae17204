// Stand-in for ZCountDownView (not served): the app only binds it as a view (HuodongPaymentOrderActivity),
// so this is a plain text view that shows what its layout gives it.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownView extends AppCompatTextView {

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
