/*
 * Shared helpers for the label widgets. setGravity turns an integer code taken from XML attributes
 * into Android gravity flags. setIcon shows an image view with the given drawable or resource, or
 * hides it when given none.
 */
package com.lornenex.library.view.widget;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class LabelHelper {

    /**
     * Codes 0 to 4 give centre, top, bottom, start and end; -1 and -2 centre on one axis only;
     * 9999 gives end plus vertical centre. 8888 and every unlisted code give start plus vertical
     * centre, e.g. 7 behaves like 8888.
     */
    public static void setGravity(TextView textView, int gravity) {
        switch (gravity) {
            case 0:
                textView.setGravity(Gravity.CENTER);
                break;
            case 1:
                textView.setGravity(Gravity.TOP);
                break;
            case 2:
                textView.setGravity(Gravity.BOTTOM);
                break;
            case 3:
                textView.setGravity(Gravity.START);
                break;
            case 4:
                textView.setGravity(Gravity.END);
                break;
            case 9999:
                textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            case 8888:
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case -1:
                textView.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case -2:
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            default:
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
        }
    }

    /**
     * Same mapping as the TextView form; for an argument typed as EditText, Java picks this more
     * specific overload.
     */
    public static void setGravity(EditText editText, int gravity) {
        switch (gravity) {
            case 0:
                editText.setGravity(Gravity.CENTER);
                break;
            case 1:
                editText.setGravity(Gravity.TOP);
                break;
            case 2:
                editText.setGravity(Gravity.BOTTOM);
                break;
            case 3:
                editText.setGravity(Gravity.START);
                break;
            case 4:
                editText.setGravity(Gravity.END);
                break;
            case 9999:
                editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            case 8888:
                editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case -1:
                editText.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case -2:
                editText.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            default:
                editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
        }
    }

    public static void setIcon(ImageView imageView,Drawable drawable){
        // A null drawable sets GONE, so the icon also gives up its layout space rather than
        // leaving a blank gap.
        if(drawable!=null){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(drawable);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    public static void setIcon(ImageView imageView,int res){
        // 0 is never a valid resource id, so it serves as the hide signal, e.g. setIcon(view, 0)
        // makes the view GONE.
        if(res!=0){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(res);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }
}
