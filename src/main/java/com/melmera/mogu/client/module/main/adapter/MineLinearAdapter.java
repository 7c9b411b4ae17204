/*
 * Renders a profile list in five row types, a text row, a picture row and three further layouts,
 * each bound to a MineBean through data binding. For every type except the picture row, convert
 * also shows the party label when the item's dynamic response marks it as a party. It also hides
 * the top divider on the first position and the bottom divider on the last. Several views are
 * registered for click and long-click callbacks, and a static imageUrl binding adapter loads
 * images for the layouts.
 */
package com.melmera.mogu.client.module.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMineBinding;
import com.melmera.mogu.client.databinding.ItemMineOneBinding;
import com.melmera.mogu.client.databinding.ItemMinePictureBinding;
import com.melmera.mogu.client.databinding.ItemMineThreeBinding;
import com.melmera.mogu.client.databinding.ItemMineTwoBinding;
import com.melmera.mogu.client.module.main.bean.MineBean;

import java.util.List;

public class MineLinearAdapter extends BaseMultiItemQuickAdapter<MineBean, BaseViewHolder> {

    public MineLinearAdapter(@Nullable List<MineBean> data) {
        super(data);
        // Each type constant is tied to one layout, and convert switches on the same constants
        // through the holder's view type.
        addItemType(MineBean.MINE_TEXT, R.layout.item_mine);
        addItemType(MineBean.MINE_PICTUTE, R.layout.item_mine_picture);
        addItemType(MineBean.MINE_ONE, R.layout.item_mine_one);
        addItemType(MineBean.MINE_TWO, R.layout.item_mine_two);
        addItemType(MineBean.MINE_THREE, R.layout.item_mine_three);
        // The label view reports taps only, while the dynamic area, the photo and the three image
        // views also report long presses.
        addChildClickViewIds(R.id.rlDynamic, R.id.ivPhoton, R.id.llLable, R.id.ivOne, R.id.ivTwo, R.id.ivThree);
        addChildLongClickViewIds(R.id.rlDynamic, R.id.ivPhoton, R.id.ivOne, R.id.ivTwo, R.id.ivThree);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        // Switches on the holder's view type, which comes from the item's type, so the binding
        // class used matches the layout that was inflated for that type.
        switch (helper.getItemViewType()) {
            case MineBean.MINE_TEXT: {
                ItemMineBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.setBean(item);
                binding.executePendingBindings();

                // The item's dynamic response must be present; its party flag decides whether the
                // label is shown, and GONE removes it from the layout.
                if (item.getFindUserDynamicResponse().isIsParty()) {
                    binding.llLable.setVisibility(View.VISIBLE);
                } else {
                    binding.llLable.setVisibility(View.GONE);

                }
                // Position 1 loses its top line, the position equal to the data count loses its
                // bottom line, and positions in between keep both; for example, with four items,
                // position 4 keeps only its top line.
                if (helper.getLayoutPosition() == 1) {
                    binding.viewTopLine.setVisibility(View.INVISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                } else if (helper.getLayoutPosition() == getData().size()) {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                break;
            }
            case MineBean.MINE_PICTUTE: {
                // The picture row only binds the bean; it has no label or divider handling.
                ItemMinePictureBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.setBean(item);
                binding.executePendingBindings();

            }

            // This break sits after the case block but still ends the case, so the picture row
            // does not fall into MINE_ONE.
            break;
            case MineBean.MINE_ONE: {
                ItemMineOneBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.setBean(item);
                binding.executePendingBindings();

                if (item.getFindUserDynamicResponse().isIsParty()) {
                    binding.llLable.setVisibility(View.VISIBLE);
                } else {
                    binding.llLable.setVisibility(View.GONE);

                }
                if (helper.getLayoutPosition() == 1) {
                    binding.viewTopLine.setVisibility(View.INVISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                } else if (helper.getLayoutPosition() == getData().size()) {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                break;
            }
            case MineBean.MINE_TWO: {
                ItemMineTwoBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.setBean(item);
                binding.executePendingBindings();

                if (item.getFindUserDynamicResponse().isIsParty()) {
                    binding.llLable.setVisibility(View.VISIBLE);
                } else {
                    // Here the label is made INVISIBLE rather than GONE, so it keeps its space
                    // when hidden.
                    binding.llLable.setVisibility(View.INVISIBLE);

                }
                if (helper.getLayoutPosition() == 1) {
                    binding.viewTopLine.setVisibility(View.INVISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                } else if (helper.getLayoutPosition() == getData().size()) {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                break;
            }
            case MineBean.MINE_THREE: {
                ItemMineThreeBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.setBean(item);
                binding.executePendingBindings();

                if (item.getFindUserDynamicResponse().isIsParty()) {
                    binding.llLable.setVisibility(View.VISIBLE);
                } else {
                    binding.llLable.setVisibility(View.GONE);

                }
                if (helper.getLayoutPosition() == 1) {
                    binding.viewTopLine.setVisibility(View.INVISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                } else if (helper.getLayoutPosition() == getData().size()) {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.viewTopLine.setVisibility(View.VISIBLE);
                    binding.viewBottomLine.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Any other view type is left as it was inflated.
            default:

        }
    }


    /**
     * Data binding calls this for any ImageView that carries imageUrl, loading the image through
     * the shared image helper with the application context.
     */
    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView imageView, String imageUrl) {
        GlideImageUtils.display(AppUtils.getAppContext(), imageView, imageUrl);
    }
}
