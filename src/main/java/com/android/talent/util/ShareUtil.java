/*
 * Builds a bottom-sheet share dialog that lists share targets in a five-column grid. Tapping a
 * target passes its view and position to the caller's listener, then dismisses the dialog. The
 * cancel view only dismisses it. The dialog is returned without being shown, so the caller must
 * show it.
 */
package com.android.talent.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.Share;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ShareUtil {

    private ShareUtil.OnShareItemClickListener mClickListener;


    public static BottomSheetDialog showSimpleBottomSheetGrid(Context context, Share share,
                                                              boolean isShowLink, ShareUtil.OnShareItemClickListener mClickListener) {
        BottomSheetDialog shareDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_bottom, null);
        RecyclerView recyclerShare = view.findViewById(R.id.recycler_share);
        // Five columns, so the two or three entries always fit in a single row.
        recyclerShare.setLayoutManager(new GridLayoutManager(context, 5));
        ArrayList<Share> shares = new ArrayList<>();
        shares.add(new Share(0, R.mipmap.ic_share_wechat, "微信"));
        shares.add(new Share(1, R.mipmap.ic_share_fcircle, "朋友圈"));
        // With isShowLink false the grid holds two entries; true adds a copy-link entry as the
        // third item, built with 4 as its first value rather than 2.
        if(isShowLink){
            shares.add(new Share(4, R.mipmap.ic_share_url, "复制链接"));
        }
        BaseRecyclerAdapter<Share> shareAdapter = new BaseRecyclerAdapter<Share>(context, shares) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_share_bottom;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, int position, Share item) {
                holder.setText(R.id.tv, item.getText());
                // Loads the icon from the drawable resource id held by the Share.
                holder.getImageView(R.id.iv).setImageDrawable(context.getResources().getDrawable(item.getDrawablePath()));
            }
        };
        shareAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // Uses the method's listener parameter, which must be non-null because it is
                // called on every tap before the dialog closes.
                mClickListener.onShareItemClick(itemView, pos);
                shareDialog.dismiss();
            }
        });
        shareDialog.setContentView(view);
        recyclerShare.setAdapter(shareAdapter);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        return shareDialog;


    }

    /**
     * Implemented by callers to learn which grid entry was tapped, given its item view and
     * position.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick(View view, int position);
    }


}
