/*
 * Concrete binding for item_dynamic_others4 that pushes a FindUserDynamicResponse into a
 * three-image dynamic item. The constructor maps 16 view slots, clears the bound views' tags and
 * calls invalidateAll. setBean and setVariable raise bit 0x1 and request a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and zeroes the bits under the object's lock, reads
 * every value from one snapshot of mBean, and writes texts, visibility and image URLs only when a
 * bit in mask 0x3 is set, so both kinds of change lead to a full refresh.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;

public class ItemDynamicOthers4BindingImpl extends ItemDynamicOthers4Binding {

	/**
	 * No include tags, so mapBindings resolves no nested bindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views that have ids but no expressions go into slots 11 to 15; the bound views occupy slots
	 * 0 to 10.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.viewTopLine, 11);
		sViewsWithIds.put(R.id.viewCircle, 12);
		sViewsWithIds.put(R.id.viewBottomLine, 13);
		sViewsWithIds.put(R.id.rlTop, 14);
		sViewsWithIds.put(R.id.llPicture, 15);
	}
	/**
	 * The TextView in slot 10 has no id and so no public field; it receives the party theme.
	 */
	@NonNull
	private final TextView mboundView10;

	/**
	 * Sixteen slots, indexes 0 to 15, filled by walking the root view once.
	 */
	public ItemDynamicOthers4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	/**
	 * Slot order follows the layout: slot 0 is the ConstraintLayout root, slots 6 to 8 are the
	 * three images, and slots 11 to 15 come from sViewsWithIds.
	 */
	private ItemDynamicOthers4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[15]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.RelativeLayout) bindings[14]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[13]
			, (android.view.View) bindings[12]
			, (android.view.View) bindings[11]
			);
		// Clears the slot-lookup tag on each bound view once mapping is done.
		this.ivThree1.setTag(null);
		this.ivThree2.setTag(null);
		this.ivThree3.setTag(null);
		this.llLable.setTag(null);
		this.mboundView10 = (android.widget.TextView) bindings[10];
		this.mboundView10.setTag(null);
		this.rlDynamic.setTag(null);
		this.tvBoutique.setTag(null);
		this.tvContent.setTag(null);
		this.tvLabel.setTag(null);
		this.tvTime.setTag(null);
		this.tvTop.setTag(null);
		// Stores this binding on the root so DataBindingUtil can later look it up from that view.
		setRootTag(root);
		// Requests the first full bind right away, so a freshly built item is populated on the
		// next pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable  Object variable)  {
		boolean variableSet = true;
		if (20 == variableId) {
			setBean((FindUserDynamicResponse) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Writes the field before raising the bit under the lock, so any pass that sees the bit reads
	 * this bean; notifyPropertyChanged(20) then alerts property callbacks.
	 */
	public void setBean(@Nullable FindUserDynamicResponse Bean) {
		this.mBean = Bean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Snapshots and clears the bits atomically, so a change made during the pass requests a
		// new pass instead of being dropped.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Null-bean defaults: flags false, strings null, content visibility VISIBLE (0).
		boolean isTop = false;
		java.lang.String circleName = null;
		java.lang.String image2 = null;
		java.lang.String image3 = null;
		java.lang.String image1 = null;
		java.lang.String partyTheme = null;
		int contentVisibility = 0;
		java.lang.String contentValue = null;
		java.lang.String timeDiff = null;
		boolean boutiqueValue = false;
		boolean isShow = false;
		java.lang.Boolean contentNull = null;
		// One read of mBean, so every view in this pass reflects the same bean even if setBean
		// runs meanwhile.
		com.melmera.mogu.client.network.response.FindUserDynamicResponse bean = mBean;
		java.util.List<java.lang.String> mBeanDynamicImages = null;
		com.melmera.mogu.client.network.response.FindUserDynamicResponse.PartData partyInfo = null;

		// Bit 0x1 (bean set) or 0x2 (invalidated) both satisfy mask 0x3, and either one recomputes
		// everything.
		if ((dirtyFlags & 0x3L) != 0) {

			isTop = ((bean != null) && (bean.isIsTop()));

				if (bean != null) {
					// read bean.circleName
					circleName = bean.getCircleName();
				}
				if (bean != null) {
					// read bean.isIsBoutique()
					boutiqueValue = bean.isIsBoutique();
				}
				if (bean != null) {
					// read bean.isIsParty()
					isShow = bean.isIsParty();
				}
				if (bean != null) {
					// read bean.dynamicImages
					mBeanDynamicImages = bean.getDynamicImages();
				}
				if (bean != null) {
					// read bean.partyInfo
					partyInfo = bean.getPartyInfo();
				}
				if (bean != null) {
					// read bean.isDynamicContentNull()
					contentNull = bean.isDynamicContentNull();
				}
				if (bean != null) {
					// read bean.dynamicContent
					contentValue = bean.getDynamicContent();
				}
				if (bean != null) {
					// read bean.timeDiff
					timeDiff = bean.getTimeDiff();
				}
				// A non-null image list must hold at least three entries, since indexes 1, 2 and 0
				// are read without a size check.
				if (mBeanDynamicImages != null) {
					// read bean.dynamicImages.get(1)
					image2 = mBeanDynamicImages.get(1);
					// read bean.dynamicImages.get(2)
					image3 = mBeanDynamicImages.get(2);
					// read bean.dynamicImages.get(0)
					image1 = mBeanDynamicImages.get(0);
				}
				// The party theme stays null if the bean or its party info is missing.
				if (partyInfo != null) {
					// read bean.partyInfo.getPartyTheme()
					partyTheme = partyInfo.getPartyTheme();
				}
				// safeUnbox maps a null Boolean to false, so a null bean leaves tvContent visible.
				boolean contentNullValue = ViewDataBinding.safeUnbox(contentNull);
				if ((dirtyFlags & 0x3L) != 0) {
					dirtyFlags |= contentNullValue ? 0x8L : 0x4L;
				}
				// hide the content text when the dynamic has none
				contentVisibility = contentNullValue ? View.GONE : View.VISIBLE;
		}

		if ((dirtyFlags & 0x3L) != 0) {

			// Images go to the project's loadImage adapter in list order: entry 0 to ivThree1,
			// entry 1 to ivThree2, entry 2 to ivThree3.
			com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivThree1, image1);
			com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivThree2, image2);
			com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivThree3, image3);
			com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.llLable, isShow);
			TextViewBindingAdapter.setText(this.mboundView10, partyTheme);
			com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.tvBoutique, boutiqueValue);
			TextViewBindingAdapter.setText(this.tvContent, contentValue);
			this.tvContent.setVisibility(contentVisibility);
			TextViewBindingAdapter.setText(this.tvLabel, circleName);
			// timeDiff is passed to the textDate adapter instead of a plain setText.
			com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.textDate(this.tvTime, timeDiff);
			com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTop, isTop);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
