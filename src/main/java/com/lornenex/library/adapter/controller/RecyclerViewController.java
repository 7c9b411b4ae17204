/*
 * Sets up a RecyclerView with a layout manager, a RecyclerSpace item decoration and an adapter. It
 * does this either through fixed static presets or through a Builder whose build call applies
 * settings collected beforehand. Each preset creates a fresh manager, sets it, adds a decoration
 * when it has one, and then sets the adapter; the snap variants also register a scroll listener.
 * Decorations and scroll listeners are added rather than replaced, so calling a preset twice on
 * the same RecyclerView stacks a second decoration or listener.
 */
package com.lornenex.library.adapter.controller;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;

/**
 * <p>
 * RecyclerView控制器
 *</>
 */
public class RecyclerViewController {
    /**
     * Builder mode tags, compared only in initView; ISGRID works out to 10000 + 10000 = 20000, so
     * the two never collide.
     */
    public static final int ISLIST=10000;
    public static final int ISGRID=ISLIST+10000;
    /**
     * Aliases of RecyclerView's orientation constants, so they can be passed straight to
     * LinearLayoutManager.setOrientation.
     */
    public static final int  HORIZONTAL=RecyclerView.HORIZONTAL;
    public static final int  VERTICAL=RecyclerView.VERTICAL;


    /**
     * Collects settings through chained setters and touches the RecyclerView only when build is
     * called. Grid mode needs recyclerSpace set, because the span count is read from it.
     */
    public static class Builder{
        private Context context;
        private RecyclerView recyclerView;
        private RecyclerView.Adapter recycleAdapter;
        /**
         * Declared as LinearLayoutManager, so it can also hold the GridLayoutManager made in grid
         * mode, since that class extends it.
         */
        private LinearLayoutManager layoutManager;
        private RecyclerSpace recyclerSpace;
        /**
         * With neither setter called, the defaults give a vertical list.
         */
        private int state=ISLIST;
        private int orientation=VERTICAL;

        /**
         * Creates a manager and adds the decoration only when no manager was supplied. A supplied
         * manager is used as is: no decoration is added and orientation is ignored. A state other
         * than ISLIST or ISGRID with no manager leaves layoutManager null, and that null is what
         * setLayoutManager receives.
         */
        private void initView(){
            if(layoutManager==null&&state==ISLIST){
                //列表布局
                layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(orientation);
                recyclerView.addItemDecoration(recyclerSpace);
            }else if(layoutManager==null&&state==ISGRID){
                // Grid mode ignores orientation and takes its column count from recyclerSpace, so
                // the manager and the decoration use the same span.
                layoutManager = new GridLayoutManager(context,recyclerSpace.getSpanCount());
                recyclerView.addItemDecoration(recyclerSpace);
            }

            // The manager is set before the adapter and stays in the field. getLayoutManager
            // therefore returns it after build, and a second build adds no second decoration.
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recycleAdapter);
        }

        public Context getContext() {
            return context;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public RecyclerView.Adapter getRecycleAdapter() {
            return recycleAdapter;
        }

        public LinearLayoutManager getLayoutManager() {
            return layoutManager;
        }

        public Builder context(Context val){
            context=val;
            return this;
        }
        public Builder recyclerView(RecyclerView val){
            recyclerView=val;
            return this;
        }
        public Builder recycleAdapter(RecyclerView.Adapter val){
            recycleAdapter=val;
            return this;
        }
        public Builder layoutManager(LinearLayoutManager val){
            layoutManager=val;
            return this;
        }
        public Builder state(int val){
            state=val;
            return this;
        }
        public Builder orientation(int val){
            orientation=val;
            return this;
        }
        public Builder recyclerSpace(RecyclerSpace val){
            recyclerSpace=val;
            return this;
        }
        public void  build(){
            initView();
        }

    }

    /**
     * Vertical（线性布局）
     * 参数：context（上下文）, recyclerView(RecyclerView), recycleAdapter(RecyclerView.Adapter)
     */
    public static void setLinearLayout_Vertical(Context context, RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a RecyclerSpace built from four zeros; the four-argument overload below takes the
        // caller's instance instead.
        recyclerView.addItemDecoration(new RecyclerSpace(0,0,0,0));
        recyclerView.setAdapter(recycleAdapter);
    }
    public static void setLinearLayout_Vertical(Context context,RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,RecyclerSpace recyclerSpace){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(recyclerSpace);
        recyclerView.setAdapter(recycleAdapter);
    }

    /**
     * Horizontal（横向线性布局）
     * 参数：context（上下文）, recyclerView(RecyclerView), recycleAdapter(RecyclerView.Adapter)
     */
    public static void setLinearLayout_Horizontal(Context context,RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerSpace(0,0,0,0));
        recyclerView.setAdapter(recycleAdapter);
    }
    public static void setLinearLayout_Horizontal(Context context,RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,RecyclerSpace recyclerSpace){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(recyclerSpace);
        recyclerView.setAdapter(recycleAdapter);
    }


    /**
     * 网格布局
     * @param context
     * @param recyclerView
     * @param recycleAdapter
     */
    public static void setGridLayout(Context context, RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter){
        // Fixed grid of 4 columns; the same 4 goes to RecyclerSpace along with the fixed arguments
        // 10 and true.
        GridLayoutManager layoutManager = new GridLayoutManager(context,4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerSpace(4,10,true));
        recyclerView.setAdapter(recycleAdapter);
    }
    /**
     * Passes number to both the manager and RecyclerSpace, so a call with 3 gives 3 columns and a
     * decoration built with 3.
     */
    public static void setGridLayout(Context context, RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,int number){
        GridLayoutManager layoutManager = new GridLayoutManager(context,number);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerSpace(number,10,true));
        recyclerView.setAdapter(recycleAdapter);
    }
    public static void setGridLayout(Context context, RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,RecyclerSpace recyclerSpace){
        // The span count comes from the supplied decoration, so the caller sets the column count
        // in one place only.
        GridLayoutManager layoutManager = new GridLayoutManager(context,recyclerSpace.getSpanCount());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(recyclerSpace);
        recyclerView.setAdapter(recycleAdapter);
    }


    /**
     * (垂直)线性布局可以准确滚动到每个item
     * @param context
     * @param recyclerView
     * @param recycleAdapter
     * @param listener
     */
    public static void setSnapHelper_Vertical(Context context, RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,RecyclerView.OnScrollListener  listener) {
        //因为是竖直方向滚动 RecyclerView 默认也是竖直方向的滚动，也不用配置什么，所以采用默认的LinearLayoutManager 并配置竖直方向的滚动效果。
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置 recyclerView 的Adapter
        recyclerView.setAdapter(recycleAdapter);
        //设置 recyclerView 监听
        recyclerView.addOnScrollListener(listener);
    }
    /**
     * Like the overload above, but adds the caller's decoration between setting the manager and
     * the adapter; the listener is added again on every call.
     */
    public static void setSnapHelper_Vertical(Context context, RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,RecyclerSpace recyclerSpace,RecyclerView.OnScrollListener  listener) {
        //因为是竖直方向滚动 RecyclerView 默认也是竖直方向的滚动，也不用配置什么，所以采用默认的LinearLayoutManager 并配置竖直方向的滚动效果。
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置间隔数
        recyclerView.addItemDecoration(recyclerSpace);
        //设置 recyclerView 的Adapter
        recyclerView.setAdapter(recycleAdapter);
        //设置 recyclerView 监听
        recyclerView.addOnScrollListener(listener);
    }


    /**
     * (横向)线性布局可以准确滚动到每个item
     * @param context
     * @param recyclerView
     * @param recycleAdapter
     * @param listener
     */
    public static void setSnapHelper_Horizontal(Context context, RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,RecyclerView.OnScrollListener  listener) {
        //需要配置下线性布局横向滚动的效果，默认是竖直方向上的。
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(HORIZONTAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置 recyclerView 的Adapter
        recyclerView.setAdapter(recycleAdapter);
        //设置 recyclerView 监听
        recyclerView.addOnScrollListener(listener);
    }
    /**
     * Horizontal twin of the decorated vertical overload; only the orientation given to the
     * manager differs.
     */
    public static void setSnapHelper_Horizontal(Context context,RecyclerView recyclerView, RecyclerView.Adapter recycleAdapter,RecyclerSpace recyclerSpace,RecyclerView.OnScrollListener  listener) {
        //需要配置下线性布局横向滚动的效果，默认是竖直方向上的。
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(HORIZONTAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置间隔数
        recyclerView.addItemDecoration(recyclerSpace);
        //设置 recyclerView 的Adapter
        recyclerView.setAdapter(recycleAdapter);
        //设置 recyclerView 监听
        recyclerView.addOnScrollListener(listener);
    }

}
