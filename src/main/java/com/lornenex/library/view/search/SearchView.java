/*
 * Search bar that inflates its own layout into itself, reads an optional hint from XML and wires
 * its children to three optional callbacks. initEvent applies the hint and attaches whichever
 * listeners are non-null, and each listener setter calls it again. Wiring for a callback therefore
 * happens only once its setter runs. Setting a layout listener swaps the edit field for a tappable
 * text view, and the change listener also drives the delete icon's visibility.
 */
package com.lornenex.library.view.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.utils.AttributeUtils;

public class SearchView extends RelativeLayout {

    private String searchHint = "";

    private ImageView imageView_search;
    private EditText editText_value;
    private TextView textView_value;
    private ImageView imageView_delete;

    private OnLayoutListener onLayoutListener;
    private OnSearchListener onSearchListener;
    private OnChangeListener onChangeListener;
    /**
     * Guards against adding a second TextWatcher, because addTextChangedListener stacks watchers
     * while click and key listeners simply replace the previous one on each initEvent call.
     */
    private boolean textWatcherAdded = false;

    public SearchView(Context context) {
        super(context);
        initData(context,null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context,attrs);
    }

    /**
     * Attributes are read before the view is built so that searchHint already holds its value when
     * initView reaches initEvent.
     */
    private void initData(Context context, final AttributeSet attrs) {
        if (attrs != null) {
            AttributeUtils.init(context, attrs, R.styleable.SearchView,
                    new AttributeUtils.OnAttributeSetListener() {
                        @Override
                        public void onAttributeSet(String attributeName, TypedArray types) {
                            if (attributeName.equals("searchHint")) {
                                searchHint = types.getString(R.styleable.SearchView_searchHint);
                            }
                        }
                    });
        }

        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.liquor_view_search, this);
        imageView_search = view.findViewById(R.id.imageView_search);
        editText_value = view.findViewById(R.id.editText_value);
        textView_value = view.findViewById(R.id.textView_value);
        imageView_delete = view.findViewById(R.id.imageView_delete);

        initEvent();
    }

    private void initEvent() {
        // getString can return null, hence the check.
        if(searchHint!=null){
            editText_value.setHint(searchHint);
            textView_value.setHint(searchHint);
        }

        // Only the text view is wired here; it is the visible child once setOnLayoutListener has
        // swapped the two views.
        if(onLayoutListener!=null){
            textView_value.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLayoutListener.onLayout(v);
                }
            });
        }

        if(onSearchListener!=null){
            imageView_search.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query is trimmed, e.g. "  tea " is passed as "tea", whereas getValue
                    // returns the text untrimmed.
                    onSearchListener.onSearch(editText_value.getText().toString().trim());
                }
            });
            editText_value.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Enter is consumed on both down and up so the field does not act on it, but
                    // search fires only on up, so one press gives one search.
                    if(keyCode==KeyEvent.KEYCODE_ENTER){
                        if(keyEvent.getAction()==KeyEvent.ACTION_UP){
                            onSearchListener.onSearch(editText_value.getText().toString().trim());
                        }
                        return true;
                    }
                    return false;
                }
            });
        }

        if(onChangeListener!=null && !textWatcherAdded){
            textWatcherAdded = true;
            editText_value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    onChangeListener.onChange(String.valueOf(editable));
                    // Hides the delete icon when the field becomes empty, e.g. after the delete
                    // click below clears it. Without a change listener no watcher exists, and the
                    // icon keeps whatever visibility the layout gave it.
                    if(editable.length()==0){
                        imageView_delete.setVisibility(GONE);
                    }else{
                        imageView_delete.setVisibility(VISIBLE);
                    }
                }
            });
        }

        imageView_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the watcher, when one exists, so onChange receives an
                // empty string.
                editText_value.setText("");
            }
        });
    }

    public String getValue(){
        return editText_value.getText().toString();
    }

    public void setValue(String text){
        editText_value.setText(text);
    }

    public String getHint(){
        return editText_value.getHint() == null ? null : editText_value.getHint().toString();
    }

    /**
     * Only the edit field's hint changes; the text view shown after setOnLayoutListener keeps the
     * hint applied by initEvent.
     */
    public void setHint(String text){
        editText_value.setHint(text);
    }

    public void setOnLayoutListener(OnLayoutListener onLayoutListener) {
        this.onLayoutListener = onLayoutListener;
        // The edit field stays gone from here on, so getValue and setValue act on a hidden field.
        editText_value.setVisibility(GONE);
        textView_value.setVisibility(VISIBLE);
        initEvent();
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
        initEvent();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
        initEvent();
    }

    public interface OnSearchListener{
        void onSearch(String value);
    }

    public interface OnChangeListener{
        void onChange(String value);
    }

    public interface OnLayoutListener{
        void onLayout(View view);
    }
}
