/*
 * Renders a five-tab bottom bar inflated from view_main_label and tracks which tab is selected. A
 * tap on any tab container goes through one shared click listener, which maps the view ID to a tab
 * name and passes it to showView. showView dispatches to the matching setter. Each setter swaps
 * all five icons so one shows its selected image, then reports that tab's on-screen label text to
 * the registered OnMainLabelViewListener, if there is one. Hosts can also call showView or a
 * setter directly to select a tab from code.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmera.mogu.client.R;

public class MainLabelView extends LinearLayout{

    private Context mContext;
    private RelativeLayout ryHome;
    private ImageView ivHome;
    private TextView tvHome;
    private RelativeLayout ryNearby;
    private ImageView ivNearby;
    private TextView tvNearby;
    private RelativeLayout ryInitiate;
    private ImageView ivInitiate;
    private TextView tvInitiate;
    private RelativeLayout ryDiscover;
    private ImageView ivDiscover;
    private TextView tvDiscover;
    private RelativeLayout ryMine;
    private ImageView ivMine;
    private TextView tvMine;

    /**
     * Optional; while null, tab changes still update the icons but nobody is told.
     */
    private OnMainLabelViewListener onMainLabelViewListener;

    /**
     * All three constructors end in initView, so the bar is built the same way whether it is
     * created in code or inflated from XML.
     */
    public MainLabelView(Context context){
        super(context);
        initView(context);
    }
    public MainLabelView(Context context,@Nullable AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }
    public MainLabelView(Context context,@Nullable AttributeSet attrs,int defStyleAttr){
        super(context, attrs,defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout and returns this, so the lookups below search the bar's own subtree.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_main_label, this);
        ryHome = inflate.findViewById(R.id.ryHome);
        ivHome = inflate.findViewById(R.id.ivHome);
        tvHome = inflate.findViewById(R.id.tvHome);
        ryNearby = inflate.findViewById(R.id.ryNearby);
        ivNearby = inflate.findViewById(R.id.ivNearby);
        tvNearby = inflate.findViewById(R.id.tvNearby);
        ryInitiate = inflate.findViewById(R.id.ryInitiate);
        ivInitiate = inflate.findViewById(R.id.ivInitiate);
        tvInitiate = inflate.findViewById(R.id.tvInitiate);
        ryDiscover = inflate.findViewById(R.id.ryDiscover);
        ivDiscover = inflate.findViewById(R.id.ivDiscover);
        tvDiscover = inflate.findViewById(R.id.tvDiscover);
        ryMine = inflate.findViewById(R.id.ryMine);
        ivMine = inflate.findViewById(R.id.ivMine);
        tvMine = inflate.findViewById(R.id.tvMine);

        // The listener field is already non-null here because field initializers run right after
        // super() returns, before the constructor body calls initView.
        ryHome.setOnClickListener(listener);
        ryNearby.setOnClickListener(listener);
        ryInitiate.setOnClickListener(listener);
        ryDiscover.setOnClickListener(listener);
        ryMine.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            // Only the five containers registered in initView route here; any other ID falls back
            // to Home.
            switch (v.getId()){
                case R.id.ryHome:
                    showView("Home");
                    break;
                case R.id.ryNearby:
                    showView("Nearby");
                    break;
                case R.id.ryInitiate:
                    showView("Initiate");
                    break;
                case R.id.ryDiscover:
                    showView("Discover");
                    break;
                case R.id.ryMine:
                    showView("Mine");
                    break;
                default:
                    showView("Home");
                    break;
            }
        }
    };

    /**
     * Nothing records the previous selection, so selecting the current tab again reapplies the
     * icons and notifies the listener again.
     */
    public void setHome(){
        ivHome.setImageResource(R.mipmap.icon_main_home_selected);
        ivNearby.setImageResource(R.mipmap.icon_main_nearby_unselected);
        ivInitiate.setImageResource(R.mipmap.icon_main_initiate_unselected);
        ivDiscover.setImageResource(R.mipmap.icon_main_discover_unselected);
        ivMine.setImageResource(R.mipmap.icon_main_mine_unselected);

        // The listener gets the TextView's displayed text, not the "Home" constant; if that text
        // differs from the five names, passing it back into showView reaches the default branch
        // and selects Home.
        if (null != onMainLabelViewListener){ onMainLabelViewListener.showView(tvHome.getText().toString()); }
    }

    public void setNearby(){
        ivHome.setImageResource(R.mipmap.icon_main_home_unselected);
        ivNearby.setImageResource(R.mipmap.icon_main_nearby_selected);
        ivInitiate.setImageResource(R.mipmap.icon_main_initiate_unselected);
        ivDiscover.setImageResource(R.mipmap.icon_main_discover_unselected);
        ivMine.setImageResource(R.mipmap.icon_main_mine_unselected);

        if (null != onMainLabelViewListener){ onMainLabelViewListener.showView(tvNearby.getText().toString()); }
    }

    public void setInitiate(){
        ivHome.setImageResource(R.mipmap.icon_main_home_unselected);
        ivNearby.setImageResource(R.mipmap.icon_main_nearby_unselected);
        ivInitiate.setImageResource(R.mipmap.icon_main_initiate_selected);
        ivDiscover.setImageResource(R.mipmap.icon_main_discover_unselected);
        ivMine.setImageResource(R.mipmap.icon_main_mine_unselected);

        if (null != onMainLabelViewListener){ onMainLabelViewListener.showView(tvInitiate.getText().toString()); }
    }

    public void setDiscover(){
        ivHome.setImageResource(R.mipmap.icon_main_home_unselected);
        ivNearby.setImageResource(R.mipmap.icon_main_nearby_unselected);
        ivInitiate.setImageResource(R.mipmap.icon_main_initiate_unselected);
        ivDiscover.setImageResource(R.mipmap.icon_main_discover_selected);
        ivMine.setImageResource(R.mipmap.icon_main_mine_unselected);

        if (null != onMainLabelViewListener){ onMainLabelViewListener.showView(tvDiscover.getText().toString()); }
    }

    public void setMine(){
        ivHome.setImageResource(R.mipmap.icon_main_home_unselected);
        ivNearby.setImageResource(R.mipmap.icon_main_nearby_unselected);
        ivInitiate.setImageResource(R.mipmap.icon_main_initiate_unselected);
        ivDiscover.setImageResource(R.mipmap.icon_main_discover_unselected);
        ivMine.setImageResource(R.mipmap.icon_main_mine_selected);

        if (null != onMainLabelViewListener){ onMainLabelViewListener.showView(tvMine.getText().toString()); }
    }

    /**
     * Names are matched exactly and case-sensitively, so any other string selects Home; a null
     * argument throws NullPointerException because a Java string switch calls hashCode on it.
     */
    public void showView(String text){
        switch (text){
            case "Home":
                setHome();
                break;
            case "Nearby":
                setNearby();
                break;
            case "Initiate":
                setInitiate();
                break;
            case "Discover":
                setDiscover();
                break;
            case "Mine":
                setMine();
                break;
            default:
                setHome();
                break;
        }
    }

    /**
     * Registering a listener does not replay the current selection; only the next tab change is
     * reported.
     */
    public void setOnMainLabelViewListener(OnMainLabelViewListener onMainLabelViewListener) {
        this.onMainLabelViewListener = onMainLabelViewListener;
    }

    public interface OnMainLabelViewListener{
        void showView(String text);
    }
}
