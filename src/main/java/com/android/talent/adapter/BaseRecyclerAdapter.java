/*
 * Generic RecyclerView adapter that keeps its items in a list and leaves the layout choice and
 * binding to subclasses through getItemLayoutId and bindData. onCreateViewHolder inflates the
 * layout for a view type and, if click or long-click listeners were already set, wires them to
 * report the holder's current layout position. onBindViewHolder hands the item at a position to
 * bindData. Listeners must be set before holders are created, because each holder keeps only what
 * was attached when it was made. The mutating methods change the list first and then notify the
 * adapter.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    // 上下文 - 布局加载器 - 数据集合
     protected final Context mContext;
     private LayoutInflater mInflater;
     /**
      * Holds the items shown. The constructor and setData copy into it, but setRefreshData
      * replaces it with the caller's own list, after which getList returns that same object.
      */
     private List<T> mData;

    // 构造器
     public BaseRecyclerAdapter(Context context, List<T> data) {
         // A null data argument leaves the list empty instead of failing.
         mData = new ArrayList<>();
         if(data == null) {

         }else {
             mData.addAll(data);
         }

         mContext = context;
         mInflater = LayoutInflater.from(context);
     }

     //刷新数据
    public void setData(List<T>data){
         // Clear-then-copy keeps the adapter's own list, so later changes the caller makes to the
         // passed list are not seen.
         mData.clear();
         if(data == null) {

         }else {
             mData.addAll(data);
         }
         notifyDataSetChanged();
    }

    //刷新数据
    public void setRefreshData(List<T>data){
        // Unlike setData, this keeps the caller's list itself, and data must not be null because
        // getItemCount reads its size.
        mData = data;
        notifyDataSetChanged();
    }

    //加载更多的数据
    public void setOnLoadMoreData(List<T> data) {
        // New data is appended only when the list already has items; with zero items the loaded
        // page is ignored.
        if (mData==null){

        }else if(mData.size()>0) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<T> getList() {
        return mData;
    }

    /**
     * position must be in range; notifyItemRemoved lets RecyclerView update just that row instead
     * of rebinding everything.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView does the attaching itself.
        final RecyclerViewHolder holder = new RecyclerViewHolder(
                mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
        // 设置点击事件
        if (mClickListener != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects inserts or removals made
                    // after the row was bound.
                    mClickListener.onItemClick(holder.itemView,
                            holder.getLayoutPosition());
                }
            });
        if (mLongClickListener != null)
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mLongClickListener.onItemLongClick(holder.itemView,
                            holder.getLayoutPosition());
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    //指定viewType的布局
    public abstract int getItemLayoutId(int viewType);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //绑定数据
    public abstract void bindData(RecyclerViewHolder holder, int posiiton, T item);

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Inserting at index 0 shifts every existing item, so the whole set is refreshed.
     */
    public void prepend(List<T> items) {
        mData.addAll(0, items);
        notifyDataSetChanged();
    }

    public void append(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    //**************************** 事件监听相关  *****************************//
    private OnItemClickListener mClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Affects only holders created after this call.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    private OnItemLongClickListener mLongClickListener;
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }
}
